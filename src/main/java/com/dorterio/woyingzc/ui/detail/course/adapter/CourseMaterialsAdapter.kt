/*
 * Binds a course resource row with its title, creation time, readable size and a download icon
 * that reflects downLoadState.
 */
package com.dorterio.woyingzc.ui.detail.course.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemCourseMaterialsBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.CourseResource
import timber.log.Timber

class CourseMaterialsAdapter : BasicAdapter<CourseResource, ItemCourseMaterialsBinding>() {
    override fun convert(binding: ItemCourseMaterialsBinding, item: CourseResource, position: Int) {
        binding.tvFileName.text = item.title
        // createTm is in seconds and is scaled to milliseconds; a null value becomes 0, the epoch.
        val time = TimeUtils.millis2String((item.createTm?.toLong()?:0L) * 1000)
        // Bytes become a unit-scaled string with two decimals, for example 1536 bytes shows as
        // 1.50KB.
        val fileSize=ConvertUtils.byte2FitMemorySize(item.size?.toLong()?:0L,2)
        binding.tvFileTime.text = "$time\t\t大小：$fileSize"
        Timber.e("wkm" + item.downLoadState)
        // Only state 1 counts as downloaded; any other value, null included, shows the download
        // icon.
        if (item.downLoadState == 1) {
            binding.ivFileDownload.setImageResource(R.drawable.icon_download_have)
        } else {
            binding.ivFileDownload.setImageResource(R.drawable.icon_download)
        }
    }

}
