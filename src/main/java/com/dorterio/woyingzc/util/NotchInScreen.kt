/*
 * Reports whether the activity's screen has a notch, and its height in pixels, as a pair. From
 * Android P the platform display cutout is read. On older versions the answer depends on the
 * manufacturer, using vendor classes or properties reached by reflection, and any other maker gets
 * false to 0. Each check turns a thrown error into false to 0.
 */
package com.dorterio.woyingzc.util

import android.app.Activity
import android.os.Build
import android.util.TypedValue

/**
 *  全面屏的工具类文件
 */
object NotchInScreen {

    private const val NOTCH_IN_SCREEN_VIVO = 0x00000020 // 是否有凹槽
    private const val NOTCH_IN_SCREEN_VIVO_MIN_HEIGHT = 27

    /**
     * 判断是否刘海屏,以及获取刘海的高度
     */
    fun getNotch(activity: Activity): Pair<Boolean, Int> {
        // rootWindowInsets is null before the decor view is attached, which throws here and gives
        // false to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return runCatching {
                val displayCutout = activity.window.decorView.rootWindowInsets.displayCutout
                if (displayCutout != null) {
                    true to displayCutout.safeInsetTop
                } else {
                    false to 0
                }
            }.getOrElse { false to 0 }
        }
        val manufacturer = Build.MANUFACTURER ?: return false to 0

        return when {
            manufacturer.equals("HUAWEI", ignoreCase = true) -> {
                checkHUAWEISystem(activity)
            }

            manufacturer.equals("XIAOMI", ignoreCase = true) -> {
                checkXIAOMISystem(activity)
            }

            manufacturer.equals("OPPO", ignoreCase = true) -> {
                checkOPPOSystem(activity)
            }

            manufacturer.equals("VIVO", ignoreCase = true) -> {
                checkVIVOSystem(activity)
            }

            else -> {
                false to 0
            }
        }
    }

    /**
     * 判断华为之后的版本是否是刘海屏
     */
    private fun checkHUAWEISystem(activity: Activity): Pair<Boolean, Int> {
        return runCatching {
            val cls = activity.classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil")
            val hasNotchInScreen = cls.getMethod("hasNotchInScreen")
            val getNotchSize = cls.getMethod("getNotchSize")
            val notchSize = getNotchSize.invoke(cls) as Array<Int>
            val hasNotch = hasNotchInScreen.invoke(cls) as Boolean
            // The height is entry 3 minus entry 1 of the array returned by getNotchSize; an array
            // with fewer than four entries throws and gives false to 0.
            hasNotch to notchSize[3] - notchSize[1]
        }.getOrElse { false to 0 }
    }

    /**
     * 判断小米之后的计算刘海高度
     */
    private fun checkXIAOMISystem(activity: Activity): Pair<Boolean, Int> {
        return runCatching {
            val cls = activity.classLoader.loadClass("android.os.SystemProperties")
            val getInt = cls.getMethod("getInt", String::class.java, Int::class.java)
            val miuiNotch = getInt.invoke(cls, "ro.miui.notch", 0) as Int
            // Only the value 1 of ro.miui.notch counts as a notch. The height is read from the
            // framework dimen notch_height even when there is no notch, and is 0 if that dimen
            // does not exist.
            val isNotch = miuiNotch == 1
            val resourceId = activity.resources.getIdentifier("notch_height", "dimen", "android")
            if (resourceId > 0) {
                isNotch to activity.resources.getDimensionPixelSize(resourceId)
            } else isNotch to 0
        }.getOrElse { false to 0 }
    }

    private fun checkOPPOSystem(activity: Activity): Pair<Boolean, Int> {
        return runCatching {
            // The height is a fixed 80 whatever the feature check returns, so a false result still
            // carries 80.
            activity.packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism") to 80
        }.getOrElse { false to 0 }
    }

    private fun checkVIVOSystem(activity: Activity): Pair<Boolean, Int> {
        return runCatching {
            val cls = activity.classLoader.loadClass("android.util.FtFeature")
            val isFeatureSupport = cls.getMethod("isFeatureSupport", java.lang.Integer.TYPE)
            val result = isFeatureSupport.invoke(cls, NOTCH_IN_SCREEN_VIVO) as Boolean
            // The minimum height in dp becomes pixels through the display density; for example, 27
            // dp at density 3.0 gives 81.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                NOTCH_IN_SCREEN_VIVO_MIN_HEIGHT.toFloat(), activity.resources.displayMetrics
            ).toInt()
            result to height
        }.getOrElse { false to 0 }
    }
}
