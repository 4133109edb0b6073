/*
 * Shows where the SMS code was sent, runs a 120-second resend countdown, and submits the entered
 * code with the phone number through LoginViewModel.registerLoginUnify, opening MainActivity on
 * success. The phone number arrives as the "phone" intent extra. The countdown is built and
 * started in initData. A successful resend reported by getCodeLiveData restarts it, and onDestroy
 * cancels and drops it.
 */
package com.dorterio.woyingzc.ui.login

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.databinding.ActivityVerificationCodeLoginBinding
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible

class VerificationCodeLoginSecondActivity : BaseActivity<ActivityVerificationCodeLoginBinding>(),View.OnClickListener {

    /**
     * Created lazily through ViewModelProvider on first access, so it is scoped to this activity.
     */
    private val loginViewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    private var phone = ""

    override fun initView() {
        // A missing extra becomes an empty string, which is then displayed and sent as it is.
        phone = intent.getStringExtra("phone") ?: ""
        binding.tvCodePhone.text = "验证码已发送至$phone"
        loginViewModel.getCodeLiveData.observe(this) {
            if (it.first) {
                // The ?. call does nothing while countDownTimer is still null, that is, before
                // initData has built it.
                countDownTimer?.start()
            } else
                tipWarning(it.second)
        }
        loginViewModel.loginLiveData.observe(this) {
            if (it.first) {
                ActivityUtils.startActivity(MainActivity::class.java)
                // Finishing here keeps the back button from returning to code entry after login.
                finish()
            } else
                tipWarning(it.second)
        }
        binding.run {
            ivLoginBack.setOnClickListener(this@VerificationCodeLoginSecondActivity)
            tvCodeSend.setOnClickListener(this@VerificationCodeLoginSecondActivity)
        }
    }

    override fun initData() {
        countDownTimer = countDownTimer {
            // While counting, the send link is disabled and the visible label shows the seconds
            // left. On finish, the link is re-enabled and the label is hidden.
            binding.tvCodeSend.isEnabled = it.first
            if (it.first) {
                binding.tvCountTime.gone()
                binding.tvCodeSend.setTextColor(Color.parseColor("#0055FF"))
            } else {
                binding.tvCountTime.visible()
                binding.tvCodeSend.setTextColor(Color.parseColor("#BCC3C8"))
            }
            binding.tvCountTime.text = it.second
        }
        countDownTimer?.start()

        binding.run {
            // Each completed code entry triggers a login attempt with the stored phone.
            pcCode.setInputFinishCallBack {
                loginViewModel.registerLoginUnify(phone, it)
            }
        }
    }

    override fun onClick(v: View) {
        binding.run {
            if (v == ivLoginBack) {
                finish()
            } else if (v == tvCodeSend) {
                // Resending does not restart the timer directly; it restarts only when
                // getCodeLiveData reports success.
                loginViewModel.getSMSCode(phone, 3)
            }
        }
    }

    // Resend countdown: 120 s, ticking once per second; reports (finished, label)
    private fun countDownTimer(next: (Pair<Boolean, String>) -> Unit) =
        object : CountDownTimer(120000, 1000) {
            // Integer division floors the value, e.g. 119500 ms left gives "119s".
            override fun onTick(millisUntilFinished: Long) {
                next.invoke(Pair(false, "${millisUntilFinished / 1000}s"))
            }

            override fun onFinish() {
                next.invoke(Pair(true, resources.getString(R.string.login_get_code)))
            }
        }

    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending onTick and onFinish callbacks from touching views after the
        // activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun isInitTitleBarColor(): Boolean = false
}
