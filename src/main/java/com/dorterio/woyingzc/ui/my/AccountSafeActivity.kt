/*
 * Shows the account security menu, where changing the phone number and setting the password both
 * lead to SecurityVerificationActivity. The two are told apart only by the integer "type" extra
 * taken from TYPE. The activity itself is the click listener for both rows and dispatches in
 * onClick.
 */
package com.dorterio.woyingzc.ui.my

import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.ActivityAccountSafeBinding
import com.dorterio.woyingzc.func.TYPE
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.safe.SecurityVerificationActivity
import com.dorterio.woyingzc.util.clickFinish

/**
 * @description 账户安全
 */
class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding>(), View.OnClickListener {

    override fun initView() {
        binding.headerTitle.tvCenter.text = "账号安全"
        binding.headerTitle.ivClose.clickFinish()
        binding.tvUpdatePhone.setOnClickListener(this)
        binding.tvSetPwd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matching is by the view passed in, so a click from any view other than these two rows
        // does nothing.
        when (v) {
            binding.tvSetPwd -> {
                ActivityUtils.startActivity(
                    bundleOf("type" to TYPE.UPDATE_PWD.number),
                    SecurityVerificationActivity::class.java
                )
            }
            binding.tvUpdatePhone -> {
                ActivityUtils.startActivity(
                    bundleOf("type" to TYPE.UPDATE_PHONE.number),
                    SecurityVerificationActivity::class.java
                )
            }
        }
    }

    override fun initData() {

    }
}
