/*
 * Shows one order's details and lets the user pay or cancel it while payment is still open. The
 * order id and publicCourse come from the launching intent and are passed to OrderViewModel; each
 * detail it emits is drawn into the status, number, time, price and item views. While status is 1,
 * a countdown shows the time left and reloads the detail when it ends. The bottom bar starts
 * WeChat payment through PayManage, with the result coming back via WxPayCallback, or cancels the
 * order and then reloads. Closing always returns RESULT_OK with a refresh flag.
 */
package com.dorterio.woyingzc.ui.order

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityOrderDetailBinding
import com.dorterio.woyingzc.pay.PayManage
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.MyServicesDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.service.ServicesDetailActivity
import com.dorterio.woyingzc.ui.order.adapter.OrderInfoAdapter
import com.dorterio.woyingzc.ui.order.model.OrderViewModel
import com.dorterio.woyingzc.util.SpannableHelper
import com.dorterio.woyingzc.util.TimeConvertUtil
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipSuccess
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.dorterio.woyingzc.wxapi.WxPayCallback
import timber.log.Timber

/**
 * 订单详情页
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>(), View.OnClickListener,
    WxPayCallback.OnCallback {

    /**
     * Holds at most one running countdown; it is replaced on each status-1 detail and cancelled on
     * any other status and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Sent with every detail request and with payment; it starts from the intent but is
     * overwritten by the first item's publicCourse whenever the detail has items, so later reloads
     * and payment use the item's value.
     */
    private var publicCourse = 0
    /**
     * Left as "" when the intent has no orderId extra, and passed on to the view model unchanged.
     */
    private var orderId: String = ""
    private val orderViewModel: OrderViewModel by viewModels()

    private val orderAdapter: OrderInfoAdapter by lazy {
        OrderInfoAdapter()
    }

    override fun isInitTitleBarColor(): Boolean {
        return false
    }

    override fun initView() {
        orderId = intent.getStringExtra("orderId") ?: ""
        publicCourse = intent.getIntExtra("publicCourse", 0)
        Timber.e("xyz==订单详情=initView=$orderId===$publicCourse")
        binding.ivClose.clickFinish()
        binding.recycleOrderInfo.layoutManager = LinearLayoutManager(this)
        binding.recycleOrderInfo.adapter = orderAdapter
        // The pair's first value is a message shown as a warning when non-empty; a null second
        // value skips all rendering.
        orderViewModel.orderInfoLiveData.observe(this) {
            if (!TextUtils.isEmpty(it.first)) {
                tipWarning(it.first)
            }
            it.second?.let { data ->
                // Any other status ends the payment window: the countdown stops and the pay and
                // cancel bar is hidden.
                if (data.status != 1) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                    binding.includeBottomOrder.root.gone()
                }
                when (data.status) {
                    1 -> {
                        binding.tvOrderStatus.text = "待付款"
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_order_wait_pay)
                        // Cancelling first stops repeated status-1 details, such as the reload
                        // from onFinish, from leaving two timers writing to tvOrderTime.
                        countDownTimer?.let { timer ->
                            timer.cancel()
                            countDownTimer = null
                        }
                        // countDownTime is treated as seconds and turned into the milliseconds
                        // CountDownTimer expects, e.g. 900 becomes 900000 ms, 15 minutes.
                        countDownTimer = countDownTimer(data.countDownTime * 1000)
                        countDownTimer?.start()
                        binding.includeBottomOrder.root.visible()
                    }

                    2 -> {
                        binding.tvOrderStatus.text = "已付款"
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_order_paid)
                    }

                    3 -> {
                        binding.tvOrderStatus.text = "分期中"
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_order_cancel)
                    }

                    4 -> {
                        binding.tvOrderStatus.text = "已取消"
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_order_cancel)
                    }

                    5 -> {
                        binding.tvOrderStatus.text = "已退款"
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_order_cancel)
                    }

                    6 -> {
                        binding.tvOrderStatus.text = "已过期"
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_order_cancel)
                    }
                }
                binding.tvOrderNum.text = SpannableHelper.Builder()
                    .text("订单编号: ").color(resources.getColor(R.color.color_68737D))
                    .text(data.sn).color(resources.getColor(R.color.color_333))
                    .build()
                binding.tvOrderBuyTime.text = SpannableHelper.Builder()
                    .text("下单时间: ").color(resources.getColor(R.color.color_68737D))
                    .text(
                        TimeUtils.millis2String(data.createTime.toLong() * 1000)
                    ).color(resources.getColor(R.color.color_333))
                    .build()
                binding.tvOrderPrice.text = "¥${data.totalPrice}"
                binding.tvOrderZxj.text = "-¥${data.scholarshipMoney}"
                binding.tvOrderMoney.text = "¥${data.finalPayment}"
                // Kept for the pay button; it stays "" until the first detail arrives.
                sn = data.sn
                data.itemList?.apply {
                    if (this.isNotEmpty()) {
                        // A null publicCourse falls back to "0", giving 0; text that is not a
                        // number makes toInt throw.
                        publicCourse = (this[0].publicCourse ?: "0").toInt()
                        orderAdapter.setList(this)
                    }
                }
            }
        }
        // Type "1" is opened by itemId as a course, any other type by relId as a service; joined
        // "1" picks the "My" detail page, otherwise the general detail page; a null publicCourse
        // is passed as null.
        orderAdapter.setOnItemClick {
            if (TextUtils.equals(it.type, "1")) {
                if (TextUtils.equals(it.joined, "1")) {//已报名课程
                    ActivityUtils.startActivity(
                        bundleOf(
                            "courseId" to it.itemId,
                            "publicCourse" to it.publicCourse?.toInt()
                        ),
                        MyCourseDetailActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(
                        bundleOf(
                            "courseId" to it.itemId,
                            "publicCourse" to it.publicCourse?.toInt()
                        ),
                        CourseDetailActivity::class.java
                    )
                }
            } else {
                if (TextUtils.equals(it.joined, "1")) {
                    ActivityUtils.startActivity(
                        bundleOf(
                            "serviceId" to it.relId,
                            "publicCourse" to it.publicCourse?.toInt()
                        ),
                        MyServicesDetailActivity::class.java
                    )
                } else {
                    ActivityUtils.startActivity(
                        bundleOf(
                            "serviceId" to it.relId,
                            "publicCourse" to it.publicCourse?.toInt()
                        ),
                        ServicesDetailActivity::class.java
                    )
                }
            }
        }
    }

    override fun initData() {
        // The pair holds a success flag and a message; after a successful cancel the reload brings
        // a status other than 1, which stops the timer and hides the bottom bar.
        orderViewModel.cancelOrderLiveData.observe(this) {
            if (it.first) {
                tipSuccess(it.second)
                orderViewModel.getOrderDetailData(orderId, publicCourse)
            } else {
                tipWarning(it.second)
            }
        }
        binding.includeBottomOrder.tvPay.setOnClickListener(this)
        binding.includeBottomOrder.tvCancelOrder.setOnClickListener(this)
        // First load; the same request also runs when the countdown ends, after a cancel succeeds
        // and on a new intent.
        orderViewModel.getOrderDetailData(orderId, publicCourse)
    }

    /**
     * Ticks once a second with the milliseconds left; onFinish reloads rather than changing the
     * screen itself, so the status shown after expiry comes from the view model's data.
     */
    private fun countDownTimer(time: Long): CountDownTimer {
        return object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvOrderTime.text =
                    TimeConvertUtil.millisecondsConvertToHMS("", millisUntilFinished)
            }

            override fun onFinish() {
                orderViewModel.getOrderDetailData(orderId, publicCourse)
            }
        }
    }

    /**
     * Order number from the latest detail, used as the payment reference.
     */
    private var sn = ""

    override fun onClick(v: View) {
        if (v == binding.includeBottomOrder.tvCancelOrder) {
            orderViewModel.cancelOrderDetail(orderId)
        } else if (v == binding.includeBottomOrder.tvPay) {
            // Registering before the payment call is what lets onResult reach this screen;
            // onResult removes it again.
            WxPayCallback.register(this)
            PayManage.getWechatPayInfo(this, publicCourse, sn)
        }
    }

    /**
     * Opens PaySuccessActivity for both outcomes, passing the flag as "status", then unregisters,
     * so each pay tap yields one result.
     */
    override fun onResult(isSuccess: Boolean) {
        ActivityUtils.startActivity(
            bundleOf(
                "status" to isSuccess,
                "orderId" to orderId,
                "publicCourse" to publicCourse
            ),
            PaySuccessActivity::class.java
        )
        WxPayCallback.remove(this)
    }

    /**
     * When the activity is reused, the new intent replaces both orderId and publicCourse and the
     * detail is reloaded for them.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        orderId = intent.getStringExtra("orderId") ?: ""
        publicCourse = intent.getIntExtra("publicCourse", 0)
        orderViewModel.getOrderDetailData(orderId, publicCourse)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding and onFinish from reloading after
        // the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * The refresh flag is set on every close, whether or not the order changed, so the caller can
     * reload its list.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("activity_result_refresh_data", true)
        setResult(RESULT_OK, intent)
        super.finish()
    }

}
