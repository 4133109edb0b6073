/*
 * Binds each option of a reviewed question to its label and exactly one of three marks, chosen
 * from its two flags.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.databinding.ItemDetailQuestionsViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.TestResultShowBean
import com.dorterio.woyingzc.util.TimeConvertUtil
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

/**
 * 题目详情的选项：正确答案打勾（ivChoice1），选错的打叉（ivItemError），其余为空圈（ivChoice2）
 */
class ChooseAnswerDetailAdapter : BasicAdapter<TestResultShowBean, ItemDetailQuestionsViewBinding>() {
    override fun convert(binding: ItemDetailQuestionsViewBinding, item: TestResultShowBean, position: Int) {
        binding.tvItemAns.text = "${TimeConvertUtil.numberToLetter(position)}. ${item.choice}"
        // All three marks are hidden first because rows are reused and may still show a previous
        // item's mark.
        gone(binding.ivChoice1, binding.ivChoice2, binding.ivItemError)
        when {
            item.isRightAnswer -> visible(binding.ivChoice1)
            item.isSelectAnswer -> visible(binding.ivItemError)
            else -> visible(binding.ivChoice2)
        }
    }
}
