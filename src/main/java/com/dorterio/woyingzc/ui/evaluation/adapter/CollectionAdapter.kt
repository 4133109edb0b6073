/*
 * Shows favorited questions in the wrong-question row layout: the collect icon, the stem as title
 * and the source paper name below.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemQueErrorViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ErrorListBean

class CollectionAdapter : BasicAdapter<ErrorListBean, ItemQueErrorViewBinding>() {
    override fun convert(binding: ItemQueErrorViewBinding, item: ErrorListBean, position: Int) {
        binding.run {
            ivItemLogo.setImageResource(R.drawable.icon_collect)
            tvItemTitle.text = item.stem
            tvItemStartTime.text = "来自试卷：" + item.name
        }
    }
}
