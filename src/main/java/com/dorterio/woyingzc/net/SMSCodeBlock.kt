/*
 * Suspending API extension that hands a MsmCodeRequest to getSMSCode and returns its untyped
 * BaseResponse.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.requestBean.MsmCodeRequest

internal suspend fun API.smsCodeBlock(request: MsmCodeRequest): BaseResponse<Any> = getSMSCode(request)
