/*
 * Main menu screen. Six tappable layouts share one onClick, which opens the katha list, the video
 * list, the about screen, or outside intents for the developer store page, sharing and rating. The
 * store, share and rate actions first ask ConnectionDetector for a connection and show a toast
 * when offline. init also requests an interstitial ad, which is shown as soon as it loads. A back
 * press shows it if it is still loaded, then closes the screen with a slide animation.
 */
package com.zalrarel.santoshimatavratkatha;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zalrarel.santoshimatavratkatha.utility.ConnectionDetector;

public class MenuActivity extends Activity implements View.OnClickListener {
	Context appContext;
	/**
	 * Created in init before any listener is set, so every onClick branch can use it.
	 */
	ConnectionDetector cd;

	/**
	 * Set by ShowAdMob, which init always calls, so onBackPressed can call isLoaded on it without
	 * a null check.
	 */
	private InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private boolean interstitialCanceled = false;
    protected static final int TIMER_RUNTIME = 10000;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_menu);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;
		init();
	}

	private void init() {
	

		cd = new ConnectionDetector(appContext);

		findViewById(R.id.linLayKatha)
				.setOnClickListener(this);

		findViewById(R.id.linLayVideo)
				.setOnClickListener(this);

		findViewById(R.id.linLayShare)
				.setOnClickListener(this);
		findViewById(R.id.linLayMore)
				.setOnClickListener(this);

		findViewById(R.id.linLayRate)
				.setOnClickListener(this);

		findViewById(R.id.linLayAboutus)
				.setOnClickListener(this);
		
		
		ShowAdMob();

	}

	@Override
	public void onClick(View v) {
		// Chooses the action by view id; a view whose id is not matched here does nothing.
		if (v.getId() == R.id.linLayKatha) {
			Intent objIntent = new Intent(appContext,
					VratKathaListActivity.class);
			startActivity(objIntent);
		}
		else if (v.getId() == R.id.linLayVideo) {
			Intent objIntent = new Intent(appContext,
					VideoActivity.class);
			startActivity(objIntent);
		}
		else if (v.getId() == R.id.linLayMore) {

			// Opens the developer page through ACTION_VIEW only when online; otherwise it shows a
			// short toast.
			if (cd.isConnectingToInternet()) {
				final Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Example-Developer&hl=en"));
				startActivity(intent);
			} else {
				Toast.makeText(appContext,
						"Please check Internet Connection", Toast.LENGTH_SHORT).show();

			}
		}
		else if (v.getId() == R.id.linLayShare) {

			if (cd.isConnectingToInternet()) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " For Android");
				// The shared text names the device model and ends with a store link built from
				// this app's package name.
				i.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"I've just used awesome " + getString(R.string.app_name)
								+ "App on my" + Build.MODEL
								+ ".\nGet it on Google Play "
								+ "http://play.google.com/store/apps/details?id="
								+ getPackageName());
				// The chooser lets the user pick which app sends the text.
				startActivity(Intent.createChooser(i, "Share via"));
			} else {
				Toast.makeText(appContext,
						"Please check Internet Connection", Toast.LENGTH_SHORT).show();

			}
		}
		else if (v.getId() == R.id.linLayRate) {

			if (cd.isConnectingToInternet()) {
				// The market: scheme needs an installed store app. If none handles it, the
				// ActivityNotFoundException is caught and a long toast is shown.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(appContext, "Couldn't launch to market",
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(appContext,
						"Please check Internet Connection", Toast.LENGTH_SHORT).show();

			}
		}

		else if (v.getId() == R.id.linLayAboutus) {
			Intent objIntent = new Intent(appContext,
					AboutUsActivity.class);
			startActivity(objIntent);
		}

	}

	@Override
	public void onBackPressed() {

			// Shows the interstitial once more on exit when one is loaded; otherwise exit goes
			// ahead with no ad.
			if (interstitial.isLoaded()) {
				interstitial.show();
			} else if (interstitialCanceled) {
				// Do Nothing
			}
			
		
		// finish is overridden below to add the closing slide animation.
		finish();
		super.onBackPressed();
	}


    @Override
    public void finish()
    {
        // Sets the transition after super.finish so the closing screen uses the left/right slide
        // pair.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    
    
    /**
     * Builds a new interstitial, starts loading it and attaches a listener. onAdLoaded shows the
     * ad at once unless interstitialCanceled is set. Load failures are ignored, so no ad appears.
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
