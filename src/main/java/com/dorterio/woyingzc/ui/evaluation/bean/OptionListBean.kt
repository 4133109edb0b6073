/*
 * The flags live outside the constructor, so equality ignores them.
 */
package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 答题页的一个选项
 */
data class OptionListBean(val choice: String) {
    var isCheck = false
    var isSeeAnalysis = false
}
