/*
 * Holds one page of LearnNoteBean items plus page index, total and page count.
 */
package com.dorterio.woyingzc.ui.learn.bean

data class LearningNote(val data: List<LearnNoteBean>,val page:Int,val total:Int, val totalPages:Int){
}
