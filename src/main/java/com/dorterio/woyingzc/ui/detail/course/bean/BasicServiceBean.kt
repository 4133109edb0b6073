package com.dorterio.woyingzc.ui.detail.course.bean

import java.io.Serializable

/**
 * Description: 基础课程信息
 */
data class BasicServiceBean(
    val createdTime: String,
    val id: String,
    val isDelete: String,
    val title: String,
    val userId: String,
    val webCode: String
) : Serializable
