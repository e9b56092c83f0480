/*
 * Reads SIM readiness, first install time and the app label through the static FeedPigApp
 * instance, so each call needs FeedPigApp.onCreate to have run first.
 */
package org.com.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.com.FeedPigApp;

public class CommonUtils {
	public static int hasSimCard() {
		TelephonyManager tm = (TelephonyManager) FeedPigApp.getApp().getSystemService(Context.TELEPHONY_SERVICE);
		// Any state other than READY, such as absent or locked, gives 0.
		return tm.getSimState() == TelephonyManager.SIM_STATE_READY ? 1 : 0;
	}

	public static long getAppInstallTime() throws Exception {
		Context context = FeedPigApp.getApp();
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
	}

	public static String getAppName() {
		Context context = FeedPigApp.getApp();
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}
}
