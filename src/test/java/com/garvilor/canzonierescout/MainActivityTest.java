/*
 * Checks MainActivity as the splash launches it. On a phone, each of the seven pages opens Lista
 * on its folder; on a large screen, a single TabletMain page opens lists from its images; the
 * search button passes the typed text. The helpers start the activity, select a pager page and
 * fetch its fragment, and take the next started activity while asserting that it is Lista.
 */
package com.garvilor.canzonierescout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.garvilor.canzonierescoutpro.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** MainActivity as the splash starts it. */
	private MainActivity avvia() {
		Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
		// One second on the looper lets Intro start MainActivity, and that intent is then used to
		// build it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		return Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
	}

	private Fragment pagina(MainActivity main, int position) {
		ViewPager pager = main.findViewById(R.id.pager);
		pager.setCurrentItem(position);
		// Finds the fragment by the tag FragmentPagerAdapter gives it, built from the pager id and
		// the position; selecting the page first has the pager create it.
		return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
	}

	private Intent listaAperta(MainActivity main) {
		Intent lista = shadowOf(main).getNextStartedActivity();
		assertEquals(Lista.class.getName(), lista.getComponent().getClassName());
		return lista;
	}

	@Test
	public void eachPhonePageOpensItsFolder() {
		MainActivity main = avvia();
		String[] cartelle = {null, "Lupetti e Coccinelle", "Esploratori e Guide", "Rover e Scolte",
				"Canti religiosi", "Altri canti scout", "Canzoni varie"};

		for (int i = 0; i < cartelle.length; i++) {
			pagina(main, i).getView().findViewById(R.id.button1).performClick();

			Intent lista = listaAperta(main);
			assertEquals(cartelle[i], lista.getStringExtra("cartella"));
			// Page 0 is the all-songs page, which sends no folder but an empty search; the other
			// pages send their folder name and no search text.
			assertEquals(i == 0 ? "" : null, lista.getStringExtra("canto"));
		}
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletHoldsTabletMainAlone() {
		MainActivity main = avvia();
		ViewPager pager = main.findViewById(R.id.pager);
		// The large qualifier turns on the tablet flag, so the adapter holds only TabletMain.
		assertEquals(1, pager.getAdapter().getCount());
		Fragment tablet = pagina(main, 0);
		assertTrue(tablet instanceof TabletMain);

		// imageView10 opens the Lupetti e Coccinelle folder, and imageView7 opens all songs as an
		// empty search.
		tablet.getView().findViewById(R.id.imageView10).performClick();
		assertEquals("Lupetti e Coccinelle", listaAperta(main).getStringExtra("cartella"));

		tablet.getView().findViewById(R.id.imageView7).performClick();
		assertEquals("", listaAperta(main).getStringExtra("canto"));
	}

	@Test
	public void searchStartsListaWithTheTypedText() {
		MainActivity main = avvia();

		((EditText) main.findViewById(R.id.cerca)).setText("strada");
		// The button reads the field when clicked, so the text set just before is what Lista
		// receives.
		main.findViewById(R.id.vai).performClick();

		assertEquals("strada", listaAperta(main).getStringExtra("canto"));
	}
}
