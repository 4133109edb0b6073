package com.dorterio.woyingzc.ui.evaluation.bean

/**
 * 章节及其练习试卷
 */
data class ChapterBean(val id: String, val name: String, val papers: List<TestBean>)
