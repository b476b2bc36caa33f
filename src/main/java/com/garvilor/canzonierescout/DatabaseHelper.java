/*
 * Creates the local SQLite song store and fills it. The first time the database file is created,
 * onCreate builds the testi table and inserts one row per line of the bundled asset. A version
 * change drops the table and reloads it the same way. DbAdapter opens the store through this
 * helper and reads it with the same column keys.
 */
package com.garvilor.canzonierescout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper 
{
	private static final String DATABASE_NAME = "canzoni4.db";
	private static final String DATABASE_CREATE = 
		"create table testi (_id integer primary key autoincrement, " +
		"titolo text not null, testo text not null, cartella text not null, altro text not null);";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which throws
	 * away the table and imports the asset again.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * The shipped songs, one a line: titolo|testo|cartella|altro, with the text's line breaks
	 * written as \n.
	 */
	private static final String SONGS_FILE = "canzoni.txt";
	private Context context;
	
	public DatabaseHelper(Context context) 
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		db.execSQL(DATABASE_CREATE);
		try {
			BufferedReader reader = new BufferedReader(
					new InputStreamReader(context.getAssets().open(SONGS_FILE), "UTF-8"));
			String riga;
			while ((riga = reader.readLine()) != null) {
				// The -1 limit keeps trailing empty fields, so "T|a\nb|Rover e Scolte|" gives four
				// fields with altro "" instead of three. A line with fewer than four fields throws
				// ArrayIndexOutOfBoundsException.
				String[] campi = riga.split("\\|", -1);
				ContentValues values = new ContentValues();
				values.put(DbAdapter.KEY_TITOLO, campi[0]);
				// Turns the two characters backslash and n into a real line break, so "a\nb" in
				// the file is stored as two lines of text.
				values.put(DbAdapter.KEY_TESTO, campi[1].replace("\\n", "\n"));
				values.put(DbAdapter.KEY_CARTELLA, campi[2]);
				values.put(DbAdapter.KEY_ALTRO, campi[3]);
				db.insert("testi", null, values);
			}
			reader.close();
		} catch (IOException e) {
			// A read failure is rethrown unchecked, so getWritableDatabase fails. SQLiteOpenHelper
			// runs onCreate inside a transaction, so the rows inserted up to that point are rolled
			// back.
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		db.execSQL("DROP TABLE IF EXISTS testi");
		onCreate(db);
	}
}
