/*
 * Robolectric tests of the splash activity Intro. The first resolves the launcher activity from
 * the manifest, runs one second of the main looper, and checks the three dots, the hand-off to
 * MainActivity and its seven pages. The second clicks the credits text and expects a browser view
 * intent.
 */
package com.garvilor.canzonierescout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.garvilor.canzonierescoutpro.R;

/**
 * Starts the app as its launcher does, and is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

	@Test
	public void splashFillsTheDotsAndOpensMainActivity() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// asSubclass fails the test if the launcher activity is not Intro or a subclass of it.
		Class<? extends Intro> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Intro.class);
		Intro intro = Robolectric.buildActivity(launcher, launch).setup().get();

		// Advances the main looper's clock by one second so the splash's scheduled steps run
		// without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// The timer stops once MainActivity is launched: nothing is left to run.
		assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

		// Every dot must have reached the full drawable, checked by the resource it was created
		// from.
		for (int id : new int[] {R.id.imageView2, R.id.imageView1, R.id.imageView3}) {
			ImageView dot = intro.findViewById(id);
			assertEquals(R.drawable.n_fulldot, shadowOf(dot.getDrawable()).getCreatedFromResId());
		}
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Seven pages is the phone layout, since the default test configuration is not large.
		assertEquals(7, ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getCount());
	}

	@Test
	public void creditsOpenTheSite() {
		Intro intro = Robolectric.buildActivity(Intro.class).setup().get();

		intro.findViewById(R.id.textView1).performClick();

		Intent browser = shadowOf(intro).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://www.songbook.example/"), browser.getData());
	}
}
