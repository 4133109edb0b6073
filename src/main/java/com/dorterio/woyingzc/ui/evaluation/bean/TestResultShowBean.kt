/*
 * The flags are set after construction; equality compares only the choice text.
 */
package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 题目详情的一个选项：是否我选的、是否正确答案
 */
data class TestResultShowBean(val choice: String) {
    var isSelectAnswer = false
    var isRightAnswer = false
}
