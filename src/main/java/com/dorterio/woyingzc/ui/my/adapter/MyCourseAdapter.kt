/*
 * Binds each MyCourseBean.MyCourse to a course row, showing its picture with rounded corners, its
 * title and its lesson count.
 */
package com.dorterio.woyingzc.ui.my.adapter

import com.dorterio.woyingzc.databinding.ItemMyCourseViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.my.bean.MyCourseBean
import com.dorterio.woyingzc.util.loadRoundedCorners

class MyCourseAdapter : BasicAdapter<MyCourseBean.MyCourse, ItemMyCourseViewBinding>() {

    override fun convert(
        binding: ItemMyCourseViewBinding,
        item: MyCourseBean.MyCourse,
        position: Int
    ) {
        binding.ivClassImg.loadRoundedCorners(item.pic, 10)
        binding.tvCourseTitle.text = item.title
        // The number is followed by a 课时 suffix, so a lessonNum of 12 shows as 12课时.
        binding.tvCourseTotal.text = "${item.lessonNum}课时"
    }

}
