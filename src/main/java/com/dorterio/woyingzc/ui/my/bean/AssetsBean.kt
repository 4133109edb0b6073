/*
 * Holds a scholarship value as text together with its list of ScholarshipDetail entries.
 */
package com.dorterio.woyingzc.ui.my.bean

data class AssetsBean(
    val scholarship: String,
    val scholarshipDetail: List<ScholarshipDetail>
)
