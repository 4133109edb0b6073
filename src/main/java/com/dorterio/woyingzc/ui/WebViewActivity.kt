/*
 * Creates a JavaScript-enabled WebView in initView and loads the URL in initData. The lateinit
 * webView must be set by initView before initData or a back press uses it.
 */
package com.dorterio.woyingzc.ui

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.dorterio.woyingzc.databinding.ActivityWebViewBinding
import com.dorterio.woyingzc.func.WEB_URL
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish

/**
 * 网页页面：extras web_url 为地址，title 为标题（没有时用网页自己的标题）
 */
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        val title = intent.getStringExtra("title")
        binding.headerTitle.tvCenter.text = title ?: ""
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                // A passed title extra always wins; the page title fills in only when that extra
                // is absent.
                if (title == null) binding.headerTitle.tvCenter.text = pageTitle ?: ""
            }
        }
        binding.wvContent.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun initData() {
        webView.loadUrl(intent.getStringExtra(WEB_URL) ?: "")
    }

    override fun onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is no
        // history left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
