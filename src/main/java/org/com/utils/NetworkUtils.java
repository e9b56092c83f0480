/*
 * Reports the kind of connection the device is using as a plain int.
 */
package org.com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
	/**
	 * The type of the active, connected network (ConnectivityManager.TYPE_MOBILE 0, TYPE_WIFI 1, ...),
	 * or -1 when none is connected.
	 */
	public static int getNetworkState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// An active network that is not yet connected also gives -1, the same as having no network
		// at all.
		return info != null && info.isConnected() ? info.getType() : -1;
	}
}
