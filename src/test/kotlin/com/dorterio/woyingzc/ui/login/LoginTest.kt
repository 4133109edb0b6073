/*
 * Drives the code-login, password-login, registration, password-reset, phone-change, logout and
 * agreement screens under Robolectric against the shared TestServer. Each test checks both which
 * screen starts next and what the backend holds afterwards. Tests build activities with start and
 * reach their bindings through views, then type and click. Requests finish asynchronously, so
 * results are polled with waitUntil. When one screen starts another, assertStarted takes that
 * intent and start reuses it, so its extras reach the next activity. UserRepository is shared
 * state: tests set it directly and read it to tell when a login or logout has finished.
 */
package com.dorterio.woyingzc.ui.login

import android.text.style.ClickableSpan
import android.widget.TextView
import com.dorterio.woyingzc.R
import com.dorterio.woyingzc.TestServer
import com.dorterio.woyingzc.databinding.ActivityAccountSafeBinding
import com.dorterio.woyingzc.databinding.ActivityRegisterBinding
import com.dorterio.woyingzc.databinding.ActivitySecurityVerificationBinding
import com.dorterio.woyingzc.databinding.ActivityUpdatePwdBinding
import com.dorterio.woyingzc.databinding.ActivityVerificationCodeLoginBinding
import com.dorterio.woyingzc.databinding.ActivityVerificationCodeLoginFirstBinding
import com.dorterio.woyingzc.databinding.ActivityLoginBinding
import com.dorterio.woyingzc.nextStarted
import com.dorterio.woyingzc.repository.UserRepository
import com.dorterio.woyingzc.ui.MainActivity
import com.dorterio.woyingzc.ui.WebViewActivity
import com.dorterio.woyingzc.ui.base.BaseActivity
import com.dorterio.woyingzc.ui.my.AccountSafeActivity
import com.dorterio.woyingzc.ui.my.SetActivity
import com.dorterio.woyingzc.ui.safe.SecurityVerificationActivity
import com.dorterio.woyingzc.ui.safe.UpdatePwdActivity
import com.dorterio.woyingzc.waitForText
import com.dorterio.woyingzc.waitUntil
import android.content.Intent
import android.text.Spanned
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * The read of TestServer.server is kept only for its side effect: the server exists before any
     * activity of this class is built. The value is discarded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val backend get() = TestServer.server.backend()

    /**
     * Uses the given intent when an earlier step produced one, so its extras come along; otherwise
     * it builds an explicit intent for cls. setup() takes the activity through create, start and
     * resume before it is returned.
     */
    private fun <A : BaseActivity<*>> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent ?: Intent(ApplicationProvider.getApplicationContext(), cls))
            .setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewBinding> BaseActivity<*>.views() = binding as B

    /**
     * If nothing was started, the assertEquals fails on null before next!! is reached, so the
     * returned intent is never null.
     */
    private fun assertStarted(cls: Class<*>): Intent {
        val next = nextStarted()
        assertEquals(cls.name, next?.component?.className)
        return next!!
    }

    @Test
    fun smsCodeLoginSignsANewPhoneUpAndOpensMain() {
        val first = start(VerificationCodeLoginFirstActivity::class.java)
        val b = first.views<ActivityVerificationCodeLoginFirstBinding>()
        b.etLoginAccount.setText("13700000001")
        b.includeBottom.checkbox.performClick()
        b.includeBottom.btnLogin.performClick()
        // peekNextStartedActivity looks without removing, so the intent is still there for
        // assertStarted to take.
        waitUntil { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).peekNextStartedActivity() != null }
        val second = assertStarted(VerificationCodeLoginSecondActivity::class.java)

        val code = TestServer.server.lastCode("13700000001", 3)
        // Starting the second screen with the intent the first one sent gives it the phone number,
        // which tvCodePhone must then show.
        val login = start(VerificationCodeLoginSecondActivity::class.java, second)
        assertTrue(login.views<ActivityVerificationCodeLoginBinding>().tvCodePhone.text.contains("13700000001"))
        // No button is clicked: typing the code alone leads to the login, whose end shows as
        // UserRepository getting an oauth token.
        login.views<ActivityVerificationCodeLoginBinding>().pcCode.editText.setText(code)
        waitUntil { UserRepository.oauth_token.isNotEmpty() }

        assertStarted(MainActivity::class.java)
        // The number had no account before, so its presence shows the code login also signed it
        // up. The uid the app keeps must be that new account's.
        assertNotNull(backend.user("13700000001"))
        assertEquals(backend.user("13700000001")!!.get("uid").asString, UserRepository.mId)
    }

    @Test
    fun passwordLoginOpensMain() {
        val activity = start(AccountLoginActivity::class.java)
        val b = activity.views<ActivityLoginBinding>()
        b.etLoginAccount.setText("13800000000")
        b.etLoginPwd.setText("123456")
        b.includeBottom.checkbox.performClick()
        b.includeBottom.btnLogin.performClick()
        waitUntil { UserRepository.oauth_token.isNotEmpty() }

        assertStarted(MainActivity::class.java)
        assertEquals("测试用户", UserRepository.nickname)
    }

    @Test
    fun registerCreatesTheAccount() {
        val activity = start(RegisterActivity::class.java)
        val b = activity.views<ActivityRegisterBinding>()
        b.etRegisterTel.setText("13700000002")
        b.tvGetCode.performClick()
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // before typing it.
        waitUntil { TestServer.server.lastCode("13700000002", 0) != null }
        b.etRegisterCode.setText(TestServer.server.lastCode("13700000002", 0))
        b.etRegisterPwd.setText("abc123")
        b.etRegisterConfirmPwd.setText("abc123")
        b.etRegisterNick.setText("新用户")
        b.btnRegister.performClick()
        waitUntil { activity.isFinishing }

        assertEquals("新用户", backend.user("13700000002")!!.get("nickname").asString)
        assertTrue(backend.checkPassword("13700000002", "abc123"))
    }

    @Test
    fun forgottenPasswordIsResetWithACode() {
        backend.signIn("13700000003")
        // Unlike the phone-change flow, this screen is opened directly, with the "type" extra set
        // to 1 rather than taken from another screen's intent.
        val verify = start(SecurityVerificationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), SecurityVerificationActivity::class.java).putExtra("type", 1))
        val b = verify.views<ActivitySecurityVerificationBinding>()
        b.etRegisterTel.setText("13700000003")
        b.tvGetCode.performClick()
        waitUntil { TestServer.server.lastCode("13700000003", 1) != null }
        b.etRegisterCode.setText(TestServer.server.lastCode("13700000003", 1))
        b.btnStep.performClick()
        val update = start(UpdatePwdActivity::class.java, assertStarted(UpdatePwdActivity::class.java))

        val u = update.views<ActivityUpdatePwdBinding>()
        // On this screen etRegisterTel and etRegisterCode take the new password and its repeat.
        // They must match, as the refusal test shows with "a1" and "a2".
        u.etRegisterTel.setText("newpass1")
        u.etRegisterCode.setText("newpass1")
        u.btnOk.performClick()
        waitUntil { update.isFinishing }

        assertTrue(backend.checkPassword("13700000003", "newpass1"))
    }

    @Test
    fun phoneNumberIsChangedFromAccountSafety() {
        val user = backend.signIn("13700000004")
        // Copying the signed-in user's tokens into UserRepository makes the app act as that user
        // before AccountSafeActivity opens.
        UserRepository.oauth_token = user.get("oauth_token").asString
        UserRepository.oauth_token_secret = user.get("oauth_token_secret").asString
        val safe = start(AccountSafeActivity::class.java)
        safe.views<ActivityAccountSafeBinding>().tvUpdatePhone.performClick()

        val verify = start(SecurityVerificationActivity::class.java, assertStarted(SecurityVerificationActivity::class.java))
        val b = verify.views<ActivitySecurityVerificationBinding>()
        b.etRegisterTel.setText("13700000005")
        b.tvGetCode.performClick()
        waitUntil { TestServer.server.lastCode("13700000005", 3) != null }
        b.etRegisterCode.setText(TestServer.server.lastCode("13700000005", 3))
        b.btnStep.performClick()
        waitUntil { verify.isFinishing }

        // The uid must move to the new number and nothing may remain under the old one, so the
        // same account changes its phone instead of a new account being made.
        assertEquals(user.get("uid"), backend.user("13700000005")!!.get("uid"))
        assertEquals(null, backend.user("13700000004"))
    }

    @Test
    fun logOutFromSettingsAfterConfirming() {
        UserRepository.oauth_token = "token"
        UserRepository.nickname = "someone"
        val set = start(SetActivity::class.java)
        set.findViewById<android.view.View>(R.id.btn_exit).performClick()
        set.waitForText("确定要退出吗？")
        set.window.decorView.rootView.let { root ->
            val ok = com.dorterio.woyingzc.findText(root, "确定")
            ok.performClick()
        }
        // Logout clears things only after the dialog is confirmed, and it ends asynchronously.
        // Once the token is empty, the nickname must be blank and the code-login screen started.
        waitUntil { UserRepository.oauth_token.isEmpty() }

        assertEquals("", UserRepository.nickname)
        assertStarted(VerificationCodeLoginFirstActivity::class.java)
    }

    @Test
    fun agreementLinksUnderTheLoginFormOpenTheirPages() {
        val first = start(VerificationCodeLoginFirstActivity::class.java)
        val text = first.views<ActivityVerificationCodeLoginFirstBinding>().includeBottom.tvAgree1
        // The agreement line holds several ClickableSpans. The test relies on the second one being
        // the privacy-policy link and calls onClick directly instead of simulating a touch.
        val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        spans[1].onClick(text)

        val web = assertStarted(WebViewActivity::class.java)
        assertEquals("隐私政策", web.getStringExtra("title"))
        assertTrue(web.getStringExtra("web_url")!!.endsWith("privacyPolicyAction"))
    }

    @Test
    fun inputChecksRefuseBeforeAnyRequest() {
        val first = start(VerificationCodeLoginFirstActivity::class.java)
        val f = first.views<ActivityVerificationCodeLoginFirstBinding>()
        // Each click reports one missing input, in a fixed order. The code screen checks the phone
        // first, then the agreement. The account screen checks account, then password, then
        // agreement.
        f.includeBottom.btnLogin.performClick()
        first.waitForText(first.getString(R.string.login_phone_hint))
        f.etLoginAccount.setText("13700000006")
        f.includeBottom.btnLogin.performClick()
        first.waitForText(first.getString(R.string.agree_check))

        val account = start(AccountLoginActivity::class.java)
        val a = account.views<ActivityLoginBinding>()
        a.includeBottom.btnLogin.performClick()
        account.waitForText(account.getString(R.string.login_account_hint))
        a.etLoginAccount.setText("13800000000")
        a.includeBottom.btnLogin.performClick()
        account.waitForText(account.getString(R.string.login_pwd_hint))
        a.etLoginPwd.setText("123456")
        a.includeBottom.btnLogin.performClick()
        account.waitForText(account.getString(R.string.agree_check))

        val update = start(UpdatePwdActivity::class.java)
        val u = update.views<ActivityUpdatePwdBinding>()
        u.btnOk.performClick()
        update.waitForText(update.getString(R.string.login_pwd_hint))
        u.etRegisterTel.setText("a1")
        u.etRegisterCode.setText("a2")
        u.btnOk.performClick()
        update.waitForText(update.getString(R.string.login_confirm_pwd_equals))

        // No code may have been sent for the number used, and no refusal may have started a
        // screen, so every check ran before any request or navigation.
        assertEquals(null, TestServer.server.lastCode("13700000006", 3))
        assertEquals(null, nextStarted())
    }
}
