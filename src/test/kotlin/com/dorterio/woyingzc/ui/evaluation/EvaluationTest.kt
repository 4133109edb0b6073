/*
 * Robolectric tests of the question-bank practice screens against TestServer's question bank. Each
 * test first signs a new user in through the backend; this fills the tokens in UserRepository that
 * the screens and APIBrushQueRepository both send. Papers are then taken either through the answer
 * screen or straight through the repository with practise. Results are checked both on screen and
 * in what the bank keeps: answers, scores, wrong answers and favourites. Because replies can come
 * while the test waits, waitUntil alternates moving the main looper's clock with real sleeps, and
 * row waits until a list has laid out a position before the test touches it.
 */
package com.dorterio.woyingzc.ui.evaluation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.databinding.FragmentAnswerQuestionBinding
import com.dorterio.woyingzc.databinding.ItemErrorQuestionBinding
import com.dorterio.woyingzc.findText
import com.dorterio.woyingzc.net.APIBrushQueRepository
import com.dorterio.woyingzc.nextStarted
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.shownTexts
import com.dorterio.woyingzc.ui.base.BasicViewHolder
import com.dorterio.woyingzc.ui.evaluation.adapter.AnswerQuestionAdapter
import com.dorterio.woyingzc.ui.evaluation.adapter.ErrorQuestionDetailPageAdapter
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** A tall screen, so that the lists show all their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class EvaluationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // The value is thrown away; reading the property once, before the class's tests run,
            // is the whole point.
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads the server's current bank.
     */
    private val bank get() = TestServer.server.questionBank()

    /** Signs a new user in as the login does; with [course] the user has joined course 101 (bank "1"). */
    private fun logIn(phone: String, course: Boolean = true): String {
        val info = TestServer.server.backend().signIn(phone)
        if (course) TestServer.server.backend().grantCourse(phone, "101")
        // The tokens are copied as the login would store them. The exercise token returned is the
        // key the bank uses for the user's favourites and wrong answers.
        UserRepository.oauth_token = info.get("oauth_token").asString
        UserRepository.oauth_token_secret = info.get("oauth_token_secret").asString
        UserRepository.brush_que_token = info.get("exercise_token").asString
        return UserRepository.brush_que_token
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are ready on
     * return.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun assertStarted(cls: Class<*>): Intent {
        val next = nextStarted()
        // When no screen was started, the comparison with null fails before the !! is reached.
        assertEquals(cls.name, next?.component?.className)
        return next!!
    }

    /** Runs the main looper with the clock moving (layout passes, page scrolls, dialogs). */
    private fun settle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /** Like waitUntil, with the clock moving, so that lists get laid out. */
    private fun waitUntil(done: () -> Boolean) {
        // At most 100 rounds: each advances the main looper's clock by 50 ms and runs what is due,
        // then sleeps 50 ms of real time so work off the main thread can go on. That is about 5 s
        // in all before the AssertionError.
        repeat(100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * Matches part of any visible text, so a label with more text around it still counts.
     */
    private fun Activity.waitForText(text: String) = waitUntil { shownTexts().any { it.contains(text) } }

    private fun RecyclerView.row(position: Int): View {
        // A holder exists only once the list has laid that position out, which needs the looper
        // turns that waitUntil gives.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Activity.confirm() {
        // The first settle lets the dialog show before its confirm text is searched for; the
        // second runs what the click starts.
        settle()
        findText(window.decorView, "确认").performClick()
        settle()
    }

    /** A paper run through the app's repository: answers as given, then submitted. */
    private fun practise(mediaId: String, vararg answers: Pair<String, String>): String = runBlocking {
        // Starts a type-2 paper in bank "1"; each pair is (question id, answer), handed to the
        // repository answer first. For example, practise("1", "1" to "0") answers option 0 to
        // question 1 and submits; the returned run id is what bank.score takes.
        val paper = APIBrushQueRepository.startTest("1", mediaId, 2).getData()
        answers.forEach { (q, a) -> APIBrushQueRepository.postTestSuspendNewAction(paper.testPaperResultId, a, q) }
        APIBrushQueRepository.submitTest(paper.testPaperResultId)
        paper.testPaperResultId
    }

    private fun openHome(): BrushQueMainActivity =
        start(BrushQueMainActivity::class.java, Intent(app, BrushQueMainActivity::class.java).putExtra("courseId", "1"))

    private fun BrushQueMainActivity.tab(id: Int): Fragment {
        requireViewById<View>(id).performClick()
        settle()
        // The nav host's primary navigation fragment is the destination now shown, so this returns
        // the tab just opened.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.list(): RecyclerView = requireView().requireViewById(R.id.recycleView)

    private fun answering(intent: Intent): AnswerQuestionsActivity {
        // setClass changes the caller's intent too, so an intent taken from assertStarted now
        // names AnswerQuestionsActivity.
        val activity = start(AnswerQuestionsActivity::class.java, intent.setClass(app, AnswerQuestionsActivity::class.java))
        // Pages exist only once the adapter holds the paper's questions, which arrive after the
        // screen starts.
        waitUntil { (activity.binding.viewPager.adapter as AnswerQuestionAdapter).data.isNotEmpty() }
        settle()
        return activity
    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, its only child, whose row at a
     * position is the page view.
     */
    private fun AnswerQuestionsActivity.page(position: Int) =
        FragmentAnswerQuestionBinding.bind((binding.viewPager.getChildAt(0) as RecyclerView).row(position))

    private fun AnswerQuestionsActivity.question(position: Int) =
        (binding.viewPager.adapter as AnswerQuestionAdapter).data[position].question

    /**
     * Every question carries the run's testPaperResultId in its testResult; the first one is read.
     */
    private val AnswerQuestionsActivity.runId get() = question(0).testResult.testPaperResultId

    /** The questionIdMap passed to a detail screen (read at once: the list refills that same map). */
    @Suppress("UNCHECKED_CAST")
    private val Intent.idMap get() = getSerializableExtra("questionIdMap") as Map<Int, String>

    /** Removes row 0 of three and taps the new row 1 while the list's reload is held at the server. */
    private fun Fragment.removeFirstAndOpenSecond(removed: () -> Boolean): String {
        // Clicks the delete icon, then the confirm text, with one settle in between so that the
        // dialog can show.
        list().row(0).requireViewById<View>(R.id.iv_delete).performClick()
        settle()
        findText(requireActivity().window.decorView, "确认").performClick()
        // no looper turn until the lock is held, so the app learns of the removal only then
        for (i in 0..500) if (removed()) break else Thread.sleep(10)
        // While this thread holds bank's monitor, the looper turns until the list has dropped the
        // row locally. Row 1 must then already show the question that was below the removed one,
        // and the id returned is the one the detail screen is asked to open.
        synchronized(bank) {
            waitUntil { list().adapter!!.itemCount == 2 }
            val row = list().row(1)
            assertTrue(shownIn(row).contains("对象存储适合保存哪类数据？"))
            row.performClick()
            val open = assertStarted(ErrorQuestionDetailActivity::class.java)
            // getValue throws if the map lacks the tapped position, and a missing position extra
            // reads as -1, so either case fails the test.
            return open.idMap.getValue(open.getIntExtra("position", -1))
        }
    }

    /**
     * A user with no course sees the empty label. A user with course 101 sees its bank, and
     * opening that bank passes courseId "1".
     */
    @Test
    fun bankListShowsTheBanksOfMyCoursesAndOpensOne() {
        logIn("13900000101", course = false)
        start(BrushQueHomeListActivity::class.java).waitForText("暂无题库")

        logIn("13900000102")
        val list = start(BrushQueHomeListActivity::class.java)
        list.waitForText("云计算入门题库")
        list.binding.recycleView.row(0).performClick()

        assertEquals("1", assertStarted(BrushQueMainActivity::class.java).getStringExtra("courseId"))
    }

    /**
     * Questions 1 and 2 both get option 0 in one paper, and only question 1 is right with A. So
     * the home shows 1 paper, 2 answered and 1 correct. Each tab then sets its own header title.
     */
    @Test
    fun practiceHomeShowsStatisticsAndSwitchesTabs() {
        logIn("13900000103")
        practise("1", "1" to "0", "2" to "0")
        val home = openHome()
        waitUntil { home.requireViewById<TextView>(R.id.tv_dajuan_num).text == "1" }
        assertEquals("2", home.requireViewById<TextView>(R.id.tv_answer_num).text)
        assertEquals("1", home.requireViewById<TextView>(R.id.tv_correct_num).text)

        assertTrue(home.tab(R.id.navigation_history) is HistoryFragment)
        assertEquals("练习历史", home.binding.headerTitle.tvCenter.text)
        assertTrue(home.tab(R.id.navigation_coll) is CollectionFragment)
        assertEquals("试题收藏", home.binding.headerTitle.tvCenter.text)
        assertTrue(home.tab(R.id.navigation_error) is ErrorQuestionFragment)
        assertEquals("考试错题", home.binding.headerTitle.tvCenter.text)
        assertTrue(home.tab(R.id.navigation_test) is EvaluationFragment)
        assertEquals("考试评测", home.binding.headerTitle.tvCenter.text)
    }

    /**
     * Starting with no paper picked only shows a message. Picking the second paper and then the
     * first leaves just the first chosen, and the started intent carries it with type 2.
     */
    @Test
    fun chapterPracticeStartsTheOnePaperChosen() {
        logIn("13900000104")
        val test = openHome().tab(R.id.navigation_test)
        settle()
        // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page whose item id is 0.
        val chapter = test.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        waitUntil { shownIn(chapter).contains("第二章测试") }
        chapter.requireViewById<View>(R.id.btn_start_test).performClick()
        test.requireActivity().waitForText("请选择要练习的试卷！")

        (findText(chapter, "第二章测试").parent as View).performClick()
        (findText(chapter, "第一章测试").parent as View).performClick()
        chapter.requireViewById<View>(R.id.btn_start_test).performClick()

        val intent = assertStarted(AnswerQuestionsActivity::class.java)
        assertEquals("第一章测试", intent.getStringExtra("title"))
        assertEquals("1", intent.getStringExtra("mediaId"))
        assertEquals(2, intent.getIntExtra("testpaperType", 0))
        assertEquals("1", intent.getStringExtra("courseId"))
    }

    @Test
    fun comprehensivePracticeTakesSeveralPapersAndMockExamItsPaper() {
        logIn("13900000105")
        val test = openHome().tab(R.id.navigation_test)
        val pager = test.requireView().requireViewById<ViewPager2>(R.id.vp_test_content)
        // Clicking the label moves the pager to page 2, the comprehensive practice.
        findText(test.requireView(), "综合练习").let { (it.parent as View).performClick() }
        settle()
        assertEquals(2, pager.currentItem)
        val all = test.childFragmentManager.findFragmentByTag("f2")!!.requireView()
        waitUntil { shownIn(all).contains("第二章测试") }
        (findText(all, "第一章测试").parent as View).performClick()
        (findText(all, "第二章测试").parent as View).performClick()
        all.requireViewById<View>(R.id.btn_start_test).performClick()
        val intent = assertStarted(AnswerQuestionsActivity::class.java)
        assertEquals("综合练习", intent.getStringExtra("title"))
        // Both picked chapter tests go into one comma-joined mediaId, with type 4.
        assertEquals("1,3", intent.getStringExtra("mediaId"))
        assertEquals(4, intent.getIntExtra("testpaperType", 0))

        // Setting currentItem directly moves to the mock exam page, tagged "f1", which starts
        // mediaId "2" with type 0.
        pager.currentItem = 1
        settle()
        val mock = test.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        waitUntil { shownIn(mock).contains("模拟考试一") }
        assertTrue(shownIn(mock).containsAll(listOf("1题", "20分钟")))
        mock.requireViewById<View>(R.id.btn_start_test).performClick()
        val exam = assertStarted(AnswerQuestionsActivity::class.java)
        assertEquals("2", exam.getStringExtra("mediaId"))
        assertEquals(0, exam.getIntExtra("testpaperType", -1))
    }

    /**
     * Question 1 is right with A. Question 2, whose right answer is A,B,D, gets options 0 and 3,
     * so the submitted score is 50 and only question 2 is kept as wrong.
     */
    @Test
    fun answeringSavesEachAnswerShowsAnalysisFavouritesAndSubmits() {
        val token = logIn("13900000106")
        val activity = answering(
            Intent().putExtra("title", "第一章测试").putExtra("courseId", "1").putExtra("mediaId", "1")
                .putExtra("testpaperType", 2)
        )
        assertEquals("第一章测试", activity.binding.tvCenter.text)
        val run = activity.runId
        val first = activity.page(0)
        first.recycleView.row(0).performClick()
        waitUntil { activity.question(0).testResult.answer == listOf("0") }
        assertEquals(listOf("0"), bank.keptAnswer(run, "1"))

        // Opening the analysis shows both answers and the explanation. Collecting then adds
        // question 1 to the user's favourites and flips the button's label.
        first.tvSeeJx.performClick()
        settle()
        assertTrue(first.tvAnswerText.text.contains("您的答案：A"))
        assertTrue(first.tvAnswerText.text.contains("正确答案：A"))
        assertTrue(first.tvJiexiText.text.contains("IaaS 是基础设施即服务"))
        first.tvCollect.performClick()
        waitUntil { bank.favourites(token) == setOf("1") }
        waitUntil { first.tvCollect.text == "取消收藏" }

        first.tvDown.performClick()
        settle()
        assertEquals(1, activity.binding.viewPager.currentItem)
        val second = activity.page(1)
        // A multiple-choice tap adds to the kept answer rather than replacing it: [0], then [0,
        // 3].
        second.recycleView.row(0).performClick()
        waitUntil { bank.keptAnswer(run, "2") == listOf("0") }
        second.recycleView.row(3).performClick()
        waitUntil { bank.keptAnswer(run, "2") == listOf("0", "3") }

        activity.binding.tvPostSee.performClick()
        settle()
        // The answer-sheet drawer's first row jumps the pager back to the first question.
        activity.binding.includeDrawer.recycleView.row(0).performClick()
        settle()
        assertEquals(0, activity.binding.viewPager.currentItem)

        activity.binding.tvPostQue.performClick()
        // Submitting goes through the confirm dialog, and the screen finishes once the paper is
        // in.
        activity.confirm()
        waitUntil { activity.isFinishing }
        assertEquals(50, bank.score(run))
        assertEquals(setOf("2"), bank.errors(token))
    }

    /**
     * The mock exam counts down from its 20 minutes and hides the analysis button. Once the full
     * time has passed it submits itself, and its one question, answered with option 0, scores 100.
     */
    @Test
    fun aMockExamCountsDownWithoutAnalysisAndIsSubmittedWhenTimeIsUp() {
        logIn("13900000115")
        val exam = answering(
            Intent().putExtra("title", "模拟考试一").putExtra("courseId", "1").putExtra("mediaId", "2")
                .putExtra("testpaperType", 0)
        )
        assertTrue(exam.binding.tvQueTime.text.startsWith("00:19:"))
        assertEquals(View.GONE, exam.page(0).tvSeeJx.visibility)
        exam.page(0).recycleView.row(0).performClick()
        waitUntil { exam.question(0).testResult.answer == listOf("0") }

        // Advancing the clock by 1200 s, the whole 20 minutes, runs every timer tick due in that
        // span.
        ShadowLooper.idleMainLooper(1200, TimeUnit.SECONDS)
        waitUntil { exam.isFinishing }
        assertEquals(100, bank.score(exam.runId))
    }

    /**
     * Two papers are submitted, chapter test first; the history must list the comprehensive one
     * above it, each row with start and end times.
     */
    @Test
    fun historyListsTheSubmittedPapersNewestFirst() {
        logIn("13900000107")
        practise("1", "1" to "0")
        practise("1,3")
        val history = openHome().tab(R.id.navigation_history)
        waitUntil { history.list().adapter!!.itemCount == 2 && history.list().findViewHolderForAdapterPosition(1) != null }

        val rows = shownIn(history.requireView())
        // Only the two titles are kept from the shown texts, so other labels do not affect the
        // order compared.
        assertEquals(listOf("综合练习", "第一章测试"), rows.filter { it == "综合练习" || it == "第一章测试" })
        assertTrue(rows.any { it.startsWith("开始时间：") } && rows.any { it.startsWith("结束时间：") })
    }

    @Test
    fun favouritesListOpenTheDetailAndUnfavouriteAfterConfirming() {
        val token = logIn("13900000108")
        runBlocking {
            APIBrushQueRepository.favoriteQuestion("testpaper", "1", "1")
            APIBrushQueRepository.favoriteQuestion("testpaper", "3", "4")
        }
        val home = openHome()
        val coll = home.tab(R.id.navigation_coll)
        waitUntil { coll.list().adapter!!.itemCount == 2 }

        coll.list().row(1).performClick()
        val open = assertStarted(ErrorQuestionDetailActivity::class.java)
        // The detail is built from a copy of the started intent; assertStarted only reads an
        // intent, it starts nothing.
        val controller = Robolectric.buildActivity(ErrorQuestionDetailActivity::class.java, Intent(open)).setup()
        val detail = controller.get()
        detail.waitForText("对象存储适合保存哪类数据？")
        // The second page is the one for the tapped row 1.
        val page = ItemErrorQuestionBinding.bind((detail.binding.viewPager.getChildAt(0) as RecyclerView).row(1))
        assertEquals("收藏详情", detail.binding.headerTitle.tvCenter.text)
        assertTrue(page.tvAnswerText.text.contains("正确答案：A"))
        // A favourite's detail shows the right answer but no answer of the user.
        assertFalse(page.tvAnswerText.text.contains("您的答案"))
        assertEquals("取消收藏", page.tvCollect.text)
        page.tvCollect.performClick()
        // Unfavouriting must reach the bank and set a result before the screen is closed.
        waitUntil { bank.favourites(token) == setOf("1") && shadowOf(detail).resultIntent != null }
        detail.binding.headerTitle.ivClose.performClick()
        controller.pause().stop().destroy()
        val result = shadowOf(detail).resultIntent
        assertTrue(result.getBooleanExtra("activity_result_refresh_data", false))
        // Handing the detail's result to the home by hand is what makes the list refresh to one
        // row.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, result)
        waitUntil { coll.list().adapter!!.itemCount == 1 }

        // Deleting from the list asks first. After confirming, the bank keeps no favourites and
        // the list shows its empty text.
        coll.list().row(0).requireViewById<View>(R.id.iv_delete).performClick()
        home.waitForText("此操作将取消收藏此题目，是否继续？")
        home.confirm()
        waitUntil { bank.favourites(token).isEmpty() }
        home.waitForText("取消收藏成功")
        home.waitForText("暂无收藏")
    }

    @Test
    fun wrongAnswersListFilterByChapterAndPaperAndDeleteAfterConfirming() {
        val token = logIn("13900000109")
        // Questions 1 and 2 of the first paper and question 4 of paper 3 are all answered wrong,
        // giving three rows.
        practise("1", "1" to "1", "2" to "0")
        practise("3", "4" to "1")
        val home = openHome()
        val errors = home.tab(R.id.navigation_error)
        waitUntil { errors.list().adapter!!.itemCount == 3 }
        // the filter lists the chapters received so far: wait for them before opening it
        waitUntil { (errors as ErrorQuestionFragment).errorViewModel.classifyLiveData.value != null }

        errors.requireView().requireViewById<View>(R.id.tv_error_sx).performClick()
        settle()
        val popup = shadowOf(app).latestPopupWindow.contentView
        // Picking row 3 of the left list narrows the wrong answers to one row, the question
        // checked below.
        popup.requireViewById<RecyclerView>(R.id.recycleView_left).row(3).performClick()
        waitUntil { errors.list().adapter!!.itemCount == 1 }
        assertTrue(shownIn(errors.list()).contains("对象存储适合保存哪类数据？"))
        val papers = popup.requireViewById<RecyclerView>(R.id.recycleView_right)
        waitUntil { papers.adapter!!.itemCount == 1 }
        // Picking the only paper on the right closes the popup and keeps that one row.
        papers.row(0).performClick()
        settle()
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        assertEquals(1, errors.list().adapter!!.itemCount)
        errors.list().row(0).performClick()
        // The detail gets a map from page index to question id holding only this row's question.
        assertEquals(mapOf(0 to "4"), assertStarted(ErrorQuestionDetailActivity::class.java).idMap)

        errors.list().row(0).requireViewById<View>(R.id.iv_delete).performClick()
        home.waitForText("此操作将删除此题目，是否继续？")
        // After confirming, the bank keeps questions 1 and 2, and the filtered list is empty.
        home.confirm()
        waitUntil { bank.errors(token) == setOf("1", "2") }
        home.waitForText("删除成功")
        home.waitForText("暂无错题")
    }

    /**
     * With three wrong answers and three favourites, removing row 0 must leave row 1 opening the
     * question now shown there, not the removed one: "4" for wrong answers, and "4,3" as the
     * favourites' map holds it.
     */
    @Test
    fun afterARemovalTheRowsBelowOpenTheirOwnQuestion() {
        val token = logIn("13900000116")
        practise("1", "1" to "1", "2" to "0")
        practise("3", "4" to "1")
        runBlocking { listOf("1" to "1", "1" to "2", "3" to "4").forEach { (t, q) -> APIBrushQueRepository.favoriteQuestion("testpaper", t, q) } }
        val home = openHome()
        val errors = home.tab(R.id.navigation_error)
        waitUntil { errors.list().adapter!!.itemCount == 3 }
        assertEquals("4", errors.removeFirstAndOpenSecond { bank.errors(token).size == 2 })
        val coll = home.tab(R.id.navigation_coll)
        waitUntil { coll.list().adapter!!.itemCount == 3 }
        assertEquals("4,3", coll.removeFirstAndOpenSecond { bank.favourites(token).size == 2 })
    }

    @Test
    fun wrongAnswerDetailShowsMyAnswerAndPractiseStartsTheWrongAnswers() {
        // A user with no wrong answers gets only a message from the practise button.
        logIn("13900000110")
        val empty = openHome()
        empty.tab(R.id.navigation_error).requireView().requireViewById<View>(R.id.iv_error_lx_bg).let {
            settle()
            it.performClick()
        }
        empty.waitForText("暂无错题练习！")

        // Question 1 gets B and question 2 gets A,B where A,B,D is right, so both are wrong.
        practise("1", "1" to "1", "2" to "0,1")
        val home = openHome()
        val errors = home.tab(R.id.navigation_error)
        waitUntil { errors.list().adapter!!.itemCount == 2 }
        errors.list().row(1).performClick()
        val open = assertStarted(ErrorQuestionDetailActivity::class.java)
        assertEquals(1, open.getIntExtra("position", -1))
        val detail = start(ErrorQuestionDetailActivity::class.java, Intent(open))
        detail.waitForText("云计算的特点有哪些？")
        val page = ItemErrorQuestionBinding.bind((detail.binding.viewPager.getChildAt(0) as RecyclerView).row(1))
        assertTrue(page.tvAnswerText.text.contains("您的答案：A,B"))
        assertTrue(page.tvAnswerText.text.contains("正确答案：A,B,D"))
        assertEquals("作答1次", detail.binding.tvRateDoNum.text)
        // One attempt with no right answer gives 0%.
        assertEquals("正确率0%", detail.binding.tvAccuracyRate.text)
        // the same row bound again for a question without analysis no longer shows the old one
        val pages = detail.binding.viewPager.adapter as ErrorQuestionDetailPageAdapter
        // data[0] becomes question 2's data with an empty analysis and is bound into the holder
        // that showed question 2. The old analysis text must be cleared rather than left behind.
        pages.data[0] = pages.data[1].copy(analysis = "")
        @Suppress("UNCHECKED_CAST")
        val holder = (detail.binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)
        pages.onBindViewHolder(holder as BasicViewHolder<ItemErrorQuestionBinding>, 0)
        assertFalse(page.tvJiexiText.text.contains("只能本地部署"))

        // Practising wrong answers starts type 5 holding both wrong questions.
        errors.requireView().requireViewById<View>(R.id.iv_error_lx_bg).performClick()
        val practice = assertStarted(AnswerQuestionsActivity::class.java)
        assertEquals(5, practice.getIntExtra("testpaperType", 0))
        val activity = answering(practice)
        assertEquals(2, (activity.binding.viewPager.adapter as AnswerQuestionAdapter).data.size)
    }

    @Test
    fun scoringCountsOnlyExactAnswersAndKeepsWrongOnesUntilDeleted() = runBlocking {
        val token = logIn("13900000111")
        // Papers 1 and 3 together hold three questions.
        val paper = APIBrushQueRepository.startTest("1", "1,3", 4).getData()
        val run = paper.testPaperResultId
        assertEquals(3, paper.questions.size)
        APIBrushQueRepository.postTestSuspendNewAction(run, "0", "1")
        // Options in any order count: "3,0,1" matches A,B,D.
        APIBrushQueRepository.postTestSuspendNewAction(run, "3,0,1", "2")
        APIBrushQueRepository.postTestSuspendNewAction(run, "1", "4")
        // Question 4 is answered twice; the later right answer replaces the wrong one, giving 3 of
        // 3 and 100.
        APIBrushQueRepository.postTestSuspendNewAction(run, "0", "4")
        val score = APIBrushQueRepository.submitTest(run).getData()
        assertEquals(listOf(100, 3, 3), listOf(score.score, score.rightNum, score.total))

        // Neither answer is exact, so the score is 0 and both questions are kept as wrong.
        val partial = practise("1", "1" to "1", "2" to "0,1")
        assertEquals(0, bank.score(partial))
        assertEquals(setOf("1", "2"), bank.errors(token))
        // One right of three gives 33, and question 4, answered right, is not added to the wrong
        // answers.
        assertEquals(33, bank.score(practise("1,3", "4" to "0")))
        assertEquals(setOf("1", "2"), bank.errors(token))

        // A submitted run refuses both another submit and further answers.
        assertEquals("该试卷已交卷", APIBrushQueRepository.submitTest(run).getFailed().msg)
        assertEquals("该试卷已交卷", APIBrushQueRepository.postTestSuspendNewAction(run, "0", "1").getFailed().msg)
        APIBrushQueRepository.deleteErrorQuestion("1")
        assertEquals(setOf("2"), bank.errors(token))
        // Wrong-answer practice, type 5 with no mediaId, now holds only question 2.
        val again = APIBrushQueRepository.startTest("1", "", 5).getData()
        assertEquals(listOf("2"), again.questions.map { it.questionId })
        Unit
    }

    /**
     * Starting the same paper again resumes the open run with its answers. Looking at the analysis
     * judges the kept answer: question 4, answered 1, goes to the wrong answers. After that,
     * answers are refused, and the run reports the look and "wrong". An unknown bank id fails.
     */
    @Test
    fun anOpenRunKeepsItsAnswersAndLookingAtTheAnalysisLocksAndJudges() = runBlocking {
        val token = logIn("13900000112")
        val run = APIBrushQueRepository.startTest("1", "3", 2).getData().testPaperResultId
        APIBrushQueRepository.postTestSuspendNewAction(run, "1", "4")
        val resumed = APIBrushQueRepository.startTest("1", "3", 2).getData()
        assertEquals(run, resumed.testPaperResultId)
        assertEquals(listOf("1"), resumed.questions[0].question.testResult.answer)

        APIBrushQueRepository.doSolveQuestion(run, "1", "4", "single_choice")
        assertEquals(setOf("4"), bank.errors(token))
        assertEquals("已查看解析，不能修改答案", APIBrushQueRepository.postTestSuspendNewAction(run, "0", "4").getFailed().msg)
        val looked = APIBrushQueRepository.startTest("1", "3", 2).getData().questions[0].question.testResult
        assertEquals(listOf("1", "wrong"), listOf(looked.isLookAnalysis(), looked.status))
        assertEquals("题库不存在", APIBrushQueRepository.startTest("2", "3", 2).getFailed().msg)
        Unit
    }

    /**
     * In the answer screen, tapping the only chosen option of a multiple choice is refused with a
     * toast, and the kept answer stays [1].
     */
    @Test
    fun aMultipleChoiceKeepsAtLeastOneOptionAndASingleChoiceOnlyOne() {
        logIn("13900000113")
        val activity = answering(
            Intent().putExtra("title", "第一章测试").putExtra("courseId", "1").putExtra("mediaId", "1")
                .putExtra("testpaperType", 2)
        )
        val run = activity.runId
        activity.page(0).tvDown.performClick()
        settle()
        val options = activity.page(1).recycleView
        options.row(1).performClick()
        waitUntil { bank.keptAnswer(run, "2") == listOf("1") }
        options.row(1).performClick()
        settle()
        @Suppress("DEPRECATION")
        assertTrue(shownIn(ShadowToast.getLatestToast().view!!).contains("至少有一个选项"))
        assertEquals(listOf("1"), bank.keptAnswer(run, "2"))

        runBlocking {
            // The bank itself refuses an empty answer, two options for single-choice question 1,
            // and option 4 for question 2, whose options run 0 to 3.
            assertEquals("至少选择一个选项", APIBrushQueRepository.postTestSuspendNewAction(run, "", "2").getFailed().msg)
            assertEquals("单选题只能选择一个选项", APIBrushQueRepository.postTestSuspendNewAction(run, "0,1", "1").getFailed().msg)
            assertEquals("选项错误", APIBrushQueRepository.postTestSuspendNewAction(run, "4", "2").getFailed().msg)
        }
        assertEquals(listOf("1"), bank.keptAnswer(run, "2"))

        // a saved answer list with an empty entry shows the page with no option checked
        activity.question(1).testResult.answer = listOf("")
        // notifyItemChanged rebinds page 1 with the edited answer list.
        activity.binding.viewPager.adapter!!.notifyItemChanged(1)
        settle()
        assertTrue(activity.page(1).tvItemTitle.text.contains("云计算的特点有哪些？"))
    }

    /**
     * An exercise token the bank does not know makes the list screen clear the oauth token and
     * start the login screen.
     */
    @Test
    fun anUnknownQuestionBankTokenLogsOut() {
        logIn("13900000114")
        UserRepository.brush_que_token = "unknown"
        start(BrushQueHomeListActivity::class.java)
        waitUntil { UserRepository.oauth_token.isEmpty() }
        assertStarted(VerificationCodeLoginFirstActivity::class.java)
    }

    /** The texts shown under a view. */
    private fun shownIn(root: View): List<String> {
        val texts = mutableListOf<String>()
        // Depth-first; a view that is not VISIBLE hides its whole subtree, and any TextView
        // subclass, such as a Button, gives its text. Only the views under root have their own
        // visibility checked, not root's ancestors.
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }
}
