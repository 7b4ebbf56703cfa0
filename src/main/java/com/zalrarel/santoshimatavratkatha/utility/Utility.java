/*
 * Stores and reads int and String values by key in one private preferences file, which every
 * Context of the app opens by the same name.
 */
package com.zalrarel.santoshimatavratkatha.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's values in one shared preferences file, so what one screen stores the next one
 * reads.
 */
public class Utility {

	private static final String PREFS_NAME = "santoshimata_prefs";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static void setIntegerSharedPreference(Context context, String key, int value) {
		// apply() updates the in-memory values at once and writes to disk in the background, so an
		// immediate read sees the new value.
		prefs(context).edit().putInt(key, value).apply();
	}

	public static int getIntegerSharedPreferences(Context context, String key) {
		// A missing key reads as 0, the same as a stored zero.
		return prefs(context).getInt(key, 0);
	}

	public static void setSharedPreference(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static String getSharedPreferences(Context context, String key) {
		return prefs(context).getString(key, "");
	}
}
