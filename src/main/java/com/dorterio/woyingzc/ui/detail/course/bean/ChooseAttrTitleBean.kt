/*
 * One group of options in the purchase dialog; singleChoice defaults to true and itemList to
 * empty.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

/**
 * 购买弹窗中的一组选项：type 0 为课程班级，1 为配套服务
 */
class ChooseAttrTitleBean {
    var title: String = ""
    var type: Int = 0
    var itemList: List<ChooseAttrItemBean> = emptyList()
    var singleChoice: Boolean = true
}
