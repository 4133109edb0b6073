/*
 * One selectable course option with its price, where checked holds the user's choice.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

data class ChooseAttrItemBean(
    var id: String,
    var courseId: String,
    var courseClassId: String,
    var trueRelId: String,
    var name: String,
    var price: String,
    var checked: Boolean
)
