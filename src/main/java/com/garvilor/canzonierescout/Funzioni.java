/*
 * Answers whether the device has an active, connected network, reading it from the system
 * ConnectivityManager.
 */
package com.garvilor.canzonierescout;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Funzioni {

	/**
	 * True when the active network is connected.
	 */
	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null here, which the next line turns into false instead of a
		// crash.
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		return netInfo != null && netInfo.isConnected();
	}
}
