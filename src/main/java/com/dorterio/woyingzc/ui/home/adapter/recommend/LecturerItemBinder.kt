/*
 * Binds one LecturerBean row: the text, date and background are fixed, and only the bean's left
 * and right values vary, applied as horizontal margins.
 */
package com.dorterio.woyingzc.ui.home.adapter.recommend

import android.view.ViewGroup

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemJangshiViewBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean

class LecturerItemBinder : BasicItemBinder<LecturerBean, ItemJangshiViewBinding>() {
    override fun convert(binding: ItemJangshiViewBinding, data: LecturerBean, position: Int) {
        binding.tvItemJsContent.text = "从在线支付应用开发项目的价值服务价…"
        binding.tvItemJsTime.text = "2022-04-24"
        binding.ivJsBg.setBackgroundResource(R.drawable.bg_jsyc)
        // This needs MarginLayoutParams from the parent, and reassigning them makes the new
        // margins take effect.
        binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = data.left
            rightMargin = data.right
        }
    }
}
