/*
 * Activity for a service detail page. It shows a header with price, title, cover and sign-up
 * count, a three-page pager linked to a TabLayout, an embedded Polyv player and a buy bar.
 * initView reads the intent extras and builds the pages. initData wires the player helper,
 * observes the introduction LiveData and only then requests the data. A video tapped in the
 * directory fragment goes to play(), which stores the video fields, sends a start report and
 * passes the vid to the player. The periodic statistics callback reuses those stored fields, and
 * touch and key events reach the player before the activity.
 */
package com.dorterio.woyingzc.ui.detail.service

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.databinding.ActivityCertificationServicesDetailBinding
import com.dorterio.woyingzc.func.UIMODE
import com.dorterio.woyingzc.func.polyv.PolyvPlayerFragmentHelper
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.detail.course.adapter.BasicServiceAdapter
import com.dorterio.woyingzc.ui.detail.course.bean.Video
import com.dorterio.woyingzc.ui.detail.course.dialog.BasicServiceDialog
import com.dorterio.woyingzc.ui.detail.course.dialog.BuyCourseOrServiceDialog
import com.dorterio.woyingzc.ui.detail.course.dialog.getTeacherInfo
import com.dorterio.woyingzc.ui.detail.service.bean.ServiceIntroduction
import com.dorterio.woyingzc.ui.detail.service.model.ServiceIntroductionViewModel
import com.dorterio.woyingzc.ui.home.adapter.ViewPage2Adapter
import com.dorterio.woyingzc.util.clickFinish
import com.dorterio.woyingzc.util.gone
import com.dorterio.woyingzc.util.load
import com.dorterio.woyingzc.util.tipWarning
import com.dorterio.woyingzc.util.visible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@SuppressLint("SetTextI18n")
class ServicesDetailActivity : BaseActivity<ActivityCertificationServicesDetailBinding>(),
    View.OnClickListener {
    /**
     * Tab titles are looked up by pager position, so their order must match the fragment order
     * added to pageList in initView.
     */
    private val tabList = listOf("服务目录", "服务介绍", "配套课程")
    private var serviceId = ""
    private lateinit var serviceIntroduction: ServiceIntroduction

    /**
     * Default of 1 is replaced by the "publicCourse" extra. It is passed both to the directory
     * fragment and to getServiceBriefAction.
     */
    private var publishCourse = 1


    /**
     * Lazy, so the fragment is built on its first use in initView, after serviceId and
     * publishCourse have been read from the intent; an earlier access would capture "" and 1.
     */
    private val serviceDirectoryFragment by lazy {
        serviceDirectoryFragmentInstance(serviceId, UIMODE.PLAY.name, publishCourse)
    }
    private val courseServiceShowAdapter by lazy { BasicServiceAdapter(false) }
    private val serviceIntroductionFragment by lazy { ServiceIntroductionFragment() }
    private val supportingCoursesFragment by lazy { SupportingCoursesFragment() }
    /**
     * Filled once in initView; pageAdapter keeps this same list as its page source.
     */
    private val pageList = mutableListOf<Fragment>()
    private val pageAdapter by lazy { ViewPage2Adapter(supportFragmentManager, pageList, this) }
    private val serviceIntroductionViewModel: ServiceIntroductionViewModel by viewModels()
    /**
     * tab 和内容联动
     */
    private val mediator by lazy {
        // The callback indexes tabList by position, so pageList must not hold more pages than
        // tabList has titles (both have 3).
        TabLayoutMediator(
            binding.tabClass, binding.vpClassContent
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position]
        }
    }

    override fun isOpenImmersive(): Boolean {
        return false
    }


    override fun initView() {
        // A missing extra becomes "", which is still passed to the fragment and the data request.
        serviceId = intent.getStringExtra("serviceId").orEmpty()
        publishCourse = intent.getIntExtra("publicCourse", 1)
        binding.ivBack.clickFinish()

        pageList.addAll(
            listOf(
                serviceDirectoryFragment, serviceIntroductionFragment, supportingCoursesFragment
            )
        )
        // The adapter must be set before mediator.attach() below, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        binding.vpClassContent.adapter = pageAdapter
        binding.rvText.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvText.adapter = courseServiceShowAdapter
        binding.vpClassContent.currentItem = 0
        //tab和内容联动
        mediator.attach()
        binding.includeBuy.tvPay.setOnClickListener(this)
        binding.ivRightBack.setOnClickListener(this)
        binding.includeBuy.tvCustomer.setOnClickListener(this)
    }

    override fun initData() {

        polyvPlayerFragmentHelper.addSkipView(binding.ivDetailBg)
        polyvPlayerFragmentHelper.initialize(
            fragment = playerFragment, binding = binding, frameVideoView = binding.frameVideoView
        )

        // The result is destructured into an error message and data; both may be present, so a
        // warning can show and the page can still be filled.
        serviceIntroductionViewModel.serviceIntroductionLiveData.observe(this) { (errorMessage, data) ->
            if (!TextUtils.isEmpty(errorMessage)) {
                tipWarning(this, errorMessage)
            }
            data?.let {
                serviceIntroduction = it
                val service = serviceIntroduction.service
                binding.tvDetailPrice.text = "¥${service.price}"
                binding.tvDetailTitle.text = service.title
                binding.ivDetailBg.load(serviceIntroduction.service.picture)
                binding.tvSvBm.text = "${serviceIntroduction.service.buyNum}人已报名"
                // Only joined equal to "0" shows the buy bar; any other value, including null or
                // "1", hides it and registers it with the helper as a skip view.
                if (TextUtils.equals(serviceIntroduction.joined, "0")) {
                    binding.includeBuy.root.visible()
                } else {
                    polyvPlayerFragmentHelper.addSkipView(binding.includeBuy.root)
                    binding.includeBuy.root.gone()
                }

                // An empty serviceCollect hides the horizontal tag list instead of showing an
                // empty row.
                if (service.serviceCollect.isNotEmpty()) {
                    binding.rvText.visible()
                    courseServiceShowAdapter.setList(service.serviceCollect)
                } else {
                    binding.rvText.gone()
                }
            }
        }
        // The player fragment lives inside frame_video_view; that frame becomes visible only when
        // play() runs.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_video_view, playerFragment)
            .commit()
        // The back arrow is visible only while the player reports false here, and hidden when it
        // reports true.
        polyvPlayerFragmentHelper.setOnShowController {
            if (!it) {
                binding.ivBack.visible()
            } else {
                binding.ivBack.gone()
            }
        }
        // Both branches hide the back arrow, so any hide-controller event leaves it gone.
        polyvPlayerFragmentHelper.setOnHideController {
            if (!it) {
                binding.ivBack.gone()
            } else {
                binding.ivBack.gone()
            }
        }

        // Moving to the next item happens only when the continue-play setting is on; the completed
        // value is handed to the directory fragment.
        polyvPlayerFragmentHelper.setOnPlayComplete {
            if (PlaySetRepository.isPlayContinue()) {
                serviceDirectoryFragment.onPlayComplete(it)
            }
        }
        // Most report fields come from the last play() call, not from this callback. Of the
        // callback's arguments, only playTime is passed on, as videoPosition.
        polyvPlayerFragmentHelper.setStatisticsReportVideo { _, playTime, _ ->
            polyvPlayerFragmentHelper.sendVideoDataAction(
                project = serviceIntroduction.service.publicService,
                videoPosition = playTime,
                playVideoTime = playVideoTime,
                duration = videoTotalTime,
                courseName = serviceIntroduction.service.title,
                lessonName = videoName,
                lessonId = videoId,
                generalType = 2,
                courseId = serviceIntroduction.service.serviceId,
                lessonFree = 0
            )
        }

        // The request is sent after the observer is registered, so its result is delivered to the
        // handler above.
        serviceIntroductionViewModel.getServiceBriefAction(serviceId, publishCourse)
        // play() reads serviceIntroduction, so a tap must come after the introduction data has
        // arrived.
        serviceDirectoryFragment.setOnVideoItemClick {
            play(it)
        }
    }

    /**
     * 保利威视频播放器
     */
    private var videoId: String = ""
    private var videoName: String = ""
    /**
     * Wall-clock milliseconds at which play() started, not a length of time.
     */
    private var playVideoTime: Long = 0L
    /**
     * Taken from polyvVideoSize; stays 0 when that field is empty.
     */
    private var videoTotalTime: Long = 0L
    private val playerFragment by lazy { PolyvPlayerFragment() }
    private val polyvPlayerFragmentHelper by lazy { PolyvPlayerFragmentHelper(this.lifecycle) }

    fun play(video: Video) {
        videoId = video.id
        playVideoTime = TimeUtils.getNowMills()
        videoName = video.title

        binding.ivDetailBg.gone()
        binding.frameVideoView.visible()

        // For example, "" gives 0 and "3600" gives 3600L; a non-numeric value makes toLong throw
        // NumberFormatException.
        videoTotalTime = if (TextUtils.isEmpty(video.polyvVideoSize)) {
            0
        } else video.polyvVideoSize.toLong()
        // Start report with position 0. Later reports from the statistics callback differ only in
        // the position taken from playTime.
        polyvPlayerFragmentHelper.sendVideoDataAction(
            project = serviceIntroduction.service.publicService,
            videoPosition = 0,
            playVideoTime = playVideoTime,
            duration = videoTotalTime,
            courseName = serviceIntroduction.service.title,
            lessonName = videoName,
            lessonId = videoId,
            generalType = 2,
            courseId = serviceIntroduction.service.serviceId,
            lessonFree = 0
        )
        // The player reads these extras: "value" carries the Polyv vid, and isMustFromLocal
        // follows whether the video is downloaded.
        val intent = Intent().apply {
            putExtra("value", video.polyvVid)
            putExtra("startNow", true)
            putExtra("isMustFromLocal", video.isDownloaded())
            putExtra("videoType", 1)
        }
        // Sending a new intent to the same fragment switches videos without adding another player.
        playerFragment.onNewIntent(intent)

    }


    /**
     * The player sees each touch first; when it consumes one, the activity's own views never
     * receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (playerFragment.dispatchTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Key presses follow the same order: the player first, then the default activity handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (playerFragment.onKeyDown(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tab-to-pager link set up by attach() in initView is released here.
        mediator.detach()
    }

    //服务费弹窗
    private val serviceDialogFragment by lazy {
        // Lazy, so the arguments bundle captures serviceIntroduction on the first pay tap; later
        // data updates do not reach an already-built dialog.
        BuyCourseOrServiceDialog {
        }.apply {
            arguments = bundleOf("courseAbout" to serviceIntroduction, "buyType" to 1)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // Reads serviceIntroduction, which is set only after the introduction data has been
            // observed; a tap before that is ignored.
            binding.ivRightBack -> {//基本服务
                if (!::serviceIntroduction.isInitialized) return
                BasicServiceDialog.show(
                    this, this.serviceIntroduction.service.serviceCollect
                )
            }

            // The customer button opens the teacher-contact flow through getTeacherInfo using this
            // activity's fragment manager.
            binding.includeBuy.tvCustomer -> {
                getTeacherInfo(supportFragmentManager)
            }

            // Reuses one dialog instance for every tap, with a fixed tag.
            binding.includeBuy.tvPay -> {
                serviceDialogFragment.show(supportFragmentManager, "BuyCourseOrServiceDialog")
            }
        }
    }


}
