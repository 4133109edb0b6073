/*
 * Sets up process-wide services when the application starts. The instance initializer registers
 * default pull-to-refresh header and footer creators before onCreate runs. onCreate then
 * initializes storage, logging and dialogs, and configures HttpManager with three hooks: a
 * per-request header builder, a response pre-check and a loading-dialog toggle. Storage
 * initializers run ahead of the repository reads further down. Video SDK setup and crash reporting
 * come last, and crash reporting starts only if the user's agreement is already stored.
 */
package com.dorterio.woyingzc

import android.app.Application
import android.content.Context
import com.easefun.polyvsdk.PolyvApplication
import com.easefun.polyvsdk.PolyvSDKClient
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.net.base.HttpManager
import com.dorterio.woyingzc.net.bean.BeanPreCheckResponse
import com.dorterio.woyingzc.repository.DialogAgreeRepository
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.download.VideoDownloader
import com.dorterio.woyingzc.util.LoadingDialog
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.mmkv.MMKV
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import timber.log.Timber

class App : Application() {
    /**
     * These creators are static defaults, so every SmartRefreshLayout built after this point uses
     * them unless it sets its own.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
            ClassicsHeader(
                context
            ).apply {
                spinnerStyle = SpinnerStyle.Translate
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            ClassicsFooter(
                context
            ).apply { spinnerStyle = SpinnerStyle.Translate }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // utilcodex starts itself from a manifest provider, which need not run before this
        Utils.init(this)
        MMKV.initialize(this)
        RoomDao.initialize(this)
        // Removing any tree that is already planted before planting a new one keeps each log line
        // from being written twice.
        Timber.uprootAll()
        Timber.plant(Timber.DebugTree())
        DialogX.init(this)
        LoadingDialog.init(this)
        // Whether mobile-network playback is allowed is taken straight from the stored wifi-play
        // setting, once at startup.
        PolyvApplication.setAllowMobile(PlaySetRepository.isWifiPlay())
        // The values are read inside the lambda, so whatever UserRepository holds when HttpManager
        // invokes it is sent, not a snapshot taken here.
        HttpManager.setCommonHeader {
            buildMap {
                put("mid", UserRepository.mId)
                put("oauthtoken", UserRepository.oauth_token)
                put("deviceId", DeviceUtils.getAndroidID())
                put("oauthtokensecret", UserRepository.oauth_token_secret)
                put("isIos", "0")
                put("source", UserRepository.brush_que_source)
                put("webCode", "st")
                put("token", UserRepository.brush_que_token)
                put("runEnvironment", "1")
            }
        }
        // The viewer ID is set only here, from the mId held at startup.
        PolyvSDKClient.getInstance().setViewerId(UserRepository.mId)
        // 解析失败时按成功处理，原样返回响应
        HttpManager.setOnResponsePreCheckCallback { gson, response ->
            val result = runCatching {
                // The callback returns a pair of (passes check, body). A failed check returns the
                // body re-serialized from BeanPreCheckResponse, so fields that class lacks are
                // dropped.
                val responseObj = gson.fromJson(response, BeanPreCheckResponse::class.java)
                if (responseObj.isSuccess()) {
                    true to response
                } else {
                    false to gson.toJson(responseObj)
                }
            }
            result.getOrElse { true to response }
        }
        HttpManager.setOnLoading { isLoading ->
            if (isLoading) {
                LoadingDialog.show()
            } else {
                LoadingDialog.dismiss()
            }
        }
        // This may finish later, because a missing token is fetched in the background first.
        initPolyv()
        // Crash reporting is skipped until the user has agreed. On the run where they agree, it is
        // not started from here.
        if (DialogAgreeRepository.isAgree()) {
            InitializationSdk.initSdk(this)
        }
        VideoDownloader.init(this)
    }

    private fun initPolyv() {
        InitializationVideoSdk.getPolyvToken {
            PolyvApplication.onCreate(this@App, it)
        }
    }
}
