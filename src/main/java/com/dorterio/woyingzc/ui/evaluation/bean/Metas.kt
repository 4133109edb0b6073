/*
 * Holds the list of choice texts of a question.
 */
package com.dorterio.woyingzc.ui.evaluation.bean

data class Metas(val choices: List<String>)
