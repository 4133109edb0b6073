/*
 * Shows a FindTypBinderBean's typeList as banner pages, one FindTypeBannerAdapter page per
 * FindTypeBean, with a centered circle indicator.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.dorterio.woyingzc.databinding.FindBannerTypeViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.bean.recommend.FindTypBinderBean
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class FindTypeItemBinder : BasicItemBinder<FindTypBinderBean, FindBannerTypeViewBinding>() {
    override fun convert(binding: FindBannerTypeViewBinding, data: FindTypBinderBean, position: Int) {
        val bannerTypeBannerAdapter = FindTypeBannerAdapter(data.typeList.toMutableList())
        binding.bannerType.apply {
            setIndicator(CircleIndicator(context))
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            setAdapter(bannerTypeBannerAdapter)
            // Auto looping is turned off before start(), so the banner does not advance pages by
            // itself.
            this.isAutoLoop(false)
            start()
        }
    }
}
