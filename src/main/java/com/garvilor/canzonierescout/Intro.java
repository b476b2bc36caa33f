/*
 * Splash screen that fills three dots one after another and then opens MainActivity. A single
 * CountDownTimer with one 300 ms step restarts itself from its own onFinish. The counter i, kept
 * in the timer object, decides which dot to fill. Tapping the credits text opens a web page in the
 * browser.
 */
package com.garvilor.canzonierescout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvilor.canzonierescoutpro.R;

public class Intro extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intro);
		
	    final ImageView dotOne = (ImageView) findViewById(R.id.imageView2);
	    // The layout ids are not in dot order: imageView2 is the first dot and imageView1 the
	    // second.
	    final ImageView dotTwo = (ImageView) findViewById(R.id.imageView1);
	    final ImageView dotThree = (ImageView) findViewById(R.id.imageView3);
	    TextView credits = (TextView) findViewById(R.id.textView1);
	    credits.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("http://www.songbook.example/"));
				startActivity(intent);
			}
		});
	    
	    // The interval equals the total time, so onTick does no work and only onFinish matters.
	    // Trace: i=0 fills dotOne and restarts, i=1 fills dotTwo and restarts, and i=2 fills
	    // dotThree and starts MainActivity at about 900 ms, then the timer stops.
	    new CountDownTimer(300, 300) {
	    	 int i = 0;
	         
	         public void onTick(long millisUntilFinished) {
	 
	         }
	 
	         public void onFinish() {
	             switch (i) {
	             case 0:
	                 dotOne.setImageResource(R.drawable.n_fulldot);
	                 break;
	             case 1:
	                 dotTwo.setImageResource(R.drawable.n_fulldot);
	                 break;
	             case 2:
	                 dotThree.setImageResource(R.drawable.n_fulldot);
			        Intent myIntent = new Intent(Intro.this, MainActivity.class);
			        Intro.this.startActivity(myIntent);
	                 break;
	             }
	             // Restarting the same timer chains the steps until step 2. i is incremented before
	             // the next onFinish runs 300 ms later.
	             if (i < 2) start();
	             i++;
	         }
	     }.start();
	}
}
