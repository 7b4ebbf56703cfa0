/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
 * this app calls. No ad network is reachable, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	/** Always false: nothing is ever loaded here. */
	public boolean isLoaded() {
		return false;
	}

	/**
	 * Shows nothing; the real one displays a loaded ad.
	 */
	public void show() {
	}
}
