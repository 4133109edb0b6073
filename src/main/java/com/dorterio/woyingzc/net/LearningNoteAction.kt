/*
 * Keeps a LearnNoteRequest and, when invoked as action(api), passes it to learningNoteAction and
 * returns the LearningNote response as given.
 */
package com.dorterio.woyingzc.net

import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.ui.learn.bean.LearningNote
import com.dorterio.woyingzc.ui.learn.bean.request.LearnNoteRequest

internal class LearningNoteAction(private val request:LearnNoteRequest) {
    suspend operator fun invoke(api: API):BaseResponse<LearningNote> = api.learningNoteAction(request)
}
