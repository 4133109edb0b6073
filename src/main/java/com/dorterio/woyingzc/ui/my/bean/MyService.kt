/*
 * Holds one service record. Every field except publicService is a string, and MyServicesAdapter
 * reads only coverImage, title and buyNum.
 */
package com.dorterio.woyingzc.ui.my.bean

data class MyService(
    val coverImage: String,
    val ensure: String,
    val isAlone: String,
    val joined: String,
    val price: String,
    val buyNum: String,
    val publicService: Int,
    val relCourseNum: String,
    val relId: String,
    val serviceId: String,
    val serviceType: String,
    val source: String,
    val title: String,
)
