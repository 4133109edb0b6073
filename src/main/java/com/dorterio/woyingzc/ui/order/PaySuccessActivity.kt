/*
 * Shows the result of a payment, chosen by the boolean "status" extra, and stores the orderId and
 * publicCourse extras. Success offers home and order detail, while failure offers only order
 * detail through both buttons. Each button that opens detail passes the stored ids and finishes
 * this screen.
 */
package com.dorterio.woyingzc.ui.order

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityPaySuccessBinding
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible

class PaySuccessActivity : BaseActivity<ActivityPaySuccessBinding>(), View.OnClickListener {
    private var orderId = ""
    private var publicCourse = 0
    override fun initView() {
        binding.headerTitle.ivClose.clickFinish()
        // A missing extra is treated as a failed payment.
        val status = intent.getBooleanExtra("status", false)
        if (status) {
            binding.headerTitle.tvCenter.text = "支付成功"
            binding.tvReplyPay.gone()
            binding.tvPayStatus.text = "支付成功"
            binding.ivPayStatus.setImageResource(R.drawable.icon_pay_success)
            // This label also decides the button's action in onClick, so the text here and the
            // comparison there must change together.
            binding.tvGoIndex.text = "回到首页"
            binding.tvPay.text = "查看详情"
        } else {
            binding.headerTitle.tvCenter.text = "支付失败"
            binding.tvReplyPay.visible()
            binding.tvPayStatus.text = "支付失败"
            binding.ivPayStatus.setImageResource(R.drawable.icon_pay_fail)
            binding.tvGoIndex.text = "查看详情"
            binding.tvPay.text = "去支付"
        }
        binding.tvGoIndex.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
    }

    override fun initData() {
        // Missing extras fall back to "" and 0.
        orderId = intent.getStringExtra("orderId") ?: ""
        publicCourse = intent.getIntExtra("publicCourse", 0)
    }

    override fun onClick(v: View) {
        if (v == binding.tvGoIndex) {
            // On success the label is "回到首页" and the button goes home; on failure it shows another
            // label and opens order detail.
            val isHome =
                TextUtils.equals(binding.tvGoIndex.text.toString(), "回到首页")
            if (isHome) {
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            } else {
                gotoOrder()
            }
        } else if (v == binding.tvPay) {
            // Opens order detail in both states, even when its label says "去支付" (go to pay).
            gotoOrder()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the ids are read again here; the status texts set in initView are left as they
        // were.
        orderId = intent.getStringExtra("orderId") ?: ""
        publicCourse = intent.getIntExtra("publicCourse", 0)
    }

    private fun gotoOrder() {
        val bundle = bundleOf("orderId" to orderId, "publicCourse" to publicCourse)
        ActivityUtils.startActivity(bundle, OrderDetailActivity::class.java)
        // Finishing removes this screen from the back stack behind the detail screen.
        finish()
    }

}
