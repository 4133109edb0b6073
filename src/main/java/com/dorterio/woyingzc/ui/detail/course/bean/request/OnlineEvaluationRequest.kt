/*
 * Wraps one immutable account string in a single-field data class.
 */
package com.dorterio.woyingzc.ui.detail.course.bean.request

data class OnlineEvaluationRequest (
    val account :String
)
