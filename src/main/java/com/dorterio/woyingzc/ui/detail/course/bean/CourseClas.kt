package com.dorterio.woyingzc.ui.detail.course.bean

import java.io.Serializable

/**
 * 价格选择的选项
 **/
data class CourseClas(
    val className: String,
    val courseClassId: Int,
    val price: Int
):Serializable
