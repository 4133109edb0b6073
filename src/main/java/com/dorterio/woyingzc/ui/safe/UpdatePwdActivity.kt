/*
 * Handles the last step of the password-change flow. It takes the phone and code forwarded by
 * SecurityVerificationActivity, checks the new password and its confirmation, and sends all three
 * to SafeVerViewModel.resetPwd. On success it closes itself and the verification screen below it.
 */
package com.dorterio.woyingzc.ui.safe

import android.text.TextUtils
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityUpdatePwdBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning

/**
 * 密码设置 页面
 */
class UpdatePwdActivity : BaseActivity<ActivityUpdatePwdBinding>() {

    private var phone = ""
    private var code = ""

    private val safeVerViewModel by viewModels<SafeVerViewModel>()

    override fun initView() {
        // Missing extras become empty strings and are passed to resetPwd unchanged.
        phone = intent.getStringExtra("phone") ?: ""
        code = intent.getStringExtra("code") ?: ""

        binding.headerTitle.ivClose.clickFinish()
        binding.headerTitle.tvCenter.text = "密码修改"

        safeVerViewModel.safeVerLiveData.observe(this) {
            tipWarning(this, it.second)
            if (it.first) {
                finish()
                // SecurityVerificationActivity did not finish when it opened this screen, so it is
                // closed here as well.
                ActivityUtils.finishActivity(SecurityVerificationActivity::class.java)
            }
        }
    }

    override fun initData() {
        binding.btnOk.setOnClickListener {
            // The fields keep the ids etRegisterTel and etRegisterCode but hold the password and
            // its confirmation.
            val pwd = binding.etRegisterTel.text.toString()
            val confirmPwd = binding.etRegisterCode.text.toString()
            if (TextUtils.isEmpty(pwd)) {
                tipWarning(this, resources.getString(R.string.login_pwd_hint))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(confirmPwd)) {
                tipWarning(this, resources.getString(R.string.login_confirm_pwd_hint))
                return@setOnClickListener
            }
            // The checks run in order: empty password, empty confirmation, then mismatch. The
            // first one that fails shows its warning and stops the request.
            if (!TextUtils.equals(pwd, confirmPwd)) {
                tipWarning(this, resources.getString(R.string.login_confirm_pwd_equals))
                return@setOnClickListener
            }
            safeVerViewModel.resetPwd(phone, code, pwd)
        }
    }
}
