/*
 * Binds one category cell: the icon loads as a circle only when it is not null, and the name is
 * always set.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.dorterio.woyingzc.databinding.ItemFindTypeViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.Category
import com.dorterio.woyingzc.util.loadCircle

class FindTypeItemAdapter : BasicAdapter<Category, ItemFindTypeViewBinding>() {
    override fun convert(binding: ItemFindTypeViewBinding, item: Category, position: Int) {
        item.icon?.let { binding.ivItemTypeIcon.loadCircle(it) }
        binding.tvFindTypeName.text = item.name
    }
}
