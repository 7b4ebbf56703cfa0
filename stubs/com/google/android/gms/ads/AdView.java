/*
 * Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: only the members
 * this app calls. No ad network is reachable, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain banner placeholder: the layout gives it its size and colour. */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing; the real AdView fetches a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
