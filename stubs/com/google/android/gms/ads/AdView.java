/*
 * Stand-in for Google Mobile Ads' AdView, which no registry here serves. It is an empty View
 * with only the members that Lista calls: it requests and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Empty here, whereas the library's destroy releases the ad view's resources.
	 */
	public void destroy() {
	}
}
