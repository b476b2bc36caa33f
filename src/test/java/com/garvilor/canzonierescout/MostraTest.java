/*
 * Opens Mostra on two shipped songs with the same intent Lista sends. One song has a link, so its
 * text is shown and the button starts a view intent for that link. The other has an empty altro,
 * so it shows no button.
 */
package com.garvilor.canzonierescout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garvilor.canzonierescoutpro.R;

/**
 * Mostra on the shipped songs, started as Lista starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MostraTest {

	private Mostra apri(String titolo) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Mostra.class).putExtra("titolo", titolo);
		return Robolectric.buildActivity(Mostra.class, intent).setup().get();
	}

	@Test
	public void songWithALinkShowsItsTextAndOpensTheLink() {
		Mostra mostra = apri("Strada aperta");

		assertEquals("Strada aperta", ((TextView) mostra.findViewById(R.id.textView1)).getText().toString());
		String testo = ((TextView) mostra.findViewById(R.id.textView2)).getText().toString();
		// Only the first 45 characters are compared, enough to prove the lyric and its line break
		// were loaded.
		assertEquals("Passo dopo passo sulla strada aperta,\nla meta", testo.substring(0, 45));

		mostra.findViewById(R.id.button1).performClick();
		Intent browser = shadowOf(mostra).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.songbook.example/strada"), browser.getData());
	}

	@Test
	public void songWithEmptyAltroShowsNoButton() {
		Mostra mostra = apri("Notte di route");

		// GONE, not INVISIBLE, so the hidden button takes no space in the layout.
		assertEquals(View.GONE, mostra.findViewById(R.id.button1).getVisibility());
	}
}
