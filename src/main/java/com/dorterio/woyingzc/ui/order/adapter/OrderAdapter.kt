/*
 * Binds each order row. A full bind sets the order number, a nested list of the order's items, and
 * the status label and its color. A partial update carrying CountTimePayload only rewrites the
 * countdown digits. Status 1 is the only state that shows the cancel and pay buttons and the
 * countdown block, and clicks inside the nested list are forwarded as clicks on the outer order
 * row.
 */
package com.dorterio.woyingzc.ui.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ItemOrderPayViewBinding
import com.dorterio.woyingzc.ui.base.BasicAdapter
import com.dorterio.woyingzc.ui.order.bean.OrderData
import com.dorterio.woyingzc.util.TimeConvertUtil
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class OrderAdapter : BasicAdapter<OrderData, ItemOrderPayViewBinding>() {
    override fun convert(
        binding: ItemOrderPayViewBinding,
        item: OrderData,
        position: Int,
        payloads: List<Any>
    ) {
        // An empty payload list means a full rebind, which goes to the base adapter; a non-empty
        // list comes from a payload notify and skips all layout work.
        if (payloads.isEmpty()) {
            super.convert(binding, item, position, payloads)
        } else {
            // Partial update: only refresh the countdown
            payloads.map { it as CountTimePayload }.forEach {
                // Every payload is cast to CountTimePayload, so notifying with any other payload
                // type throws; only the hour, minute and second texts change.
                setCountTime(binding, it.countTime)
            }
        }
    }

    override fun convert(binding: ItemOrderPayViewBinding, item: OrderData, position: Int) {
        binding.tvItemOrderNum.text = "订单编号：${item.sn}"

        // A fresh inner adapter is built on every bind, so its click lambda captures this row's
        // position and item at bind time.
        val adapter = OrderInfoAdapter()
        adapter.setOnItemClick {
            performOnItemClick(position, item)
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            this@apply.adapter = adapter
        }
        // When bindItem is null, the new inner adapter is given no list.
        if (item.bindItem != null) adapter.setList(item.bindItem)

        // The status label's right margin is 5dp when the pay and cancel buttons sit beside it and
        // 15dp when they are hidden; the cast needs the label's layout params to be margin params.
        if (item.status == 1) {
            binding.viewOrderLine2.visible()
            binding.tvItemCancel.visible()
            binding.tvItemPay.visible()
            binding.includeItemOrderTime.root.visible()
            binding.tvItemOrderStatus.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = ConvertUtils.dp2px(5f)
                it.layoutParams = params
            }
        } else {
            binding.viewOrderLine2.gone()
            binding.tvItemCancel.gone()
            binding.tvItemPay.gone()
            binding.includeItemOrderTime.root.gone()
            binding.tvItemOrderStatus.let {
                val params = it.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = ConvertUtils.dp2px(15f)
                it.layoutParams = params
            }
        }

        // Only status 1 fills the countdown on a full bind; later ticks arrive through
        // CountTimePayload.
        when (item.status) {
            1 -> {
                binding.tvItemOrderStatus.text = "待付款"
                binding.tvItemOrderStatus.setTextColor(context.resources.getColor(R.color.color_E51C1C))
                setCountTime(binding, item.countDownTime)
            }
            2 -> {
                binding.tvItemOrderStatus.text = "已付款"
                binding.tvItemOrderStatus.setTextColor(context.resources.getColor(R.color.color_0055FF))
            }
            3 -> {
                binding.tvItemOrderStatus.text = "分期中"
                binding.tvItemOrderStatus.setTextColor(context.resources.getColor(R.color.color_BCC3C8))
            }
            4 -> {
                binding.tvItemOrderStatus.text = "已取消"
                binding.tvItemOrderStatus.setTextColor(context.resources.getColor(R.color.color_BCC3C8))
            }
            5 -> {
                binding.tvItemOrderStatus.text = "已退款"
                binding.tvItemOrderStatus.setTextColor(context.resources.getColor(R.color.color_BCC3C8))
            }
            6 -> {
                binding.tvItemOrderStatus.text = "已过期"
                binding.tvItemOrderStatus.setTextColor(context.resources.getColor(R.color.color_BCC3C8))
            }
        }
    }

    private fun setCountTime(binding: ItemOrderPayViewBinding, countTime: Long) {
        // The formatted time is split on colons and read as exactly three parts, so a string such
        // as 01:05:09 gives hours 01, minutes 05 and seconds 09.
        val times = TimeConvertUtil.millisecondsConvertToHMS(":", countTime).split(":")
        binding.includeItemOrderTime.tvOrderH.text = times[0]
        binding.includeItemOrderTime.tvOrderM.text = times[1]
        binding.includeItemOrderTime.tvOrderS.text = times[2]
    }
}
