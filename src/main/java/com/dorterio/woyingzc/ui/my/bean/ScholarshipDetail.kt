package com.dorterio.woyingzc.ui.my.bean

/**
 * Money and time stay plain strings, so nothing here parses amounts or dates.
 */
data class ScholarshipDetail(
    val money: String,// 金额
    val remark: String, //说明
    val time: String, // 时间
)
