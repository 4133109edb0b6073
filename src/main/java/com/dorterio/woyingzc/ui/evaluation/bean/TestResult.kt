/*
 * A mutable record of my answer. lookAnalysis can be reached only through isLookAnalysis, which
 * returns the raw string, and setLookAnalysis.
 */
package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 我的作答：answer 为所选选项的序号，status 为 "right" 表示答对；lookAnalysis "1" 表示已查看解析
 */
class TestResult(
    val testPaperResultId: String,
    var answer: List<String>,
    var status: String,
    private var lookAnalysis: String
) {
    fun isLookAnalysis() = lookAnalysis

    fun setLookAnalysis(lookAnalysis: String) {
        this.lookAnalysis = lookAnalysis
    }
}
