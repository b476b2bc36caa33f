/*
 * Looks the song up twice in the database, once for its text and once for its link. It then shows
 * the text and either wires the button to open the link with a view intent or hides the button.
 * The database is opened and closed within onCreate, so neither field holds anything usable after
 * it returns.
 */
package com.garvilor.canzonierescout;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.garvilor.canzonierescoutpro.R;

/**
 * Shows the song named by the "titolo" extra. The button opens the song's altro link and is
 * hidden when altro is empty.
 */
public class Mostra extends Activity {

	private DbAdapter dbHelper;
	private Cursor c;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mostra);

		String titolo=getIntent().getStringExtra("titolo");
		TextView titolo_pag = (TextView) findViewById(R.id.textView1);
		TextView testo = (TextView) findViewById(R.id.textView2);
		Button link = (Button) findViewById(R.id.button1);
		titolo_pag.setText(titolo);

		dbHelper = new DbAdapter(this);
		dbHelper.open();

		c = dbHelper.fetchTesto(titolo);
		// With no matching row, the text view keeps what the layout gave it.
		if (c.moveToFirst()) {
			testo.setText(c.getString(0));
		}
		c.close();

		// Starts empty so that a title with no link row falls into the hidden-button branch below.
		String altro = "";
		c = dbHelper.fetchLink(titolo);
		if (c.moveToFirst()) {
			altro = c.getString(0);
		}
		c.close();
		dbHelper.close();

		if (altro.equals("")) {
			link.setVisibility(View.GONE);
		}
		else {
			final Uri uri = Uri.parse(altro);
			link.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				}
			});
		}
	}
}
