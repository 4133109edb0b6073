/*
 * Sizes a Polyv player fragment's container inside a page layout and sends video play statistics
 * to the backend. The helper registers itself on the given lifecycle when constructed, and
 * initialize must then be called with the fragment, the page binding and the video container.
 * initialize records the 16:9 height and installs a controller listener. That listener resizes the
 * container and shows or hides the root's other children on screen changes, and forwards player
 * events to whichever callbacks were set through the setters. The two report methods build request
 * objects and send them on Dispatchers.IO from a MainScope.
 */
package com.dorterio.woyingzc.func.polyv

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.easefun.polyvsdk.activity.OnPolyvPlayerControllerListener
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoMaiDianRequest
import com.dorterio.woyingzc.ui.detail.course.bean.request.VideoRequest
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PolyvPlayerFragmentHelper(lifecycle: Lifecycle): LifecycleObserver {

    /** 默认的播放器宽高比例是 16 : 9 */
    private var defHeight: Int = 0

    /**
     * Set by initialize; while it is null, the resize in onResume has no effect.
     */
    private var fragmentParent: ViewGroup? = null
    /**
     * Once true, later ON_RESUME events skip the resize, so the container is reset at most once
     * per helper instance.
     */
    private var videoViewSizeUpdated = false
    /**
     * Scope for the report coroutines; each launch moves its work to Dispatchers.IO.
     */
    private val mainScope = MainScope()

    /**
     * Each callback stays null until its setter runs, and calling a setter again replaces the
     * previous one. The listener invokes them with ?. so unset callbacks are skipped.
     */
    private var onEditNoteClick: (()->Unit)? = null
    private var onShowController: ((Boolean)->Unit)? = null
    private var onHideController: ((Boolean)->Unit)? = null
    private var onFinishClick: (()->Unit)? = null
    private var onPlayComplete: ((String)->Unit)? = null
    private var statisticsReportVideo: ((String?, Int, Long)->Unit)? = null

    fun setOnEditNoteClick(call: () -> Unit) { onEditNoteClick = call }
    fun setOnShowController(call: (Boolean) -> Unit) { onShowController = call }
    fun setOnHideController(call: (Boolean) -> Unit) { onHideController = call }
    fun setOnFinishClick(call: () -> Unit) { onFinishClick = call }
    fun setOnPlayComplete(call: (String) -> Unit) { onPlayComplete = call }
    fun setStatisticsReportVideo(call: (String?, Int, Long) -> Unit) { statisticsReportVideo = call }

    /** 是否需要刷新视频宽高 */
    private var needUpdateVideoViewSize = true

    /** 横竖屏切换时是否改变其他view显示(同显/同隐) */
    private var changeScreenToUpdateViewsVisible = true

    fun setNeedUpdateVideoViewSize(value: Boolean) { needUpdateVideoViewSize = value }
    fun setChangeScreenToUpdateViewsVisible(value: Boolean) { changeScreenToUpdateViewsVisible = value }

    init {
        // Registering here is what makes onResume and onDestroy below run with the owner's
        // lifecycle events.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // On the first resume, and only if size updates are enabled, the container is set to full
        // width and the 16:9 height computed in initialize.
        if (needUpdateVideoViewSize && !videoViewSizeUpdated) {
            videoViewSizeUpdated = true
            fragmentParent?.updateLayoutParams {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = defHeight
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Drops the held view references when the owner is destroyed, so later screen changes
        // treat every child as not skipped.
        skipViews.clear()
    }

    /**
     * Views that the screen-change handlers never hide or show. It is a set, so adding the same
     * view twice keeps one entry.
     */
    private val skipViews = mutableSetOf<View>()
    fun addSkipView(vararg views: View) {
        skipViews.addAll(views)
    }

    fun initialize(
        fragment: PolyvPlayerFragment,
        binding: ViewBinding,
        frameVideoView: ViewGroup
    ) {
        // The height comes from the screen width at the moment initialize is called, using integer
        // division. For a 1080 px width, 1080 * 9 / 16 = 9720 / 16 = 607 px, with the .5 dropped.
        defHeight = frameVideoView.context.resources.displayMetrics.widthPixels * 9 / 16
        fragmentParent = frameVideoView
        // The cast requires the binding's root to be a ViewGroup; any other root type throws
        // ClassCastException here.
        val root = binding.root as ViewGroup
        fragment.setOnPolyvPlayerControllerListener(
            object : OnPolyvPlayerControllerListener {
                // Going full screen hides the root's other children first when that is enabled,
                // then stretches the container to fill its parent in both directions.
                override fun changeToFullLandscape() {
                    if (changeScreenToUpdateViewsVisible) {
                        for (i in 0 until root.childCount) {
                            val child = root.getChildAt(i)
                            // The video container always stays visible, and views in skipViews
                            // keep their current visibility.
                            if (child != frameVideoView && child !in skipViews) {
                                child.gone()
                            }
                        }
                    }
                    frameVideoView.updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }

                // The reverse of full screen: children are made visible again, and the container
                // returns to full width with the stored 16:9 height.
                override fun changeToSmallScreen() {
                    if (changeScreenToUpdateViewsVisible) {
                        for (i in 0 until root.childCount) {
                            val child = root.getChildAt(i)
                            // Every child not in skipViews becomes visible, whatever its state
                            // was before full screen.
                            if (child !in skipViews) {
                                child.visible()
                            }
                        }
                    }
                    frameVideoView.updateLayoutParams {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = defHeight
                    }
                }

                override fun onNoteClick() {
                    onEditNoteClick?.invoke()
                }

                override fun onShowController(isFullScreen: Boolean) {
                    this@PolyvPlayerFragmentHelper.onShowController?.invoke(isFullScreen)
                }

                override fun onHideController(isFullScreen: Boolean) {
                    this@PolyvPlayerFragmentHelper.onHideController?.invoke(isFullScreen)
                }

                // Reports the same small-screen height that changeToSmallScreen applies, so the
                // player and the container agree.
                override fun getPlayerViewHeight() = defHeight

                // Returns true exactly when a finish callback has been registered, which routes
                // the finish click to onFinishClick below instead of leaving it unhandled here.
                override fun interceptFinishClick() = onFinishClick != null

                override fun onFinishClick() {
                    onFinishClick?.invoke()
                }

                override fun onPlayComplete(id: String) {
                    onPlayComplete?.invoke(id)
                }

                override fun statisticsReportVideo(id: String?, playTime: Int, allTime: Long) {
                    statisticsReportVideo?.invoke(id, playTime, allTime)
                }
            }
        )
    }

    /**
     * 事件上报
     */
    fun studyStatisticsReportAction(
        courseId: String,
        lessonId: String,
        playTime: Int,
        allTime: Long,
        publicCourse: Int
    ) {
        // Runs as fire-and-forget work: the caller does not wait, and the onSuccess block is
        // empty, so the response is not used.
        mainScope.launch(Dispatchers.IO) {
            APIRepository.studyStatisticsReportAction(
                VideoRequest(
                    browserNum = "chrome92.0.4515.107",
                    dataType = 60,
                    schoolId = courseId,
                    videoId = lessonId,
                    dataTime = playTime,
                    videoDuration = allTime.toInt(),
                    publicCourse = publicCourse,
                    statisticsType = "play"
                )
            ).onSuccess {

            }
        }
    }

    fun sendVideoDataAction(
        project : Int,
        videoPosition : Int,
        playVideoTime : Long,
        duration : Long,
        courseName : String,
        lessonName : String,
        lessonId: String,
        generalType : Int,
        courseId: String,
        lessonFree: Int,
    ) {
        mainScope.launch(Dispatchers.IO) {
            // A project value of 0 gives vType 10, and any other value gives 8. The raw project
            // value is still sent unchanged as personalVideo.
            val playWay = if (project == 0) 10 else 8
            val videoMaiDianRequest = VideoMaiDianRequest(
                vType = playWay,
                vWatchTime = videoPosition,
                vLessionTime = playVideoTime,
                vAllTime = duration,
                vName = courseName,
                vChaptersName = lessonName,
                vCode = lessonId,
                userType = generalType,
                vId = courseId,
                isPublic = lessonFree,
                personalVideo = project
            )
            // As with the study report, nothing reads the result, because the onSuccess block is
            // empty.
            APIRepository.sendVideoData(videoMaiDianRequest).onSuccess {

            }
        }
    }

}
