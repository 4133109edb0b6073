/*
 * isCheck is outside the constructor, so equality compares only id and name.
 */
package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 试卷；isCheck 为界面上的选中状态
 */
data class TestBean(val id: String, val name: String) {
    var isCheck = false
}
