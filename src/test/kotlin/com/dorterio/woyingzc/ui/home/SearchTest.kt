/*
 * Tests the search screen as opened from the Find tab's search box: keyword cleanup, results, the
 * empty view and search history kept between visits. openSearch goes through MainActivity, so the
 * Intent is the one the box builds. search fills the box and fires the keyboard's search action.
 * results and history are the two areas the screen switches between. History lives in
 * HistorySearchRepository, shared by every test in the JVM, so checks look only at the newest
 * entry or at an emptied store.
 */
package com.dorterio.woyingzc.ui.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.itemTexts
import com.dorterio.woyingzc.ScreenKit.itemWithText
import com.dorterio.woyingzc.ScreenKit.launch
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.repository.HistorySearchRepository
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /** The search screen as the Find tab's search box opens it. */
    private fun openSearch(): ClassifyCourseListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets posted work on the main screen finish before the search box is clicked.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.iv_search_bg).performClick()
        val intent = nextStarted()
        // search_type 0 marks a keyword search, as opposed to the category and firm lists.
        assertEquals(0, intent.getIntExtra("search_type", -1))
        return launch(intent)
    }

    private fun ClassifyCourseListActivity.search(keyword: String) {
        val box = findViewById<EditText>(R.id.et_search)
        box.setText(keyword)
        // Acts like the keyboard's search key on the box's editor-action listener.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Idling lets the work the search posts to the main looper run before the caller checks
        // the screen.
        ShadowLooper.idleMainLooper()
    }

    private fun ClassifyCourseListActivity.results(): RecyclerView = findViewById(R.id.recycle_search)

    private fun ClassifyCourseListActivity.history(): View = findViewById(R.id.cl_search_history)

    @Test
    fun aKeywordFindsMatchingCoursesAndOpensOne() {
        val screen = openSearch()
        screen.search(" 云 计算 ")
        // Spaces around and inside the keyword are removed, and the box shows the cleaned keyword.
        assertEquals("云计算", screen.findViewById<EditText>(R.id.et_search).text.toString())
        waitFor("the results") { screen.results().isShown && screen.results().adapter!!.itemCount > 0 }
        assertEquals(listOf("云计算入门", "3课时"), screen.results().itemTexts())

        screen.search("网络")
        // Waits for the first text to change, so results left from the previous search are not
        // taken for the new ones.
        waitFor("the new results") { screen.results().itemTexts().firstOrNull() == "网络基础" }
        assertEquals(listOf("网络基础", "2课时"), screen.results().itemTexts())
        screen.results().itemWithText("网络基础").performClick()
        val opened = nextStarted()
        assertEquals(CourseDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("102", opened.getStringExtra("courseId"))
    }

    @Test
    fun anEmptyKeywordIsRefusedAndNoMatchShowsTheEmptyView() {
        val screen = openSearch()
        screen.search("   ")
        waitFor("the warning") { screen.texts().contains("搜索关键字不能为空！") }
        // A blank keyword shows the warning, leaves the box empty and keeps the results hidden.
        assertEquals("", screen.findViewById<EditText>(R.id.et_search).text.toString())
        assertFalse(screen.results().isShown)

        screen.search("区块链")
        waitFor("the empty view") { screen.results().isShown && screen.texts().contains("未搜索到内容") }
        // A search with no match still has one adapter item, which is the empty view.
        assertEquals(1, screen.results().adapter!!.itemCount) // the empty view
    }

    @Test
    fun searchHistoryIsKeptForTheNextVisitAndCleared() {
        val first = openSearch()
        // One search is enough for its keyword to be stored in history.
        first.search("数据库")
        waitFor("the results") { first.results().isShown }

        val again = openSearch()
        waitFor("the history") { again.history().isShown }
        // newest first (keywords of earlier tests in this JVM may follow)
        assertEquals("数据库", again.findViewById<RecyclerView>(R.id.recycle_history).itemTexts().first())
        // Clicking a history entry runs that keyword's search again.
        again.history().itemWithText("数据库").performClick()
        waitFor("the results") { again.results().isShown && again.results().adapter!!.itemCount > 0 }
        assertEquals(listOf("数据库实战", "1课时"), again.results().itemTexts())

        val third = openSearch()
        waitFor("the history") { third.history().isShown }
        // The delete icon hides the history and empties the repository without waiting on the
        // looper.
        third.findViewById<View>(R.id.iv_search_del).performClick()
        assertFalse(third.history().isShown)
        assertTrue(HistorySearchRepository.get().isEmpty())
        val fourth = openSearch()
        ShadowLooper.idleMainLooper()
        // A new visit after clearing has nothing to show, so the history area stays hidden.
        assertFalse(fourth.history().isShown)
    }
}
