/*
 * Activity that shows a list of song titles from the database and opens Mostra for the one tapped.
 * It reads either a "cartella" extra (a category substring) or a "canto" extra (a title substring)
 * and runs the matching DbAdapter query. It copies the titles into an array and closes the cursor
 * and the database before it builds the list. The tapped title goes to Mostra as its "titolo"
 * extra.
 */
package com.garvilor.canzonierescout;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garvilor.canzonierescoutpro.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Lista extends Activity {

	private DbAdapter dbHelper;
	private Cursor c;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lista);
		
		AdView ad1 =  (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		ad1.loadAd(adRequest);
		// When offline, the banner is hidden and destroyed. The ad request is still built and sent
		// before this check.
		if (!Funzioni.isOnline(getApplicationContext())) {
    		ad1.setVisibility(View.GONE);
    		ad1.destroy();
    	}
		
		String cartella=getIntent().getStringExtra("cartella");
		String canto=getIntent().getStringExtra("canto");
		TextView titolo_pag = (TextView) findViewById(R.id.textView1);
		
		int i=0;
		dbHelper = new DbAdapter(this);
		dbHelper.open();
		
		if (cartella!=null){
			c = dbHelper.fetchByFilterCartella(cartella);
			titolo_pag.setText(cartella);
		} 
		
		// This check comes after the cartella one, so if both extras are present, the title query
		// replaces c and its heading wins.
		if (canto!=null){
			c = dbHelper.fetchByFilterTitolo(canto);
			// An empty search string matches every title, so it gets a general heading instead of
			// 'Risultati per: ""'.
			if (canto.equals("")){
				titolo_pag.setText("Tutti i canti");
			}
			else{
				titolo_pag.setText("Risultati per: " + "\"" + canto + "\"");
			}
		} 
	
		
		// Sized from the cursor count so every row fits. Column 1 is titolo because the DbAdapter
		// queries list _id first. With three matching rows, the array holds their three titles in
		// title order.
		String[] arraytitoli = new String[c.getCount()];
		try {
		     while (c.moveToNext()) {
		         arraytitoli[i] = c.getString(1);
		         i++;
		     }
		  } finally {
		     c.close();
		  }
		
		// The titles are already copied into the array, so the database can be closed before the
		// list is shown.
		dbHelper.close();
		
		//Prende la listView dal target XML
		final ListView listView=(ListView) findViewById(R.id.list);
		
		//Collega la listView con l'array titoli
		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
		        this,
		        android.R.layout.simple_list_item_1,
		        arraytitoli);		
		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new OnItemClickListener() {
			 @Override
		     public void onItemClick(AdapterView<?> listView, View itemView, int position, long itemId) 
		         {
				 Intent intent_mostra = new Intent(getApplicationContext(), Mostra.class);
					// The item is the title string from the array. Concatenating it with "" makes
					// a String for the extra, so the exact displayed title is passed on.
					intent_mostra.putExtra("titolo","" + listView.getItemAtPosition(position));
					startActivity(intent_mostra);
		         }
		});
	}
}
