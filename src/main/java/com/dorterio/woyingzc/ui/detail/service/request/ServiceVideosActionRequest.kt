/*
 * Holds the two values APIRepository receives when requesting a service's brief introduction.
 */
package com.dorterio.woyingzc.ui.detail.service.request

data class ServiceVideosActionRequest(var relId: String, var publicCourse: Int)
