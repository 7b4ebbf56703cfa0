/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
 * this app calls. No ad network is reachable, so no ad ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
