/*
 * Holds one page of LearningBean records together with page number, size and totals.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class LearningBinderBean(
    val data: List<LearningBean>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    val totalPage: Int
)
