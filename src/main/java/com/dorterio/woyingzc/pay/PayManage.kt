/*
 * Starts WeChat payments. getWechatPayInfo asks the server for the order's payment parameters on
 * an IO coroutine and then hands them to wechatPay. wechatPay copies them into a PayReq and sends
 * it through the WeChat SDK. A failed request shows a tip dialog instead.
 */
package com.dorterio.woyingzc.pay

import android.content.Context
import com.dorterio.woyingzc.net.APIRepository
import com.kongzue.dialogx.dialogs.TipDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PayManage {

    // 微信分配的app id
    const val APP_ID = "YOUR_WECHAT_APP_ID"


    //发起微信支付
    fun wechatPay(
        context: Context,
        payBean: WeChatPayBean
    ) {
        // A new API handle is created and registered with APP_ID on each call, before the request
        // is sent.
        val iwxapi = WXAPIFactory.createWXAPI(context, APP_ID)
        iwxapi.registerApp(APP_ID)

        //组装参数
        val request = PayReq()
        request.appId = payBean.appId
        request.partnerId = payBean.partnerId
        request.prepayId = payBean.prepayId
        request.packageValue = payBean.packageValue
        request.nonceStr = payBean.nonceStr
        request.timeStamp = payBean.timeStamp
        request.sign = payBean.sign

        //启动微信支付界面 微信启动成功则返回true
        iwxapi.sendReq(request)


    }


    //获取访问网服务器获取订单信息
    fun getWechatPayInfo(context: Context,publicCourse:Int, sn: String){
        MainScope().launch(Dispatchers.IO) {
            APIRepository.getWxPayAction(
                WxPayRequest(publicCourse,sn)
            ).onSuccess {
                wechatPay(context, it)
            }.onFailed {
                // Showing the dialog is UI work, so it is moved to the main thread.
                withContext(Dispatchers.Main){
                    TipDialog.show("调起微信支付失败")
                }
            }
        }




    }


}
