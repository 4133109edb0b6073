/*
 * Banner page adapter that shows each BannerBean's img as one image through loadRoundedCorners
 * with 10; the list it pages over passes straight to BasicBannerAdapter.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.dorterio.woyingzc.databinding.ItemFindBannerViewBinding
import com.dorterio.woyingzc.ui.base.BasicBannerAdapter
import com.dorterio.woyingzc.ui.home.bean.BannerBean
import com.dorterio.woyingzc.util.loadRoundedCorners

class FindBannerAdapter(mData: MutableList<BannerBean>) :
    BasicBannerAdapter<BannerBean, ItemFindBannerViewBinding>(mData) {
    override fun convert(binding: ItemFindBannerViewBinding, data: BannerBean, position: Int) {
        binding.ivFindBanner.loadRoundedCorners(data.img,10)
    }
}
