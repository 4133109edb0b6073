/*
 * Runs the security check for two flows, chosen by the integer "type" extra: password change and
 * phone-number change. Both flows read a phone number and an SMS code from the form. The password
 * flow passes them on to UpdatePwdActivity, and the phone flow submits them through
 * SafeVerViewModel.resetPhone. Code requests go through LoginViewModel.getSMSCode. A successful
 * request starts a 120-second countdown that disables the get-code button and shows the seconds
 * left. The timer must exist before the code observer fires, so initData creates it before it
 * starts observing.
 */
package com.dorterio.woyingzc.ui.safe

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivitySecurityVerificationBinding
import com.dorterio.woyingzc.func.TYPE
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.login.LoginViewModel
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipWarning

/**
 * 安全验证 页面
 */
class SecurityVerificationActivity : BaseActivity<ActivitySecurityVerificationBinding>(), View.OnClickListener {

    /**
     * Defaults to 0 when the extra is absent. In that case neither header branch matches, and
     * onClick takes the phone-change path.
     */
    private var type = 0

    private val loginViewModel by viewModels<LoginViewModel>()
    private val safeVerViewModel by viewModels<SafeVerViewModel>()
    private var countDownTimer: CountDownTimer? = null //验证码定时器

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        binding.headerTitle.ivClose.clickFinish()

        if (type == TYPE.UPDATE_PWD.number) {
            binding.headerTitle.tvCenter.text = "安全验证"
            binding.etRegisterTel.hint = "请输入您的手机号"
            binding.btnStep.text = "下一步"
        } else if (type == TYPE.UPDATE_PHONE.number) {
            binding.headerTitle.tvCenter.text = "手机号修改"
            binding.etRegisterTel.hint = "请输入新的手机号码"
            binding.btnStep.text = "完成"
        }

        binding.btnStep.setOnClickListener(this)
        binding.tvGetCode.setOnClickListener(this)
    }

    override fun initData() {
        // Each tick passes (enabled, label) to the button.
        countDownTimer = countDownTimer {
            binding.tvGetCode.isEnabled = it.first
            binding.tvGetCode.text = it.second
        }
        loginViewModel.getCodeLiveData.observe(this) {
            // The first value of the pair means success. On failure, the second value is shown as
            // a warning and the countdown does not start.
            if (it.first) countDownTimer?.start() else tipWarning(this, it.second)
        }

        safeVerViewModel.safeVerLiveData.observe(this) {
            // The message is shown whether the call succeeds or fails, but only success closes the
            // screen.
            tipWarning(this, it.second)
            if (it.first) finish()
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnStep) {
            val phone = binding.etRegisterTel.text.toString()
            val code = binding.etRegisterCode.text.toString()

            if (TextUtils.isEmpty(phone)) {
                tipWarning(this, resources.getString(R.string.login_phone_hint))
                return
            }
            if (TextUtils.isEmpty(code)) {
                tipWarning(this, resources.getString(R.string.login_code_hint))
                return
            }

            // This screen does not check the code itself. The phone and code go out as the "phone"
            // and "code" extras that UpdatePwdActivity reads, and this activity stays open
            // underneath.
            if (type == TYPE.UPDATE_PWD.number) { //修改密码
                ActivityUtils.startActivity(
                    bundleOf(Pair("phone", phone), Pair("code", code)),
                    UpdatePwdActivity::class.java)
            } else { //修改手机号
                safeVerViewModel.resetPhone(phone, code)
            }
        } else if (v == binding.tvGetCode) {
            // On empty input the block warns and yields null, so the request below is skipped.
            val phone: String? = binding.etRegisterTel.text.toString().let {
                if (TextUtils.isEmpty(it)) {
                    tipWarning(this, resources.getString(R.string.login_phone_hint))
                    return@let null
                }
                it
            }

            if (!phone.isNullOrEmpty()) {
                if (type == TYPE.UPDATE_PWD.number) { //修改密码
                    // The second argument is 1 for the password flow and 3 for the phone flow.
                    loginViewModel.getSMSCode(phone, 1)
                } else { //修改手机号
                    loginViewModel.getSMSCode(phone, 3)
                }
            }
        }
    }

    /**
     * 验证码定时器
     */
    private fun countDownTimer(onTick: (it: Pair<Boolean, String>) -> Unit): CountDownTimer {
        // 120000 ms in total, ticking every 1000 ms. For example, 45300 ms remaining shows "45s"
        // through integer division.
        return object : CountDownTimer(1000 * 120, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                onTick(Pair(false, "${millisUntilFinished / 1000}s"))
            }

            override fun onFinish() {
                // Re-enables the button and restores its label.
                onTick(Pair(true, resources.getString(R.string.login_get_code)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
