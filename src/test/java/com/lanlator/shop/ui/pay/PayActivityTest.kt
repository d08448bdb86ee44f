/*
 * Tests PayActivity's web client by giving it navigations directly through
 * shouldOverrideUrlLoading. The web property finds the activity's WebView, and navigate builds a
 * main-frame GET request and asserts that the client claims it. Result-scheme answers toast and
 * finish the page. Wallet links start a view intent, or offer a download page when no app handles
 * them. Web links load in the same view, with one payment host given a Referer header, and other
 * schemes are dropped.
 */
package com.lanlator.shop.ui.pay

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanlator.shop.R
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * How the pay page's answers are acted on. The billing page is not rebuilt; its navigations are
 * handed to the app's own web client, as the page would hand them in.
 */
@RunWith(RobolectricTestRunner::class)
class PayActivityTest {
    /**
     * The activity the pay page is started from; the tests check that it stays open when the pay
     * page finishes.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The application's shadow records started activities and switches Robolectric's check that a
     * started intent resolves.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    private fun openPayPage(): PayActivity {
        PayActivity.start(main, "https://www.shop.example/page/appzfb.html?ordernumber=1")
        return startedActivity()
    }

    /**
     * Walks the view tree level by level from the container until a level has no children, and
     * returns the first WebView found; it throws if there is none.
     */
    private val PayActivity.web: WebView
        get() = generateSequence(listOf<View>(findViewById(R.id.pay_web_container_cl))) { level ->
            level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().first()

    /** The page navigates to the URL: the web view hands it to the client the app gave it. */
    private fun PayActivity.navigate(url: String) {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must claim every navigation handed in here; idle() then runs the work the
        // navigation posted, such as toasts and finishing.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        idle()
    }

    @Test
    fun theResultAnswersEndThePayment() {
        val page = openPayPage()
        assertEquals("https://www.shop.example/page/appzfb.html?ordernumber=1", shadowOf(page.web).lastLoadedUrl)
        // The success answer toasts and finishes the pay page only, leaving the main activity
        // open.
        page.navigate("alipay://success")
        assertEquals("支付成功", latestToast())
        assertTrue(page.isFinishing)
        assertFalse(main.isFinishing)

        // Each other answer has its own toast, and each one also finishes the page.
        for ((answer, toast) in listOf("fail" to "支付失败", "exception" to "支付异常", "else" to "支付失败，原因未知")) {
            val failed = openPayPage()
            failed.navigate("alipay://$answer")
            assertEquals(toast, latestToast())
            assertTrue(failed.isFinishing)
        }
    }

    @Test
    fun walletLinksOpenTheWalletOrOfferToInstallIt() {
        val page = openPayPage()
        page.navigate("alipays://platformapi/startapp?appId=1")
        // The wallet link is started as an ACTION_VIEW intent with the same address as its data.
        val wallet = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wallet.action)
        assertEquals("alipays://platformapi/startapp?appId=1", wallet.dataString)

        app.checkActivities(true) // no app on this device handles the wallets' links
        page.navigate("weixin://wap/pay?prepayid=1")
        // With activity checking on, starting the wallet link fails, and the page shows an install
        // offer instead.
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(offer.isShowing)
        assertEquals("未检测到微信客户端，请安装后重试。", offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Checking is switched off again so the download link started by the positive button is
        // recorded instead of failing.
        app.checkActivities(false)
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("https://weixin.qq.com/", app.nextStartedActivity.dataString)
        assertFalse(page.isFinishing)
    }

    @Test
    fun webLinksLoadInThePageAndOtherSchemesAreDropped() {
        val page = openPayPage()
        val shadow = shadowOf(page.web)
        page.navigate("https://www.shop.example/page/next.html")
        assertEquals("https://www.shop.example/page/next.html", shadow.lastLoadedUrl)

        page.navigate("https://wx.tenpay.com/cgi-bin/pay?id=1")
        assertEquals("https://wx.tenpay.com/cgi-bin/pay?id=1", shadow.lastLoadedUrl)
        // This payment host is loaded with a Referer header set by the client.
        assertEquals("http://www.payshop.example", shadow.lastAdditionalHttpHeaders["Referer"])

        page.navigate("tel:10086")
        // A tel link is neither loaded, since the last URL is unchanged, nor started as an
        // activity.
        assertEquals("https://wx.tenpay.com/cgi-bin/pay?id=1", shadow.lastLoadedUrl)
        assertNull(app.nextStartedActivity)
    }
}
