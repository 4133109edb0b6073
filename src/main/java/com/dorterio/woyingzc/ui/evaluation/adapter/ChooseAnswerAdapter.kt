/*
 * Binds each answer option to a row with its position label and text, and a check icon driven by
 * isCheck.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemCheckQuestionsViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.OptionListBean
import com.dorterio.woyingzc.util.TimeConvertUtil

/**
 * 答题页的选项：字母序号与内容，选中的打勾
 */
class ChooseAnswerAdapter : BasicAdapter<OptionListBean, ItemCheckQuestionsViewBinding>() {
    override fun convert(binding: ItemCheckQuestionsViewBinding, item: OptionListBean, position: Int) {
        // The label comes from the row position, not from the option, so list order decides the
        // lettering.
        binding.tvItemText.text = "${TimeConvertUtil.numberToLetter(position)}. ${item.choice}"
        binding.ivCheck.setImageResource(if (item.isCheck) R.drawable.icon_sx_select else R.drawable.icon_no_select)
    }
}
