/*
 * Typed get and put wrappers over one private SharedPreferences file, looked up from the
 * application context on every call. Writes use commit, so they block the calling thread until
 * stored.
 */
package org.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.com.FeedPigApp;

public class SPManager {
	
	/**
	 * Not final, so reassigning it switches the file used by every later call.
	 */
	public static String PREFERENCES_NAME = "feed_pig_config";
	public static final String  OAID = "oaid";

	public static void putValue(String key, String value) {
		SharedPreferences sp = FeedPigApp.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// The boolean success result of commit is discarded.
		sp.edit().putString(key, value).commit();
	}

	public static String getValue(String key, String defValue) {
		SharedPreferences sp = FeedPigApp.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		return sp.getString(key, defValue);
	}

	public static void putValue(String key, int value) {
		SharedPreferences sp = FeedPigApp.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		sp.edit().putInt(key, value).commit();
	}

	public static int getValue(String key, int defValue) {
		SharedPreferences sp = FeedPigApp.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// getInt throws ClassCastException if this key was stored as a different type.
		return sp.getInt(key, defValue);
	}

	public static void putValue(String key, boolean value) {
		SharedPreferences sp = FeedPigApp.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		sp.edit().putBoolean(key, value).commit();
	}

	public static boolean getValue(String key, boolean defValue) {
		SharedPreferences sp = FeedPigApp.getApp().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		return sp.getBoolean(key, defValue);
	}
	
}
