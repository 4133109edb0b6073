/*
 * Shows the app's about screen. initView fills in the header title and the version label. initData
 * wires two text rows that each open WebViewActivity on a web page passed under the "web_url"
 * extra.
 */
package com.dorterio.woyingzc.ui.my

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityAboutBinding
import com.dorterio.woyingzc.ui.WebViewActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish

/**
 * @description 关于界面
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun initView() {
        // The title is the app_name string resource prefixed with the Chinese word for "about".
        binding.headerTitle.tvCenter.text = "关于${resources.getString(R.string.app_name)}"
        binding.headerTitle.ivClose.clickFinish()
        // The version text is read at runtime from the installed package's version name, not from
        // a constant.
        binding.tvAboutVersion.text = "版本：${AppUtils.getAppVersionName()}"
    }

    override fun initData() {
        binding.tvAboutService.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("web_url" to "https://www.learning-site.example/MobileNew/Mobile/userAgreementAction"),
                WebViewActivity::class.java
            )
        }
        binding.tvAboutYs.setOnClickListener {
            ActivityUtils.startActivity(
                bundleOf("web_url" to "https://www.learning-site.example/MobileNew/Mobile/privacyPolicyAction"),
                WebViewActivity::class.java
            )
        }
    }

}
