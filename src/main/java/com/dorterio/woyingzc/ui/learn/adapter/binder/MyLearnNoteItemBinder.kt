/*
 * Renders one learning note: its HTML content as styled text and a "来自：" line naming the course it
 * came from.
 */
package com.dorterio.woyingzc.ui.learn.adapter.binder

import android.os.Build
import android.text.Html
import com.dorterio.woyingzc.databinding.ItemLearnNoteBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.learn.bean.LearnNoteBean

class MyLearnNoteItemBinder : BasicItemBinder<LearnNoteBean, ItemLearnNoteBinding>() {

    override fun convert(binding: ItemLearnNoteBinding, data: LearnNoteBean, position: Int) {
        // FROM_HTML_MODE_LEGACY needs API 24 (N) or later; older devices fall back to the
        // one-argument fromHtml.
        binding.tvNoteContent.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(data.contentString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(data.contentString)
        }

        binding.tvNoteFrom.text = "来自：${data.courseName}"
    }
}
