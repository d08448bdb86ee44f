/*
 * Drives LoginActivity through the SMS-code flow against the test server. askCode types a phone,
 * taps get-code and waits for the sent toast, after which server.lastCode gives the code issued.
 * The tests cover a login whose later requests carry the token, the 60 s get-code countdown, the
 * agreement gate, a wrong code, the agreement links and the WeChat icon. Two helpers reach what
 * plain taps cannot: loadedUrls walks the view tree for WebViews, and tapText clicks a
 * ClickableSpan directly.
 */
package com.lanlator.shop.ui.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlator.libcommon.event.LoginEvent
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.R
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.nextStartedClass
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.webview.HtmlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The login screen: SMS code, the agreement rule, its links and the WeChat icon. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = StandInServer.get()
    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly set-up
     * LoginActivity and views.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val phoneEt = login.findViewById<EditText>(R.id.login_phone_et)
    private val codeEt = login.findViewById<EditText>(R.id.login_code_et)
    private val getCode = login.findViewById<Button>(R.id.login_get_code_btn)
    private val loginBtn = login.findViewById<Button>(R.id.login_btn)
    private val agree = login.findViewById<CheckBox>(R.id.login_agree_check)

    /**
     * Reads a string resource, so the checks follow the app's own text.
     */
    private fun text(id: Int) = login.getString(id)

    private fun askCode(phone: String) {
        phoneEt.type(phone)
        getCode.tap()
        // The sent toast means the server answered, so lastCode has a code for this phone
        // afterwards.
        waitUntil { latestToast() == text(R.string.verification_code_sent) }
    }

    @Test
    fun anSmsCodeLogsInTellsTheMineTabAndOpensTheMainScreenWhoseRequestsCarryTheToken() {
        val phone = Session.newPhone()
        // An observer registered forever on LOGIN_SUCCESS records whether the login posted that
        // event. It is removed by hand later, since observeForever has no lifecycle to end it.
        var told = false
        val mineTab = Observer<Any> { told = true }
        LiveEventBus.get(LoginEvent.LOGIN_SUCCESS, Any::class.java).observeForever(mineTab)

        askCode(phone)
        codeEt.type(server.lastCode(phone))
        agree.tap()
        loginBtn.tap()
        // The login screen finishing marks a completed login.
        waitUntil { login.isFinishing }

        assertEquals(text(R.string.login_success), latestToast())
        assertEquals(phone, UserInfoUtil.getInstance().getLoginInfo()!!.phone)
        assertTrue(told)
        LiveEventBus.get(LoginEvent.LOGIN_SUCCESS, Any::class.java).removeObserver(mineTab)
        val main = startedActivity<MainActivity>()
        main.findViewById<android.view.View>(R.id.main_tab_mine_ll).tap()
        // The mine tab asks for the user's info, which the server gives only with the token.
        val name = main.findViewById<TextView>(R.id.mine_username_tv)
        waitUntil { name.text.toString() == phone }
    }

    @Test
    fun getCodeNeedsAPhoneAndWaitsSixtySeconds() {
        // With the phone field empty, get-code starts disabled.
        assertFalse(getCode.isEnabled)
        askCode(Session.newPhone())

        // Right after sending, the button counts down from 60 s and stays disabled.
        assertEquals("60s", getCode.text.toString())
        assertFalse(getCode.isEnabled)
        // Thirty seconds in, typing another phone does not re-enable the button while the
        // countdown runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        phoneEt.type(Session.newPhone())
        assertFalse(getCode.isEnabled)

        // Another 31 s makes 61 s in all, past the 60 s countdown, so the label returns and the
        // button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(text(R.string.get_verification_code), getCode.text.toString())
        assertTrue(getCode.isEnabled)
    }

    @Test
    fun loginNeedsTheAgreementAndBothFields() {
        val phone = Session.newPhone()
        askCode(phone)
        // A phone without a code leaves login disabled.
        assertFalse(loginBtn.isEnabled)
        codeEt.type(server.lastCode(phone))

        // Both fields are filled but the agreement is unchecked, so the tap only shows the agree
        // prompt and nobody is logged in.
        loginBtn.tap()

        assertEquals(text(R.string.please_check_agree), latestToast())
        assertFalse(UserInfoUtil.getInstance().isLogin())
        agree.tap()
        // Emptying the phone disables login again, even with the agreement ticked.
        phoneEt.type("")
        assertFalse(loginBtn.isEnabled)
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndStays() {
        val phone = Session.newPhone()
        askCode(phone)
        // Picks a code sure to differ from the one issued: 111111 if the server issued 000000,
        // otherwise 000000.
        codeEt.type(if (server.lastCode(phone) == "000000") "111111" else "000000")
        agree.tap()

        loginBtn.tap()

        // The toast carries the server's own error text.
        waitUntil { latestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(UserInfoUtil.getInstance().isLogin())
    }

    @Test
    fun theAgreementLinksOpenTheirPagesAndBackClosesThem() {
        val links = listOf(
            "《用户服务协议》" to "http://www.company.example/page/bb7yxserviceagreement.html",
            "《隐私政策》" to "http://www.company.example/page/bb7yxprivacypolicy.html"
        )
        for ((label, url) in links) {
            // Each label is a link span inside the agreement text, and tapText clicks it.
            login.findViewById<TextView>(R.id.login_agree_text).tapText(label)

            val html = startedActivity<HtmlActivity>()
            // The page's WebView has loaded exactly that one URL.
            assertEquals(listOf(url), html.loadedUrls())
            html.findViewById<android.view.View>(R.id.title_bar_back_iv).tap()
            assertTrue(html.isFinishing)
        }
    }

    @Test
    fun weChatNeedsTheAgreementAndThenTheWeChatApp() {
        val weChat = login.findViewById<android.view.View>(R.id.login_wechat_iv)
        // Without the agreement, the icon only prompts for it.
        weChat.tap()
        assertEquals(text(R.string.please_check_agree), latestToast())

        agree.tap()
        weChat.tap()

        // With the agreement ticked and no WeChat app installed, the tap shows the install prompt
        // and starts no activity.
        assertEquals(text(R.string.please_install_wx_app), latestToast())
        assertNull(nextStartedClass())
    }

    /**
     * Collects the last loaded URL of every WebView under the decor view, depth first. A WebView
     * is itself a ViewGroup, so it is tested first and its children are not searched;
     * listOfNotNull drops a WebView that loaded nothing.
     */
    private fun android.app.Activity.loadedUrls(): List<String> {
        fun urls(v: android.view.View): List<String> = (v as? WebView)?.let { listOfNotNull(shadowOf(it).lastLoadedUrl) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { urls(g.getChildAt(it)) } }.orEmpty()
        return urls(window.decorView)
    }

    /**
     * A tap on the link over the given words. Robolectric's default graphics give the text no real
     * glyph widths (and its native graphics have no Linux Arm build), so no touch point can find
     * the words; the link that covers exactly them is clicked, as LinkMovementMethod would.
     */
    private fun TextView.tapText(words: String) {
        val start = text.indexOf(words)
        val spanned = text as Spanned
        // getSpans returns every ClickableSpan touching the range. single keeps the one that
        // starts and ends exactly on the words and fails if none or several do.
        spanned.getSpans(start, start + words.length, ClickableSpan::class.java)
            .single { spanned.getSpanStart(it) == start && spanned.getSpanEnd(it) == start + words.length }
            .onClick(this)
        // Runs pending main-looper work so whatever the click starts is recorded before the caller
        // looks.
        idle()
    }
}
