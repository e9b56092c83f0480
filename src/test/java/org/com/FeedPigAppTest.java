/*
 * Runs the app under Robolectric, which creates FeedPigApp from the manifest, and checks the
 * header map, the download folder, preferences and toasts against shadowed system services. setUp
 * clears HttpHeaderUtil because the header map keeps what it read until clear is called. Any SIM
 * or network state a test needs is set through the shadows before its first header read.
 */
package org.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import java.io.File;
import java.util.Map;

import org.com.utils.HttpHeaderUtil;
import org.com.utils.PathUtils;
import org.com.utils.SPManager;
import org.com.utils.ToastUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedPigAppTest {
	private FeedPigApp app;

	@Before
	public void setUp() {
		app = FeedPigApp.getApp();
		// Without this, values cached by an earlier test in the same run could be returned here.
		HttpHeaderUtil.clear();
	}

	private void setSim(int state) {
		// Only the shadow can change the SIM state; hasSimCard reads it back as 1 for READY and 0
		// otherwise.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(state);
	}

	private void setNetwork(NetworkInfo info) {
		// A null info means no active network, which getNetworkState reports as -1.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	@Test
	public void startCreatesFeedPigAppFromTheManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof FeedPigApp);
		// The same instance shows that the static field was set in onCreate before setUp ran.
		assertSame(RuntimeEnvironment.getApplication(), app);
	}

	@Test
	public void headerFillsEveryKey() {
		SPManager.putValue(SPManager.OAID, "oaid-1");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id-1");
		// Android answers System's android_id from Secure; Robolectric keeps the two apart.
		Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id-1");
		setSim(TelephonyManager.SIM_STATE_READY);
		setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

		Map<String, String> map = HttpHeaderUtil.getHeaderInfoMap();
		// 22 is the full key count of the header map, so adding or removing a key changes this
		// test.
		assertEquals(22, map.size());
		assertFalse(map.containsValue(null));
		DisplayMetrics dm = app.getResources().getDisplayMetrics();
		// ppi is the width, then '*', then the height, all in pixels.
		assertEquals(dm.widthPixels + "*" + dm.heightPixels, map.get("ppi"));
		assertEquals("FeedPig", map.get("appname"));
		assertEquals("FeedPig", map.get("app_name"));
		assertEquals("org.com", map.get("package_name"));
		assertEquals("1", map.get("sim"));
		// "1" is ConnectivityManager.TYPE_WIFI, the type of the network set above.
		assertEquals("1", map.get("network"));
		assertEquals("id-1", map.get("devicekey"));
		// Keys come out in the order DeviceIdUtils put them: android_id before oaid.
		assertEquals("{\"android_id\":\"id-1\",\"oaid\":\"oaid-1\"}", map.get("device_ids"));
		String json = HttpHeaderUtil.getHeaderInfoString();
		// The Base64 string must decode, with NO_WRAP, to exactly the plain JSON.
		assertEquals(json, new String(Base64.decode(HttpHeaderUtil.getHeaderInfoJsonStringBase64(), Base64.NO_WRAP)));
	}

	@Test
	public void headerKeepsValuesUntilClear() {
		setSim(TelephonyManager.SIM_STATE_READY);
		// This first read caches sim as "1".
		HttpHeaderUtil.getHeaderInfoMap();
		setSim(TelephonyManager.SIM_STATE_ABSENT);
		setNetwork(null);
		// This is still "1" although the SIM is gone and no network is set, because the cached map
		// is returned.
		assertEquals("1", HttpHeaderUtil.getHeaderInfoMap().get("sim"));

		HttpHeaderUtil.clear();
		Map<String, String> map = HttpHeaderUtil.getHeaderInfoMap();
		// After clear the values are read afresh: ABSENT gives 0 and the null network gives -1.
		assertEquals("0", map.get("sim"));
		assertEquals("-1", map.get("network"));
	}

	@Test
	public void downloadFolderFollowsTheCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// initPathConfig is rerun after each storage-state change, before the path is read.
		PathUtils.initPathConfig(app);
		String path = PathUtils.getDownloadFilePath(app);
		assertTrue(path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()));
		assertTrue(path.endsWith("/Download/"));
		assertTrue(new File(path).isDirectory());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		PathUtils.initPathConfig(app);
		path = PathUtils.getDownloadFilePath(app);
		// With no mounted card, the folder moves under the app's private data directory.
		assertEquals(app.getApplicationInfo().dataDir + "/Download/", path);
		assertTrue(new File(path).isDirectory());
	}

	@Test
	public void preferencesReadBackWhatWasPut() {
		SPManager.putValue("s", "a");
		// The second put replaces the first under the same key.
		SPManager.putValue("s", "b");
		SPManager.putValue("i", 7);
		SPManager.putValue("b", true);
		assertEquals("b", SPManager.getValue("s", ""));
		assertEquals(7, SPManager.getValue("i", 0));
		assertTrue(SPManager.getValue("b", false));
		// A key that was never put returns the default passed in.
		assertEquals("none", SPManager.getValue("absent", "none"));
	}

	@Test
	public void toastsShowTheirText() {
		ToastUtils.showLong("long");
		assertEquals("long", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

		ToastUtils.showShort("short", Gravity.TOP);
		assertEquals("short", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		assertEquals(Gravity.TOP, ShadowToast.getLatestToast().getGravity());
	}
}
