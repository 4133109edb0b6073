/*
 * Groups the joined string, related RelCourse list and Service, all Serializable.
 */
package com.dorterio.woyingzc.ui.detail.service.bean

import java.io.Serializable

data class ServiceIntroduction(
    val joined: String,
    val relCourse: List<RelCourse>,
    val service: Service
) :Serializable{
}
