/*
 * Binds each MyService to the same row layout that MyCourseAdapter uses, filling it with the cover
 * image, the title and the sign-up count.
 */
package com.dorterio.woyingzc.ui.my.adapter

import com.dorterio.woyingzc.databinding.ItemMyCourseViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.my.bean.MyService
import com.dorterio.woyingzc.util.loadRoundedCorners

class MyServicesAdapter : BasicAdapter<MyService, ItemMyCourseViewBinding>() {

    override fun convert(
        binding: ItemMyCourseViewBinding,
        item: MyService,
        position: Int
    ) {
        binding.ivClassImg.loadRoundedCorners(item.coverImage, 10)
        binding.tvCourseTitle.text = item.title
        // buyNum is a string and is shown unchanged before the 人已报名 suffix, so "35" becomes
        // 35人已报名.
        binding.tvCourseTotal.text = "${item.buyNum}人已报名"
    }

}
