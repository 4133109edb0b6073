/*
 * Receives the WeChat SDK intent and lets the SDK parse it into onResp. Pay results are reported
 * through WxPayCallback, and the screen finishes after any response.
 */
package com.dorterio.woyingzc.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorterio.woyingzc.pay.PayManage
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果页：微信回到应用时启动，把结果（errCode 0 为成功）交给 WxPayCallback 后关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Created lazily on first use, once the activity has a context.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, PayManage.APP_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent current, so a later read sees the newest result.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Only pay responses are reported; other response types just close the screen.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK, including a user cancel, is reported as failure.
            WxPayCallback.onResult(resp.errCode == BaseResp.ErrCode.ERR_OK)
        }
        finish()
    }
}
