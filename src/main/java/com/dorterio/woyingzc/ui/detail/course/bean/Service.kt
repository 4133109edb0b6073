/*
 * Describes one service option with its price and picture; being Serializable lets it go through
 * Java serialization.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

import java.io.Serializable

data class Service(
    val cid: String,
    val picture: String,
    val price: String,
    val serviceTitle: String,
    val trueRelId: String,
    val isAlone:String// 不为空 也就是对应规格下是否有独立商品
):Serializable
