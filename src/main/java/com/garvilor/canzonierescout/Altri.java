/*
 * Fragment page for the "Altri canti scout" category. It inflates the tour6 layout, and its image
 * and its button both open Lista with that category text as the "cartella" extra. Lista then lists
 * the songs whose cartella column contains that text.
 */
package com.garvilor.canzonierescout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvilor.canzonierescoutpro.R;

public class Altri extends Fragment {

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        // With no parent container there is nowhere to show the page, so no layout is inflated and
        // no click listeners are set.
        if (container == null) {
            return null;
        }
        
        LinearLayout ll = (LinearLayout) inflater.inflate(
                R.layout.tour6, container, false);
        
        ImageView imgbtn = (ImageView) ll.findViewById(R.id.imageView1);
        imgbtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	Intent intent_lista = new Intent(getActivity().getApplicationContext(), Lista.class);
				// This text has to match the cartella values loaded by DatabaseHelper. Lista
				// matches it as a substring, so a misspelling gives an empty list, not an error.
				intent_lista.putExtra("cartella", "Altri canti scout");
				startActivity(intent_lista);
            }
        });
		
		Button testo = (Button) ll.findViewById(R.id.button1);
		testo.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	Intent intent_lista = new Intent(getActivity().getApplicationContext(), Lista.class);
				intent_lista.putExtra("cartella", "Altri canti scout");
				startActivity(intent_lista);
            }
        });

        return ll;
    }
}
