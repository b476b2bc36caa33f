/*
 * Thin query layer over the testi table that DatabaseHelper creates. open() must be called before
 * any fetch method, because it sets the shared database field, and close() releases the database
 * through the helper. The two filter methods back Lista's category and title lists. fetchTesto and
 * fetchLink return the text and the altro field for one exact title.
 */
package com.garvilor.canzonierescout;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DbAdapter 
{
	public static final String KEY_ROWID = "_id";
	public static final String KEY_TITOLO = "titolo";
	public static final String KEY_TESTO = "testo";
	public static final String KEY_CARTELLA = "cartella";
	public static final String KEY_ALTRO = "altro";
	private static final String LOG_TAG = DbAdapter.class.getSimpleName();
	private static final String DATABASE_TABLE = "testi";
	private Context context;
	private SQLiteDatabase database;
	private DatabaseHelper dbHelper;

	public DbAdapter(Context context) {
		this.context = context;
	}  
	
	public DbAdapter open() throws SQLException 
	{
		// Each call creates a new helper. The first open, when the file does not exist yet, runs
		// DatabaseHelper.onCreate, so it can take as long as importing the whole asset.
		dbHelper = new DatabaseHelper(context);

		database = dbHelper.getWritableDatabase();

		return this;
	}
	
	public void close() 
	{
		dbHelper.close();
	}
	
	public Cursor fetchByFilterCartella(String filter) 
	{
		// Substring match on cartella: the filter "Guide" becomes "%Guide%". SQLite's LIKE ignores
		// ASCII case, and a % or _ inside the filter acts as a wildcard. Rows come back distinct
		// and ordered by title, and Lista reads column 1 as the title.
		return database.query(true, DATABASE_TABLE, new String[] 
			{
					KEY_ROWID,
					KEY_TITOLO, 
					KEY_TESTO,
					KEY_CARTELLA,
					KEY_ALTRO
			}, 
			KEY_CARTELLA + " like ?", 
			new String[] {"%" + filter + "%"}, 
			null, 
			null, 
			KEY_TITOLO,
			null);
	}
	
	public Cursor fetchByFilterTitolo(String filter) 
	{
		// Same match on titolo instead. An empty filter becomes "%%", which returns every song.
		return database.query(true, DATABASE_TABLE, new String[] 
			{
					KEY_ROWID,
					KEY_TITOLO, 
					KEY_TESTO,
					KEY_CARTELLA,
					KEY_ALTRO
			}, 
			KEY_TITOLO + " like ?", 
			new String[] {"%" + filter + "%"}, 
			null, 
			null, 
			KEY_TITOLO,
			null);
	}
	
	public Cursor fetchTesto(String titolo) 
	{
		// Exact, case-sensitive title match. If two rows share a title, the distinct query still
		// returns one row for each different text.
		return database.query(true, DATABASE_TABLE, new String[] {KEY_TESTO,}, KEY_TITOLO + " = ?", new String[] {String.valueOf(titolo)},
					null, null, null, null);
	}
	
	public Cursor fetchLink(String titolo) 
	{
		return database.query(true, DATABASE_TABLE, new String[] {KEY_ALTRO,}, KEY_TITOLO + " = ?", new String[] {String.valueOf(titolo)},
					null, null, null, null);
	}
}
