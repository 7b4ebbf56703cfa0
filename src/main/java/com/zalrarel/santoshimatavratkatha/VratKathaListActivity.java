/*
 * Shows the nine section titles in kathalist. On a tap, it stores the row position under "Katha"
 * and the title under "katha_heading" in shared preferences, then starts KathaActivity, which
 * reads both back. The banner and interstitial ads are requested only when ConnectionDetector
 * reports a connection. Offline, the banner is hidden and interstitial stays null. Back press
 * shows a loaded interstitial, then closes with the slide animation.
 */
package com.zalrarel.santoshimatavratkatha;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrarel.santoshimatavratkatha.adapter.BeanAdapter;
import com.zalrarel.santoshimatavratkatha.bean.Bean;
import com.zalrarel.santoshimatavratkatha.utility.ConnectionDetector;
import com.zalrarel.santoshimatavratkatha.utility.Utility;

import java.util.ArrayList;

public class VratKathaListActivity extends Activity implements View.OnClickListener {


	Context appContext;

	ConnectionDetector cd;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();

	/**
	 * Index order here must match the branch order in KathaActivity: 0 selects "introduction", and
	 * each later index selects the next array, up to 8 for "aarti".
	 */
	String[] kathalist = { "संतोषी माता व्रत कथा",
			"उद्यापन",
			"इस व्रत में बरतें विशेष सावधानी-",
			"संतोषी माता  का फल",
			"शुक्रवार व्रत विधि (संतोषी माता)",
			"मां संतोषी की पूजा जीवन में लाती है चैन",
			"संतोषी माता के व्रत की पूजन विधि",
			"संतोषी माता की व्रत कथा",
			"माता संतोषी की आरती " };

	private boolean interstitialCanceled = false;


	protected static final int TIMER_RUNTIME = 10000;
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_vrat_katha_list);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;

		init();
	}

	private void init() {

		cd = new ConnectionDetector(appContext);

		AdView mAdView = findViewById(R.id.adView);
		// ShowAdMob runs only in this branch, so interstitial is null whenever the screen opened
		// offline.
		if (cd.isConnectingToInternet()) {
			mAdView.loadAd(new AdRequest.Builder().build());
			ShowAdMob();

		}
		else
			mAdView.setVisibility(View.GONE);

		for (int i = 0; i < kathalist.length; i++) {
	   		 
			// Each Bean holds only a title; the video screen also passes an id.
			Bean bean = new Bean(kathalist[i]);
	   		 
			beanArrayList.add(bean);
				}
		
		BeanAdapter adapter = new BeanAdapter(appContext, 1,beanArrayList);
		((ListView) findViewById(R.id.lstVwkathaList)).setAdapter(adapter);

		((ListView) findViewById(R.id.lstVwkathaList)).setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Both preferences are written before startActivity, because KathaActivity reads
				// them in onCreate. For example, tapping the last row stores 8 and the heading of
				// that row.
				Utility.setIntegerSharedPreference(appContext, "Katha", position);
				Utility.setSharedPreference(appContext, "katha_heading", kathalist[position]);
		 		
		 		startActivity(new Intent(appContext, KathaActivity.class));
			}

		});
	}


	
	@Override
	public void onClick(View v) {
		


	}
	/**
	 * Creates and loads the interstitial. onAdLoaded shows it right away unless
	 * interstitialCanceled is set, and load failures are ignored.
	 */
	public void ShowAdMob() {
		interstitial = new InterstitialAd(appContext);
		interstitial.setAdUnitId(AD_UNIT_ID);

		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (!interstitialCanceled)
					interstitial.show();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		}
		);

	}

	@Override
	public void onBackPressed() {

		if (cd.isConnectingToInternet()) {
			// The interstitial is only created when the screen opened with a connection
			if (interstitial != null && interstitial.isLoaded()) {
				interstitial.show();
			} else if (interstitialCanceled) {
				// Do Nothing
			}
		}
		

		// Uses the overridden finish below, which adds the closing slide animation.
		finish();
		super.onBackPressed();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
