/*
 * Binds each note row. The stored HTML content becomes styled text, and the course name is shown
 * under a fixed label.
 */
package com.dorterio.woyingzc.ui.learn.adapter

import android.os.Build
import android.text.Html
import com.dorterio.woyingzc.databinding.ItemLearnNoteBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean

class LearnNoteListAdapter : BasicAdapter<LearnNoteBean, ItemLearnNoteBinding>() {
    override fun convert(binding: ItemLearnNoteBinding, item: LearnNoteBean, position: Int) {
        // From API 24 (N) on, the overload that takes a mode flag is called. Older versions only
        // have the single-argument form.
        binding.tvNoteContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.contentString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(item.contentString)
        }
        binding.tvNoteFrom.text = "来自：${item.courseName}"
    }
}
