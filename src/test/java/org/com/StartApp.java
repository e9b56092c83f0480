/*
 * Prints the header JSON and the download folder from a running app; it asserts nothing, so it
 * passes whenever neither call throws.
 */
package org.com;

import org.com.utils.HttpHeaderUtil;
import org.com.utils.PathUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric, its host here, and prints what it computes. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() {
		System.out.println(HttpHeaderUtil.getHeaderInfoJsonString());
		System.out.println(PathUtils.getDownloadFilePath(FeedPigApp.getApp()));
	}
}
