/*
 * Registers an account. The get-code link asks LoginViewModel for a verification code through
 * checkAccountAction, and the register button checks the fields and calls registerAccount. Results
 * arrive on getCodeLiveData and loginLiveData, both observed in initData. A successful code
 * request starts a 60-second CountDownTimer that keeps the link disabled and shows the seconds
 * left, and a successful registration finishes the screen. One text watcher logic, shared by four
 * fields, enables and restyles the register button only while all four are non-empty. The timer is
 * created in initData, started only when a code request succeeds, and cancelled in onDestroy.
 */
package com.dorterio.woyingzc.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityRegisterBinding
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.tipError
import com.dorterio.woyingzc.util.tipWarning

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(),View.OnClickListener {

    /**
     * Created once in initData and reused for every code request; it is null before initData and
     * after onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private val loginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun initView() {
        binding.tvGetCode.setOnClickListener(this)
        binding.btnRegister.setOnClickListener(this)
        binding.headerTitle.ivClose.clickFinish()
        // This must come after setOnClickListener, which makes the view clickable again. The
        // watchers in initData later switch it on and off.
        binding.btnRegister.isClickable = false
    }

    override fun initData() {
        // Each tick disables the link and shows the seconds left. Finishing re-enables the link
        // and restores the get-code text.
        countDownTimer = countDownTimer {
            binding.tvGetCode.isEnabled = it.first
            binding.tvGetCode.text = it.second
        }
        loginViewModel.getCodeLiveData.observe(this) { onGetCodeResult(it) }
        loginViewModel.loginLiveData.observe(this) { onRegisterResult(it) }

        // The nickname field is left out, so it is optional both for enabling the button and in
        // the submit checks.
        val lists = mutableListOf<EditText>(
            binding.etRegisterTel, binding.etRegisterCode, binding.etRegisterPwd, binding.etRegisterConfirmPwd
        )

        lists.forEach {
            it.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Recomputed over all four fields on every edit, so clearing any one of them
                    // turns the button off again.
                    val isFull = lists.all { it.text.toString().isNotEmpty() }
                    if (isFull){
                        binding.btnRegister.isClickable = true
                        binding.btnRegister.setBackgroundResource(R.drawable.btn_login)
                        binding.btnRegister.setTextColor(resources.getColor(R.color.white))
                    }else{
                        binding.btnRegister.isClickable = false
                        binding.btnRegister.setBackgroundResource(R.drawable.btn_register)
                        binding.btnRegister.setTextColor(resources.getColor(R.color.color_BCC3C8))
                    }
                }
            })
        }

    }

    private fun onGetCodeResult(pair: Pair<Boolean, String>) {
        if (pair.first){
            countDownTimer?.start()
        }else{
            tipWarning(this,pair.second)
        }
    }

    private fun onRegisterResult(pair: Pair<Boolean, String>) {
        if (pair.first){
            finish()
        }else{
            tipError(this,pair.second)
        }
    }

    override fun onClick(v: View) {
        if (v == binding.tvGetCode){
            val phone = binding.etRegisterTel.text.toString()
            // An empty number shows a hint and yields null, so no code request is sent.
            val tel = if (TextUtils.isEmpty(phone)){
                val tip = resources.getString(R.string.login_phone_hint)
                tipWarning(this,tip)
                null
            } else  phone
            if (tel != null ){
                loginViewModel.checkAccountAction(tel,0)
            }
        }else if (v== binding.btnRegister){
            val phone = binding.etRegisterTel.text.toString()
            val code = binding.etRegisterCode.text.toString()
            val pwd = binding.etRegisterPwd.text.toString()
            val confirmPwd = binding.etRegisterConfirmPwd.text.toString()
            val nickName = binding.etRegisterNick.text.toString()

            // Checks run in field order and stop at the first failure. The password and its
            // confirmation must match exactly.
            if (TextUtils.isEmpty(phone)){
                val tip = resources.getString(R.string.login_phone_hint)
                tipWarning(this,tip)
                return
            }

            if (TextUtils.isEmpty(code)){
                val tip = resources.getString(R.string.login_code_hint)
                tipWarning(this,tip)
                return
            }

            if (TextUtils.isEmpty(pwd)){
                val tip = resources.getString(R.string.login_pwd_hint)
                tipWarning(this,tip)
                return
            }

            if (TextUtils.isEmpty(confirmPwd)){
                val tip = resources.getString(R.string.login_confirm_pwd_hint)
                tipWarning(this,tip)
                return
            }

            if (!TextUtils.equals(pwd,confirmPwd)){
                val tip = resources.getString(R.string.login_confirm_pwd_equals)
                tipWarning(this,tip)
                return
            }

            loginViewModel.registerAccount(phone,code,pwd,nickName)

        }
    }

    private fun countDownTimer(onTick:(Pair<Boolean,String>)->Unit): CountDownTimer {
        // Counts down sixty seconds in one-second intervals.
        return object :CountDownTimer(60 * 1000L,1000) {
            override fun onTick(millisUntilFinished: Long) {

                // Integer division drops the fraction, so 42,700 ms left is shown as 42s.
                val second = millisUntilFinished / 1000
                onTick(Pair(false,"${second}s"))
            }

            override fun onFinish() {
                onTick(Pair(true,resources.getString(R.string.login_get_code)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any pending ticks from updating the views of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
