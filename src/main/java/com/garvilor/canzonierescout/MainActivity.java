/*
 * Builds the home screen: it picks its pages by the tablet resource flag, hands them to a
 * ViewPager through a fragment adapter, and turns the search field into a Lista launch. The page
 * list is filled once in onCreate and shared with the adapter, which only indexes it.
 */
package com.garvilor.canzonierescout;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;

import com.garvilor.canzonierescoutpro.R;

/**
 * Home screen: a title search above a pager that holds one page per folder, or TabletMain alone
 * on a large screen.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final List<Fragment> pagine = new ArrayList<Fragment>();
		// The flag comes from resources, so the screen configuration decides it: a large screen
		// gets one page, anything else the seven folder pages in this order.
		if (getResources().getBoolean(R.bool.tablet)) {
			pagine.add(new TabletMain());
		} else {
			pagine.add(new Tutti());
			pagine.add(new Lc());
			pagine.add(new Eg());
			pagine.add(new Rs());
			pagine.add(new Liturgici());
			pagine.add(new Altri());
			pagine.add(new NonScout());
		}

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Returns the instance built above, and the pager asks only for positions below
				// getCount.
				return pagine.get(position);
			}

			@Override
			public int getCount() {
				return pagine.size();
			}
		});

		final EditText cerca = (EditText) findViewById(R.id.cerca);
		Button vai = (Button) findViewById(R.id.vai);
		vai.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent_lista = new Intent(getApplicationContext(), Lista.class);
				// The field is read at click time, and an empty field still sends an empty string,
				// which Lista shows as all songs.
				intent_lista.putExtra("canto", cerca.getText().toString());
				startActivity(intent_lista);
			}
		});
	}
}
