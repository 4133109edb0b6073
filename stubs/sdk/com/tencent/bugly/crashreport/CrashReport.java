// Stand-in for Tencent Bugly's CrashReport (crash reporting to a remote service): the real library
// uploads to its servers and loads a native library; here crash reporting is only switched on.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    /** Remembers that crash reporting was started for the app id; nothing is sent anywhere. */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
