/*
 * Binds one choosable option as a text row, marking a checked item as selected with the yellow
 * background and an unchecked one with the choose background.
 */
package com.dorterio.woyingzc.ui.detail.course.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemChooseChildViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.ChooseAttrItemBean

class ChooseCourseAttrChildAdapter :
    BasicAdapter<ChooseAttrItemBean, ItemChooseChildViewBinding>() {
    override fun convert(
        binding: ItemChooseChildViewBinding,
        item: ChooseAttrItemBean,
        position: Int
    ) {
        if (item.checked) {
            binding.tvItemChildText.isSelected = true
            binding.tvItemChildText.setBackgroundResource(R.drawable.shape_yellow_bg)
        } else {
            binding.tvItemChildText.isSelected = false
            binding.tvItemChildText.setBackgroundResource(R.drawable.shape_choose_bg)
        }
        // Name and price are joined by two tab characters, with the ¥ sign before the price; for
        // example, name A with price 99 gives "A\t\t¥99".
        binding.tvItemChildText.text = "${item.name}\t\t¥${item.price}"
    }
}
