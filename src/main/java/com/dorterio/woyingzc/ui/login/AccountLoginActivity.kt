/*
 * Signs a user in with account and password. Click handlers on the eye icon, clear icon, agreement
 * checkbox and login button check input and call loginAccount on the LoginViewModel, and initData
 * observes its loginLiveData result and hands it to onLoginResult. A true result opens
 * MainActivity and finishes this screen, while a false result shows the returned message as a
 * warning. The only local state is the two toggles showPwd and isCheck, each flipped by its own
 * click branch. The forgot-password link opens SecurityVerificationActivity with a type extra, and
 * the phone-code link and the back arrow both just finish.
 */
package com.dorterio.woyingzc.ui.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityLoginBinding
import com.dorterio.woyingzc.func.TYPE
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.safe.SecurityVerificationActivity
import com.dorterio.woyingzc.util.AgreeViewUtil
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible

class AccountLoginActivity : BaseActivity<ActivityLoginBinding>(),View.OnClickListener {

    /**
     * Whether the password is shown as plain text; it starts false to match the masking that
     * initData sets.
     */
    var showPwd = false
    /**
     * Mirrors the agreement checkbox's selected state, and a login request is refused while it is
     * false.
     */
    var isCheck = false

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes; lazy delays creation until initData or a click first uses it.
     */
    private val loginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun initView() {

        binding.includeBottom.tvLoginCode.text = this.resources.getText(R.string.login_phone_code)
        binding.ivPwdHind.setOnClickListener(this)

        binding.includeBottom.tvLoginCode.setOnClickListener(this)
        binding.includeBottom.btnLogin.setOnClickListener(this)
        binding.includeBottom.checkbox.setOnClickListener(this)
        binding.ivLoginBack.setOnClickListener(this)

        // LinkMovementMethod makes the clickable spans in the agreement text respond to taps.
        binding.includeBottom.tvAgree1.movementMethod = LinkMovementMethod.getInstance()
        binding.includeBottom.tvAgree1.text = AgreeViewUtil.setAgreeText()


        // Shows the clear icon only while the account field has text: typing one character reveals
        // it, and deleting that character hides it again.
        binding.etLoginAccount.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())){
                    binding.ivClear.gone()
                }else{
                    binding.ivClear.visible()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.ivClear.setOnClickListener(this)
        binding.includeBottom.tvLoginForgetPwd.setOnClickListener(this)
    }

    override fun initData() {
        binding.etLoginPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        // With this activity as the lifecycle owner, results are delivered only while the activity
        // is active.
        loginViewModel.loginLiveData.observe(this) { onLoginResult(it) }
    }

    private fun onLoginResult(pair: Pair<Boolean,String>) {
        if (pair.first){
            ActivityUtils.startActivity(MainActivity::class.java)
            finish()
        }else{
            tipWarning(this,pair.second)
        }
    }

    override fun onClick(v: View) {

        if (v == binding.ivPwdHind){
            showPwd = !showPwd
            if (showPwd) {
                binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_show)
                binding.etLoginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivPwdHind.setImageResource(R.drawable.icon_pwd_hind)
                binding.etLoginPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            // Puts the cursor back at the end of the password after the transformation method
            // changes, and is skipped when the field is empty.
            if (!TextUtils.isEmpty(binding.etLoginPwd.text))  binding.etLoginPwd.setSelection(binding.etLoginPwd.text.length)

        }else if (v == binding.includeBottom.tvLoginCode){
            finish()
        }else if (v == binding.includeBottom.btnLogin){
            val account = binding.etLoginAccount.text.toString()
            val pwd = binding.etLoginPwd.text.toString()
            // Checks run in the order account, password, agreement. The first failure shows its
            // hint and returns without sending a request.
            if (TextUtils.isEmpty(account)){
                val tip = resources.getString(R.string.login_account_hint)
                tipWarning(this,tip)
                return
            }
            if (TextUtils.isEmpty(pwd)){
                val tip = resources.getString(R.string.login_pwd_hint)
                tipWarning(this,tip)
                return
            }

            if (!isCheck){
                val tip = resources.getString(R.string.agree_check)
                tipWarning(this,tip)
                return
            }

            loginViewModel.loginAccount(account,pwd,0)
        }else if(v == binding.includeBottom.checkbox){
            // The selected state drives the checkbox's look, so it is kept in step with isCheck on
            // every tap.
            isCheck = !isCheck
            binding.includeBottom.checkbox.isSelected = isCheck
        }else if (v== binding.ivClear){
            binding.etLoginAccount.text.clear()
        }else if (v == binding.includeBottom.tvLoginForgetPwd){
            ActivityUtils.startActivity(bundleOf(Pair("type",TYPE.UPDATE_PWD.number)),SecurityVerificationActivity::class.java)
        }else if (v == binding.ivLoginBack){
            finish()
        }
    }

    override fun isInitTitleBarColor(): Boolean{
        return false
    }

}
