/*
 * Holds a SaveCourseNoteRequest; invoking it with an API makes the suspend call
 * saveCourseNoteAction and returns its Any-typed response.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.detail.course.bean.request.SaveCourseNoteRequest

internal class SaveCourseNoteAction(private val request: SaveCourseNoteRequest) {
    suspend operator fun invoke(api: API): BaseResponse<Any> = api.saveCourseNoteAction(request)
}
