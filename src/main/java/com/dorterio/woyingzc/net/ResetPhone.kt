/*
 * Holds an UpdatePhone; invoking it with an API returns modifyMobileAction's response, typed as
 * Any.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.safe.bean.UpdatePhone

internal class ResetPhone(private val phone: UpdatePhone) {
    suspend operator fun invoke(api: API): BaseResponse<Any> = api.modifyMobileAction(phone)
}
