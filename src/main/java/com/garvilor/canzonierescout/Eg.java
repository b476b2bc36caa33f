/*
 * Fragment page for the "Esploratori e Guide" category. It inflates the tour3 layout, and its
 * image and its button both open Lista with that category text as the "cartella" extra, which
 * Lista uses as a substring filter on the cartella column.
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

public class Eg extends Fragment {

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        // Without a container the fragment has no view to show, so nothing is inflated and no
        // listeners are set.
        if (container == null) {
            return null;
        }
        
        LinearLayout ll = (LinearLayout) inflater.inflate(
                R.layout.tour3, container, false);
        
        ImageView imgbtn = (ImageView) ll.findViewById(R.id.imageView1);
        imgbtn.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	Intent intent_lista = new Intent(getActivity().getApplicationContext(), Lista.class);
				// Has to match the cartella text stored in the database. Lista uses a LIKE
				// substring match, so a typo here gives an empty list, not an error.
				intent_lista.putExtra("cartella", "Esploratori e Guide");
				startActivity(intent_lista);
            }
        });
		
		Button testo = (Button) ll.findViewById(R.id.button1);
		testo.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
            	Intent intent_lista = new Intent(getActivity().getApplicationContext(), Lista.class);
				intent_lista.putExtra("cartella", "Esploratori e Guide");
				startActivity(intent_lista);
            }
        });

        return ll;
    }
}
