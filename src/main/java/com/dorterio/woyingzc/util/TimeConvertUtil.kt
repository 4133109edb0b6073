/*
 * Converts between millisecond durations, H:M:S text and seconds, and turns an index into a
 * capital letter.
 */
package com.dorterio.woyingzc.util

import android.text.TextUtils
import timber.log.Timber

object TimeConvertUtil {
    /**
     * 毫秒转化为时分秒
     */
    fun millisecondsConvertToHMS(
        type: String,
        milliseconds: Long,
    ): String {
        // Example: 3,725,000 ms gives 3725 s, which is hour 1, minute 2 and second 5, so
        // "01:02:05", or "01时02分05秒" when type is empty. Hours of 100 or more are printed in full.
        var seconds = milliseconds / 1000
        val hour = seconds / 3600
        val hourStr = if (hour < 10) "0$hour" else hour.toString()
        val minute = seconds % 3600 / 60
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        seconds %= 60
        val secondStr = if (seconds < 10) "0$seconds" else seconds.toString()
        return if (TextUtils.isEmpty(type)) {
            "$hourStr" + "时" + "$minuteStr" + "分" + "$secondStr" + "秒"
        } else {
            "$hourStr:$minuteStr:$secondStr"
        }
    }

    /**
     * 耗时（秒）
     */
    fun formatTurnSecond(time: String): Long {
        Timber.e("wkm=====%s", time)
        val strTime = time.split(":")
        // Example: "01:02:05" gives 3725; fewer than three parts or non-numeric text throws.
        return strTime[0].toLong() * 60 *60+ strTime[1].toLong() *60 + strTime[2].toLong()
    }

    /**
     * 数字转换成字母
     */
    fun numberToLetter(num : Int) : String = (65 + num).toChar().toString()
}
