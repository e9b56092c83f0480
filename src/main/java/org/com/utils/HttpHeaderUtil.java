/*
 * Gathers device and app fields into one shared static map, then turns it into a JSON string,
 * optionally Base64-encoded. Most keys are filled only when absent, so they keep their first value
 * until clear() empties the map. The device_ids and xposed keys are overwritten on every call.
 * Every string method goes through getHeaderInfoMap, so each one refreshes those two keys before
 * serializing.
 */
package org.com.utils;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.duoyou.dyid.sdk.openapi.DyIdApi;

import java.util.HashMap;
import java.util.Map;

import org.com.FeedPigApp;
import org.json.JSONObject;

public class HttpHeaderUtil {
	/**
	 * Shared mutable cache returned directly to callers, so they all see and can change the same
	 * instance; this class adds no locking around it.
	 */
	public static Map<String, String> map = new HashMap<String, String>();

	public static Map<String, String> getHeaderInfoMap() {
		Context context = FeedPigApp.getApp();
		// One try covers every cached key: if a step throws, the keys after it are skipped for
		// this call. They are retried on the next call because absence is checked again.
		try {
			if (!map.containsKey("utdid")) {
				map.put("utdid", DyIdApi.getApi().getDeviceId(context));
			}
			if (!map.containsKey("app_id"))
				map.put("app_id", "YOUR_APP_ID");
			if (!map.containsKey("device_type")) {
				map.put("device_type", 1 + "");
			}
			if (!map.containsKey("ppi")) {
				int width = ScreenUtils.getScreenWidth(context);
				int height = ScreenUtils.getScreenHeight(context);
				// For example, a screen 1080 wide and 1920 high gives "1080*1920".
				map.put("ppi", width + "*" + height);
			}
			if (!map.containsKey("boottime")) {
				// Stored once, so later calls report uptime at the first call, not the current
				// uptime.
				map.put("boottime", SystemClock.elapsedRealtime() + "");
			}
			if (!map.containsKey("sim")) {
				map.put("sim", CommonUtils.hasSimCard() + "");
			}
			if (!map.containsKey("network")) {
				map.put("network", NetworkUtils.getNetworkState(context) + "");
			}
			if (!map.containsKey("installtime")) {
				map.put("installtime", CommonUtils.getAppInstallTime() + "");
			}
			if (!map.containsKey("appname")) {
				map.put("appname", CommonUtils.getAppName());
			}
			if (!map.containsKey("osversion")) {
				map.put("osversion", Build.VERSION.RELEASE);
			}
			if (!map.containsKey("phonemodel")) {
				map.put("phonemodel", Build.MODEL);
			}
			if (!map.containsKey("os")) {
				map.put("os", Build.BRAND);
			}
			if (!map.containsKey("packagename")) {
				map.put("packagename", "com.duoyou.tetris");
			}
			if (!map.containsKey("versioncode")) {
				map.put("versioncode", "1");
			}
			if (!map.containsKey("versionname")) {
				map.put("versionname", "1.0");
			}
			if (!map.containsKey("mac")) {
				map.put("mac", DeviceInfoUtils.getMacAddress(context));
			}
			if (!map.containsKey("app_name")) {
				map.put("app_name", DeviceInfoUtils.getName());
			}
			if (!map.containsKey("package_name")) {
				map.put("package_name", DeviceInfoUtils.getPackageName());
			}
			if (!map.containsKey("install_time")) {
				map.put("install_time", DeviceInfoUtils.getInstallTime());
			}
			if (!map.containsKey("devicekey"))
				map.put("devicekey", Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// A separate try lets these two keys refresh even when the block above failed part-way.
		try {
			map.put("device_ids", DeviceIdUtils.getDeviceIds(context).toString());
			map.put("xposed", XPosedUtil.getXposedVersion() + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	public static String getHeaderInfoJsonString() {
		try {
			JSONObject jsonObject = new JSONObject(getHeaderInfoMap());
			// Logs the full JSON at error level on every call, unlike getHeaderInfoString.
			Log.e("设备", jsonObject.toString());
			return jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty string signals a serialization failure.
		return "";
	}

	public static String getHeaderInfoString() {
		try {
			JSONObject jsonObject = new JSONObject(getHeaderInfoMap());
			return jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String getHeaderInfoJsonStringBase64() {
		try {
			// getBytes uses the platform default charset. NO_WRAP keeps the output on one line.
			return Base64.encodeToString(getHeaderInfoJsonString().getBytes(), Base64.NO_WRAP);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void clear() {
		// Forces the next getHeaderInfoMap call to recompute every cached key.
		if (null != map) map.clear();
	}
}
