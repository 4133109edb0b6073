/*
 * Collects a phone number, requires the agreement checkbox to be ticked, and asks LoginViewModel
 * to send an SMS code to that number. When getCodeLiveData reports success, the number is
 * forwarded to VerificationCodeLoginSecondActivity. initView wires the result observer, the
 * agreement text and most click listeners. initData adds the send-button listener and a
 * TextWatcher that shows the clear icon and recolours the underline as the field fills or empties.
 * The phone field is captured at send time, so the observer forwards the number that was actually
 * submitted.
 */
package com.dorterio.woyingzc.ui.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.databinding.ActivityVerificationCodeLoginFirstBinding
import com.dorterio.woyingzc.util.AgreeViewUtil
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible

class VerificationCodeLoginFirstActivity : BaseActivity<ActivityVerificationCodeLoginFirstBinding>(),
    View.OnClickListener {
    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and created on
     * first access.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Assigned only when the send button is tapped; the code observer and the account-login link
     * both read it, so before any send they pass an empty string.
     */
    private var phone = ""

    /**
     * Agreement state, toggled by the checkbox click rather than read back from the widget;
     * sending is refused while it is false.
     */
    var isCheck = false

    override fun initView() {
        binding.includeBottom.btnLogin.text = "获取验证码"
        binding.includeBottom.tvLoginCode.text = resources.getString(R.string.account_pwd_login)
        binding.includeBottom.tvLoginForgetPwd.gone()
        // The result is a Pair: first is the success flag, second is the message shown as a
        // warning on failure.
        loginViewModel.getCodeLiveData.observe(this) { result ->
            if (result.first) {
                ActivityUtils.startActivity(
                    bundleOf("phone" to phone),
                    VerificationCodeLoginSecondActivity::class.java
                )
            } else
                tipWarning(result.second)
        }
        // LinkMovementMethod lets the link spans produced by AgreeViewUtil respond to taps.
        binding.includeBottom.tvAgree1.movementMethod = LinkMovementMethod.getInstance()
        binding.includeBottom.tvAgree1.text = AgreeViewUtil.setAgreeText()
        binding.ivLoginBack.setOnClickListener(this)
        binding.includeBottom.tvLoginCode.setOnClickListener(this)
        binding.ivPwdHind.setOnClickListener(this)
        binding.includeBottom.checkbox.setOnClickListener(this)
    }

    override fun initData() {
        binding.includeBottom.btnLogin.setOnClickListener(this)
        binding.etLoginAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field hides the clear icon and sets the underline to color_EEEEEE; any
                // text shows the icon and switches the underline to color_0055FF.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivPwdHind.gone()
                    binding.viewLineLogin1.setBackgroundResource(R.color.color_EEEEEE)
                } else {
                    binding.ivPwdHind.visible()
                    binding.viewLineLogin1.setBackgroundResource(R.color.color_0055FF)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // ivPwdHind acts as a clear button here; emptying the field also fires afterTextChanged,
        // which hides the icon again.
        if (v == binding.ivPwdHind)
            binding.etLoginAccount.text.clear()
        else if (v == binding.includeBottom.btnLogin) {
            phone = binding.etLoginAccount.text.toString()
            // Checks run in order: an empty number warns first, then an unticked agreement, and
            // only when both pass is the code requested.
            if (TextUtils.isEmpty(phone)) {
                tipWarning(resources.getString(R.string.login_phone_hint))
                return
            }
            if (!isCheck) {
                tipWarning(resources.getString(R.string.agree_check))
                return
            }
            loginViewModel.getSMSCode(phone, 3)
        } else if (v == binding.includeBottom.tvLoginCode) {
            ActivityUtils.startActivity(bundleOf("phone" to phone), AccountLoginActivity::class.java)
        } else if (v == binding.ivLoginBack){
            // Finishes every activity in the app's stack, not just this one.
            ActivityUtils.finishAllActivities()
        }else if (v == binding.includeBottom.checkbox) {
            // The checkbox's selected state mirrors isCheck so its drawable reflects the toggle.
            isCheck = !isCheck
            binding.includeBottom.checkbox.isSelected = isCheck
        }
    }

    override fun isInitTitleBarColor(): Boolean = false
}
