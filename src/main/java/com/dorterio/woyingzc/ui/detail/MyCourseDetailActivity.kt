/*
 * Shows a course the user is enrolled in, with a Polyv video player on top and a tabbed pager
 * below holding the course directory, the course materials and, when the course has a test paper,
 * an online evaluation page. initView reads the course id from the intent, builds the pages,
 * observes the course info LiveData and wires the player callbacks through
 * PolyvPlayerFragmentHelper. initData attaches the listeners, initializes the helper and requests
 * the course info. Picking a video in the directory fragment calls play, which records the start
 * time, reports the view and hands the video to the player fragment. The loaded course bean is
 * shared state that gates note editing and all statistics reports.
 */
package com.dorterio.woyingzc.ui.detail

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityMyCourseDetailBinding
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDirectoryFragment
import com.dorterio.woyingzc.ui.detail.course.CourseResourceFragment
import com.dorterio.woyingzc.ui.detail.course.OnlineEvaluationFragment
import com.dorterio.woyingzc.ui.detail.course.bean.CourseAboutBean
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.course.courseDirectoryFragmentInstance
import com.dorterio.woyingzc.ui.detail.course.dialog.EditNoteDialog
import com.dorterio.woyingzc.ui.detail.course.model.CourseAboutViewModel
import com.dorterio.woyingzc.ui.download.DownloadVideoActivity
import com.dorterio.woyingzc.ui.home.adapter.ViewPage2Adapter
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.load
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.google.android.material.tabs.TabLayoutMediator

class MyCourseDetailActivity : BaseActivity<ActivityMyCourseDetailBinding>(), View.OnClickListener {
  /**
   * Assigned only when the course info LiveData delivers a non-null bean, so read it only after
   * checkInit returns true.
   */
  private lateinit var courseAboutBean: CourseAboutBean
  private lateinit var courseId: String
  /**
   * Wall-clock millis taken when play starts a video, sent as the start time with every later
   * statistics report for that video.
   */
  private var playVideoTime: Long = 0L
  /**
   * Tab titles kept index-aligned with pageList, because the mediator looks up each tab's title by
   * page position.
   */
  private val tabList = mutableListOf("课程目录", "课程资料")
  private var publishCourse = 1
  /**
   * Built lazily from courseId and publishCourse, so it must not be touched before initView has
   * read them from the intent.
   */
  private val courseDirectoryFragment: CourseDirectoryFragment by lazy {
    courseDirectoryFragmentInstance(
      courseId,
      UIMODE.PLAY.name,
      publishCourse
    )
  }
  private val courseResourceFragment by lazy {
    CourseResourceFragment()
  }
  private val onlineEvaluationFragment by lazy {
    OnlineEvaluationFragment()
  }
  private val pageList = mutableListOf<Fragment>()
  private val pageAdapter by lazy {
    ViewPage2Adapter(supportFragmentManager, pageList, this)
  }
  private val courseAboutViewModel by viewModels<CourseAboutViewModel>()

  private val mediator by lazy {
    TabLayoutMediator(binding.tabClass, binding.vpClassContent) { tab, position ->
      tab.text = tabList[position]
    }
  }
  private var videoId: String = ""
  private var videoName: String = ""
  private var free = ""
  private val playerFragment by lazy { PolyvPlayerFragment() }
  private val polyvPlayerFragmentHelper by lazy {
    PolyvPlayerFragmentHelper(lifecycle)
  }

  private fun checkInit(): Boolean {
    return ::courseAboutBean.isInitialized
  }

  override fun initView() {
    courseId = intent.getStringExtra("courseId").orEmpty()
    publishCourse = intent.getIntExtra("publicCourse", 1)
    courseResourceFragment.arguments = bundleOf(
      "courseId" to courseId,
      "publicCourse" to publishCourse
    )
    // The directory comes first and the materials second; the evaluation page may later be
    // inserted between them.
    pageList.addAll(arrayListOf(courseDirectoryFragment, courseResourceFragment))

    binding.ivBack.clickFinish()
    binding.vpClassContent.adapter = pageAdapter
    binding.vpClassContent.currentItem = 0
    mediator.attach()
    // Each emission pairs an optional warning message with an optional course bean, and a message
    // is shown even when a bean also arrives.
    courseAboutViewModel.courseAboutLivaData.observe(this) {
      val bean = it.second
      if (!TextUtils.isEmpty(it.first)) {
        tipWarning(it.first.orEmpty())
      }
      bean?.let {
        courseAboutBean = it
        binding.tvDetailTitle.text = it.title
        binding.tvCourseNum.text = "${it.lessonNum}课时"
        binding.tvCourseLearnNum.text = "${it.studNum}人已学"
        binding.ivDetailBg.load(it.pic)
        // Inserting at index 1 in both lists keeps titles and pages aligned, so the tabs become
        // directory, evaluation, materials; notifyDataSetChanged makes the pager pick up the new
        // page.
        if (it.isdoTestpaper == 1) {
          tabList.add(1, "在线测评")
          pageList.add(1, onlineEvaluationFragment)
          pageAdapter.notifyDataSetChanged()
        }
      }
    }
    // The player fragment is placed in the video frame here, before initData passes it to the
    // helper.
    supportFragmentManager.beginTransaction()
      .add(R.id.frame_video_view, playerFragment)
      .commit()
    //编辑笔记
    polyvPlayerFragmentHelper.setOnEditNoteClick {
      // Editing a note needs both a chosen video and loaded course info, so taps before either
      // exists do nothing.
      if (!TextUtils.isEmpty(videoId) && checkInit()) {
        EditNoteDialog.show(
          this,
          true,
          videoId,
          courseAboutBean.courseId,
          publishCourse
        )
      }
    }

// 显示播放器控制器
    polyvPlayerFragmentHelper.setOnShowController {
      // The back button shows when the flag is false and hides when it is true.
      if (!it) {
        binding.ivBack.visible()
      } else {
        binding.ivBack.gone()
      }

    }
    // 隐藏控制器
    polyvPlayerFragmentHelper.setOnHideController {
      // The back button is hidden whatever the flag is.
      if (!it) {
        binding.ivBack.gone()
      } else {
        binding.ivBack.gone()
      }
    }

    // 是否播放下一个视频
    polyvPlayerFragmentHelper.setOnPlayComplete {
      // The next video plays only when the stored playback setting allows it, and the directory
      // fragment chooses which one.
      if (PlaySetRepository.isPlayContinue()) {
        courseDirectoryFragment.onPlayComplete(it)
      }
    }
    // Progress reports are sent only once the course info exists; the study report is added only
    // for bought courses, where buyStatus is the string "1".
    polyvPlayerFragmentHelper.setStatisticsReportVideo { _, playTime, allTime ->
      if (checkInit()) {
        polyvPlayerFragmentHelper.sendVideoDataAction(
          courseAboutBean.publicCourse,
          playTime,
          playVideoTime,
          allTime,
          courseAboutBean.title,
          videoName,
          videoId,
          1,
          courseId,
          free.toInt()
        )
        if (TextUtils.equals(courseAboutBean.buyStatus, "1")) {
          polyvPlayerFragmentHelper.studyStatisticsReportAction(
            courseId,
            videoId,
            playTime,
            allTime,
            publishCourse
          )
        }
      }

    }
  }

