/*
 * One practice-history row: paper name, plus begin and end times as strings.
 */
package com.dorterio.woyingzc.ui.evaluation.bean

data class HistoryRecordListBean(val paperName: String, val beginTime: String, val endTime: String)
