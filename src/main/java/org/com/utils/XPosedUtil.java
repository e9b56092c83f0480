/*
 * Looks up the Xposed bridge class by reflection, so the app needs no compile-time dependency on
 * it.
 */
package org.com.utils;

public class XPosedUtil {
	/**
	 * The version of the Xposed framework loaded into this process, or 0 when it is not there.
	 */
	public static int getXposedVersion() {
		try {
			return (Integer) Class.forName("de.robv.android.xposed.XposedBridge").getMethod("getXposedVersion").invoke(null);
		} catch (Exception e) {
			return 0;
		}
	}
}
