/*
 * Shows the user's orders for one list type as a paged list, with pull-to-refresh, load-more, a
 * per-row countdown, cancel and WeChat pay. The ViewModel posts (RL state, order list) pairs to
 * orderLiveData. Its observer stops the countdown, updates the refresh layout and adapter, then
 * re-arms the countdown through trackCountDown. A cancel, whether tapped or caused by an expired
 * countdown, first stores currentPosition so the cancelOrderLiveData observer can update that row.
 * Pay registers this fragment with WxPayCallback before the request, and onResult unregisters it
 * after opening the result screen.
 */
package com.dorterio.woyingzc.ui.order

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.EmptyViewBinding
import com.dorterio.woyingzc.databinding.FragmentOrderBinding
import com.dorterio.woyingzc.func.RL
import com.dorterio.woyingzc.pay.PayManage
import com.dorterio.woyingzc.ui.base.BaseFragment
import com.dorterio.woyingzc.ui.order.adapter.CountTimePayload
import com.dorterio.woyingzc.ui.order.adapter.OrderAdapter
import com.dorterio.woyingzc.ui.order.model.OrderViewModel
import com.dorterio.woyingzc.util.tipSuccess
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.wxapi.WxPayCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class OrderFragment : BaseFragment<FragmentOrderBinding>(),
    OnRefreshLoadMoreListener,
    WxPayCallback.OnCallback {
    private val orderViewModel: OrderViewModel by viewModels()
    private val orderAdapter: OrderAdapter by lazy { OrderAdapter() }
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Never changes, so getOrderListData always asks for page 1; later pages come only through
     * loadMore, which is given just the type.
     */
    private val page = 1
    /**
     * Read from the "type" argument; when it is 1, a cancelled order is removed from the list
     * instead of redrawn in place.
     */
    private var type = 0

    //是否是公开课
    private var publicCourse = 0
    /**
     * Set together with publicCourse when pay is tapped, so onResult can pass both on after the
     * WeChat callback arrives.
     */
    private var orderId = ""

    //当前取消订单的位置
    var currentPosition = -1

    /**
     * Tied to the fragment's lifecycle. The same timer is re-armed on every list update and after
     * every cancel.
     */
    private val orderCountDown: OrderCountDown by lazy {
        OrderCountDown(lifecycle)
    }

    override fun initView() {
        // A missing argument gives 0.
        type = arguments?.getInt("type") ?: 0
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.data?.getBooleanExtra("activity_result_refresh_data", false) == true) {
                orderViewModel.getOrderListData(page, type)
            }
        }
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = orderAdapter
        orderViewModel.orderLiveData.observe(this) {
            // Stopped before the adapter data changes, so timer callbacks never index rows that
            // are being replaced; trackCountDown re-arms it after the update.
            orderCountDown.cancel()
            when (it.first) {
                RL.REFRESH -> {
                    binding.recycleView.scrollToPosition(0)
                    binding.refreshLayout.finishRefresh()
                    // toMutableList gives the adapter its own mutable copy, separate from the list
                    // held by the LiveData.
                    orderAdapter.setNewInstance(it.second.toMutableList())
                }

                RL.LOAD_MORE -> {
                    binding.refreshLayout.finishLoadMore()
                    orderAdapter.addData(it.second)
                }

                RL.REFRESH_END -> {
                    binding.recycleView.scrollToPosition(0)
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    orderAdapter.setNewInstance(it.second.toMutableList())
                }

                RL.LOAD_MORE_END -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    orderAdapter.addData(it.second)
                }

                else -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    tipWarning(this@OrderFragment, "请求失败！")
                }
            }
            trackCountDown()
            // The empty view is set only when no rows remain, so a failed request keeps any rows
            // already shown.
            if (orderAdapter.data.isEmpty()) {
                val emptyItemViewBinding =
                    EmptyViewBinding.inflate(LayoutInflater.from(requireContext()))
                emptyItemViewBinding.ivEmptyImg.setImageResource(R.drawable.icon_order_empty)
                emptyItemViewBinding.tvEmptyText.text = "暂无订单"
                orderAdapter.setEmptyView(emptyItemViewBinding.root)
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        orderAdapter.setOnItemClick {
            // A blank publicCourse becomes 0, and "1" becomes 1.
            val publicCourse = if (!TextUtils.isEmpty(it.publicCourse)) it.publicCourse.toInt() else 0
            val bundle = bundleOf("orderId" to it.orderId, "publicCourse" to publicCourse)
            val intent = Intent(requireContext(), OrderDetailActivity::class.java)
            intent.putExtras(bundle)
            resultLauncher.launch(intent)
        }
        // The child click listener fires only for views registered here.
        orderAdapter.addChildClickViewIds(R.id.tv_item_cancel, R.id.tv_item_pay)
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            val orderData = orderAdapter.data[position]
            if (view.id == R.id.tv_item_cancel) {
                currentPosition = position
                orderViewModel.cancelOrderDetail(orderData.orderId)
            } else {
                publicCourse = if (!TextUtils.isEmpty(orderData.publicCourse)) orderData.publicCourse.toInt() else 0
                orderId = orderData.orderId
                //去支付
                WxPayCallback.register(this)
                PayManage.getWechatPayInfo(requireContext(), publicCourse, orderData.sn)
            }
        }
        orderViewModel.getOrderListData(page, type)
    }

    override fun initData() {
        orderViewModel.cancelOrderLiveData.observe(this) {
            if (it.first) {
                tipSuccess(this, it.second)
                if (type == 1) {
                    // -1 means no row is waiting for a cancel result, so the result changes no
                    // row.
                    if (currentPosition != -1) {
                        orderAdapter.data[currentPosition].status = 4
                        orderAdapter.removeAt(currentPosition)
                    }
                } else {
                    if (currentPosition != -1) {
                        orderAdapter.data[currentPosition].status = 4
                        orderAdapter.notifyItemChanged(currentPosition)
                    }
                }
                // The rows moved or the order left status 1, so the count-down re-tracks.
                trackCountDown()
            } else {
                tipWarning(this, it.second)
            }
        }
        orderViewModel.getOrderListData(page, type)
    }

    /**
     * Re-tracks after a list change. When an order's countdown expires, its row is marked status 4
     * and the cancel request is sent. currentPosition lets the cancel result update that row.
     */
    private fun trackCountDown() {
        // While time remains, the CountTimePayload partial update redraws only the time on that
        // row.
        orderCountDown.track(orderAdapter.data) { isExpired, position, time ->
            if (isExpired.not()) {
                orderAdapter.notifyItemChanged(position, CountTimePayload(time))
            } else {
                currentPosition = position
                orderAdapter.data[position].status = 4
                orderAdapter.notifyItemChanged(position)
                orderViewModel.cancelOrderDetail(orderAdapter.data[position].orderId)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        orderViewModel.refreshList(type)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        orderViewModel.loadMore(type)
    }

    /**
     * The bundle keys match the extras that PaySuccessActivity reads. Removing the callback keeps
     * later pay results from reaching this fragment.
     */
    override fun onResult(isSuccess: Boolean) {
        ActivityUtils.startActivity(
            bundleOf(
                "status" to isSuccess,
                "orderId" to orderId,
                "publicCourse" to publicCourse
            ), PaySuccessActivity::class.java
        )
        WxPayCallback.remove(this)
    }
}
