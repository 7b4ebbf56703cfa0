/*
 * Reports whether the device has an active network that is connected; the system connectivity
 * service is looked up again from the stored context on every call.
 */
package com.zalrarel.santoshimatavratkatha.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, from the system's ConnectivityManager.
 */
public class ConnectionDetector {

	private Context appContext;

	public ConnectionDetector(Context context) {
		this.appContext = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) appContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// No active network yields a null NetworkInfo, which reads as not connected.
		return info != null && info.isConnected();
	}
}
