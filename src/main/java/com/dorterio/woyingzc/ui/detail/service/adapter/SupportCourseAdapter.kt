/*
 * Fills one supporting-course list row from a RelCourse: the picture goes into the image view with
 * rounded corners, and the title and lesson count into text views.
 */
package com.dorterio.woyingzc.ui.detail.service.adapter

import android.widget.ImageView
import com.dorterio.woyingzc.databinding.ItemSupportCourseViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.service.bean.RelCourse
import com.dorterio.woyingzc.util.loadRoundedCorners

class SupportCourseAdapter : BasicAdapter<RelCourse, ItemSupportCourseViewBinding>() {
    override fun convert(binding: ItemSupportCourseViewBinding, item: RelCourse, position: Int) {
        binding.apply {
            ivClassImg.loadRoundedCorners(item.pic,10)
            tvCourseTitle.text=item.title
            // lessonNum is a String, so + joins text rather than adding: "12" shows as "12课时".
            tvCourseTotal.text=item.lessonNum+"课时"
        }
    }

}
