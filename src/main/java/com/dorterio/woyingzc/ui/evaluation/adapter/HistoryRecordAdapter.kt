/*
 * Binds history records with the paper name and labelled begin and end times. The constructor's
 * type picks the row icon: icon_que_history for 0, icon_collect for 1 and icon_error for 2.
 */
package com.dorterio.woyingzc.ui.evaluation.adapter

import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemQueHistoryViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.evaluation.bean.HistoryRecordListBean

class HistoryRecordAdapter(private val type:Int): BasicAdapter<HistoryRecordListBean, ItemQueHistoryViewBinding>() {
    override fun convert(binding: ItemQueHistoryViewBinding, item: HistoryRecordListBean, position: Int) {
            binding.run {
                when(type){
                    0->{ivItemLogo.setImageResource(R.drawable.icon_que_history)}
                    1->{ivItemLogo.setImageResource(R.drawable.icon_collect)}
                    2->{ivItemLogo.setImageResource(R.drawable.icon_error)}
                }
                tvItemTitle.text = item.paperName
                tvItemStartTime.text = "开始时间：${item.beginTime}"
                tvItemEndTime.text = "结束时间：${item.endTime}"
            }

    }
}
