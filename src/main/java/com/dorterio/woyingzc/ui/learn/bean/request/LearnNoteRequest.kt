/*
 * Carries the page and pageNum values passed to the learning note request.
 */
package com.dorterio.woyingzc.ui.learn.bean.request

data class LearnNoteRequest(val page: Int,val pageNum: Int)
