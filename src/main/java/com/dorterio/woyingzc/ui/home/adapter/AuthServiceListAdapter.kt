/*
 * Fills an ItemFindRzServiceBinding from a FindCertificationBean: the title is copied, the price
 * is shown after a yen sign, and the cover image goes to loadRoundedCorners.
 */
package com.dorterio.woyingzc.ui.home.adapter

import com.dorterio.woyingzc.databinding.ItemFindRzServiceBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean
import com.dorterio.woyingzc.util.loadRoundedCorners

class AuthServiceListAdapter : BasicAdapter<FindCertificationBean, ItemFindRzServiceBinding>() {
    override fun convert(
        binding: ItemFindRzServiceBinding,
        item: FindCertificationBean,
        position: Int
    ) {
        binding.tvItemSvTitle.text = item.title
        binding.tvFindClassPrice.text = "¥${item.price}"
        // A null coverImage is replaced by an empty string, so loadRoundedCorners always receives
        // a non-null String.
        binding.ivItemServiceImg.loadRoundedCorners(item.coverImage ?: "" ,10)
    }
}
