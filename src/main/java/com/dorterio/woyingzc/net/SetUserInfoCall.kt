/*
 * Suspending pass-through that submits a SetUserInfoRequest through API.setUserInfoAction and
 * returns the response carrying a UserInfoBean.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.my.bean.request.SetUserInfoRequest

internal suspend fun setUserInfoCall(api: API,request: SetUserInfoRequest): BaseResponse<UserInfoBean> {
    return api.setUserInfoAction(request)
}
