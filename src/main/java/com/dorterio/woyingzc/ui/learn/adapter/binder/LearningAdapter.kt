/*
 * Binds each currently-learning course into an item row: a cover image, the title and a
 * lesson-count label.
 */
package com.dorterio.woyingzc.ui.learn.adapter.binder

import com.dorterio.woyingzc.databinding.ItemLearnViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.learn.bean.LearningBean
import com.dorterio.woyingzc.util.loadRoundedCorners

class LearningAdapter : BasicAdapter<LearningBean, ItemLearnViewBinding>() {

    override fun convert(binding: ItemLearnViewBinding, item: LearningBean, position: Int) {
        binding.ivClassImg.loadRoundedCorners(item.pic, 10)
        binding.tvClassTitle.text = item.title
        // A lessonNum of 12 is shown as "12课时".
        binding.tvClassTotal.text = "${item.lessonNum}课时"
    }
}
