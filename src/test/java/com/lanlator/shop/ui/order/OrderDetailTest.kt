/*
 * Checks the order detail screen against a logged-in backend session: its header row with order
 * number, consignee and refund history, the goods rows under the header, and the refund dialog's
 * defaults, checks and submit. open starts the screen for an order id, and loaded records the
 * fragment and waits for its rows. Every other helper reads through detail, so one of those two
 * must run first. Orders and refunds are also read straight from the server with session.call, so
 * each test can compare what the screen shows with what was stored.
 */
package com.lanlator.shop.ui.order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.order.fragment.OrderDetailFragment
import com.lanlator.shop.ui.order.fragment.OrderListFragment
import com.lanlator.shop.ui.order.fragment.OrderRefundDialog
import com.lanlator.shop.ui.order.fragment.OrderTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An order's detail, its refund history, and asking for a refund. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private val session = Session.loggedIn()
    private lateinit var detail: OrderDetailFragment
    /**
     * Looked up again on every read, so it follows detail after open is called a second time in
     * the same test.
     */
    private val rv get() = detail.requireView().findViewById<RecyclerView>(R.id.order_detail_rv)
    /**
     * Row 0 of the detail list is the header; the order fields, the refund history list and the
     * refund button are all found inside it.
     */
    private fun header(id: Int) = rv.row(0).findViewById<View>(id)
    private fun text(id: Int) = (header(id) as TextView).text.toString()

    /** The seeded orders, newest first, with their status. */
    private fun order(status: String): JsonObject =
        session.call("api/order/getorderlist?page=1&status=$status")!!.asJsonArray.first().asJsonObject

    /**
     * Refund records sit in the bus_Refund array of the detail answer; counting them shows whether
     * a submit reached the server.
     */
    private fun refunds(id: String) = session.call("api/order/detail?id=$id")!!.asJsonObject["bus_Refund"].asJsonArray

    private fun open(id: String) {
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), PageIndex.ORDER_DETAIL, bundleOf("order_id" to id))
        loaded(startedActivity<FragmentContainerActivity>().screen())
    }

    private fun loaded(fragment: OrderDetailFragment) {
        detail = fragment
        waitUntil { rv.adapter!!.itemCount >= 2 } // the header and a group of goods
    }

    /** Rows of the refund history: state words, and the text under them. */
    private fun history(): List<String> {
        val list = header(R.id.order_refund_rv) as RecyclerView
        // A list with no adapter counts as zero rows, so an order without refunds gives an empty
        // history instead of failing.
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            val row = list.row(it)
            // Each row becomes "state|content", so assertions can match either half; an empty
            // content leaves a trailing bar, as in the success row checked below.
            row.findViewById<TextView>(R.id.refund_state_tv).text.toString() + "|" + row.findViewById<TextView>(R.id.refund_content_tv).text
        }
    }

    private fun refundDialog(): OrderRefundDialog {
        header(R.id.order_refund_btn).tap()
        // After a submit the earlier dialog has been removed, so single() finds only the one this
        // tap opened.
        return detail.childFragmentManager.fragments.filterIsInstance<OrderRefundDialog>().single()
    }

    /**
     * Reads an input field of the refund dialog by its id.
     */
    private fun OrderRefundDialog.field(id: Int) = requireView().findViewById<EditText>(id)

    @Test
    fun theDetailShowsHeaderGoodsAndRefunds() {
        // Picks the one finished (status 3) order whose first good has this name, so the test does
        // not depend on where that order sits in the list.
        val done = session.call("api/order/getorderlist?page=1&status=3")!!.asJsonArray
            .map { it.asJsonObject }.single { it["goods"].asJsonArray[0].asJsonObject["goodName"].asString == "蓝牙耳机" }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(R.id.mine_order_all_tv).tap()
        val tabs = startedActivity<FragmentContainerActivity>().screen<OrderTabFragment>()
        // Only the resumed list belongs to the tab on screen; the pager can keep the lists of
        // neighbouring tabs alive as well.
        val list = tabs.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.isResumed }
        waitUntil { list.mOrderListAdapter.data.isNotEmpty() }
        // The order's row position is found in the adapter's data, because the all tab mixes
        // orders of every status.
        val pos = list.mOrderListAdapter.data.indexOfFirst { it.bus_OrdersID == done["bus_OrdersID"].asString }
        list.requireView().findViewById<RecyclerView>(R.id.order_detail_rv).row(pos).tap()
        loaded(startedActivity<FragmentContainerActivity>().screen())

        assertEquals(done["orderNumber"].asString, text(R.id.order_number_tv))
        assertEquals("张三 13800000000", text(R.id.order_detail_user_info_tv))
        assertEquals("蓝牙耳机", rv.row(1).findViewById<TextView>(R.id.order_detail_goods_good_name_tv).text.toString())
        // The seeded refund shows as two history rows: the request, carrying its amount and
        // reason, and then its result row, which has no content text.
        assertEquals(2, history().size)
        assertTrue(history()[0].endsWith("|提交退款申请【20.00】元,理由是少发配件"))
        assertEquals("退款成功|", history()[1])
        assertTrue(header(R.id.order_refund_btn).isShown)
    }

    @Test
    fun aRefundIsRecordedAndTheDetailReloads() {
        val paid = order("1")
        open(paid["bus_OrdersID"].asString)
        val dialog = refundDialog()
        // The amount field starts at the order's paid amount, 108.80.
        assertEquals("108.80", dialog.field(R.id.order_refund_amount_et).text.toString())
        dialog.field(R.id.order_refund_reason_et).type("不想要了")
        dialog.requireView().findViewById<View>(R.id.order_refund_preserve_btn).tap()
        // Two history rows mean the detail has reloaded after the submit.
        waitUntil { history().size == 2 }
        assertFalse(dialog.isAdded)
        assertTrue(history()[0].endsWith("|提交退款申请【108.80】元,理由是不想要了"))
        assertEquals("处理中|", history()[1])
        assertEquals(1, refunds(paid["bus_OrdersID"].asString).size())
        assertFalse(header(R.id.order_refund_btn).isShown) // all of it asked back
    }

    @Test
    fun onlyPaidOrdersOfferARefund() {
        // An unpaid order (status 0) and a status 4 order show no refund button, while a status 2
        // order shows one.
        open(order("0")["bus_OrdersID"].asString)
        assertFalse(header(R.id.order_refund_btn).isShown)
        open(order("4")["bus_OrdersID"].asString)
        assertFalse(header(R.id.order_refund_btn).isShown)
        open(order("2")["bus_OrdersID"].asString)
        assertTrue(header(R.id.order_refund_btn).isShown)
    }

    @Test
    fun theAmountAndReasonAreChecked() {
        val paid = order("1")["bus_OrdersID"].asString
        open(paid)
        val dialog = refundDialog()
        val save = dialog.requireView().findViewById<View>(R.id.order_refund_preserve_btn)
        // The checks run in a fixed order: an empty amount is reported first, then an empty
        // reason, and only with both filled is the amount compared with the paid 108.80, which
        // 108.81 exceeds by one cent.
        dialog.field(R.id.order_refund_amount_et).type("")
        save.tap()
        assertEquals("请输入退款金额", latestToast())
        dialog.field(R.id.order_refund_amount_et).type("108.81")
        save.tap()
        assertEquals("请输入退款理由", latestToast())
        dialog.field(R.id.order_refund_reason_et).type("坏了")
        save.tap()
        assertEquals("退款金额不能超过实付金额", latestToast())
        // A rejected submit keeps the dialog open and records no refund on the server.
        assertTrue(dialog.isAdded)
        assertEquals(0, refunds(paid).size())
    }

    @Test
    fun theDialogOpensAgainAfterARefund() {
        val paid = order("1")["bus_OrdersID"].asString
        open(paid)
        var dialog = refundDialog()
        dialog.field(R.id.order_refund_amount_et).type("10")
        dialog.field(R.id.order_refund_reason_et).type("少了一件")
        dialog.requireView().findViewById<View>(R.id.order_refund_preserve_btn).tap()
        // After a partial refund of 10 the button is still shown, so the dialog can be opened
        // again.
        waitUntil { history().size == 2 }

        dialog = refundDialog()
        // Pending main-thread work runs first, so that isAdded reflects the newly shown dialog.
        idle()
        assertTrue(dialog.isAdded)
        // The new dialog starts again from the full paid amount rather than keeping the text of
        // the earlier one.
        assertEquals("108.80", dialog.field(R.id.order_refund_amount_et).text.toString())
        assertEquals(1, refunds(paid).size())
    }
}
