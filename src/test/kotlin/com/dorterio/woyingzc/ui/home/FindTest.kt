/*
 * Drives the Find tab of the main screen under Robolectric against the shared test server. Each
 * test builds MainActivity and waits until the feed's adapter holds items, then clicks views and
 * checks what they show or which Intent they start. openFind, page and feed locate the
 * HomeFragment, its child pages by tag and the feed list. positionOf finds a bean in
 * RecommendBinderAdapter.data by type, and moreOf finds a section's more link by the first text of
 * an item. The expected titles, prices and counts come from the fixed data the test server replies
 * with.
 */
package com.dorterio.woyingzc.ui.home

import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.item
import com.dorterio.woyingzc.ScreenKit.itemWithText
import com.dorterio.woyingzc.ScreenKit.launch
import com.dorterio.woyingzc.ScreenKit.itemTexts
import com.dorterio.woyingzc.ScreenKit.nextStarted
import com.dorterio.woyingzc.ScreenKit.signIn
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.waitFor
import com.dorterio.woyingzc.ScreenKit.withText
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.detail.MyCourseDetailActivity
import com.dorterio.woyingzc.ui.detail.MyServicesDetailActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.service.ServicesDetailActivity
import com.dorterio.woyingzc.ui.home.adapter.recommend.RecommendBinderAdapter
import com.dorterio.woyingzc.ui.home.bean.recommend.AuthenticationBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.FindCertificationBean
import com.dorterio.woyingzc.ui.home.bean.recommend.JwtActivityBinderBean
import com.dorterio.woyingzc.ui.home.bean.recommend.LecturerBean
import com.dorterio.woyingzc.ui.home.model.GoodClassViewModel
import com.dorterio.woyingzc.ui.home.model.HomeViewModel
import com.dorterio.woyingzc.ui.home.bean.recommend.RecommendClassBean
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FindTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Runs once before any test of the class. The value is discarded: reading
            // TestServer.server only makes sure whatever its initializer does has happened before
            // the first test.
            TestServer.server
        }
    }

    /**
     * The application under test, used to resolve the colours and strings that view contents are
     * compared with.
     */
    private val app: App = ApplicationProvider.getApplicationContext()

    /** The Find tab of the main screen, with its feed loaded. */
    private fun openFind(): HomeFragment {
        // setup() drives the activity through create, start and resume, so the navigation host and
        // its first destination exist before they are looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // primaryNavigationFragment is the destination the host is showing; the cast throws if
        // that is not a HomeFragment.
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Any link of the chain may be null while page 0 or its view has not been created yet, and
        // then it counts as 0 items. waitFor therefore keeps polling until the adapter holds at
        // least one item.
        waitFor("the feed") { (home.page(0)?.view?.findViewById<RecyclerView>(R.id.recycle_find)?.adapter?.itemCount ?: 0) > 0 }
        return home
    }

    /**
     * Looks up a child page by the tag "f" followed by its index; returns null while no fragment
     * with that tag has been added.
     */
    private fun HomeFragment.page(index: Int): Fragment? = childFragmentManager.findFragmentByTag("f$index")

    /**
     * Requires page 0 and its view to exist, so it is only called after openFind has returned.
     */
    private fun HomeFragment.feed(): RecyclerView = page(0)!!.requireView().findViewById(R.id.recycle_find)

    /** The feed position of the first item of type T that matches. */
    private inline fun <reified T> RecyclerView.positionOf(crossinline match: (T) -> Boolean): Int =
        (adapter as RecommendBinderAdapter).data.indexOfFirst { it is T && match(it) }

    /**
     * Binds every adapter position through item() and takes the first item whose first text equals
     * the section title; that item's tv_find_more is the section's more link. first() throws
     * NoSuchElementException when no item carries the title.
     */
    private fun RecyclerView.moreOf(title: String): View =
        (0 until adapter!!.itemCount).asSequence().map { item(it) }.first { texts(it).firstOrNull() == title }
            .findViewById(R.id.tv_find_more)

    /**
     * Checks four things: the feed's content, that pull-to-refresh replaces the data without
     * growing the list, and the header's two looks at the bottom and top of a scroll.
     */
    @Test
    fun feedShowsTheCatalogueRefreshesWithoutRepeatsAndTheHeaderTurnsWhiteOnScroll() {
        val home = openFind()
        val feed = home.feed()
        val shown = feed.itemTexts()
        // containsAll only asks that every expected text appears somewhere, in any order. The
        // message prints the whole list when the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "云计算", "网络技术", "数据库", "示例厂商甲", "示例厂商乙",
            "讲师", "认证服务", "精武堂活动", "精选课程", "更多",
            "认证考试辅导", "¥99", "实验环境", "¥49", "云计算入门", "¥199", "网络基础")))
        // The count before the refresh; a refresh that appended the reply instead of replacing the
        // feed would raise it.
        val count = feed.adapter!!.itemCount

        val refresh = home.page(0)!!.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Asking the page fragment's own ViewModelProvider returns the same HomeViewModel instance
        // the page observes.
        val loaded = ViewModelProvider(home.page(0)!!)[HomeViewModel::class.java].recommendListLivaData
        // Kept by reference, so the wait below can tell a new reply from this one with !==.
        val before = loaded.value
        // one lecturer card per lecturer and one activity card per activity of the reply
        assertEquals(before!!.lecturerNews.size, (feed.adapter as RecommendBinderAdapter).data.count { it is LecturerBean })
        // An always-true match gives the first activity card; its nested horizontal list has one
        // entry per activity in the reply.
        val activities = feed.item(feed.positionOf<JwtActivityBinderBean> { true }).findViewById<RecyclerView>(R.id.rv_find_horizontal)
        assertEquals(before.jiangWuHallActivity.size, activities.adapter!!.itemCount)
        // autoRefresh returns whether the layout started a refresh, so this fails if no refresh
        // began.
        assertTrue(refresh.autoRefresh())
        // Both conditions are needed: a new LiveData value shows the reply arrived, and state None
        // shows the layout is back to idle.
        waitFor("the refreshed feed") { loaded.value !== before && refresh.state == RefreshState.None }
        // Same count as before: the refreshed reply replaces the feed rather than adding to it.
        assertEquals(count, feed.adapter!!.itemCount)

        val top = home.requireView().findViewById<View>(R.id.iv_find_top_bg)
        val search = home.requireView().findViewById<View>(R.id.iv_search_bg)
        feed.scrollToPosition(0)
        // Idling the main looper after each scroll lets the queued scroll callbacks run before the
        // backgrounds are read.
        ShadowLooper.idleMainLooper()
        feed.scrollBy(0, 5000)
        ShadowLooper.idleMainLooper()
        // After scrolling 5000 px down, the header background is a plain white ColorDrawable.
        assertEquals(app.getColor(R.color.white), (top.background as ColorDrawable).color)
        // createdFromResId names the drawable resource the shadow was inflated from, so the check
        // compares resources, not pixels.
        assertEquals(R.drawable.shape_search_blue, shadowOf(search.background).createdFromResId)
        // Scrolling back the same distance returns to the top, where both backgrounds go back to
        // their resource drawables.
        feed.scrollBy(0, -5000)
        ShadowLooper.idleMainLooper()
        assertEquals(R.drawable.bg_find_top, shadowOf(top.background).createdFromResId)
        assertEquals(R.drawable.shape_white_18, shadowOf(search.background).createdFromResId)
    }

    /**
     * Opens the second tab and pages the new-courses list until the server has no more. It then
     * checks that re-creating the page's view does not show a page twice.
     */
    @Test
    fun newCoursesTabPagesNewestFirstToTheEndAlsoWithItsViewMadeAnew() {
        val home = openFind()
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_find)
        tabs.getTabAt(1)!!.view.performClick()
        // The page and its list appear only after the tab switch, so every link is null-safe.
        // Exactly 2 items is the first page.
        waitFor("the new courses") { home.page(1)?.view?.findViewById<RecyclerView>(R.id.recycleNewClass)?.adapter?.itemCount == 2 }
        val page = home.page(1)!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recycleNewClass)
        // Title and lesson count of each course, newest first.
        assertEquals(listOf("数据库实战", "1课时", "网络基础", "2课时"), list.itemTexts())

        val more = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(more.autoLoadMore())
        // Page 2 holds a single course, so the list grows from 2 to 3.
        waitFor("page 2") { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("云计算入门", "3课时"), texts(list.item(2)))
        // Once state is None after the load, the footer shows its nothing-more string among the
        // page's texts.
        waitFor("the end of the list") { more.state == RefreshState.None }
        assertTrue(texts(page).contains(app.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)))
        // With no more data the layout refuses another load-more, so autoLoadMore returns false.
        assertTrue(!more.autoLoadMore())

        // with the page's view made anew, a refresh and the next page are each shown once
        val adapter = list.adapter!!
        // commitNow runs each transaction at once. Detach destroys the page's view and attach
        // creates a new one, while the fragment and its view model stay.
        home.childFragmentManager.beginTransaction().detach(home.page(1)!!).commitNow()
        home.childFragmentManager.beginTransaction().attach(home.page(1)!!).commitNow()
        val model = ViewModelProvider(home.page(1)!!)[GoodClassViewModel::class.java]
        // refreshList reloads page 1; the wait reads the model's data, whose second component
        // holds that page's 2 courses.
        model.refreshList()
        waitFor("page 1 again") { model.classListLivaData.value?.second?.size == 2 }
        model.loadMore()
        // Waits for at least 3 and then asserts exactly 3, so a page 2 course shown twice would
        // give 4 and fail.
        waitFor("page 2 again") { adapter.itemCount >= 3 }
        assertEquals(3, adapter.itemCount)
    }

    /**
     * Signs in as a user who owns one course and one service. It clicks an owned and an unowned
     * card of each kind and checks the target and extras of the started Intent.
     */
    @Test
    fun anOwnedCourseOrServiceOpensItsMyScreenOthersTheSalesScreen() {
        signIn("13800000005") // owns course 101 and service 201
        val feed = openFind().feed()
        // Clicks the item at position and returns the Intent that nextStarted reports for it.
        fun open(position: Int): Intent {
            feed.item(position).performClick()
            return nextStarted()
        }

        // An owned course opens the "my" course screen with publicCourse set to 1.
        val owned = open(feed.positionOf<RecommendClassBean> { it.courseId == "101" })
        assertEquals(MyCourseDetailActivity::class.java.name, owned.component!!.className)
        assertEquals("101", owned.getStringExtra("courseId"))
        assertEquals(1, owned.getIntExtra("publicCourse", 0))
        // A course the user does not own opens the sales screen with only its id.
        val forSale = open(feed.positionOf<RecommendClassBean> { it.courseId == "102" })
        assertEquals(CourseDetailActivity::class.java.name, forSale.component!!.className)
        assertEquals("102", forSale.getStringExtra("courseId"))

        // Service cards hold their id in relId and pass it on as the serviceId extra.
        val ownedService = open(feed.positionOf<FindCertificationBean> { it.relId == "201" })
        assertEquals(MyServicesDetailActivity::class.java.name, ownedService.component!!.className)
        assertEquals("201", ownedService.getStringExtra("serviceId"))
        assertEquals(1, ownedService.getIntExtra("publicCourse", 0))
        val service = open(feed.positionOf<FindCertificationBean> { it.relId == "202" })
        assertEquals(ServicesDetailActivity::class.java.name, service.component!!.className)
        assertEquals("202", service.getStringExtra("serviceId"))
    }

    /**
     * Opens the advisor dialog from a service card and checks that its call button starts an
     * ACTION_CALL Intent for the advisor's number.
     */
    @Test
    fun contactOnAServiceCardShowsTheAdvisorAndTheCallButtonDials() {
        val home = openFind()
        val feed = home.feed()
        feed.item(feed.positionOf<FindCertificationBean> { it.relId == "201" }).findViewById<View>(R.id.btn_find_contact)
            .performClick()
        val recommend = home.page(0)!!
        // The dialog is added to the feed page's child fragment manager under this tag, not to
        // HomeFragment's. It counts as shown once its Dialog reports isShowing.
        waitFor("the advisor dialog") {
            (recommend.childFragmentManager.findFragmentByTag("ContactTeacherDialogFragment") as DialogFragment?)?.dialog?.isShowing == true
        }
        // A DialogFragment's views live in its dialog's window, so lookups go through the window's
        // decor view.
        val dialog = (recommend.childFragmentManager.findFragmentByTag("ContactTeacherDialogFragment") as DialogFragment)
            .dialog!!.window!!.decorView
        assertEquals("课程顾问", (dialog.findViewById<android.widget.TextView>(R.id.tv_customer_name)).text.toString())

        // CALL_PHONE is granted on the shadow application beforehand, since ACTION_CALL needs it;
        // the test then expects the click to start the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        dialog.withText("拨打电话").performClick()
        val call = nextStarted()
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000001", call.data.toString())
    }

    @Test
    fun moreOnEachSectionOpensItsList() {
        val feed = openFind().feed()
        // Each pair is a section title and the activity its more link must start.
        for ((title, screen) in listOf(
            "讲师" to LecturerListActivity::class.java,
            "认证服务" to AuthServiceListActivity::class.java,
            "精武堂活动" to JwtActivityListActivity::class.java,
            "精选课程" to RecommendClassListActivity::class.java,
        )) {
            feed.moreOf(title).performClick()
            // The title is the assertion message, so a failure names the section.
            assertEquals(title, screen.name, nextStarted().component!!.className)
        }
    }

    /**
     * Checks that a category entry and a firm entry both start ClassifyCourseListActivity with
     * different search_type values, and that each list shows only its own courses.
     */
    @Test
    fun aCategoryOrAFirmListsItsCourses() {
        val feed = openFind().feed()
        feed.itemWithText("网络技术").performClick()
        val category = nextStarted()
        // search_type 1 for a category; the firm below uses 2 and the search box 0.
        assertEquals(1, category.getIntExtra("search_type", -1))
        // Launching from the recorded Intent gives the screen the same extras the click set.
        val byCategory = launch<ClassifyCourseListActivity>(category)
        val list = byCategory.findViewById<RecyclerView>(R.id.recycle_search)
        waitFor("the category's courses") { list.adapter!!.itemCount > 0 }
        assertEquals(listOf("网络基础", "2课时"), list.itemTexts())

        // The firm entries sit inside the authentication card, so the firm's text is looked up
        // within that item.
        feed.item(feed.positionOf<AuthenticationBinderBean> { true }).itemWithText("示例厂商甲").performClick()
        val firm = nextStarted()
        assertEquals(2, firm.getIntExtra("search_type", -1))
        val byFirm = launch<ClassifyCourseListActivity>(firm)
        val firmList = byFirm.findViewById<RecyclerView>(R.id.recycle_search)
        waitFor("the firm's courses") { firmList.adapter!!.itemCount > 0 }
        assertEquals(listOf("云计算入门", "3课时", "数据库实战", "1课时"), firmList.itemTexts())
    }
}
