/*
 * Stand-in for the device-id SDK, which no registry serves: the one id of this device, a random
 * UUID made once and kept in the stand-in's own preferences file.
 */
package com.duoyou.dyid.sdk.openapi;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class DyIdApi {
	private static final DyIdApi api = new DyIdApi();

	public static DyIdApi getApi() {
		return api;
	}

	public String getDeviceId(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dyid", Context.MODE_PRIVATE);
		String id = sp.getString("device_id", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			sp.edit().putString("device_id", id).commit();
		}
		return id;
	}
}
