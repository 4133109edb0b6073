/*
 * Wraps the list of ServiceVideo entries held under a data field.
 */
package com.dorterio.woyingzc.ui.detail.service.bean

data class ServiceDir(
    val data: List<ServiceVideo>
){
}
