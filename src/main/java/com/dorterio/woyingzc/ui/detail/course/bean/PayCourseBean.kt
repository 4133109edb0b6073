/*
 * Groups the class and service option lists, each starting empty rather than null.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

class PayCourseBean {
    var classList: List<ChooseAttrItemBean> = emptyList()
    var serviceList:List<ChooseAttrItemBean> = emptyList()
}
