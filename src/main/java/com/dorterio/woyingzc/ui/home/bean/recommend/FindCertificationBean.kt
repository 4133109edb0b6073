/*
 * Certification list entry with nullable mutable fields. Every field except publicService is a
 * String, and all fields start as null until set.
 */
package com.dorterio.woyingzc.ui.home.bean.recommend

/**
 * 认证列表
 */
class FindCertificationBean {
    var ensure: String? = null
    var relId: String? = null
    var title: String? = null
    var price: String? = null
    var source: String? = null
    var serviceId: String? = null
    var serviceType: String? = null
    var relCourseNum: String? = null
    var coverImage: String? = null
    var joined: String? = null
    var isAlone: String? = null
    var publicService: Int? = null
}
