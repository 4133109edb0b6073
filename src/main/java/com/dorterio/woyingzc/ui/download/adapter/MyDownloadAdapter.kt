/*
 * Binds the rows for finished downloads. Each row shows a CourseDetail's picture, a type badge,
 * its title, and how many items of it have been downloaded, with the count shown in its own color.
 */
package com.dorterio.woyingzc.ui.download.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.data.entities.CourseDetail
import com.dorterio.woyingzc.databinding.ItemDownloadFinishViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.util.SpannableHelper
import com.dorterio.woyingzc.util.loadRoundedCorners

class MyDownloadAdapter : BasicAdapter<CourseDetail, ItemDownloadFinishViewBinding>() {

    override fun convert(
        binding: ItemDownloadFinishViewBinding,
        item: CourseDetail,
        position: Int
    ) {
        binding.ivClassImg.loadRoundedCorners(item.pic, 10)
        // Only 0 counts as a course, and any other downloadType is shown as a service with a
        // different badge background.
        if (item.downloadType == 0) {
            binding.tvDownloadType.text = "课程"
            binding.tvDownloadType.setBackgroundResource(R.drawable.shape_course_top)
        } else {
            binding.tvDownloadType.text = "服务"
            binding.tvDownloadType.setBackgroundResource(R.drawable.shape_service_top)
        }
        binding.tvCourseTitle.text = item.title
        // This builds three spans: the label and the unit in grey, and the downloaded count
        // between them in blue.
        binding.tvCourseTotal.text = SpannableHelper.Builder()
             .text("已下载")
            .color(context.resources.getColor(R.color.color_68737D))
            .text(item.downloadDirNum.toString())
            .color(context.resources.getColor(R.color.color_0055FF))
            .text("个")
            .color(context.resources.getColor(R.color.color_68737D))
            .build()
    }
}