  override fun isOpenImmersive(): Boolean {
    return false
  }

  override fun initData() {
    // Download controls show only on the directory tab; matching by title rather than index keeps
    // this right after the evaluation tab shifts the positions.
    binding.vpClassContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (tabList[position] == "课程目录") {
          binding.ivBottomBg.visible()
          binding.tvDownload.visible()
          binding.tvDownloadText.visible()
        } else {
          binding.ivBottomBg.gone()
          binding.tvDownload.gone()
          binding.tvDownloadText.gone()
        }
      }
    })

    binding.tvDownload.setOnClickListener(this)
    binding.tvCourseDetail.setOnClickListener(this)
    polyvPlayerFragmentHelper.addSkipView(binding.ivDetailBg)
    polyvPlayerFragmentHelper.initialize(playerFragment, binding, binding.frameVideoView)
    // The result arrives through the LiveData observed in initView, and courseId must already have
    // been set there.
    courseAboutViewModel.getCourseAbout(courseId, publishCourse)
    courseDirectoryFragment.setOnVideoItemClick {
      play(it)
    }
  }

  fun play(video: Video) {
    videoId = video.id
    // This start time is paired with the play time in every report until another video is chosen.
    playVideoTime = TimeUtils.getNowMills()
    videoName = video.title

    free = video.free

    binding.frameVideoView.visible()
    binding.ivDetailBg.gone()
    // The lesson is marked as learned only for bought courses; before the course info loads,
    // nothing is recorded.
    if (checkInit()) {
      if (TextUtils.equals(courseAboutBean.buyStatus, "1")) {
        courseAboutViewModel.learnFinishAction(videoId, courseId)
      }
    }
    // The size stays 0 when the video has no Polyv size; otherwise the string is parsed, e.g.
    // "2048" becomes 2048L.
    var videoSize = 0L
    if (!TextUtils.isEmpty(video.polyvVideoSize)) {
      videoSize = video.polyvVideoSize.toLong()
    }
    if (checkInit()) {
      // The initial report sends zero play time, the start time and the video size in the
      // total-length position.
      polyvPlayerFragmentHelper.sendVideoDataAction(
        courseAboutBean.publicCourse,
        0,
        playVideoTime,
        videoSize,
        courseAboutBean.title,
        videoName,
        videoId,
        1,
        courseId,
        free.toInt()
      )
    }

    // The player fragment receives the Polyv vid, is told to start at once, and is told whether
    // the video is downloaded.
    playerFragment.onNewIntent(Intent().apply {
      this.putExtra("value", video.polyvVid)
      this.putExtra("startNow", true)
      this.putExtra("isMustFromLocal", video.isDownloaded())
    })
  }

  override fun onClick(v: View) {
    if (v == binding.tvCourseDetail) {
      ActivityUtils.startActivity(bundleOf("courseId" to courseId, "publicCourse" to publishCourse), CourseDetailActivity::class.java)
    } else if (v == binding.tvDownload) {
      // The latest course bean is forwarded to the download screen, and it is null if the course
      // info has not loaded.
      val data=courseAboutViewModel.courseAboutLivaData.value
      //直接调用下载界面
      ActivityUtils.startActivity(bundleOf(
        "courseId" to courseId,
        "from_type" to 0,
        "publicCourse" to publishCourse,
        "course_detail" to data?.second
      ), DownloadVideoActivity::class.java)
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // The player sees every touch first, and only events it does not consume reach the activity's
    // normal dispatch.
    if (playerFragment.dispatchTouchEvent(ev)) {
      return true
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // Key presses go to the player first, and only the ones it does not handle fall through to the
    // activity.
    if (playerFragment.onKeyDown(keyCode, event)) {
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Detaching the mediator removes its listeners from the tab layout and the pager.
    mediator.detach()
  }
}
