/*
 * Builds the agreement sentence with two bracketed titles as blue clickable segments, each opening
 * WebViewActivity with its own URL and title.
 */
package com.dorterio.woyingzc.util

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.func.USER_XY_URL
import com.dorterio.woyingzc.func.WEB_URL
import com.dorterio.woyingzc.func.YS_URL
import com.dorterio.woyingzc.ui.WebViewActivity

/**
 * 登录页底部的协议文字：《用户协议》《隐私政策》可点击打开网页
 */
object AgreeViewUtil {
    /**
     * Each color call follows its click, so both spans cover the same bracketed segment, and the
     * plain connecting words stay unstyled; the TextView needs LinkMovementMethod for the clicks
     * to work.
     */
    fun setAgreeText(): CharSequence = SpannableHelper.Builder()
        .text("我已阅读并同意")
        .text("《用户协议》")
        .click { open(USER_XY_URL, "用户协议") }
        .color(ColorUtils.getColor(R.color.color_0055FF))
        .text("和")
        .text("《隐私政策》")
        .click { open(YS_URL, "隐私政策") }
        .color(ColorUtils.getColor(R.color.color_0055FF))
        .build()

    private fun open(url: String, title: String) {
        // The URL is passed as an extra under the WEB_URL key and the title under "title".
        ActivityUtils.startActivity(bundleOf(WEB_URL to url, "title" to title), WebViewActivity::class.java)
    }
}
