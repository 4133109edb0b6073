/*
 * Carries one app-update record as strings, including version label, description, download link
 * and force flag; Serializable so it fits in fragment arguments.
 */
package com.dorterio.woyingzc.ui.updateapp

data class UpdateAppBean(
  val appType: String,
  val buildId: String,
  val ctime: String,
  val depict: String,
  val download_link: String,
  val id: String,
  val isForceUpdate: String,
  val isVerify: String,
  val linkProductId: String,
  val managerId: String,
  val mtime: String,
  val opUid: String,
  val owebPriv: String,
  val upLocation: String,
  val utime: String,
  val version: String?,
  val webCode: String
) : java.io.Serializable
