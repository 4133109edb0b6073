/*
 * Binds each JwtActivityBean row by loading the bg_dialog_custom drawable through
 * loadRoundedCorners with 10; the item's own fields are not read here.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemFindJwtViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBean
import com.dorterio.woyingzc.util.loadRoundedCorners

class JwtActivityItemAdapter : BasicAdapter<JwtActivityBean, ItemFindJwtViewBinding>() {
    override fun convert(binding: ItemFindJwtViewBinding, item: JwtActivityBean, position: Int) {
        binding.ivJwtImg.loadRoundedCorners(R.drawable.bg_dialog_custom,10)
    }
}
