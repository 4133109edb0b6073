/*
 * Robolectric tests that run the app's video play and download screens against the shared
 * TestServer, seeding and reading back the signed-in user's CourseDirVideo rows in Room. Each test
 * logs a user in first, because video() and stored() take the user id from UserRepository.mId at
 * call time. It then builds or launches activities and polls their shown texts with waitFor until
 * the awaited state appears. SlowServer points the "woyingzc.baseUrl" system property at a local
 * socket for one download, so that one row can be held half done.
 */
package com.dorterio.woyingzc.ui.download

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.launch
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.data.RoomDao
import com.dorterio.woyingzc.data.entities.CourseDetail
import com.dorterio.woyingzc.data.entities.CourseDir
import com.dorterio.woyingzc.data.entities.CourseDirVideo
import com.dorterio.woyingzc.func.polyv.PlayVideoActivity
import com.dorterio.woyingzc.func.polyv.ScreenVideoParamBean
import com.dorterio.woyingzc.repository.PlaySetRepository
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.ui.detail.pressNote
import com.dorterio.woyingzc.ui.detail.tap
import com.easefun.polyvsdk.PolyvApplication
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.easefun.polyvsdk.activity.PolyvPlayerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class DownloadsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The value is thrown away; reading the property once, before the class's tests run,
            // is the whole point of this method.
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks the server again, and a waitFor sees records that arrived after
     * the test began.
     */
    private val courses get() = TestServer.server.courseArea()

    /**
     * Builds an unsaved row owned by whoever is signed in at call time; status goes into
     * downloadStatue unchanged, so tests pass either raw numbers or the CourseDirVideo constants.
     */
    private fun video(id: String, courseId: String, chapterId: String, vid: String, title: String, status: Int) =
        CourseDirVideo().apply {
            this.id = id; this.courseId = courseId; this.chapterId = chapterId; polyvVid = vid; this.title = title
            downloadStatue = status; userId = UserRepository.mId
        }

    /**
     * Blocks until every row is inserted on the IO dispatcher, so a screen started on the next
     * line already finds them.
     */
    private fun save(vararg videos: CourseDirVideo) = runBlocking(Dispatchers.IO) { videos.forEach { RoomDao.courseDirVideoDao.insert(it) } }

    /** The user's stored videos of a course or service, by id. */
    private fun stored(courseId: String) = runBlocking(Dispatchers.IO) {
        // Keyed by id, so tests can compare key sets and look a single row up; if two rows share
        // an id, the later one wins.
        RoomDao.courseDirVideoDao.selectVideoWithCourseId(courseId, UserRepository.mId).associateBy { it.id }
    }

    /**
     * first throws while no player fragment has been added, which is why it is only called after a
     * waitFor has seen the video id on screen.
     */
    private fun player(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.first { it is PolyvPlayerFragment } as PolyvPlayerFragment

    /** Stands in for the video server for the next download: answers half of a 2 kB video, then
     *  holds the connection until close. */
    private class SlowServer : AutoCloseable {
        /**
         * Port 0 takes any free loopback port, and the backlog is one. The 20 s timeout makes
         * accept throw instead of hanging the test when the app never connects.
         */
        private val socket = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).apply { soTimeout = 20_000 }
        /**
         * Kept so that both answerHalf and close can put the earlier base URL back.
         */
        private val base = System.getProperty("woyingzc.baseUrl")
        private var client: Socket? = null

        init {
            // Set at construction, before the screen under test makes its first request, so that
            // request comes here.
            System.setProperty("woyingzc.baseUrl", "http://127.0.0.1:${socket.localPort}/")
        }

        /**
         * Blocks until the app's first request arrives, then restores the base URL at once so
         * later requests go to the real test server. The response promises 2048 bytes but sends
         * 1024 and keeps the socket open, so the download is stuck at 1024 of 2048 until close.
         * The downloading test checks exactly these two numbers on the paused row.
         */
        fun answerHalf() {
            client = socket.accept()
            System.setProperty("woyingzc.baseUrl", base)
            client!!.getOutputStream().apply {
                write("HTTP/1.1 200 OK\r\nContent-Length: 2048\r\n\r\n".toByteArray())
                write(ByteArray(1024))
                flush()
            }
        }

        override fun close() {
            // Closing the client ends the stalled response; restoring the property here as well
            // covers the case where answerHalf was never reached.
            client?.close()
            socket.close()
            System.setProperty("woyingzc.baseUrl", base)
        }
    }

    /**
     * Streams the first of two videos and opens the note editor. It then checks that the player
     * moves on to the second video, that the server got learning, watch-time and play reports for
     * lesson 100101, and that the activity finishes after the last video.
     */
    @Test
    fun fullScreenPlayReportsTakesNotesAndGoesOnToTheNextVideo() {
        logIn("13900110001")
        TestServer.server.backend().grantCourse("13900110001", "101")
        // Continue-play is switched on; the waits for the next video and for the finish depend on
        // it.
        PlaySetRepository.setPlayContinue(true)
        val bean = ScreenVideoParamBean("vid101a", "101", "100101", 0, 1, "1.1 什么是云计算", "云计算入门", "1", 1, "300", false)
        // videoIdMap gives the play order: vid101a at index 0, then vid101b at 1.
        val intent = Intent(app, PlayVideoActivity::class.java).putExtra("screenVideoParamBean", bean)
            .putExtra("videoIdMap", hashMapOf("vid101a" to 0, "vid101b" to 1))
        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        waitFor("the video") { "vid101a" in activity.texts() }
        // This video was never downloaded, so the player fragment is told it may stream.
        assertFalse(player(activity).requireArguments().getBoolean("isMustFromLocal"))

        activity.pressNote()
        waitFor("the note dialog") { activity.findViewById<EditText>(R.id.et_edit)?.isShown == true }
        waitFor("the next video") { "vid101b" in activity.texts() }
        waitFor("the reports of the first") {
            courses.learned("13900110001").any { it.lessonId() == "100101" } &&
                courses.watched("13900110001", "101", "100101") > 0 && courses.plays("13900110001").isNotEmpty()
        }
        waitFor("the end of the last video") { activity.isFinishing }
    }

    @Test
    fun pickedVideosAskOnMobileDataAreSavedAndTheDownloadingListOpens() {
        logIn("13900110002")
        TestServer.server.backend().grantCourse("13900110002", "101")
        // A connected mobile network is what brings up the question before downloading.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        val course = Robolectric.buildActivity(MyCourseDetailActivity::class.java,
            Intent(app, MyCourseDetailActivity::class.java).putExtra("courseId", "101").putExtra("publicCourse", 1)).setup().get()
        waitFor("the course") { course.texts().containsAll(listOf("云计算入门", "1.2 服务模型")) }
        course.findViewById<View>(R.id.tv_download).performClick()
        val activity = launch<DownloadVideoActivity>(nextStarted())
        waitFor("the directory") { "1.2 服务模型" in activity.texts() }
        val download = activity.findViewById<View>(R.id.btn_download)
        download.performClick()
        // While nothing is picked, the download button starts no screen.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Picking all and then tapping one title unpicks only that title: the pick-all box clears,
        // and the button stays selected for the rest. So the saved set, 100102 and 100201, is
        // course 101's videos without 1.1.
        activity.findViewById<View>(R.id.cb_download).performClick()
        activity.tap("1.1 什么是云计算")
        assertFalse(activity.findViewById<CheckBox>(R.id.cb_download).isChecked)
        assertTrue(download.isSelected)
        download.performClick()
        waitFor("the mobile data question") { "继续下载" in activity.texts() }
        activity.tap("继续下载")
        val downloading = nextStarted()
        assertEquals(DownloadingActivity::class.java.name, downloading.component!!.className)
        assertEquals(1, downloading.getIntExtra("from", 0))
        assertTrue(activity.isFinishing)
        waitFor("the saved videos") { stored("101").keys == setOf("100102", "100201") }
        assertTrue(stored("101").values.all { it.downloadStatue == CourseDirVideo.DOWNLOADING })
    }

    @Test
    fun downloadingListShowsProgressPausesResumesDeletesAndFinishes() {
        logIn("13900110003")
        save(video("102101", "102", "1021", "vid102a", "1.1 七层模型", 0), video("102102", "102", "1021", "vid102b", "1.2 交换与路由", 0),
            video("102199", "102", "1021", "vid-gone", "已下架的视频", CourseDirVideo.DOWNLOAD_FAIL))
        // use returns the activity, so it outlives the SlowServer; closing the server ends the
        // held connection before the waits that follow this block.
        val activity = SlowServer().use { slow ->
            val activity = Robolectric.buildActivity(DownloadingActivity::class.java).setup().get()
            // The failed row is listed among the waiting rows from the start.
            waitFor("the rows") { activity.texts().containsAll(listOf("1.1 七层模型", "等待中", "下载失败")) }
            slow.answerHalf()
            // The progress text has a slash and does not start with 0, so some bytes of the half
            // answer have arrived.
            waitFor("the progress") { activity.texts().any { it.contains("/") && !it.startsWith("0") } }

            // Tapping the row held at 1024 bytes and then pause-all pauses the rows. Tapping the
            // second row afterwards sets it waiting again, so only the first stays paused.
            activity.tap("1.1 七层模型")
            activity.tap("全部暂停")
            waitFor("the waiting row paused") { "下载暂停" in activity.texts() }
            activity.tap("1.2 交换与路由")
            waitFor("it waiting again") { "等待中" in activity.texts() }

            // In edit mode the failed row is picked, deleted, and the deletion confirmed through
            // tv_right.
            activity.tap("编辑")
            waitFor("the check boxes") { activity.findViewById<View>(R.id.iv_check)!!.isShown }
            activity.tap("已下架的视频")
            activity.findViewById<View>(R.id.btn_delete).performClick()
            activity.findViewById<View>(R.id.tv_right).performClick()
            waitFor("the deleted row gone") { "已下架的视频" !in activity.texts() }
            activity
        }
        // Once the held connection is closed, the resumed row downloads from the real server and
        // leaves this list, while the paused row stays.
        waitFor("one finished, one paused") { "1.2 交换与路由" !in activity.texts() && "下载暂停" in activity.texts() }
        val paused = stored("102")["102101"]!!
        // The paused row keeps what was counted so far: progress 1024 of total 2048, the bytes
        // SlowServer sent and the length it promised.
        assertEquals(listOf(CourseDirVideo.DOWNLOAD_PAUSE, 1024L, 2048L), listOf(paused.downloadStatue, paused.progress, paused.total))
        assertEquals(setOf("102101", "102102"), stored("102").keys)

        // After start-all the list empties. Each stored total must then equal the length of the
        // file Polyv reports for that vid, and progress must equal total.
        activity.tap("全部开始")
        waitFor("all finished") { "暂无下载" in activity.texts() }
        waitFor("the stored statuses") { stored("102").values.all { it.downloadStatue == CourseDirVideo.DOWNLOADED } }
        stored("102").values.forEach {
            assertEquals(PolyvApplication.getDownloadedVideo(app, it.polyvVid!!)!!.length(), it.total)
            assertEquals(it.total, it.progress)
        }
    }

    /**
     * Seeds course 101 and a service 201 (downloadType 1) with their videos. It checks the
     * per-entry counts, plays one video offline through to the next, and deletes another from the
     * course.
     */
    @Test
    fun downloadedListCountsPerCourseOrServicePlaysOfflineAndDeletes() {
        logIn("13900110004")
        PlaySetRepository.setPlayContinue(true)
        runBlocking(Dispatchers.IO) {
            RoomDao.courseDetailDao.insert(CourseDetail().apply { courseId = "101"; userId = UserRepository.mId; title = "云计算入门" })
            RoomDao.courseDetailDao.insert(CourseDetail().apply {
                courseId = "201"; userId = UserRepository.mId; title = "认证考试辅导"; downloadType = 1
            })
            RoomDao.courseDirDao.insert(CourseDir().apply { id = "1001"; courseId = "101"; userId = UserRepository.mId; title = "第一章 概述" })
        }
        // The counts expected below match the rows saved with status 1: both of course 101's
        // videos and one of the two for 201.
        save(video("100101", "101", "1001", "vid101a", "1.1 什么是云计算", 1), video("100102", "101", "1001", "vid101b", "1.2 服务模型", 1),
            video("20101", "201", "", "vid201a", "考试说明", 1), video("20102", "201", "", "vid201b", "考点串讲", 0))
        // Only vid101a gets a local file, 1024 bytes in the Polyv download directory, and its
        // player is told to play from local.
        File(PolyvApplication.getDownloadDir(app).apply { mkdirs() }, "vid101a.mp4").writeBytes(ByteArray(1024))

        val activity = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        waitFor("the downloaded list") { activity.texts().containsAll(listOf("云计算入门", "已下载2个", "认证考试辅导", "已下载1个")) }
        activity.tap("云计算入门")
        val child = launch<DownloadFinishChildActivity>(nextStarted())
        waitFor("the course's videos") { child.texts().containsAll(listOf("1.1 什么是云计算", "1.2 服务模型")) }

        child.tap("1.1 什么是云计算")
        val player = launch<PlayVideoActivity>(nextStarted())
        waitFor("the offline video") { "vid101a" in player.texts() }
        assertTrue(player(player).requireArguments().getBoolean("isMustFromLocal"))
        waitFor("the next video after it played") { "vid101b" in player.texts() }
        // Playing offline sends no play report to the server.
        assertTrue(courses.plays("13900110004").isEmpty())

        child.tap("删除")
        waitFor("the check boxes") { child.findViewById<View>(R.id.iv_check)!!.isShown }
        child.tap("1.2 服务模型")
        child.findViewById<View>(R.id.btn_delete).performClick()
        waitFor("the deleted row gone") { "1.2 服务模型" !in child.texts() }
        // After a deletion the child screen sets RESULT_OK, and the stored rows shrink to match.
        assertEquals(Activity.RESULT_OK, shadowOf(child).resultCode)
        waitFor("the deleted video gone") { stored("101").keys == setOf("100101") }
    }

    /**
     * An existing wyzc_db file at version 1, holding a course_dir_video table of another shape,
     * must not stop rows from being saved and read.
     */
    @Test
    fun theDatabaseOfTheEarlierVersionIsRebuiltOnOpening() {
        // The file is written before RoomDao is used in this test, so Room meets the old schema on
        // opening.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("wyzc_db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE course_dir_video (id TEXT PRIMARY KEY NOT NULL, isDownload INTEGER)")
            it.version = 1
        }
        save(video("102101", "102", "1021", "vid102a", "1.1 七层模型", CourseDirVideo.DOWNLOADED))
        assertEquals(setOf("102101"), stored("102").keys)
    }

    /**
     * Drives VideoDownloader directly with one existing and one missing vid, recording callback
     * events as "id value" strings.
     */
    @Test
    fun aDownloadReportsStartProgressAndSuccessAndAMissingVideoFails() {
        logIn("13900110005")
        val ok = video("103101", "103", "1031", "vid103a", "1.1 SELECT 语句", 0)
        val missing = video("103199", "103", "1031", "vid-missing", "不存在的视频", 0)
        save(ok, missing)
        val events = mutableListOf<String>()
        VideoDownloader.setCallback(object : OnDownloaderCallback {
            override fun onInfo(position: Int, data: CourseDirVideo, img: String) {}
            override fun onProgress(position: Int, data: CourseDirVideo, current: Long, total: Long) {
                // Only the first of consecutive progress calls is kept, so the result does not
                // depend on how many chunks arrive.
                if (events.lastOrNull() != "${data.id} progress") events += "${data.id} progress"
            }
            // onFinish and onStatus both write "id number", so the expected lists below do not
            // tell a finish from a status change.
            override fun onFinish(position: Int, success: Boolean, data: CourseDirVideo) { events += "${data.id} ${data.downloadStatue}" }
            override fun onStatus(position: Int, data: CourseDirVideo, status: Int) { events += "${data.id} $status" }
        })
        VideoDownloader.start(listOf(ok, missing))
        // Waits on the stored rows rather than on events; sorting makes the check hold whichever
        // row ends first.
        waitFor("both ends") { stored("103").values.map { it.downloadStatue }.sortedBy { it } == listOf(1, 3) }
        VideoDownloader.removeCallback()

        // Events with status 2 are dropped before comparing, so whether the downloader reports
        // that status does not change the outcome.
        assertEquals(listOf("103101 0", "103101 progress", "103101 1"), events.filter { it.startsWith("103101") && it != "103101 2" })
        assertEquals(listOf("103199 0", "103199 3"), events.filter { it.startsWith("103199") && it != "103199 2" })
        val done = stored("103")["103101"]!!
        assertEquals(PolyvApplication.getDownloadedVideo(app, "vid103a")!!.length(), done.total)
        assertEquals(done.total, done.progress)
        // The missing vid leaves no downloaded file behind.
        assertNull(PolyvApplication.getDownloadedVideo(app, "vid-missing"))
    }
}
