/*
 * Binds each QuestionList to a numbered cell whose background reflects whether testResult.answer
 * has entries.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemAnswerSheetViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.QuestionList

/**
 * 答题卡：题号，已作答的为绿色
 */
class AnswerSheetAdapter : BasicAdapter<QuestionList, ItemAnswerSheetViewBinding>() {
    override fun convert(binding: ItemAnswerSheetViewBinding, item: QuestionList, position: Int) {
        binding.tvItemPo.text = "${position + 1}"
        // An empty answer list keeps the normal circle; any entry turns the cell green.
        binding.tvItemPo.setBackgroundResource(
            if (item.question.testResult.answer.isEmpty()) R.drawable.shape_circle_normal else R.drawable.shape_green_circle
        )
    }
}
