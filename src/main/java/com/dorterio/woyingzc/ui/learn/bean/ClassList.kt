/*
 * Holds one class record as a data class whose every field is a non-null String, including those
 * named for times, flags and price, so any numeric use needs parsing.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class ClassList(
    val apply_end_time: String,
    val className: String,
    val classNum: String,
    val courseId: String,
    val createdTime: String,
    val desc: String,
    val end_time: String,
    val id: String,
    val isDefault: String,
    val isQrCode: String,
    val isShow: String,
    val owebPriv: String,
    val price: String,
    val sort: String,
    val start_time: String,
    val status: String,
    val updatedTime: String,
    val userId: String,
    val webCode: String
)
