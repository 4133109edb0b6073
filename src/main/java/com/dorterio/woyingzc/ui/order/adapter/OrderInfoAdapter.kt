/*
 * Binds each course item of an order into a nested row: a rounded cover image, the title, the
 * lesson count with a 课时 suffix, and the price prefixed with ¥.
 */
package com.dorterio.woyingzc.ui.order.adapter

import android.text.TextUtils
import com.dorterio.woyingzc.databinding.ItemOrderInfoViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.order.bean.BindItem
import com.dorterio.woyingzc.util.loadRoundedCorners

class OrderInfoAdapter : BasicAdapter<BindItem, ItemOrderInfoViewBinding>() {
    override fun convert(binding: ItemOrderInfoViewBinding, item: BindItem, position: Int) {
        binding.ivItemOrderBg.loadRoundedCorners(item.picture, 10)
        binding.tvItemOrderTitle.text = item.title
        // A null or empty lesson count shows as 0课时 rather than a bare suffix.
        val lessonsNum = if (TextUtils.isEmpty(item.lessonNum)) "0" else item.lessonNum
        binding.tvItemOrderNum.text = "${lessonsNum}课时"
        binding.tvItemOrderPrice.text = "¥${item.price}"

    }

}
