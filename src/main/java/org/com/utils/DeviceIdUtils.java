/*
 * Builds a JSON object that pairs the system ANDROID_ID with the OAID stored in SPManager, falling
 * back to "" when no OAID was put.
 */
package org.com.utils;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONObject;

public class DeviceIdUtils {
	public static JSONObject getDeviceIds(Context context) throws Exception {
		JSONObject ids = new JSONObject();
		ids.put("android_id", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		ids.put("oaid", SPManager.getValue(SPManager.OAID, ""));
		return ids;
	}
}
