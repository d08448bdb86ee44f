/*
 * Holds app-wide constants and builds storage paths. The image root depends on the platform level:
 * on Android 11 and later it is the app's own Pictures folder, and below that it is the shared
 * CACHE_PATH. getImagePath and getDownloadPath create their folder when it is absent.
 */
package com.lanlator.shop.app;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class Config {
    /**
     * Mutable rather than final, so it can be switched at run time.
     */
    public static boolean DEBUG = true;

    /**
     * Indices 0 to 4, one per entry named below.
     */
    public static final int INDEX_HOME = 0;
    public static final int INDEX_NOTICE = 1;
    public static final int INDEX_DISCOVER = 2;
    public static final int INDEX_SHOPCAR = 3;
    public static final int INDEX_USERCENTER = 4;

    /**
     * Release and debug variants of the same value: 5000 against 2000.
     */
    public static final int FORCE_READING_TIME_RELEASE = 5000;
    public static final int FORCE_READING_TIME_DEBUG = 2000;

    /**
     * 60000 in release, 30000 in debug.
     */
    public static final int MSG_WAIT_TIME_RELEASE = 1000 * 60;
    public static final int MSG_WAIT_TIME_DEBUG = 1000 * 30;

    /**
     * Multiplication binds first: 1000 * 60 * 1 + 30000 = 90000, the same in both variants.
     */
    public static final int UP_MSG_WAIT_TIME_RELEASE = 1000 * 60 * 1+30000;
    public static final int UP_MSG_WAIT_TIME_DEBUG = 1000 * 60 * 1+30000;

    //缓存图片的最大大小，根据具体情况进行调节
    public static final int IMAGE_MAX_SIZE = 300 * 256;

    public static final String FILE_PATH = "file/";
    public static final String IMAGE_PATH = "image/temp/";
    /**
     * Resolved once, when the class is first loaded.
     */
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory() + "/bb7/";
    public static final String INDEX_KEY = "indexHome";
    public static boolean  isClickShopcar;
    public static String getImageRootPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 on, the app-specific Pictures folder is used instead of the shared
            // external root.
            return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            return CACHE_PATH;
        }
    }
    public static String getDownloadRootPath(Context context) {

        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    }

    public static String getImagePath(Context context) {
        // Appends "image/temp/" to the root; for example, root R yields R + "/image/temp/".
        String imagePath = getImageRootPath(context) + File.separator+IMAGE_PATH;
        File file = new File(imagePath);
        // Creates any missing parent folders before the path is returned.
        if (!file.exists()) {
            file.mkdirs();
        }
        return imagePath;
    }

    public static String getDownloadPath(Context context) {
        // Unlike getImagePath, no subfolder is appended; the Downloads folder itself is returned.
        String downloadPath = getDownloadRootPath(context);
        File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return downloadPath;
    }

}
