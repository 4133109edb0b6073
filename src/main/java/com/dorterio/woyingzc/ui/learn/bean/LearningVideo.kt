/*
 * Holds one page of LearnTrialBean items with the same page, total and totalPages fields as
 * LearningNote.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class LearningVideo(val data: List<LearnTrialBean>,val page:Int,val total:Int, val totalPages:Int){
}
