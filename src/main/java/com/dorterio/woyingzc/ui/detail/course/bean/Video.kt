/*
 * Holds one course video's data; every constructor field has a default, so a Video can be built
 * empty and filled in later.
 */
package com.dorterio.woyingzc.ui.detail.course.bean

import com.dorterio.woyingzc.func.UISTATE

data class Video(
    var chapterId: String="",
    var content: String="",
    var courseId: String="",
    var coverImage: String="",
    var free: String="",
    var friendTm: String="",
    var id: String="",
    var isGoldBuy: Int=0,
    var mediaId: String="",
    var mediaName: String="",
    var mediaSource: String="",
    var mediaUri: String="",
    var needGoldNum: String="",
    var number: String="",
    var packageName: String="",
    var polyvVid: String="",
    var polyvVideoSize: String="",
    var status: String="",
    var supportGoldBuy: String="",
    var title: String="",
    var type: String="",
    var urlType: String="",
    //是否是下载的 -1 未下载 1 下载完成
    var downloadState:Int=-1,
    var videoType:Int=0
) {
    /**
     * Only a downloadState of exactly 1 gives true; the default -1 or any other value gives false.
     */
    fun isDownloaded():Boolean{
        return downloadState == 1
    }
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * starts with null.
     */
    var uiState: UISTATE?=null
}
