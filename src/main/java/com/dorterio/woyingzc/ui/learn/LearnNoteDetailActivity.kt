/*
 * Displays one learning note passed in as an extra: its course name as the title, an optional
 * video header and the note's HTML body in a WebView. initData reads the note and toggles the
 * video views by type. It then widens image tags to fit the screen and loads the HTML. When the
 * header is visible, tapping it opens PlayVideoActivity for the note's lesson.
 */
package com.dorterio.woyingzc.ui.learn

import android.text.TextUtils
import android.webkit.WebSettings
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.ActivityLearnNoteDetailBinding
import com.dorterio.woyingzc.func.COURSE_VIDEO
import com.dorterio.woyingzc.func.polyv.PlayVideoActivity
import com.dorterio.woyingzc.func.polyv.ScreenVideoParamBean
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class LearnNoteDetailActivity : BaseActivity<ActivityLearnNoteDetailBinding>() {
    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "笔记详情"
    }

    override fun initData() {

        // The caller must put a LearnNoteBean under the key learnNote, as LearnFragment does; the
        // cast has no fallback if the extra is missing.
        val learnNote = intent.getSerializableExtra("learnNote") as LearnNoteBean

        binding.tvNoteTitle.text = learnNote.courseName

        // Only the exact type "video" shows the play header; any other or null type hides it, and
        // a gone viewNoteBg cannot receive the click set below.
        if (TextUtils.equals(learnNote.type, "video")) {
            binding.viewNoteBg.visible()
            binding.tvVideoName.visible()
            binding.ivNotePlay.visible()
            binding.tvVideoName.text = learnNote.lessonName
        } else {
            binding.viewNoteBg.gone()
            binding.tvVideoName.gone()
            binding.ivNotePlay.gone()
        }

        val replaceContent = learnNote.replaceContent

        binding.wvNote.settings.loadWithOverviewMode = true

        binding.wvNote.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //适用于当前网页的支持mix-content情况

        binding.wvNote.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置适应屏幕


        binding.wvNote.settings.loadWithOverviewMode = true

        // Prepends a style to every img tag so that images shrink to the WebView width and keep
        // their aspect ratio; for example, <img src=a> becomes <img
        // style="max-width:100%;height:auto" src=a>.
        val replace = replaceContent
            .replace("<img", "<img style=\"max-width:100%;height:auto\"")

        binding.wvNote.loadDataWithBaseURL(null, replace, "text/html", "utf-8", null)

        binding.viewNoteBg.setOnClickListener {
            // Unlike the trial path in LearnFragment, this path always passes COURSE_VIDEO,
            // whatever the note's courseId is.
            ActivityUtils.startActivity(
                bundleOf(
                    Pair(
                        "screenVideoParamBean", ScreenVideoParamBean(
                            learnNote.polyvVid,
                            learnNote.courseId,
                            learnNote.lessonId,
                            COURSE_VIDEO,
                            learnNote.publicCourse,
                            learnNote.lessonName,
                            learnNote.courseName,
                            learnNote.free,
                            learnNote.generalType,
                            learnNote.polyvVideoSize,
                            false
                        )
                    )
                ),
                PlayVideoActivity::class.java
            )
        }

    }
}
