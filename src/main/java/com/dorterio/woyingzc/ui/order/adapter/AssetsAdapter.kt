/*
 * Fills each asset list row from a ScholarshipDetail by putting its remark, time and money strings
 * into the row's three text views exactly as given, with no formatting applied here.
 */
package com.dorterio.woyingzc.ui.order.adapter

import com.dorterio.woyingzc.databinding.ItemAssetViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.my.bean.ScholarshipDetail

class AssetsAdapter : BasicAdapter<ScholarshipDetail, ItemAssetViewBinding>() {
    override fun convert(binding: ItemAssetViewBinding, item: ScholarshipDetail, position: Int) {
        binding.tvItemAssetSp.text = item.remark
        binding.tvItemAssetTime.text = item.time
        binding.tvAssetMoney.text = item.money
    }
}
