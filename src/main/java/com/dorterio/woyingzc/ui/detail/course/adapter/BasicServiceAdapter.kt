/*
 * Binds each service title into a row and styles every row by the check flag fixed at
 * construction, so all rows of one adapter share a layout. With check true, rows fill the width at
 * 32dp tall with dark text; otherwise they wrap their width, fill the parent's height and keep a
 * 10dp end margin, with grey text.
 */
package com.dorterio.woyingzc.ui.detail.course.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemDialogServiceViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.BasicServiceBean

class BasicServiceAdapter(private val check: Boolean) :
    BasicAdapter<BasicServiceBean, ItemDialogServiceViewBinding>() {
    override fun convert(
        binding: ItemDialogServiceViewBinding,
        item: BasicServiceBean,
        position: Int
    ) {
        binding.tvItemService.text = item.title

        // The cast assumes the root sits in a RecyclerView, and the edited params are reassigned
        // so the new size takes effect.
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams

        if (check) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ConvertUtils.dp2px(32f)
            binding.root.layoutParams = layoutParams

            binding.ivCheckIcon.setImageResource(R.drawable.icon_service_check)
            binding.tvItemService.setTextColor(Color.parseColor("#333333"))
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The end margin is set only in this branch; the check branch leaves whatever margin
            // the params already hold.
            layoutParams.marginEnd = ConvertUtils.dp2px(10f)
            binding.root.layoutParams = layoutParams

            binding.tvItemService.setTextColor(Color.parseColor("#90979d"))
            binding.ivCheckIcon.setImageResource(R.drawable.icon_detail_sv)
        }
    }
}
