/*
 * Wraps a single integer source field for the update-app request.
 */
package com.dorterio.woyingzc.ui.updateapp

data class UpdateAppRequest(
  val source: Int ,
)
