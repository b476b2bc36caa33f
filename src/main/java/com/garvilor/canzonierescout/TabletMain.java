/*
 * Fragment for the tablet home screen that turns seven images into shortcuts. onCreateView
 * registers the fragment itself as the click listener of each image. onClick tells the images
 * apart by view id. It puts either a "cartella" extra with the category text or an empty "canto"
 * extra on the intent, then opens Lista. The category strings are the same ones the
 * single-category fragments send.
 */
package com.garvilor.canzonierescout;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvilor.canzonierescoutpro.R;

public class TabletMain extends Fragment implements OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

        // Without a container the fragment has no view to show, so nothing is inflated and no
        // listener is registered.
        if (container == null) {
            return null;
        }
        
        RelativeLayout rl = (RelativeLayout) inflater.inflate(
                R.layout.tabletmain, container, false);
        
        ImageView tutti = (ImageView) rl.findViewById(R.id.imageView7);
        // All seven images share this one listener, so each needs its own case in onClick, or a
        // tap on it does nothing.
        tutti.setOnClickListener(this);
        ImageView lc = (ImageView) rl.findViewById(R.id.imageView10);
        lc.setOnClickListener(this);
        ImageView eg = (ImageView) rl.findViewById(R.id.imageView2);
        eg.setOnClickListener(this);
        ImageView rs = (ImageView) rl.findViewById(R.id.imageView3);
        rs.setOnClickListener(this);
        ImageView lit = (ImageView) rl.findViewById(R.id.imageView4);
        lit.setOnClickListener(this);
        ImageView altri = (ImageView) rl.findViewById(R.id.imageView5);
        altri.setOnClickListener(this);
        ImageView nons = (ImageView) rl.findViewById(R.id.imageView6);
        nons.setOnClickListener(this);

        return rl;
    }
	
	@Override
    public void onClick(View v) {
        // Built before the switch. A click from a view whose id has no case here leaves the intent
        // unused and starts nothing.
        Intent intent_lista = new Intent(getActivity().getApplicationContext(), Lista.class);
        switch(v.getId())
        {
            case R.id.imageView10:
                intent_lista.putExtra("cartella", "Lupetti e Coccinelle");
				startActivity(intent_lista);
            // Without the break, a click would fall through into the next case and start Lista
            // again with that case's category.
            break;
            case R.id.imageView2:
                intent_lista.putExtra("cartella", "Esploratori e Guide");
				startActivity(intent_lista);
            break;
            case R.id.imageView3:
                intent_lista.putExtra("cartella", "Rover e Scolte");
				startActivity(intent_lista);
            break;
            case R.id.imageView4:
                intent_lista.putExtra("cartella", "Canti religiosi");
				startActivity(intent_lista);
            break;
            case R.id.imageView5:
                intent_lista.putExtra("cartella", "Altri canti scout");
				startActivity(intent_lista);
            break;
            case R.id.imageView6:
                intent_lista.putExtra("cartella", "Canzoni varie");
				startActivity(intent_lista);
            break;
            case R.id.imageView7:
                // An empty canto makes Lista search titles with "%%", which lists every song under
                // the heading "Tutti i canti".
                intent_lista.putExtra("canto", "");
				startActivity(intent_lista);
            break;
        }
    }
}
