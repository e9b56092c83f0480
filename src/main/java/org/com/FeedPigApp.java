/*
 * Holds the running Application in a static field, set in onCreate, for lookups without a Context.
 */
package org.com;

import android.app.Application;

public class FeedPigApp extends Application {
	private static FeedPigApp app;

	@Override
	public void onCreate() {
		super.onCreate();
		app = this;
	}

	public static FeedPigApp getApp() {
		return app;
	}
}
