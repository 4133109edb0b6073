/*
 * Binds each ErrorListBean row with a fixed error icon, the question stem as its title, and the
 * name of the source paper after a label prefix in the time field.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemQueErrorViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorListBean

class ErrorQuestionAdapter: BasicAdapter<ErrorListBean, ItemQueErrorViewBinding>() {
    override fun convert(binding: ItemQueErrorViewBinding, item: ErrorListBean, position: Int) {
        binding.run {
            ivItemLogo.setImageResource(R.drawable.icon_error)
            tvItemTitle.text = item.stem
            tvItemStartTime.text = "来自试卷："+item.name

        }


    }
}
