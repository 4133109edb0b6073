/*
 * Shows a service's HTML description in a WebView, fed by a LiveData in a view model shared at
 * activity scope. initView first configures the WebView and then observes the LiveData. Each
 * emission whose second element carries a service has its image tags width-capped and is loaded as
 * inline HTML.
 */
package com.dorterio.woyingzc.ui.detail.service

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import com.dorterio.woyingzc.databinding.FragmentServiceIntroductionBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.service.model.ServiceIntroductionViewModel

class ServiceIntroductionFragment :
    BaseFragment<FragmentServiceIntroductionBinding>() {

    private val serviceIntroductionViewModel by activityViewModels<ServiceIntroductionViewModel>()
    override fun initData() {
    }

    override fun initView() {
        setWebView()
        // setWebView runs before this observer is registered, so any content the observer loads
        // already uses those settings.
        serviceIntroductionViewModel.serviceIntroductionLiveData.observe(this) {
            val service = it.second?.service
            // An emission without a service is ignored, so the WebView keeps whatever it last
            // showed.
            if (service != null) {
                // Adds an inline style to every image tag so images shrink to the WebView width,
                // e.g. `<img src="a.png">` becomes `<img style="max-width:100%;height:auto"
                // src="a.png">`.
                val content = service.text.replace("<img",
                    "<img style=\"max-width:100%;height:auto\"")
                // With no base URL, the HTML string is rendered directly as UTF-8 text/html.
                binding.wvContent.loadDataWithBaseURL(
                    null, content,  "text/html", "utf-8",  null)
            }
        }
    }


    private fun setWebView(){
        binding.wvContent.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
            setSupportZoom(true) // 支持缩放
            javaScriptEnabled = true//打开js支持
            cacheMode = WebSettings.LOAD_NO_CACHE // 不加载缓存内容
            loadWithOverviewMode = true //与 setUseWideViewPort(boolean)一起跟随html中meta元素的viewport属性的设置来进行内嵌页面的缩放·setUseWideViewPort()true:支持，false:不支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }

            // This API exists only from Lollipop on, and it applies to this particular WebView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                CookieManager.getInstance().setAcceptThirdPartyCookies(
                    binding.wvContent, true)
            }

        }

    }
}
