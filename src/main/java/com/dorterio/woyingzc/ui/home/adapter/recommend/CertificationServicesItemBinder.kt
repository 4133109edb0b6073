/*
 * Fills a certification service item with the bean's title, its price after a yuan sign, and its
 * cover image loaded through loadRoundedCorners with 10.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.dorterio.woyingzc.databinding.ItemFindRzServiceBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean
import com.dorterio.woyingzc.util.loadRoundedCorners

class CertificationServicesItemBinder :
    BasicItemBinder<FindCertificationBean, ItemFindRzServiceBinding>() {

    override fun convert(
        binding: ItemFindRzServiceBinding,
        data: FindCertificationBean,
        position: Int
    ) {
        binding.tvItemSvTitle.text = data.title
        // The price is shown as given, so a price of 99 becomes "¥99" with no formatting or
        // rounding.
        binding.tvFindClassPrice.text = "¥${data.price}"
        binding.ivItemServiceImg.loadRoundedCorners(data.coverImage,10)
    }
}
