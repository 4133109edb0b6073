/*
 * Envelope holding one ServiceIntroduction under data, like ServiceDir's wrapper.
 */
package com.dorterio.woyingzc.ui.detail.service.bean

data class ServiceIntroductionBean(
    val data: ServiceIntroduction
){
}
