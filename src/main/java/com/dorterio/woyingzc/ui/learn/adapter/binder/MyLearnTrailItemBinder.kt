/*
 * Renders one trail entry as a row of a grouped card: the lesson name, a time label, and connector
 * views plus a background chosen by where the row sits in its group.
 */
package com.dorterio.woyingzc.ui.learn.adapter.binder

import com.blankj.utilcode.util.TimeUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemLearnTrailBinding
import com.dorterio.woyingzc.ui.base.BasicItemBinder
import com.dorterio.woyingzc.ui.learn.bean.LearnTrialBean
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.invisible
import com.dorterio.woyingzc.util.visible

class MyLearnTrailItemBinder : BasicItemBinder<LearnTrialBean, ItemLearnTrailBinding>() {

    override fun convert(binding: ItemLearnTrailBinding, data: LearnTrialBean, position: Int) {
        binding.tvTrailContent.text = data.lessonName
        // createdTime is read as seconds and multiplied by 1000 to get milliseconds; "90" becomes
        // 90000 ms, then formats as month-day hour:minute. A non-numeric string throws
        // NumberFormatException.
        val dateTime = TimeUtils.millis2String(data.createdTime.toLong() * 1000, "MM-dd HH:mm")
        binding.tvItemTrailTime.text = dateTime
        // Top rows get rounded top corners, middle rows a plain white background with view1
        // removed from layout, and bottom rows rounded bottom corners with view2 hidden but still
        // taking space.
        when(data.position){
            LearnTrialBean.POS_TOP->{
                binding.view1.visible()
                binding.view2.visible()
                binding.ivItemTrailBg.setBackgroundResource(R.drawable.shape_white_top_10)
            }
            LearnTrialBean.POS_MIDDLE->{
                binding.view1.gone()
                binding.view2.visible()
                binding.ivItemTrailBg.setBackgroundResource(R.color.white)
            }
            LearnTrialBean.POS_BOTTOM->{
                binding.view2.invisible()
                binding.ivItemTrailBg.setBackgroundResource(R.drawable.shape_white_bottom_10)
            }
        }

    }
}
