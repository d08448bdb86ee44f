/*
 * Robolectric tests of the messages tab on MainActivity and of the message list it opens in a
 * FragmentContainerActivity. Each test instance logs in a fresh session and builds the main screen
 * as fields, so every test starts from the seeded messages. The app's screens are read back as row
 * texts, and the expected values are built from what the server answers through session.call, not
 * written into the tests. Tests that look up rows call loadAll first, since messageRow and shown
 * see only messages already paged in.
 */
package com.lanlator.shop.ui.notification.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.lanlator.libcommon.network.RetrofitClient
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.coupon.fragment.CouponFragment
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.notification.adapter.NotificationDetailAdapter
import com.lanlator.shop.ui.order.fragment.OrderDetailFragment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The messages tab and the message list. Each user starts with the seeded messages, 4 unread. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val session = Session.loggedIn()
    private val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val main = mainScreen.get()

    /** The one row of the messages tab. */
    private fun messagesRow(): ViewGroup {
        main.findViewById<View>(R.id.main_tab_notify_ll).tap()
        return main.findViewById<RecyclerView>(R.id.notification_rv).row(0) as ViewGroup
    }

    /** The unread count the tab shows; none shown is 0. */
    private fun count(): Int = (messagesRow().getChildAt(2) as TextView).let { if (it.isShown) it.text.toString().toInt() else 0 }

    private fun openList(): FragmentContainerActivity {
        messagesRow().tap()
        return startedActivity()
    }

    private fun FragmentContainerActivity.list(): RecyclerView = findViewById(R.id.notification_detail_rv)

    private fun RecyclerView.adapter() = adapter as NotificationDetailAdapter

    /** Scrolls to the bottom until load-more has reached the end. */
    private fun RecyclerView.loadAll() {
        waitUntil { adapter().data.isNotEmpty() }
        // Five rounds bound the number of pages; if load-more has not reached End by then, the
        // assertion below fails rather than the loop running on.
        repeat(5) {
            if (adapter().loadMoreModule.loadMoreStatus == LoadMoreStatus.End) return
            // Binding the last row, the load-more footer, asks for the next page; the wait lets
            // that request end, well or badly, before the status is checked again.
            row(adapter().itemCount - 1)
            waitUntil { adapter().loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading }
        }
        assertEquals(LoadMoreStatus.End, adapter().loadMoreModule.loadMoreStatus)
    }

    /**
     * Gathers the text of every shown TextView under a view, depth first, so a day header yields
     * one string and a message row three.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> if (isShown) listOf(text.toString()) else emptyList()
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun RecyclerView.shown(): List<List<String>> = adapter().data.indices.map { row(it).texts() }

    /** The row of a message, by its id. */
    private fun RecyclerView.messageRow(id: String): ViewGroup =
        row(adapter().data.indexOfFirst { it.message?.bus_MessageID == id }) as ViewGroup

    /**
     * The unread dot is the second child of the row's first child group.
     */
    private fun ViewGroup.unreadDotShown() = (getChildAt(0) as ViewGroup).getChildAt(1).isShown

    /**
     * Requests page 1, 2, 3 and so on until a page comes back empty, then flattens the days of all
     * pages into one list.
     */
    private fun serverPages(): List<JsonObject> = generateSequence(1) { it + 1 }
        .map { session.call("api/message/getmessageinfo?page=$it")!!.asJsonArray.map { day -> day.asJsonObject } }
        .takeWhile { it.isNotEmpty() }.flatten().toList()

    private fun serverMessages(): List<JsonObject> = serverPages().flatMap { day -> day["message"].asJsonArray.map { it.asJsonObject } }

    private fun serverMessage(text: String) = serverMessages().first { it["message"].asString == text }

    private fun isReadOnServer(id: String) = serverMessages().first { it["bus_MessageID"].asString == id }["isLook"].asString == "1"

    private val couponGiven = "新人优惠券已发放到您的账户，快去使用吧"
    private val couponExpired = "您有优惠券已过期"
    private val orderShipped = "您的订单已发货，请注意查收"

    @Test
    fun theMessagesTabShowsTheUnreadCountAndLatestTimeAndOpensTheList() {
        // The latest time comes from the server, so the tab's time text can be compared exactly.
        val latest = session.call("api/message/getmessagenew")!!.asJsonObject["time"].asString

        waitUntil { count() == 4 }
        assertEquals(listOf("系统通知", "订单信息", latest, "4"), messagesRow().texts())

        val list = openList()
        assertTrue(list.screen<NotifyDetailFragment>().isResumed)
    }

    @Test
    fun theListShowsTheDaysAndMessagesPageByPageAndATapOpensWhatTheMessageIsAbout() {
        // Four refund requests add four order messages: 11 in all, over two pages of 10.
        val paid = session.call("api/order/getorderlist?page=1&status=1")!!.asJsonArray[0].asJsonObject["orderNumber"].asString
        repeat(4) { session.call("api/refund/refundadd", """{"orderNumber":"$paid","reason":"少发","money":0.01}""") }
        val list = openList().list()

        list.loadAll()
        // Each day becomes one entry holding its date, followed by one entry per message with its
        // label, time and text. The label depends only on whether bus_OrdersID is null.
        val expected = serverPages().flatMap { day ->
            listOf(listOf(day["date"].asString)) + day["message"].asJsonArray.map { it.asJsonObject }.map {
                listOf(if (it["bus_OrdersID"].isJsonNull) "系统通知" else "订单信息", it["createTime"].asString, it["message"].asString)
            }
        }
        assertEquals(11, expected.count { it.size == 3 })
        assertEquals(expected, list.shown())

        val order = serverMessage(orderShipped)
        val orderId = order["bus_MessageID"].asString
        list.messageRow(orderId).tap()
        val detail = startedActivity<FragmentContainerActivity>().screen<OrderDetailFragment>()
        assertEquals(order["bus_OrdersID"].asString, detail.requireArguments().getString("order_id"))
        waitUntil { !list.messageRow(orderId).unreadDotShown() }
        // The tap must also mark the message read on the server, not just hide the dot.
        assertTrue(isReadOnServer(orderId))

        val coupon = serverMessage(couponExpired)["bus_MessageID"].asString
        list.messageRow(coupon).tap()
        val coupons = startedActivity<FragmentContainerActivity>()
        coupons.screen<CouponFragment>()
        // The couponExpired message opens the coupon screen on page index 2, not the first tab.
        assertEquals(2, coupons.findViewById<ViewPager>(R.id.coupon_vp).currentItem)
        waitUntil { !list.messageRow(coupon).unreadDotShown() }
        assertTrue(isReadOnServer(coupon))
    }

    @Test
    fun eachMessageReadLowersTheCountOnceAndAllReadClearsIt() {
        waitUntil { count() == 4 }
        val screen = openList()
        val list = screen.list()
        list.loadAll()
        // The main screen waits behind the list, stopped, while messages are read.
        mainScreen.pause().stop()

        val coupon = serverMessage(couponGiven)["bus_MessageID"].asString
        list.messageRow(coupon).tap()
        waitUntil { !list.messageRow(coupon).unreadDotShown() }
        // A message already read lowers nothing a second time.
        list.messageRow(coupon).tap()
        // The repeated tap's request must be answered before going on, or a late answer could
        // change the count after it is read.
        waitForAnswers()
        val order = serverMessage(orderShipped)["bus_MessageID"].asString
        list.messageRow(order).tap()
        waitUntil { !list.messageRow(order).unreadDotShown() }

        // Restarting main makes it read the count again: 4 unread minus the two different messages
        // read gives 2, so the repeated tap did not lower it a second time.
        mainScreen.restart().start().resume()
        assertEquals(2, count())

        screen.findViewById<View>(R.id.notification_title_bar_btn_iv).tap()
        waitUntil { latestToast() == "已全部标记为已读" }
        assertEquals(0, count())
        // Only message rows have three texts, so day headers are skipped when checking that no
        // unread dot is left.
        assertFalse(list.adapter().data.indices.any { list.row(it).texts().size == 3 && (list.row(it) as ViewGroup).unreadDotShown() })
        assertEquals(0, session.call("api/message/getmessagenew")!!.asJsonObject["count"].asInt)
    }

    @Test
    fun anAllReadThatDoesNotReachTheServerLeavesTheMessagesUnread() {
        waitUntil { count() == 4 }
        val screen = openList()
        val list = screen.list()
        list.loadAll()
        val unread = serverMessage(couponGiven)["bus_MessageID"].asString

        StandInServer.down {
            screen.findViewById<View>(R.id.notification_title_bar_btn_iv).tap()
            waitUntil { latestToast() == "网络连接失败，请检查网络" }
        }

        // The failed request changes nothing: the dot is still shown and the tab still counts 4.
        assertTrue(list.messageRow(unread).unreadDotShown())
        assertEquals(4, count())
    }

    @Test
    fun aCouponMessageWhoseStatusIsNoNumberOpensTheFirstCouponTab() {
        val id = serverMessage(couponGiven)["bus_MessageID"].asString
        // The status is changed before the list loads, so the row is built with a status that is
        // not a number.
        setStatusOnServer(id, "coupon")
        val list = openList().list()
        list.loadAll()

        list.messageRow(id).tap()

        val coupons = startedActivity<FragmentContainerActivity>()
        coupons.screen<CouponFragment>()
        assertEquals(0, coupons.findViewById<ViewPager>(R.id.coupon_vp).currentItem)
        waitUntil { isReadOnServer(id) }
    }

    /** Waits until the app's requests in flight have been answered and the answers handled. */
    private fun waitForAnswers() {
        // Reads RetrofitClient's private static mOkClient by reflection; its dispatcher counts
        // show when no call is running or waiting.
        val client = RetrofitClient::class.java.getDeclaredField("mOkClient").apply { isAccessible = true }.get(null) as OkHttpClient
        waitUntil { client.dispatcher.runningCallsCount() == 0 && client.dispatcher.queuedCallsCount() == 0 }
    }

    /** The stand-in only seeds numeric statuses; this gives one of the user's messages another. */
    private fun setStatusOnServer(messageId: String, status: String) {
        // Reads private fields by name: the server's store, its users map, each user's phone and
        // messages, and each message's id and status. Renaming any of these breaks this helper.
        fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val users = StandInServer.get().field("store")!!.field("users") as Map<*, *>
        val user = users.values.first { it!!.field("phone") == session.phone }!!
        val message = (user.field("messages") as List<*>).first { it!!.field("id") == messageId }!!
        message.javaClass.getDeclaredField("status").apply { isAccessible = true }.set(message, status)
    }
}
