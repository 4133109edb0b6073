/*
 * Fills an ItemNewClassViewBinding from a NewClassBeanData: the pic goes to loadRoundedCorners,
 * the title is copied, and lessonNum is shown followed by a fixed suffix.
 */
package com.dorterio.woyingzc.ui.home.adapter

import com.dorterio.woyingzc.databinding.ItemNewClassViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.NewClassBeanData
import com.dorterio.woyingzc.util.loadRoundedCorners

class NewClassAdapter : BasicAdapter<NewClassBeanData, ItemNewClassViewBinding>() {
    override fun convert(binding: ItemNewClassViewBinding, item: NewClassBeanData, position: Int) {
        binding.ivClassImg.loadRoundedCorners(item.pic, 10)
        binding.tvClassTitle.text = item.title
        binding.tvClassTotal.text = "${item.lessonNum}课时"
    }
}
