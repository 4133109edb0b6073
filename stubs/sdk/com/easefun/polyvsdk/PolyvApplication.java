// Stand-in for the Polyv demo module's PolyvApplication (in no artifact): the static set-up calls
// the app makes, and the directory the downloader stand-in saves videos in.
package com.easefun.polyvsdk;

import android.content.Context;

import java.io.File;

public class PolyvApplication {

    private static volatile Context appContext;
    private static volatile String token = "";
    private static volatile boolean allowMobile;

    private PolyvApplication() {
    }

    /** Remembers the application context and the SDK token the app fetched from its server. */
    public static void onCreate(Context context, String token) {
        remember(context);
        PolyvApplication.token = token;
    }

    /** Whether playing and downloading over mobile data is allowed. */
    public static void setAllowMobile(boolean allow) {
        allowMobile = allow;
    }

    public static void login(String viewerId) {
        PolyvSDKClient.getInstance().setViewerId(viewerId);
    }

    /** Stops the downloads of the user who leaves. */
    public static void logout() {
        PolyvDownloaderManager.stopAll();
        PolyvSDKClient.getInstance().setViewerId("");
    }

    /** The directory downloaded videos go to: external files dir (or files dir) + "/polyvdownload". */
    public static File getDownloadDir(Context context) {
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), "polyvdownload");
    }

    /** The fully downloaded video file for a vid, or null when it has not been downloaded. */
    public static File getDownloadedVideo(Context context, String vid) {
        File file = new File(getDownloadDir(context), vid + ".mp4");
        return file.isFile() ? file : null;
    }

    static void remember(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    static Context appContext() {
        return appContext;
    }
}
