/*
 * Shows a course introduction from a view model shared with the host activity. The info HTML goes
 * into a WebView configured in initView, and the teacher block shows the first teacher or is
 * hidden when there is none.
 */
package com.dorterio.woyingzc.ui.detail.course

import android.os.Build
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import com.dorterio.woyingzc.databinding.FragmentCourseIntroductionBinding
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.detail.course.model.CourseAboutViewModel
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.loadCircle
import com.dorterio.woyingzc.util.visible

/**
 * 课程介绍
 */
class CourseIntroductionFragment : BaseFragment<FragmentCourseIntroductionBinding>() {

    private val courseAboutViewModel: CourseAboutViewModel by activityViewModels()

    override fun initView() {
        setWebView()
    }

    override fun initData() {
        // Only the second part of the emitted pair is used; a null value leaves the view as it is.
        courseAboutViewModel.courseAboutLivaData.observe(this) {
            var aboutData = it.second
            aboutData?.apply {
                val teachers = teacher
                // Empty info skips loading, so the WebView keeps whatever it showed before.
                if (info.isNotEmpty()) {
                    //处理 html 里的 img 占位
                    val replaceHtml = info.replace("<img", "<img style=\"max-width:100%;height:auto\"")
                    binding.wvContent.loadDataWithBaseURL(null, replaceHtml, "text/html", "utf-8", null)
                }
                // The teacher photo, the teacher name and the intro label are shown or hidden
                // together, and only the first teacher is rendered.
                if (teachers.isNullOrEmpty()) {
                    binding.clTeacher.gone()
                    binding.tvCourseIntText.gone()
                } else {
                    binding.clTeacher.visible()
                    binding.tvCourseIntText.visible()
                    //渲染老师
                    binding.ivHead.loadCircle(teachers[0].teacherImage)
                    binding.tvTeaName.text = teachers[0].teacherName
                }
            }

        }
    }

    private fun setWebView() {
        //允许 js 自动打开窗口
        binding.wvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        //自适应屏幕
        binding.wvContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.wvContent.settings.setSupportZoom(true)
        binding.wvContent.settings.javaScriptEnabled = true
        //不使用缓存
        binding.wvContent.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvContent.settings.loadWithOverviewMode = true
        // Mixed-content mode and third-party cookie settings exist only from API 21, hence the
        // version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许 HTTPS 和 HTTP 混合内容
            binding.wvContent.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置WebView支持第三方cookie
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptThirdPartyCookies(binding.wvContent, true)
        }
    }

}
