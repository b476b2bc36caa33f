package com.garvilor.canzonierescout;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Manages the canzoni4.db file, which holds the single testi table of titles, texts, folders and
 * the altro field.
 */
public class DatabaseHelper extends SQLiteOpenHelper 
{
	private static final String DATABASE_NAME = "canzoni4.db";
	private static final String DATABASE_CREATE = 
		"create table testi (_id integer primary key autoincrement, " +
		"titolo text not null, testo text not null, cartella text not null, altro text not null);";
	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade on devices that already have the
	 * database.
	 */
	private static final int DATABASE_VERSION = 1;
	
	public DatabaseHelper(Context context) 
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		db.execSQL(DATABASE_CREATE);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		db.execSQL("DROP TABLE IF EXISTS contact");
		onCreate(db);
	}
}
