/*
 * Lists ten videos and opens the tapped one in an app that handles the vnd.youtube scheme.
 * initcomponent loads the banner ad when online and hides it otherwise. It then builds
 * beanArrayList from two parallel arrays, binds a BeanAdapter to the list and sets a click handler
 * that checks the connection again on each tap. An interstitial is also requested and shown when
 * it loads. Back press closes the screen with the slide animation.
 */
package com.zalrarel.santoshimatavratkatha;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrarel.santoshimatavratkatha.adapter.BeanAdapter;
import com.zalrarel.santoshimatavratkatha.bean.Bean;
import com.zalrarel.santoshimatavratkatha.utility.ConnectionDetector;

import java.util.ArrayList;

public class VideoActivity extends Activity {

	private Context appContext;
	ConnectionDetector cd;

	ArrayList<Bean> beanArrayList = new ArrayList<Bean>();
	BeanAdapter beanAdapter;

	/**
	 * Pairs with videoName by index. The loop in initcomponent runs over videoId.length and reads
	 * videoName[i], so both arrays must keep the same length and order.
	 */
	String[] videoId = { "oYjkPEzzAF4",
			"Ac3n0vsJ6fs",
			"9jWVTZ6g76o",
			"kVz3K9tTw6k",
			"OLu1I5s9UtA",
			"7xdjxKoetdQ",
			"dcGpeJF2vyQ",
			"2XtzsaOYkho",
			"XMa8MAOy8LA",
			"FkaPRCMePsc"};
	String[] videoName = { "Shukravar Vrat Katha | Santoshi Maa Vrat Katha | Friday Fast Story",  
			"Maa Santoshi Vrat Katha",
			"Santoshi Mata Vrat Katha",
			"Maa Santoshi Vrat Katha",
			"Bhakti Geet | 'Santoshi Mata Vrat Katha\"", 
			"Shukravar Vrat Katha | Santoshi Mata | Vidhi Vidhan" ,
			"Santoshi Mata Vrat Katha",
			"Santoshi Maa Vratham (Telugu)" ,
			"Santoshi Mata Vrat Katha",
			"Santoshi Maa Vrat Katha"};

	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private boolean interstitialCanceled = false;
	protected static final int TIMER_RUNTIME = 10000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_video);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;

		initcomponent();
	}

	private void initcomponent() {

		// Checked once here to decide between loading the banner and hiding it with GONE.
		cd = new ConnectionDetector(appContext);
		AdView mAdView = findViewById(R.id.adView);
		if (cd.isConnectingToInternet())
			mAdView.loadAd(new AdRequest.Builder().build());
		else
			mAdView.setVisibility(View.GONE);

		// Emptied first so that running initcomponent again would not add the videos a second
		// time.
		beanArrayList.clear();

		for (int i = 0; i < videoId.length; i++) {

			Bean bean = new Bean(videoName[i], videoId[i]);

			beanArrayList.add(bean);
		}

		// The adapter gets 2 here; the list screen passes 1 to the same adapter for its title-only
		// rows.
		beanAdapter = new BeanAdapter(appContext, 2, beanArrayList);
		((ListView) findViewById(R.id.lstVwVideo)).setAdapter(beanAdapter);

		((ListView) findViewById(R.id.lstVwVideo))
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {

						if (cd.isConnectingToInternet()) {

							Intent intent = new Intent(Intent.ACTION_VIEW, Uri
									.parse("vnd.youtube://"
											+ beanArrayList.get(position)
													.getVideoId()));
							// If no installed app handles the URI, the exception is caught and a
							// toast is shown.
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(appContext, "No app found to play this video",
										Toast.LENGTH_SHORT).show();
							}

						} else

						{
							Toast.makeText(appContext,
									"Please check internet Connection.",
									Toast.LENGTH_SHORT).show();
						}

					}

				});

        // Requests the interstitial whether or not a connection was found above.
        ShowAdMob();

	}

	@Override
	public void onBackPressed() {

			if (cd.isConnectingToInternet()) {
			}
			
		
		// Closes through the overridden finish, so the slide animation applies.
		finish();
		super.onBackPressed();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}



    /**
     * Same flow as the menu screen: create the interstitial, load it, and show it from onAdLoaded
     * unless interstitialCanceled is set. Load failures are ignored.
     */
    public void ShowAdMob() {
        // Create the interstitial.
        interstitial = new InterstitialAd(appContext);
        interstitial.setAdUnitId(AD_UNIT_ID);

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set the ad listener to capture interstitial events.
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

}
