/*
 * Binds each question bank to a row showing its image, loaded through the load extension, and its
 * name.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.databinding.ItemBrushQuestionViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.BrushCourseBean
import com.dorterio.woyingzc.util.load

class BrushQuestionHomeAdapter : BasicAdapter<BrushCourseBean, ItemBrushQuestionViewBinding>() {
    override fun convert(binding: ItemBrushQuestionViewBinding, item: BrushCourseBean, position: Int) {
        binding.ivItemQuestion.load(item.img)
        binding.tvQueTitle.text = item.name
    }
}
