/*
 * Thin accessors for the Wi-Fi MAC address and the app's name, package and install time; the last
 * three go through the static FeedPigApp instance, and the install time is returned as a decimal
 * string of epoch milliseconds.
 */
package org.com.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import org.com.FeedPigApp;

public class DeviceInfoUtils {
	public static String getMacAddress(Context context) {
		WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		return wm.getConnectionInfo().getMacAddress();
	}

	public static String getName() {
		return CommonUtils.getAppName();
	}

	public static String getPackageName() {
		return FeedPigApp.getApp().getPackageName();
	}

	public static String getInstallTime() throws Exception {
		return CommonUtils.getAppInstallTime() + "";
	}
}
