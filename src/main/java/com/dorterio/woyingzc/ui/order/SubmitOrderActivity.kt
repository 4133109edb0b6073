/*
 * Shows an order-confirmation screen: it reads the target and goods from the intent, asks
 * SubmitOrderViewModel for the order detail, and fills in the price labels and item list. A dialog
 * lets the user choose a scholarship deduction, which changes the payable amount and is sent along
 * when the order is created. Creating the order stores its orderId and starts WeChat payment. The
 * payment result comes back through WxPayCallback, which is registered in initView and removed in
 * onDestroy, and onResult then opens PaySuccessActivity with that orderId.
 */
package com.dorterio.woyingzc.ui.order

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivitySubmitOrderBinding
import com.dorterio.woyingzc.pay.PayManage
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.order.adapter.OrderInfoAdapter
import com.dorterio.woyingzc.ui.order.dialog.BursaryDialog
import com.dorterio.woyingzc.ui.order.model.SubmitOrderViewModel
import com.dorterio.woyingzc.util.CalculationUtil
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.wxapi.WxPayCallback

class SubmitOrderActivity : BaseActivity<ActivitySubmitOrderBinding>(), View.OnClickListener,
    WxPayCallback.OnCallback {
    private val orderAdapter by lazy {
        OrderInfoAdapter()
    }
    private val submitOrderViewModel: SubmitOrderViewModel by viewModels()

    //可使用助学金额
    private var useMaxScholarship = 0

    //商品总额
    private var goodsTotalPrice = "0.00"

    //助学金金额
    private var scholarship = "0.00"

    //应付总额
    private var totalMoney = "0.00"

    //使用的助学金额
    private var useScholarship = "0.00"

    /**
     * targetId, targetType, goodsList and publicCourse come from the intent and are passed
     * unchanged to both the detail request and createOrder.
     */
    private var targetId = ""

    //类型为 2 时不支持使用助学金
    private var targetType = 0

    private var goodsList = ""

    private var publicCourse = 1

    /**
     * Stays empty until createOrderLiveData delivers data, so onResult sends whatever value it
     * holds at that moment.
     */
    private var orderId = ""

    override fun initView() {
        //注册微信支付回调
        WxPayCallback.register(this)
        // A missing extra falls back to an empty string, 0, or 1 for publicCourse.
        targetId = intent.getStringExtra("targetId") ?: ""
        targetType = intent.getIntExtra("targetType", 0)
        goodsList = intent.getStringExtra("goodsList") ?: ""
        publicCourse = intent.getIntExtra("publicCourse", 1)

        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "提交订单"
        binding.tvOrderZxj.setOnClickListener(this)
        binding.tvSubmitOrder.setOnClickListener(this)
        binding.recycleOrderInfo.layoutManager = LinearLayoutManager(this)
        binding.recycleOrderInfo.adapter = orderAdapter
    }

    override fun initData() {
        //订单详情
        submitOrderViewModel.submitOrderLiveData.observe(this) {
            // If the detail data is null, the amounts keep their earlier values (initially
            // "0.00"), but the labels and the list are still refreshed from it.second.
            it.first?.let { data ->
                goodsTotalPrice = data.totalPrice
                useMaxScholarship = data.useMaxScholarship
                scholarship = data.scholarship
                // The scholarship row is clickable only when the amount is non-empty and above
                // zero and targetType is not 2; for example "0.00" shows the no-scholarship text.
                if (!TextUtils.isEmpty(scholarship) && scholarship.toDouble() > 0) {
                    if (targetType == 2) {
                        binding.tvOrderZxj.text = "暂不支持使用助学金"
                        binding.tvOrderZxj.isClickable = false
                    } else {
                        binding.tvOrderZxj.text = "不使用助学金"
                        binding.tvOrderZxj.isClickable = true
                    }
                } else {
                    binding.tvOrderZxj.text = "暂无助学金"
                    binding.tvOrderZxj.isClickable = false
                }
            }
            // All three labels start at the goods total, and only the dialog later changes the
            // last two.
            binding.tvPriceTotal.text = "¥$goodsTotalPrice"
            binding.tvOrderMoney.text = "¥$goodsTotalPrice"
            binding.tvOrderTotalMoney.text = "¥$goodsTotalPrice"
            orderAdapter.setList(it.second)
        }
        //创建订单
        submitOrderViewModel.createOrderLiveData.observe(this) {
            it.first?.let { msg ->
                tipWarning(msg)
            }
            // Payment starts only when order data is present; a message alone just shows a
            // warning.
            it.second?.let { data ->
                orderId = data.orderId

                // orderId is set before payment starts so that onResult can forward it.
                PayManage.wechatPay(this, data.payData)
            }
        }
        // The request is sent after both observers are attached, so its results reach them.
        submitOrderViewModel.getOrderDetailData(targetId, targetType, goodsList, publicCourse)
    }

    override fun onClick(v: View) {
        //选择助学金
        if (v == binding.tvOrderZxj) {
            BursaryDialog.show(this, useMaxScholarship, scholarship) {
                // An empty choice means no scholarship, so the payable amount goes back to the
                // goods total.
                if (TextUtils.isEmpty(it)) {
                    useScholarship = "0.00"
                    binding.tvOrderZxj.text = "不使用助学金"
                    binding.tvOrderZxj.setTextColor(resources.getColor(R.color.color_68737D))
                    totalMoney = goodsTotalPrice
                } else {
                    useScholarship = it
                    //应付总额
                    totalMoney = CalculationUtil.sub(goodsTotalPrice, it)
                    binding.tvOrderZxj.text = "-¥$it"
                    binding.tvOrderZxj.setTextColor(resources.getColor(R.color.color_EE8317))
                }
                binding.tvOrderMoney.text = "¥$totalMoney"
                binding.tvOrderTotalMoney.text = "¥$totalMoney"
            }
        } else if (v == binding.tvSubmitOrder) {
            // Sends the last chosen amount, which is "0.00" if the dialog was never confirmed.
            submitOrderViewModel.createOrder(
                targetId,
                targetType,
                goodsList,
                publicCourse,
                useScholarship
            )
        }
    }

    override fun onResult(isSuccess: Boolean) {
        // Opened for both success and failure; the status flag tells the next screen which one
        // happened.
        ActivityUtils.startActivity(
            bundleOf("status" to isSuccess, "orderId" to orderId, "publicCourse" to publicCourse),
            PaySuccessActivity::class.java
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops WxPayCallback from holding or calling back this destroyed activity.
        WxPayCallback.remove(this)
    }
}
