/*
 * Suspending call to API.updateApp that always sends an UpdateAppRequest built with the fixed
 * value 3 and returns an UpdateAppBean response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.updateapp.UpdateAppBean
import com.dorterio.woyingzc.ui.updateapp.UpdateAppRequest

internal suspend fun updateAppCall(api: API): BaseResponse<UpdateAppBean> {
    return api.updateApp(UpdateAppRequest(3))
}
