/*
 * Binds category names in a list where only the row at currentPosition gets a white background and
 * every other row a grey one. The select icon is always hidden.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemSxTextViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.ClassifyBean
import com.dorterio.woyingzc.util.gone

class FilterErrorLeftAdapter :BasicAdapter<ClassifyBean,ItemSxTextViewBinding>(){
    /**
     * The value -1 matches no row, so no row is highlighted until setSelectPosition runs.
     */
    private var currentPosition = -1
    override fun convert(binding: ItemSxTextViewBinding, item: ClassifyBean, position: Int) {
        binding.tvItemText.text= item.name
        gone(binding.ivItemSxSelect)
        if (currentPosition==position){
            binding.root.setBackgroundResource(R.color.white)
        }else{
            binding.root.setBackgroundResource(R.color.color_F0F3F5)
        }


    }

    fun setSelectPosition(position: Int) {
        this.currentPosition = position
        notifyDataSetChanged()
    }
}
