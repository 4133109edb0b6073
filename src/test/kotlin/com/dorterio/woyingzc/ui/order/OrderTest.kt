/*
 * Checks the order flow end to end against TestServer. It covers pricing in the buy dialog and
 * submit screen, scholarship limits, creating, cancelling, expiring and paying orders, the
 * my-orders tabs with their countdowns, order detail and the pay-result screen. Some tests go
 * through the screens; others call APIRepository directly inside runBlocking to check totals and
 * balances. The order helper creates unpaid orders that way for the list and detail tests. Server
 * state is read back through server.orders(), server.my() and server.backend(). Time-based
 * behaviour is driven by idling Robolectric's main looper.
 */
package com.dorterio.woyingzc.ui.order

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.ScreenKit.item
import com.dorterio.woyingzc.ScreenKit.itemTexts
import com.dorterio.woyingzc.ScreenKit.itemWithText
import com.dorterio.woyingzc.ScreenKit.launch
import com.dorterio.woyingzc.ScreenKit.texts
import com.dorterio.woyingzc.ScreenKit.withText
import com.dorterio.woyingzc.databinding.ActivityMyOrderBinding
import com.dorterio.woyingzc.databinding.ActivityOrderDetailBinding
import com.dorterio.woyingzc.databinding.ActivityPaySuccessBinding
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.my.MyAssetsActivity
import com.dorterio.woyingzc.ui.detail.course.CourseDetailActivity
import com.dorterio.woyingzc.ui.detail.course.dialog.BuyCourseOrServiceDialog
import com.dorterio.woyingzc.waitForText
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.databinding.ActivitySubmitOrderBinding
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.nextStarted
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.ui.order.bean.request.CancelOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.CreateOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderGoodsActionRequest
import com.dorterio.woyingzc.ui.order.model.OrderViewModel
import com.dorterio.woyingzc.waitUntil
import com.dorterio.woyingzc.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.job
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class OrderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    private val server get() = TestServer.server


    @Test
    fun submitOrderThenWeChatsSuccessOpensTheResultAndTheCourseIsOwned() {
        val uid = logIn("13500000001")
        // Target "101_1011" with publicCourse 1; the final ownership check shows course "101" is
        // what paying grants.
        val intent = Intent(app, SubmitOrderActivity::class.java)
            .putExtra("targetId", "101_1011").putExtra("targetType", 1).putExtra("publicCourse", 1)
        val submit = Robolectric.buildActivity(SubmitOrderActivity::class.java, intent).setup().get()
        val b = submit.binding as ActivitySubmitOrderBinding
        // With no scholarship booked for this user, the scholarship line reads "暂无助学金" while the
        // total is ¥199.00.
        waitUntil { b.tvOrderTotalMoney.text.toString() == "¥199.00" }
        assertEquals("暂无助学金", b.tvOrderZxj.text.toString())

        b.tvSubmitOrder.performClick()
        // The new order's id never reaches the test, so it scans ids "1" to "20" for the first
        // order whose uid is this user's. runCatching turns ids with no order into false. The scan
        // only finds orders whose ids stay within that range.
        fun mine() = (1..20).map { "$it" }.firstOrNull {
            runCatching { server.orders().order(it).get("uid").asString == uid }.getOrDefault(false)
        }
        waitUntil { mine() != null }
        val orderId = mine()!!
        // A fresh order has status 1. Payment then comes in two parts: the server is marked paid
        // before the app is answered.
        assertEquals(1, server.orders().order(orderId).get("status").asInt)

        // WeChat's part: the payment confirmed to the server, then its answer to the app
        server.orders().markPaid(orderId)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // errCode 0 is the WeChat SDK's success code. The entry activity must then start
        // PaySuccessActivity with status true.
        entry.onResp(PayResp().apply { errCode = 0 })

        val result = nextStarted()!!
        assertEquals(PaySuccessActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra("status", false))
        assertTrue(server.backend().courses(uid).contains("101"))
    }

    @Test
    fun totalsScholarshipCancelExpiryAndUnpaidStaysUnpaid() = runBlocking {
        val uid = logIn("13500000002")
        server.my().book(uid, "50.00", "助学金发放", "2026-01-01 10:00")
        // Starts at -1 so that an onSuccess which never ran fails the check against 50.
        var cap = -1
        // Adding "2_201" to "101_1012" totals 398.00, which matches 299 for the class plus 99 for
        // the service shown in the buy dialog. The usable scholarship cap equals the 50.00 booked.
        APIRepository.getOrderGoodsAction(1, OrderGoodsActionRequest("2_201", 1, "101_1012", 1))
            .onSuccess { assertEquals("398.00", it.totalPrice); cap = it.useMaxScholarship }
        assertEquals(50, cap)

        var failed = ""
        // Asking for 60.00 against a 50.00 balance fails with the server's message.
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, "101_1012", 1, "60.00")).onFailed { failed = it.msg }
        assertEquals("助学金使用超出可用额度", failed)

        var orderId = ""
        // Using 30.00 leaves 299.00 − 30.00 = 269.00 to pay and lowers the balance to 50.00 −
        // 30.00 = 20.00.
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, "101_1012", 1, "30.00")).onSuccess { orderId = it.orderId }
        assertEquals("269.00", server.orders().order(orderId).get("finalPayment").asString)
        var balance = ""
        APIRepository.getMyScholarship(com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest(0)).onSuccess { balance = it.scholarship }
        assertEquals("20.00", balance)

        // Cancelling sets status 4 and returns the 30.00, bringing the balance back to 50.00.
        APIRepository.cancelOrderAction(CancelOrderRequest(orderId, 1))
        assertEquals(4, server.orders().order(orderId).get("status").asInt)
        APIRepository.getMyScholarship(com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest(0)).onSuccess { balance = it.scholarship }
        assertEquals("50.00", balance)

        var second = ""
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, "101_1011", 1, null)).onSuccess { second = it.orderId }
        // expireNow moves the unpaid order to status 6 at once, and course 101 stays unowned.
        server.orders().expireNow(second)
        assertEquals(6, server.orders().order(second).get("status").asInt)
        assertFalse(server.backend().courses(uid).contains("101"))
    }

    /** An unpaid order of the logged-in user, made through the app's API; its id. */
    private fun order(targetId: String, scholarship: String? = null) = runBlocking {
        // If createOrderAction fails, id stays empty and "" is returned without an error.
        // runBlocking makes the call finish before the id is returned.
        var id = ""
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, targetId, 1, scholarship)).onSuccess { id = it.orderId }
        id
    }

    @Test
    fun buyDialogFromTheCoursePageAddsTheServiceAndOpensTheOrder() {
        logIn("13500000003")
        val course = Robolectric.buildActivity(CourseDetailActivity::class.java,
            Intent(app, CourseDetailActivity::class.java).putExtra("courseId", "101").putExtra("publicCourse", 1)).setup().get()
        // A filled title shows the course has loaded; only then does tv_pay open the dialog.
        waitUntil { course.findViewById<TextView>(R.id.tv_detail_title).text.isNotEmpty() }
        course.findViewById<View>(R.id.include_buy).findViewById<View>(R.id.tv_pay).performClick()
        waitUntil { course.supportFragmentManager.findFragmentByTag("BuyCourseOrServiceDialog") != null }
        val dialog = course.supportFragmentManager.findFragmentByTag("BuyCourseOrServiceDialog") as BuyCourseOrServiceDialog
        waitUntil { dialog.binding.recycleChooseItem.adapter!!.itemCount == 2 }
        waitUntil { texts(dialog.binding.root).contains("认证考试辅导\t\t¥99") }
        // the price shown is always what the items shown chosen cost
        fun chosen() = texts(dialog.binding.recycleChooseItem).filter { dialog.binding.root.withText(it).isSelected }
        // By default 标准班 is selected and the price reads "¥199" without decimals. After a change
        // it is formatted with two, e.g. "¥299.00".
        assertEquals(listOf("标准班\t\t¥199"), chosen())
        assertEquals("¥199", dialog.binding.tvChoosePrice.text.toString())

        dialog.binding.root.itemWithText("精品班\t\t¥299").performClick()
        waitUntil { chosen() == listOf("精品班\t\t¥299") }
        assertEquals("¥299.00", dialog.binding.tvChoosePrice.text.toString())
        dialog.binding.root.itemWithText("认证考试辅导\t\t¥99").performClick()
        // Selecting the service adds to the class: 299 + 99 = 398.
        assertEquals("¥398.00", dialog.binding.tvChoosePrice.text.toString())
        dialog.binding.tvPay.performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val submit = nextStarted()!!
        // The chosen class becomes targetId "101_1012" and the service goes in goodsList as
        // "2_201", the pair the API test totals to 398.00.
        assertEquals("101_1012", submit.getStringExtra("targetId"))
        assertEquals("2_201", submit.getStringExtra("goodsList"))
        val b = launch<SubmitOrderActivity>(submit).binding as ActivitySubmitOrderBinding
        waitUntil { b.tvOrderTotalMoney.text.toString() == "¥398.00" }
    }

    /**
     * Selects the tab, then finds its page by the "type" argument matching the tab index. It waits
     * until every page's OrderViewModel has no running child coroutine in its viewModelScope, so
     * rows read afterwards are loaded ones.
     */
    private fun MyOrderActivity.rows(tab: Int): RecyclerView {
        (binding as ActivityMyOrderBinding).tabOrder.getTabAt(tab)!!.select()
        fun pages() = supportFragmentManager.fragments.filterIsInstance<OrderFragment>()
        fun page() = pages().firstOrNull { it.arguments?.getInt("type") == tab }?.view
        // each page asks for its list twice: wait until every page has both answers
        waitUntil { page() != null && pages().all { ViewModelProvider(it)[OrderViewModel::class.java].viewModelScope.coroutineContext.job.children.none() } }
        return page()!!.findViewById(R.id.recycleView)
    }

    @Test
    fun myOrdersByStatusPayAndCancelFromTheList() {
        logIn("13500000004")
        // Makes four orders for one user: one paid, one cancelled, and two unpaid with older
        // before newer.
        order("101_1011").also { server.orders().markPaid(it) }
        order("102_1021").also { runBlocking { APIRepository.cancelOrderAction(CancelOrderRequest(it, 1)) } }
        val older = order("101_1012")
        val newer = order("102_1021")
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()

        val all = orders.rows(0)
        // The 全部 tab lists all four and every status label. Tab 1 holds only the two unpaid
        // orders.
        waitUntil { all.adapter!!.itemCount == 4 }
        assertTrue(all.itemTexts().containsAll(listOf("待付款", "已付款", "已取消")))
        val unpaid = orders.rows(1)
        // "00" and "29" are texts shown in the unpaid row, matching the "00时29分" the detail screen
        // shows for a fresh order.
        waitUntil { unpaid.adapter!!.itemCount == 2 && texts(unpaid.item(1)).containsAll(listOf("00", "29")) }
        assertTrue(unpaid.itemTexts().none { it == "已付款" || it == "已取消" })

        // no WeChat app here: the pay parameters are fetched and the order stays unpaid
        unpaid.item(1).findViewById<View>(R.id.tv_item_pay).performClick()
        // Idling 500 ms lets the pay request run. Without a WeChat app, the older order stays at
        // status 1.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(1, server.orders().order(older).get("status").asInt)
        // After the newer order is expired, trying to pay it shows "调起微信支付失败".
        server.orders().expireNow(newer)
        unpaid.item(0).findViewById<View>(R.id.tv_item_pay).performClick()
        orders.waitForText("调起微信支付失败")

        // item(1) is the older order; cancelling it removes its row and sets status 4.
        unpaid.item(1).findViewById<View>(R.id.tv_item_cancel).performClick()
        waitUntil { unpaid.adapter!!.itemCount == 1 }
        assertEquals(4, server.orders().order(older).get("status").asInt)
    }

    @Test
    fun anUnpaidOrderCountsDownAndIsCancelledAtZero() {
        logIn("13500000005")
        val id = order("101_1011")
        val unpaid = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get().rows(1)
        waitUntil { unpaid.adapter!!.itemCount == 1 && texts(unpaid).contains("29") }
        // Idling 30 minutes of virtual time runs the countdown past the 29 minutes shown. Its end
        // cancels the order on the server.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES)
        waitUntil { server.orders().order(id).get("status").asInt == 4 }
        // the 全部 page counts the same order down, so either page's cancel may be the one that lands
        waitUntil { !texts(unpaid).contains("待付款") }
    }

    @Test
    fun afterACancelTheCountDownKeepsToTheRowsThatRemain() {
        logIn("13500000007")
        val older = order("101_1011")
        val newer = order("102_1021")
        val unpaid = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get().rows(1)
        waitUntil { unpaid.adapter!!.itemCount == 2 }
        // the newer order is the first row: cancelling it moves the older one up
        unpaid.item(0).findViewById<View>(R.id.tv_item_cancel).performClick()
        waitUntil { unpaid.adapter!!.itemCount == 1 }
        // The remaining row's countdown must belong to the older order and cancel it at zero. The
        // newer one was already cancelled by the click.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES)
        waitUntil { server.orders().order(older).get("status").asInt == 4 }
        assertEquals(4, server.orders().order(newer).get("status").asInt)
        waitUntil { !texts(unpaid).contains("待付款") }
    }

    @Test
    fun orderDetailShowsTotalsOpensTheItemAndCancels() {
        val uid = logIn("13500000006")
        server.my().book(uid, "50.00", "助学金发放", "2026-01-01 10:00")
        // Uses 20.00 of the 50.00 booked: 199.00 − 20.00 = 179.00, so the price lines read
        // ¥199.00, -¥20.00 and ¥179.00.
        val id = order("101_1011", "20.00")
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("orderId", id).putExtra("publicCourse", 1)).setup().get()
        val b = detail.binding as ActivityOrderDetailBinding
        waitUntil { b.tvOrderStatus.text.toString() == "待付款" && b.tvOrderTime.text.startsWith("00时29分") }
        assertEquals(listOf("¥199.00", "-¥20.00", "¥179.00"),
            listOf(b.tvOrderPrice, b.tvOrderZxj, b.tvOrderMoney).map { it.text.toString() })
        assertEquals(View.VISIBLE, b.includeBottomOrder.root.visibility)

        // Tapping the item line opens the course detail for course "101".
        b.root.itemWithText("云计算入门 标准班").performClick()
        val course = nextStarted()!!
        assertEquals(CourseDetailActivity::class.java.name, course.component!!.className)
        assertEquals("101", course.getStringExtra("courseId"))

        b.includeBottomOrder.tvCancelOrder.performClick()
        waitUntil { b.tvOrderStatus.text.toString() == "已取消" }
        assertEquals(4, server.orders().order(id).get("status").asInt)
        // a cancelled order can be neither paid nor cancelled again, and its countdown stops
        assertEquals(View.GONE, b.includeBottomOrder.root.visibility)
        val left = b.tvOrderTime.text.toString()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(left, b.tvOrderTime.text.toString())
    }

    @Test
    fun submitOrderRefusesADotAsScholarshipAndShowsAServerError() {
        val uid = logIn("13500000008")
        server.my().book(uid, "50.00", "助学金发放", "2026-01-01 10:00")
        fun submit(targetId: String) = Robolectric.buildActivity(SubmitOrderActivity::class.java, Intent(app, SubmitOrderActivity::class.java)
            .putExtra("targetId", targetId).putExtra("targetType", 1).putExtra("publicCourse", 1)).setup().get()
        val submit = submit("101_1011")
        val b = submit.binding as ActivitySubmitOrderBinding
        // With a balance, the scholarship line starts as "不使用助学金"; tapping it opens the amount
        // dialog.
        waitUntil { b.tvOrderZxj.text.toString() == "不使用助学金" }
        b.tvOrderZxj.performClick()
        waitUntil { submit.findViewById<EditText>(R.id.et_money) != null }
        // A lone "." is refused with a prompt. "20" is accepted and shown as "-¥20".
        submit.findViewById<EditText>(R.id.et_money).setText(".")
        submit.findViewById<View>(R.id.btn_ok).performClick()
        submit.waitForText("请输入使用助学金金额！")
        submit.findViewById<EditText>(R.id.et_money).setText("20")
        submit.findViewById<View>(R.id.btn_ok).performClick()
        waitUntil { b.tvOrderZxj.text.toString() == "-¥20" }

        // the server fails (HTTP 500) on a target id without a course: the screen is told
        submit("_").waitForText("HTTP 500")
    }

    @Test
    fun myScholarshipPagesSurviveRecreation() {
        logIn("13500000009")
        // Keeps the ActivityController so recreate() can run. pages() re-reads through get()
        // because recreation replaces the activity.
        val assets = Robolectric.buildActivity(MyAssetsActivity::class.java).setup()
        fun pages() = assets.get().supportFragmentManager.fragments.filterIsInstance<AssetDetailFragment>()
        waitUntil { pages().isNotEmpty() }
        assets.recreate()
        waitUntil { pages().isNotEmpty() }
    }

    @Test
    fun payResultShowsSuccessOrFailureAndLeadsOn() {
        fun result(paid: Boolean) = Robolectric.buildActivity(PaySuccessActivity::class.java,
            Intent(app, PaySuccessActivity::class.java).putExtra("status", paid).putExtra("orderId", "7")).setup().get()
        // On failure the screen shows 支付失败, 查看详情 and 去支付 with tvReplyPay visible. 查看详情 opens order
        // "7" and finishes this screen.
        val failed = result(false)
        val f = failed.binding as ActivityPaySuccessBinding
        assertEquals(listOf("支付失败", "查看详情", "去支付"), listOf(f.tvPayStatus, f.tvGoIndex, f.tvPay).map { it.text.toString() })
        assertEquals(View.VISIBLE, f.tvReplyPay.visibility)
        f.tvGoIndex.performClick()
        val detail = nextStarted()!!
        assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("7", detail.getStringExtra("orderId"))
        assertTrue(failed.isFinishing)

        // On success tvReplyPay is hidden, and tvGoIndex leads to MainActivity instead.
        val paid = result(true).binding as ActivityPaySuccessBinding
        assertEquals(View.GONE, paid.tvReplyPay.visibility)
        paid.tvGoIndex.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
