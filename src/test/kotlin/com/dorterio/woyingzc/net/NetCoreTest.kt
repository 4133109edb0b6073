package com.dorterio.woyingzc.net

import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.net.base.HttpManager
import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.net.bean.ResponseError
import com.dorterio.woyingzc.net.converter.CompatibleGsonResponseBodyConverter
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.login.bean.requestBean.LoginRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.MsmCodeRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class NetCoreTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun successFailedAndErrorAreMapped() = runBlocking {
        var sent = false
        APIRepository.getSMSCode(MsmCodeRequest("13900000001", 3)).onSuccess { sent = true }
        assertTrue(sent)
        assertTrue(TestServer.server.lastCode("13900000001", 3)!!.isNotEmpty())

        var failed: String? = null
        APIRepository.loginAccount(LoginRequest("13800000000", "wrong", 1))
            .onSuccess { throw AssertionError("a wrong password logged in") }
            .onFailed { failed = msg }
        assertEquals("账号或密码错误", failed)

        val unreachable = HttpManager.call(false) { throw ConnectException() }
        assertFalse(unreachable.isSuccess)
        assertEquals(ResponseError(-100, "网络请求异常"), unreachable.error)
        assertEquals(-100, ResponseError.create(SocketTimeoutException()).code)
        assertEquals(-1, ResponseError.create(IllegalStateException("x")).code)
    }

    @Test
    fun loginRoundTripAndRawStringEndpoint() = runBlocking {
        var user: UserInfoBean? = null
        APIRepository.loginAccount(LoginRequest("13800000000", "123456", 1)).onSuccess { user = it }
        assertEquals("测试用户", user!!.nickname)
        assertTrue(user!!.oauth_token!!.isNotEmpty())

        var token: String? = null
        APIRepository.getPolyvToken().onSuccess { token = it }
        assertEquals(TestServer.server.backend().polyvToken(), token)
    }

    @Test
    fun aTokenCodeLogsTheUserOut() = runBlocking {
        UserRepository.oauth_token = "no-such-token"
        UserRepository.nickname = "someone"

        val result = APIRepository.getUserInfo()

        assertTrue(result.isFailed())
        assertEquals("", UserRepository.oauth_token)
        assertEquals("", UserRepository.nickname)
        assertEquals(
            VerificationCodeLoginFirstActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun preCheckDropsTheDataOfAFailedReply() {
        // App's pre-check, as App.onCreate handed it to HttpManager
        val field = HttpManager::class.java.getDeclaredField("onResponsePreCheckCallback")
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val preCheck = field.get(HttpManager) as (Gson, String) -> Pair<Boolean, String>
        val gson = Gson()
        val type = object : TypeToken<BaseResponse<UserInfoBean>>() {}
        val converter = CompatibleGsonResponseBodyConverter(gson, gson.getAdapter(type), preCheck)

        val failed = converter.convert("""{"code":1001,"message":"错误","data":"?","success":false}""".toResponseBody())
        assertEquals(1001, failed.code)
        assertNull(failed.data)

        val passed = converter.convert("""{"code":1000,"message":"成功","data":{"uid":"7"},"success":true}""".toResponseBody())
        assertEquals("7", passed.data!!.uid)
    }
}
