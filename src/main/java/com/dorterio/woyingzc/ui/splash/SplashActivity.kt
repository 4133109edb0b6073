/*
 * Routes the user away from the splash screen. It observes SplashViewModel's page value, opens the
 * login or main screen, and finishes itself so that back does not return here. The observer is
 * registered before process is called, so the posted result reaches it.
 */
package com.dorterio.woyingzc.ui.splash

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.dorterio.woyingzc.databinding.ActivitySplashBinding
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private val viewModel: SplashViewModel by viewModels()

    override fun viewBinding(inflater: LayoutInflater): ActivitySplashBinding =
        ActivitySplashBinding.inflate(inflater)

    override fun initView() {}

    override fun initData() {

        // Values other than the two page constants are ignored, which leaves the splash screen
        // showing.
        viewModel.pageLiveData.observe(this){
            when(it){
                SplashViewModel.PAGE_LOGIN -> {
                    ActivityUtils.startActivity(VerificationCodeLoginFirstActivity::class.java)
                    finish()
                }
                SplashViewModel.PAGE_MAIN -> {
                    ActivityUtils.startActivity(MainActivity::class.java)
                    finish()
                }
            }
        }

        viewModel.process(this)
    }

    override fun isOpenImmersive(): Boolean= false
}
