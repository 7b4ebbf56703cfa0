/*
 * Shows one section of a bundled JSON text. onCreate calls init, which calls parseData once on the
 * main thread. parseData reads the asset santoshimata.json, picks one array under "santoshimata"
 * by the position stored in the "Katha" preference, joins the "text" field of each entry, and puts
 * the result in one TextView. It puts the title stored under "katha_heading" in the other. Both
 * preferences must be written before launch; VratKathaListActivity writes them just before it
 * starts this screen.
 */
package com.zalrarel.santoshimatavratkatha;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalrarel.santoshimatavratkatha.utility.Utility;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class KathaActivity extends Activity implements View.OnClickListener {


	/**
	 * Holds this activity and is used as the context for the preference reads in parseData.
	 */
	Context appContext;
	/**
	 * Starts empty and grows by one block per JSON entry; parseData runs once for each onCreate.
	 */
	private String katha = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		setContentView(R.layout.activity_katha);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		appContext = this;

		init();
	}

	private void init() {
		
			parseData();
		
	}

	/**
	 * No view in this class registers this listener, so the handler has no work.
	 */
	@Override
	public void onClick(View v) {
	}

	private void parseData() {
		try {
			StringBuilder jsonData = new StringBuilder();

			BufferedReader br = null;
			// Reads the whole asset into one string before parsing. A missing asset throws here,
			// and the catch below rethrows it as a RuntimeException.
			InputStream is = getAssets().open("santoshimata.json");
			InputStreamReader reader = new InputStreamReader(is);

			br = new BufferedReader(reader);
			String tempData = "";

			while ((tempData = br.readLine()) != null) {
				jsonData.append(tempData).append('\n');
			}
			br.close();

			JSONObject jsonObject = new JSONObject(jsonData.toString());

			JSONObject jsonObject2 = jsonObject.getJSONObject("santoshimata");


			// The list position stored under "Katha" selects which section to show
			JSONArray jsonArray = null;

			// Each branch reads the preference again. Positions 0 to 8 map in order to the nine
			// arrays, which matches the order of kathalist in the list screen. For example,
			// tapping the eighth row stores 7 and selects "katha".
			if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 0) {

				jsonArray = jsonObject2.getJSONArray("introduction");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 1) {
				jsonArray = jsonObject2.getJSONArray("udapan");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 2) {

				jsonArray = jsonObject2.getJSONArray("warning");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 3) {
				jsonArray = jsonObject2.getJSONArray("fruits");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 4) {

				jsonArray = jsonObject2.getJSONArray("friday_fast");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 5) {

				jsonArray = jsonObject2.getJSONArray("peace");

			}  else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 6) {
				jsonArray = jsonObject2.getJSONArray("vidhi");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 7) {

				jsonArray = jsonObject2.getJSONArray("katha");

			} else if (Utility.getIntegerSharedPreferences(appContext,"Katha") == 8) {

				jsonArray = jsonObject2.getJSONArray("aarti");
			}


			// Needs one of the nine positions above to have set jsonArray. Two entries "A" and "B"
			// give "\nA\n\nB\n", because each entry gets a newline before and after it.
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObj = jsonArray.getJSONObject(i);

				katha = katha + "\n" + jsonObj.getString("text") + "\n";
			}

			if (katha != null) {
				((TextView) findViewById(R.id.txtkathaHeading)).setText(Utility.getSharedPreferences(appContext,"katha_heading"));
				((TextView) findViewById(R.id.txtkatha)).setText(katha);

			}

		} catch (Exception e) {
			// Wraps any failure to read the asset, parse the JSON or find a key in an unchecked
			// exception, so the activity fails instead of showing partial text.
			throw new RuntimeException(e);
		}

	}

}
