/*
 * Binds each Firm in a list row: its icon loads into the image view and its name into the text
 * view.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.dorterio.woyingzc.databinding.ItemFindRzViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.Firm
import com.dorterio.woyingzc.util.load

class AuthenticationItemAdapter : BasicAdapter<Firm, ItemFindRzViewBinding>() {
    override fun convert(binding: ItemFindRzViewBinding, item: Firm, position: Int) {
        binding.ivItemCsImg.load(item.icon)
        binding.tvItemCsName.text = item.name

    }


}
