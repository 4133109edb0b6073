package com.dorterio.woyingzc.ui.detail.course.adapter

import com.dorterio.woyingzc.databinding.ItemChooseClassViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.ChooseAttrTitleBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * callback gets an item's price and its checked state after a tap: the tapped item's and, in
 * single choice, those of the items the tap clears.
 */
class ChooseCourseAttrAdapter(
    var callback: (price: String, choose: Boolean) -> Unit
) : BasicAdapter<ChooseAttrTitleBean, ItemChooseClassViewBinding>() {
    override fun convert(
        binding: ItemChooseClassViewBinding,
        item: ChooseAttrTitleBean,
        position: Int
    ) {
        binding.tvItemTitle.text = item.title

        /**
         * flex 控件
         * flexDirection 元素主轴的对齐方式
         * flexWrap 不足换行
         * justifyContent 对齐
         */
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START

        /**
         * 创建 adapter
         */
        val chooseAttrAdapter = ChooseCourseAttrChildAdapter()
        // A fresh flex layout manager and child adapter are built on every bind of the group.
        binding.rvItemChild.layoutManager = layoutManager
        binding.rvItemChild.adapter = chooseAttrAdapter

        chooseAttrAdapter.setList(item.itemList)

        chooseAttrAdapter.setOnItemClick {
            // Single choice: tapping the checked item unchecks it, and tapping another checks it
            // and clears the rest, so at most one stays checked. A cleared item reports its price
            // removed.
            if (item.singleChoice) {
                item.itemList.forEach { xt ->
                    if (it.id == xt.id) {
                        xt.checked = !xt.checked
                    } else if (xt.checked) {
                        xt.checked = false
                        callback.invoke(xt.price, false)
                    }
                }
            } else {
                it.checked = !it.checked
            }

            callback.invoke(it.price, it.checked)
            // The whole child list is redrawn because one single-choice tap can change several
            // items.
            chooseAttrAdapter.notifyDataSetChanged()
        }
    }
}
