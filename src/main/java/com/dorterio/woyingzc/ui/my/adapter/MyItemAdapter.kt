/*
 * Binds each MyItem to one row of the ItemMyView layout, putting its icon into the image view and
 * its name into the text view.
 */
package com.dorterio.woyingzc.ui.my.adapter

import com.dorterio.woyingzc.databinding.ItemMyViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.my.bean.MyItem
import com.dorterio.woyingzc.util.load

class MyItemAdapter :  BasicAdapter<MyItem, ItemMyViewBinding>() {


    override fun convert(binding: ItemMyViewBinding, item: MyItem, position: Int) {
        binding.ivItemMyIcon.load(item.icon)
        binding.tvItemMyText.text = item.name
    }
}
