/*
 * Suspending API extension that passes a WxPayRequest to getWxPayAction and returns its
 * BaseResponse of WeChatPayBean unchanged.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.pay.WeChatPayBean
import com.dorterio.woyingzc.pay.WxPayRequest

internal suspend fun API.wxPayActionBlock(request: WxPayRequest): BaseResponse<WeChatPayBean> =
    getWxPayAction(request)
