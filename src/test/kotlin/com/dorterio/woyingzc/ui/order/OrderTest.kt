package com.dorterio.woyingzc.ui.order

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.databinding.ActivitySubmitOrderBinding
import com.dorterio.woyingzc.net.APIRepository
import com.dorterio.woyingzc.nextStarted
import com.dorterio.woyingzc.ui.detail.logIn
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.order.bean.request.CreateOrderRequest
import com.dorterio.woyingzc.ui.order.bean.request.OrderGoodsActionRequest
import com.dorterio.woyingzc.waitUntil
import com.dorterio.woyingzc.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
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
        val intent = Intent(app, SubmitOrderActivity::class.java)
            .putExtra("targetId", "101_1011").putExtra("targetType", 1).putExtra("publicCourse", 1)
        val submit = Robolectric.buildActivity(SubmitOrderActivity::class.java, intent).setup().get()
        val b = submit.binding as ActivitySubmitOrderBinding
        waitUntil { b.tvOrderTotalMoney.text.toString() == "¥199.00" }
        assertEquals("暂无助学金", b.tvOrderZxj.text.toString())

        b.tvSubmitOrder.performClick()
        fun mine() = (1..20).map { "$it" }.firstOrNull {
            runCatching { server.orders().order(it).get("uid").asString == uid }.getOrDefault(false)
        }
        waitUntil { mine() != null }
        val orderId = mine()!!
        assertEquals(1, server.orders().order(orderId).get("status").asInt)

        // WeChat's part: the payment confirmed to the server, then its answer to the app
        server.orders().markPaid(orderId)
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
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
        var cap = -1
        APIRepository.getOrderGoodsAction(1, OrderGoodsActionRequest("2_201", 1, "101_1012", 1))
            .onSuccess { assertEquals("398.00", it.totalPrice); cap = it.useMaxScholarship }
        assertEquals(50, cap)

        var failed = ""
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, "101_1012", 1, "60.00")).onFailed { failed = it.msg }
        assertEquals("助学金使用超出可用额度", failed)

        var orderId = ""
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, "101_1012", 1, "30.00")).onSuccess { orderId = it.orderId }
        assertEquals("269.00", server.orders().order(orderId).get("finalPayment").asString)
        var balance = ""
        APIRepository.getMyScholarship(com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest(0)).onSuccess { balance = it.scholarship }
        assertEquals("20.00", balance)

        APIRepository.cancelOrderAction(com.dorterio.woyingzc.ui.order.bean.request.CancelOrderRequest(orderId, 1))
        assertEquals(4, server.orders().order(orderId).get("status").asInt)
        APIRepository.getMyScholarship(com.dorterio.woyingzc.ui.my.bean.request.MyScholarshipActionRequest(0)).onSuccess { balance = it.scholarship }
        assertEquals("50.00", balance)

        var second = ""
        APIRepository.createOrderAction(1, CreateOrderRequest("", 1, "101_1011", 1, null)).onSuccess { second = it.orderId }
        server.orders().expireNow(second)
        assertEquals(6, server.orders().order(second).get("status").asInt)
        assertFalse(server.backend().courses(uid).contains("101"))
    }
}
