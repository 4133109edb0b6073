/*
 * Starts crash reporting with a fixed app ID and the debug flag turned off.
 */
package com.dorterio.woyingzc

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

object InitializationSdk {
    fun initSdk(context: Context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
    }
}
