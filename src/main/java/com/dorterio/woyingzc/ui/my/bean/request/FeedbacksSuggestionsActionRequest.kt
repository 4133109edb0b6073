/*
 * Carries the feedback text in content and an integer from value; both are required.
 */
package com.dorterio.woyingzc.ui.my.bean.request

data class FeedbacksSuggestionsActionRequest(
    val content: String,
    val from: Int,
)
