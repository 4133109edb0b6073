/*
 * Fills an ItemSearchHistoryViewBinding by setting its text to the string item unchanged, without
 * reading position.
 */
package com.dorterio.woyingzc.ui.home.adapter

import com.dorterio.woyingzc.databinding.ItemSearchHistoryViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter

class SearchHistoryAdapter : BasicAdapter<String, ItemSearchHistoryViewBinding>() {
    override fun convert(binding: ItemSearchHistoryViewBinding, item: String, position: Int) {
        binding.tvHistoryText.text = item
    }
}
