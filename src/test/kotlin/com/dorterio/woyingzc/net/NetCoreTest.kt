/*
 * Runs the network layer under Robolectric against the shared test backend. It checks how success,
 * business failure and transport errors map to results, a login round trip, a raw string endpoint,
 * forced logout on a bad token, the App's response pre-check, and the download client against a
 * local HTTP server.
 */
package com.dorterio.woyingzc.net

import androidx.test.core.app.ApplicationProvider
import com.dorterio.woyingzc.App
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.net.base.HttpManager
import com.dorterio.woyingzc.net.bean.BaseResponse
import com.dorterio.woyingzc.net.bean.ResponseError
import com.dorterio.woyingzc.net.converter.CompatibleGsonResponseBodyConverter
import com.dorterio.woyingzc.net.download.DownloadClient
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.login.VerificationCodeLoginFirstActivity
import com.dorterio.woyingzc.ui.login.bean.UserInfoBean
import com.dorterio.woyingzc.ui.login.bean.requestBean.LoginRequest
import com.dorterio.woyingzc.ui.login.bean.requestBean.MsmCodeRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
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
import java.io.File
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

/**
 * Robolectric supplies the App context that the repositories and the logout redirect need.
 */
@RunWith(RobolectricTestRunner::class)
class NetCoreTest {
    companion object {
        /**
         * Touches the lazy server once before any test, so its base-URL property is set before the
         * first request.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    /**
     * The shared Robolectric application, used for the cache directory and the started-activity
     * record.
     */
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun successFailedAndErrorAreMapped() = runBlocking {
        var sent = false
        // sent is checked right after the call, so the test relies on onSuccess running before the
        // call returns; the server then holds a code for this phone and type.
        APIRepository.getSMSCode(MsmCodeRequest("13900000001", 3)).onSuccess { sent = true }
        assertTrue(sent)
        assertTrue(TestServer.server.lastCode("13900000001", 3)!!.isNotEmpty())

        var failed: String? = null
        // A wrong password must reach onFailed with the server's message and must not reach
        // onSuccess.
        APIRepository.loginAccount(LoginRequest("13800000000", "wrong", 1))
            .onSuccess { throw AssertionError("a wrong password logged in") }
            .onFailed { failed = msg }
        assertEquals("账号或密码错误", failed)

        // HttpManager.call turns the thrown exception into a failed result instead of rethrowing
        // it; a ConnectException must map to code -100 with the network message.
        val unreachable = HttpManager.call(false) { throw ConnectException() }
        assertFalse(unreachable.isSuccess)
        assertEquals(ResponseError(-100, "网络请求异常"), unreachable.error)
        // A timeout also maps to -100, while any other exception maps to -1.
        assertEquals(-100, ResponseError.create(SocketTimeoutException()).code)
        assertEquals(-1, ResponseError.create(IllegalStateException("x")).code)
    }

    @Test
    fun loginRoundTripAndRawStringEndpoint() = runBlocking {
        var user: UserInfoBean? = null
        // Logs in a seeded account; the reply must carry the nickname and a non-empty token.
        APIRepository.loginAccount(LoginRequest("13800000000", "123456", 1)).onSuccess { user = it }
        assertEquals("测试用户", user!!.nickname)
        assertTrue(user!!.oauth_token!!.isNotEmpty())

        var token: String? = null
        // This endpoint returns a bare string, which is compared with the backend's own value.
        APIRepository.getPolyvToken().onSuccess { token = it }
        assertEquals(TestServer.server.backend().polyvToken(), token)
    }

    @Test
    fun aTokenCodeLogsTheUserOut() = runBlocking {
        // An unknown token must make getUserInfo fail and clear the stored session.
        UserRepository.oauth_token = "no-such-token"
        UserRepository.nickname = "someone"

        val result = APIRepository.getUserInfo()

        assertTrue(result.isFailed())
        // Stored fields are reset to empty strings, not to null.
        assertEquals("", UserRepository.oauth_token)
        assertEquals("", UserRepository.nickname)
        // The logout must also start the verification-code login screen.
        assertEquals(
            VerificationCodeLoginFirstActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun preCheckDropsTheDataOfAFailedReply() {
        // App's pre-check, as App.onCreate handed it to HttpManager
        val field = HttpManager::class.java.getDeclaredField("onResponsePreCheckCallback")
        // The field is private, so reflection opens it; renaming it breaks this test.
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val preCheck = field.get(HttpManager) as (Gson, String) -> Pair<Boolean, String>
        val gson = Gson()
        val type = object : TypeToken<BaseResponse<UserInfoBean>>() {}
        // Wraps Gson's adapter for BaseResponse<UserInfoBean> with the pre-check, so the
        // conversion goes through the same check.
        val converter = CompatibleGsonResponseBodyConverter(gson, gson.getAdapter(type), preCheck)

        // A failed reply whose data is a string that cannot parse as UserInfoBean must still
        // convert, keeping its code and dropping data to null.
        val failed = converter.convert("""{"code":1001,"message":"错误","data":"?","success":false}""".toResponseBody())
        assertEquals(1001, failed.code)
        assertNull(failed.data)

        // A successful reply keeps its data object.
        val passed = converter.convert("""{"code":1000,"message":"成功","data":{"uid":"7"},"success":true}""".toResponseBody())
        assertEquals("7", passed.data!!.uid)
    }

    @Test
    fun aDownloadKeepsTheWholeBodyWhenTheServerIgnoresTheRangeOrSendsNoLength() {
        // 40000 bytes in a repeating pattern, so any misplaced or duplicated chunk changes the
        // content.
        val bytes = ByteArray(40_000) { (it % 251).toByte() }
        // Port 0 picks a free loopback port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Replies 200 with a known length and ignores any Range header.
        server.createContext("/whole") { it.sendResponseHeaders(200, bytes.size.toLong()); it.responseBody.use { out -> out.write(bytes) } }
        server.createContext("/chunked") {
            // A length of 0 makes HttpServer send the body chunked, with no Content-Length.
            it.sendResponseHeaders(200, 0)
            Thread.sleep(300) // the body comes after the client has read the headers
            it.responseBody.use { out -> out.write(bytes) }
        }
        server.start()
        try {
            // Runs the chunked case first, then the whole case.
            for (path in listOf("chunked", "whole")) {
                val file = File(app.cacheDir, "$path.bin")
                // an earlier attempt left part of the file
                if (path == "whole") File(app.cacheDir, "$path.bin.d6d").writeBytes(bytes.copyOf(1000))
                var error: Throwable? = null
                DownloadClient.download("http://127.0.0.1:${server.address.port}/$path", file, object : DownloadClient.OnDownloadListener {
                    // onFinish records any error; the asserts right after assume that download
                    // returns only once it has finished.
                    override fun onFinish(file: File?, e: Throwable?) { error = e }
                    override fun onProgress(progress: Float) {}
                })
                assertNull(path, error)
                // The file must hold exactly the 40000 bytes, with nothing appended to the partial
                // start.
                assertTrue(path, bytes.contentEquals(file.readBytes()))
            }
        } finally {
            // Stops the server at once, even when an assertion failed.
            server.stop(0)
        }
    }
}
