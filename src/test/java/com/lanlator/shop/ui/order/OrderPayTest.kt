/*
 * Opens the pay screen for the logged-in user's one unpaid order through the to-pay tab and its
 * pay button. It checks the order number, the total with freight and the countdown. It then checks
 * that paying requires a wallet choice, that the two wallet boxes exclude each other, and that
 * paying hands over to PayActivity without changing the order's status. The countdown test
 * advances the main looper by the remaining seconds read from the screen and checks that the page
 * closes once the count passes zero.
 */
package com.lanlator.shop.ui.order

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.order.fragment.OrderListFragment
import com.lanlator.shop.ui.order.fragment.OrderPayFragment
import com.lanlator.shop.ui.order.fragment.OrderTabFragment
import com.lanlator.shop.ui.pay.PayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Paying an unpaid order: the pay screen, its countdown and the choice of wallet. */
@RunWith(RobolectricTestRunner::class)
class OrderPayTest {
    private val session = Session.loggedIn()
    /**
     * Read when the test instance is built; single() fails every test unless there is exactly one
     * unpaid order.
     */
    private val unpaid = session.call("api/order/getorderlist?page=1&status=0")!!.asJsonArray.single().asJsonObject
    private lateinit var pay: OrderPayFragment
    private fun view(id: Int) = pay.requireView().findViewById<View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /** The "to pay" orders, as the mine tab opens them, and the pay button of the unpaid one. */
    private fun openPay() {
        // Default index 1 opens the tab that lists the unpaid order.
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), PageIndex.ORDER_TAB, bundleOf("bundle_default_index" to 1))
        val tabs = startedActivity<FragmentContainerActivity>().screen<OrderTabFragment>()
        val list = tabs.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.isResumed }
        waitUntil { list.mOrderListAdapter.data.isNotEmpty() }
        list.requireView().findViewById<RecyclerView>(R.id.order_detail_rv).row(0).findViewById<View>(R.id.order_list_pay_btn).tap()
        pay = startedActivity<FragmentContainerActivity>().screen()
        // The number text stays empty until the order has loaded, so waiting on it orders the
        // later reads.
        waitUntil { text(R.id.order_pay_number_tv).isNotEmpty() }
    }

    @Test
    fun payingOpensThePayPageAndTheOrderStaysUnpaid() {
        openPay()
        assertEquals(unpaid["orderNumber"].asString, text(R.id.order_pay_number_tv))
        assertEquals("¥67.0", text(R.id.order_pay_actual_price_tv)) // 59.00 + 8.00 freight
        // The countdown's minutes must be between 10 and 20.
        assertTrue(text(R.id.order_pay_count_time_tv).matches(Regex("(1\\d|20):\\d\\d")))

        view(R.id.order_pay_btn).tap()
        // Paying without a ticked wallet only shows this toast.
        assertEquals("请选择支付方式", latestToast())
        val wechat = view(R.id.order_pay_wechat_cb) as CheckBox
        val ali = view(R.id.order_pay_ali_cb) as CheckBox
        wechat.tap()
        assertTrue(wechat.isChecked && !ali.isChecked)
        ali.tap()
        assertTrue(ali.isChecked && !wechat.isChecked)

        view(R.id.order_pay_btn).tap()
        // Paying finishes the pay screen and starts PayActivity with a page address that carries
        // the order's id.
        assertTrue(pay.requireActivity().isFinishing)
        val page = startedActivity<PayActivity>()
        assertEquals("https://www.shop.example/page/appzfb.html?ordernumber=" + unpaid["bus_OrdersID"].asString,
            page.intent.getStringExtra("bundle_pay_url"))
        assertFalse(page.isFinishing)
        // The order stays unpaid (status "0"), since the payment itself happens on that page.
        assertEquals("0", session.call("api/order/detail?id=" + unpaid["bus_OrdersID"].asString)!!.asJsonObject["orderStatus"].asString)
    }

    @Test
    fun theCountdownClosesThePageAtZero() {
        openPay()
        // Worked example: "19:58" gives 1198 seconds. Idling 1196 leaves the page open, and three
        // more seconds reach 1199, past zero, so the activity is finishing.
        val (m, s) = text(R.id.order_pay_count_time_tv).split(":").map { it.toLong() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(m * 60 + s - 2))
        assertFalse(pay.requireActivity().isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(pay.requireActivity().isFinishing)
    }
}
