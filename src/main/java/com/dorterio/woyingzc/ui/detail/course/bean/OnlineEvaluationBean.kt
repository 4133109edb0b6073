/*
 * Pairs a numeric source with a token string, both read-only.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

data class OnlineEvaluationBean(
    val source: Int,
    val token: String
)
