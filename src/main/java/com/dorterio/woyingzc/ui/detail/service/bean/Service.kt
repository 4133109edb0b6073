/*
 * Immutable service record with price, pictures, type flags and its bundled BasicServiceBean list;
 * it is Serializable so it can travel inside ServiceIntroduction.
 */
package com.dorterio.woyingzc.ui.detail.service.bean

import com.dorterio.woyingzc.ui.detail.course.bean.BasicServiceBean
import java.io.Serializable

data class Service(
    val buyNum: String,
    val imageUrl: List<Any>,
    val picture: String,
    val price: String,
    val relId: String,
    val serverType: String,
    val serviceCollect: List<BasicServiceBean>,
    val serviceId:
    String,//服务ID
    val source:
    String,
    val text: String,
    val isAlone: String,
    val publicService: Int,
    val title: String
):Serializable {
}
