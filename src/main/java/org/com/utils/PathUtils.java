/*
 * Resolves a download directory and caches it in a static field. It uses external storage when an
 * SD card is available, otherwise the app's private data directory. The directory is created on
 * each lookup if it does not exist.
 */
package org.com.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class PathUtils {

    public static String SYSTEM_DOWNLOAD_FILEPATH;
    private static  String DOWNLOAD_FILE_PATH  = "";

    public static void initPathConfig(Context context) {
        if (SDCardUtils.isSDCardAvailable()) {
            DOWNLOAD_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.duoyou.tetris/Download/";
        } else {
            DOWNLOAD_FILE_PATH = context.getApplicationInfo().dataDir + "/Download/";
        }
    }

    public static String getDownloadFilePath(Context context) {

        // An empty path means initPathConfig has not run yet, so the choice is made on first use.
        if (TextUtils.isEmpty(DOWNLOAD_FILE_PATH)) {
            initPathConfig(context);
        }
        mkDirs(DOWNLOAD_FILE_PATH);

        return DOWNLOAD_FILE_PATH;
    }

    /**
     * The mkdirs result is ignored and exceptions are only printed, so the caller still gets the
     * path even if creation failed.
     */
    public static void mkDirs(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
