/*
 * Shows toasts through the application context, printing and swallowing any exception so callers
 * never see one.
 */
package org.com.utils;

import android.widget.Toast;

import org.com.FeedPigApp;

public class ToastUtils {
	public static void showLong(String info) {
		try {
			Toast.makeText(FeedPigApp.getApp(), info, Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public static void showShort(String info,int gravity) {
		try {
			Toast toast = Toast.makeText(FeedPigApp.getApp(), info, Toast.LENGTH_SHORT);
			// Zero offsets place the toast exactly at the given gravity position.
			toast.setGravity(gravity, 0, 0);
			toast.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
