/*
 * Pairs a list of NewClassBeanData with a total stored as a string.
 */
package com.dorterio.woyingzc.ui.home.bean

data class CourseList(
    val list:List<NewClassBeanData>,
    val total:String
)
