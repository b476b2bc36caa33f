/*
 * Drives Lista through Robolectric with the songs shipped in the database: folder lists, title
 * search, rebuilding on upgrade, the banner's dependence on the network, and the tap that opens
 * Mostra. apri sends one extra just as the pages and the search button do, and the two readers
 * return the header text and the adapter's titles in display order.
 */
package com.garvilor.canzonierescout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garvilor.canzonierescoutpro.R;

/**
 * Lista on the shipped songs, started as the pages and the search start it.
 */
@RunWith(RobolectricTestRunner.class)
public class ListaTest {

	/**
	 * Each call starts a fresh activity through the full setup, so one test may open several.
	 */
	private Lista apri(String extra, String valore) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Lista.class).putExtra(extra, valore);
		return Robolectric.buildActivity(Lista.class, intent).setup().get();
	}

	private String intestazione(Lista lista) {
		return ((TextView) lista.findViewById(R.id.textView1)).getText().toString();
	}

	private List<String> titoli(Lista lista) {
		ListAdapter adapter = ((ListView) lista.findViewById(R.id.list)).getAdapter();
		List<String> titoli = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The cast assumes the adapter holds plain title strings.
			titoli.add((String) adapter.getItem(i));
		}
		return titoli;
	}

	@Test
	public void folderListsItsTitlesSortedWithTheSharedSongInBoth() {
		Lista lc = apri("cartella", "Lupetti e Coccinelle");
		assertEquals("Lupetti e Coccinelle", intestazione(lc));
		// The same title appears in the second folder below, so one song can belong to several
		// folders; each list comes back sorted.
		assertEquals(Arrays.asList("Canto della tana", "Volo di coccinella", "Zaino in spalla"), titoli(lc));

		Lista eg = apri("cartella", "Esploratori e Guide");
		assertEquals(Arrays.asList("Fuoco di squadriglia", "Nodo piano", "Zaino in spalla"), titoli(eg));
	}

	@Test
	public void titleSearch() {
		// An empty search means all songs: 13 titles, already sorted, which the copy-and-sort
		// comparison proves.
		Lista tutti = apri("canto", "");
		assertEquals("Tutti i canti", intestazione(tutti));
		List<String> ordinati = new ArrayList<String>(titoli(tutti));
		Collections.sort(ordinati);
		assertEquals(13, ordinati.size());
		assertEquals(ordinati, titoli(tutti));

		// Matching ignores letter case here: the lowercase query finds titles that begin with a
		// capital.
		Lista risultati = apri("canto", "canto");
		assertEquals("Risultati per: \"canto\"", intestazione(risultati));
		assertEquals(Arrays.asList("Canto del ritorno", "Canto della tana"), titoli(risultati));
	}

	@Test
	public void upgradeRecreatesTheSongs() {
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		// Calls onUpgrade from version 1 to 2 on the live database; the 13 titles found afterwards
		// show the songs are loaded again, not just dropped.
		helper.onUpgrade(helper.getWritableDatabase(), 1, 2);
		helper.close();

		assertEquals(13, titoli(apri("canto", "")).size());
	}

	@Test
	public void bannerIsHiddenWithNoNetwork() {
		assertEquals(View.VISIBLE, apri("canto", "").findViewById(R.id.adView).getVisibility());

		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the next Lista hides adView, while the one opened earlier showed
		// it.
		shadowOf(cm).setActiveNetworkInfo(null);

		assertEquals(View.GONE, apri("canto", "").findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void tapOnATitleOpensMostra() {
		Lista rs = apri("cartella", "Rover e Scolte");

		((ListView) rs.findViewById(R.id.list)).performItemClick(null, 1, 1);

		// Position 1 of the Rover e Scolte list is Strada aperta, and that title is the one passed
		// to Mostra.
		Intent mostra = shadowOf(rs).getNextStartedActivity();
		assertEquals(Mostra.class.getName(), mostra.getComponent().getClassName());
		assertEquals("Strada aperta", mostra.getStringExtra("titolo"));
	}
}
