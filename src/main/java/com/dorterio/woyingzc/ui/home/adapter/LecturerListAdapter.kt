/*
 * Fills an ItemJangshiViewBinding with fixed content text, a fixed date string and a fixed
 * background drawable. The LecturerBean item and position are never read, so every call produces
 * the same content.
 */
package com.dorterio.woyingzc.ui.home.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemJangshiViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean

class LecturerListAdapter : BasicAdapter<LecturerBean, ItemJangshiViewBinding>() {
    override fun convert(binding: ItemJangshiViewBinding, item: LecturerBean, position: Int) {
        binding.tvItemJsContent.text = "从在线支付应用开发项目的价值服务价…"
        binding.tvItemJsTime.text = "2022-04-24"
        binding.ivJsBg.setBackgroundResource(R.drawable.bg_jiangs_big)
    }
}
