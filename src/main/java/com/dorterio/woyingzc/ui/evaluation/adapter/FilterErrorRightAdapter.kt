/*
 * Binds TestBean rows whose look follows item.isCheck. Checked rows show the select icon with text
 * in color_0055FF, and unchecked rows hide the icon and use color_333. Both branches set the
 * colour and the icon because row views are reused.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemSxTextViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.TestBean
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class FilterErrorRightAdapter :BasicAdapter<TestBean,ItemSxTextViewBinding>(){

    override fun convert(binding: ItemSxTextViewBinding, item: TestBean, position: Int) {
       binding.tvItemText.text = item.name
        if (item.isCheck){
            binding.tvItemText.setTextColor( context.resources.getColor(R.color.color_0055FF))
            visible(binding.ivItemSxSelect)
        }else{
            gone(binding.ivItemSxSelect)
            binding.tvItemText.setTextColor( context.resources.getColor(R.color.color_333))
        }
    }
}
