/*
 * True only when external storage is mounted read-write; a read-only mount gives false.
 */
package org.com.utils;

import android.os.Environment;

public class SDCardUtils {

    public static boolean isSDCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
