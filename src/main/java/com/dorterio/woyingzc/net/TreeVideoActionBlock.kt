/*
 * Suspending API extension that forwards a TreeVideoActionRequest to getTreeVideoAction and
 * returns the BaseResponse of CourseDirBean as received.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.CourseDirBean
import com.dorterio.woyingzc.ui.detail.course.bean.request.TreeVideoActionRequest

internal suspend fun API.treeVideoActionBlock(
    request: TreeVideoActionRequest
): BaseResponse<CourseDirBean> = getTreeVideoAction(request)
