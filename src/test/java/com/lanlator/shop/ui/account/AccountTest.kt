/*
 * Drives the account screen through the app's own UI under Robolectric, talking to the server
 * StandInServer provides, with the user arranged either through WeChatApp or through
 * Session.loggedIn. Each test reaches the screen through account(), which taps through
 * MainActivity and waits until the bound-phone text has arrived, and then acts on the rows.
 * Binding goes through bindScreen, which follows Android's lifecycle: the account activity is
 * paused, the started bind activity is set up, and the account is stopped with its state saved.
 * Only after the bind screen has finished is the account restarted and resumed, so the new binding
 * shows only once it has loaded its info again.
 */
package com.lanlator.shop.ui.account

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.nextStartedClass
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.account.fragment.AccountFragment
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.webview.HtmlActivity
import com.lanlator.shop.wxapi.WXEntryActivity
import com.lanlator.shop.wxapi.WXHelper
import com.lanlator.shop.wxapi.WeChatApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account screen, opened from the mine tab: what is bound, binding a phone and WeChat. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The first call starts the server and sets the shop.api.url property, so this field has to be
     * initialised before any activity is built and the app's client reads that address.
     */
    private val server = StandInServer.get()

    /** The mine tab's settings icon, then the account screen once its info has arrived. */
    private fun account(): ActivityController<FragmentContainerActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(R.id.mine_setting_iv).tap()
        // The settings tap only records the intent. The activity is built here from that intent,
        // rather than through startedActivity, so that the controller is kept for the lifecycle
        // steps in bindScreen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val account = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        check(account.get().screen<AccountFragment>() != null)
        // The phone text stays empty until the account info answers, and an unbound phone shows
        // the unbound string, so waiting for non-empty text covers both cases.
        waitUntil { account.get().phone().text.isNotEmpty() }
        return account
    }

    /**
     * The bind screen the account screen just started, over it as Android has it: the account
     * screen is stopped (its state saved) until the bind screen has closed.
     */
    private fun ActivityController<FragmentContainerActivity>.bindScreen(phone: String, title: Int) {
        // The order matters: pause comes before the bind screen is set up, and stop with
        // saveInstanceState comes after it, as when one activity starts over another. The restart
        // and resume at the end bring the account screen back.
        pause()
        val screen = startedActivity<FragmentContainerActivity>()
        stop().saveInstanceState(Bundle())
        assertEquals(screen.getString(title), screen.findViewById<TextView>(R.id.bind_phone_title_tv).text.toString())
        screen.findViewById<EditText>(R.id.bind_phone_et).type(phone)
        screen.findViewById<View>(R.id.bind_phone_get_code_btn).tap()
        // The code field is filled only after the sent toast appears, because
        // server.lastCode(phone) has a value only once the getcode request has reached the server.
        waitUntil { latestToast() == screen.getString(R.string.verification_code_sent) }
        screen.findViewById<EditText>(R.id.bind_phone_code_et).type(server.lastCode(phone))
        screen.findViewById<View>(R.id.bind_phone_bind_btn).tap()
        // The bind screen finishes itself once the bind succeeds, and the success toast is checked
        // only after that.
        waitUntil { screen.isFinishing }
        assertEquals(screen.getString(R.string.bind_success), latestToast())
        restart().resume()
    }

    private fun FragmentActivity.phone() = findViewById<TextView>(R.id.account_binding_phone_tv)
    private fun FragmentActivity.weChat() = findViewById<TextView>(R.id.account_binding_we_chat_tv)
    private fun unbound() = RuntimeEnvironment.getApplication().getString(R.string.unbound)

    @Test
    fun aWeChatUserSeesTheBindingsAndBindsAPhone() {
        // The user logs in through WeChat without a phone, so the phone row shows the unbound
        // string and the WeChat row shows the nickname.
        WeChatApp.loggedInUser()
        val controller = account()
        val account = controller.get()
        assertEquals(unbound(), account.phone().text.toString())
        assertTrue(account.weChat().text.startsWith("微信用户"))
        val avatar = account.findViewById<ImageView>(R.id.account_binding_we_chat_iv)
        // The avatar drawable is set some time after the info arrives, so the test waits for it
        // instead of checking it at once.
        waitUntil { avatar.drawable != null }

        account.findViewById<View>(R.id.account_binding_phone_cl).tap()
        val phone = Session.newPhone()
        controller.bindScreen(phone, R.string.please_input_phone_num)

        // The new number is awaited rather than asserted, because it appears only after bindScreen
        // has resumed the account screen and the info has been answered again.
        waitUntil { account.phone().text.toString() == phone }
    }

    @Test
    fun theBoundPhoneIsChangedOnlyAfterTheConfirmDialog() {
        val user = Session.loggedIn()
        val controller = account()
        val account = controller.get()
        assertEquals(user.phone, account.phone().text.toString())
        assertEquals(unbound(), account.weChat().text.toString())
        val row = account.findViewById<View>(R.id.account_binding_phone_cl)

        // The first tap opens a confirm dialog. Its negative button dismisses it, and
        // nextStartedClass being null shows that cancelling started no bind screen.
        row.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.common_negative_btn).tap()
        assertNull(nextStartedClass())
        row.tap()
        val confirm = ShadowDialog.getLatestDialog()
        // The dialog's content is the phone that is bound now, so the user sees which number is
        // being replaced.
        assertEquals(user.phone, confirm.findViewById<TextView>(R.id.common_content_tv).text.toString())
        confirm.findViewById<View>(R.id.common_positive_btn).tap()

        val phone = Session.newPhone()
        // With a phone already bound, the bind screen shows the please_input_original_phone title
        // instead of please_input_phone_num. The rest of the flow in bindScreen is the same.
        controller.bindScreen(phone, R.string.please_input_original_phone)
        waitUntil { account.phone().text.toString() == phone }
    }

    @Test
    fun weChatIsBoundThroughWeChatsAnswer() {
        Session.loggedIn()
        val account = account().get()

        account.findViewById<View>(R.id.account_binding_we_chat_cl).tap()
        // On this host the row's tap only gives the install toast. WeChatApp.answerAuth then
        // delivers an auth answer with a fresh code, and the activity that answer starts is built
        // with startedActivity.
        assertEquals(account.getString(R.string.please_install_wx_app), latestToast())
        WeChatApp.answerAuth(WXHelper.TYPE_AUTH, WeChatApp.newCode())
        val entry = startedActivity<WXEntryActivity>()

        // The entry activity finishes after handling the code. The bind success toast follows, and
        // later the WeChat nickname appears on the account row.
        waitUntil { entry.isFinishing }
        assertEquals(account.getString(R.string.bind_success), latestToast())
        waitUntil { account.weChat().text.startsWith("微信用户") }
    }

    @Test
    fun theAgreementRowsOpenTheirPagesAndBackClosesThem() {
        Session.loggedIn()
        val account = account().get()
        // Each row id is paired with the page address that HtmlActivity has to load for it. The
        // loop opens and closes the pages one after the other, so a failure on the first row stops
        // the test before the second.
        val rows = listOf(
            R.id.account_binding_user_agreement to "http://www.shop.example/page/serviceagreement.html",
            R.id.account_binding_privacy to "http://www.shop.example/page/privacypolicy.html"
        )
        for ((row, url) in rows) {
            account.findViewById<View>(row).tap()

            val html = startedActivity<HtmlActivity>()
            // Every WebView under html_parent_ll is collected and the last address each one loaded
            // is kept. The assertion therefore also fails if no page was loaded or more than one
            // was.
            val page = html.findViewById<View>(R.id.html_parent_ll).findWebViews().mapNotNull { shadowOf(it).lastLoadedUrl }
            assertEquals(listOf(url), page)
            html.findViewById<View>(R.id.title_bar_back_iv).tap()
            // The back icon has to finish the page activity itself.
            assertTrue(html.isFinishing)
        }
    }

    /**
     * Searches depth-first: a WebView yields itself, a ViewGroup yields the WebViews of its
     * children in order, and any other view yields an empty list.
     */
    private fun View.findWebViews(): List<WebView> = (this as? WebView)?.let { listOf(it) }
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).findWebViews() } }.orEmpty()
}
