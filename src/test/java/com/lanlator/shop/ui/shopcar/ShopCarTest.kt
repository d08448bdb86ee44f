/*
 * Runs the cart tab of MainActivity under Robolectric against a server reached through a logged-in
 * Session: each test puts goods in the cart through the shop API, opens the tab, then reads the
 * RecyclerView's rows, the total and the settle button. The read helpers all go through root, so
 * openCart must run before any of them. The adapter's last position is a footer, so rows() and the
 * expected lists leave it out. Expected row lists show the newest line first. Counts are checked
 * on both sides, on screen with count() and at the server with serverCounts().
 */
package com.lanlator.shop.ui.shopcar

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.drag
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.main.MainActivity
import com.yanzhenjie.recyclerview.SwipeMenuLayout
import com.yanzhenjie.recyclerview.SwipeMenuView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cart tab: rows, selection and totals, counts, swipe to delete. */
@RunWith(RobolectricTestRunner::class)
class ShopCarTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own
     * Session.loggedIn().
     */
    private val session = Session.loggedIn()
    private lateinit var root: View
    /**
     * These getters look the view up again on each read, so they see the list and texts as they
     * are after a reload.
     */
    private val rv get() = root.findViewById<RecyclerView>(R.id.shop_car_rv)
    private val total get() = root.findViewById<TextView>(R.id.shop_car_total_price_tv).text.toString()
    private val settle get() = root.findViewById<TextView>(R.id.shop_car_settlement_btn).text.toString()

    /**
     * The values go into the JSON text as they are, so they must not hold double quotes; spec and
     * color default to empty strings.
     */
    private fun add(good: String, spec: String = "", color: String = "") {
        session.call("api/shopcart/add", """{"busGoodId":"$good","color":"$color","specification":"$spec"}""")
    }

    /** The main screen on its cart tab, once the cart has answered. */
    private fun openCart() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_shop_car_ll).tap()
        // single throws unless exactly one ShopCarFragment is attached, so a duplicate fragment
        // fails the test here.
        root = main.supportFragmentManager.fragments.single { it is ShopCarFragment }.requireView()
        // Only once the loading text is gone are the rows in the adapter, so later reads see the
        // server's answer.
        waitUntil { !shown(R.id.loading_tv) }
    }

    /**
     * A view that is missing counts as not shown.
     */
    private fun shown(id: Int) = root.findViewById<View>(id)?.isShown == true

    /**
     * The last position is left out. For example, itemCount 3 gives positions 0 and 1, so two
     * names.
     */
    private fun rows(): List<String> = (0 until rv.adapter!!.itemCount - 1).map { name(it) }

    private fun name(pos: Int) = rv.row(pos).findViewById<TextView>(R.id.shop_car_name_tv).text.toString()

    private fun count(pos: Int) = rv.row(pos).findViewById<TextView>(R.id.shop_car_num_tv).text.toString()

    private fun tapIn(pos: Int, id: Int) {
        rv.row(pos).findViewById<View>(id).tap()
    }

    /**
     * Reads the server's count for each cart line on page 1, in the server's order.
     */
    private fun serverCounts(): List<Int> =
        session.call("api/shopcart/getcartgoods?page=1")!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject["count"].asInt }

    /** A finger swipe from right to left across the row. */
    private fun swipeLeft(pos: Int) {
        val row = rv.row(pos)
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // The finger goes down 10 px inside the right edge, at the row's vertical middle.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rv.width - 10f, y, 0))
        // Ten moves 16 ms apart, each 30 px further left, end 300 px from the start.
        for (i in 1..10) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, rv.width - 10f - i * 30f, y, 0))
        // The finger lifts where the last move ended, at width - 310; idle() then lets the menu
        // settle.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, rv.width - 310f, y, 0))
        idle()
    }

    private fun menuItems(pos: Int): List<View> {
        // The row's direct children are searched for the right swipe menu; single throws if the
        // row has none, and so does a footer without one.
        val menu = (rv.row(pos) as ViewGroup).let { layout -> (0 until layout.childCount).map { layout.getChildAt(it) } }
            .filterIsInstance<SwipeMenuView>().single { it.id == com.yanzhenjie.recyclerview.x.R.id.swipe_right }
        return (0 until menu.childCount).map { menu.getChildAt(it) }
    }

    @Test
    fun theCartTabListsRowsAndReloads() {
        add("1006")
        openCart()
        assertEquals(listOf("优选新疆红枣"), rows())

        add("1010")
        EventUtil.post("refresh_shop_cart")
        // Two rows plus the footer make 3.
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals(listOf("优选燕麦片", "优选新疆红枣"), rows())

        add("2004")
        // Pulls the refresh layout down 400 px; the list then reloads without any event being
        // posted.
        root.findViewById<View>(R.id.shop_car_refresh_layout).drag(400f)
        waitUntil { rv.adapter!!.itemCount == 4 }
        assertEquals(listOf("厨房收纳架", "优选燕麦片", "优选新疆红枣"), rows())
    }

    /** Home lies three pages from the cart, so the cart reloads out of the pager's reach. */
    @Test
    fun goodsAddedWhileAnotherTabIsShownAreLaidOutOnTheCartTab() {
        openCart()
        // Switches to the home tab, so the cart reloads while it is not on screen.
        root.rootView.findViewById<View>(R.id.main_tab_home_ll).tap()
        add("1006")
        EventUtil.post("refresh_shop_cart")
        waitUntil { rv.adapter!!.itemCount == 2 }

        root.rootView.findViewById<View>(R.id.main_tab_shop_car_ll).tap()
        // The first row must be laid out and visible as soon as the cart tab is shown again.
        assertTrue(rv.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true)
    }

    @Test
    fun pullsAfterAnEmptyOrFailedAnswerStillReload() {
        add("1006")
        openCart()
        val refresh = root.findViewById<View>(R.id.shop_car_refresh_layout)
        // Takes the id of the only cart line from the server, so it can be deleted behind the
        // app's back.
        val line = session.call("api/shopcart/getcartgoods?page=1")!!.asJsonObject["data"].asJsonArray[0].asJsonObject["bus_ShopCartID"].asString
        session.call("api/shopcart/deletecart?shopCartId=$line", "")
        refresh.drag(400f)
        waitUntil { shown(R.id.empty_text_tv) }

        add("1010")
        refresh.drag(400f)
        waitUntil { shown(R.id.shop_car_rv) }
        assertEquals(listOf("优选燕麦片"), rows())

        // The pull is made while StandInServer.down runs its block, so the reload is expected to
        // fail and show the network text.
        StandInServer.down {
            refresh.drag(400f)
            waitUntil { shown(R.id.net_text_tv) }
        }
        // The server is back without what it had; the same user logs in again.
        val again = Session.create(session.phone).storeInApp()
        again.call("api/shopcart/add", """{"busGoodId":"2004","color":"","specification":""}""")
        refresh.drag(400f)
        waitUntil { shown(R.id.shop_car_rv) }
        assertEquals(listOf("厨房收纳架"), rows())
    }

    @Test
    fun selectingRowsFollowsTheSeckillRule() {
        add("1006")
        add("1003", "100g")
        // Adding the same good and spec twice is expected to give one row with count 2, not two
        // rows.
        add("1003", "100g")
        openCart()
        assertEquals("0.00", total)
        assertEquals("去结算(0)", settle)

        tapIn(0, R.id.shop_car_select_iv) // seckill tea x2: 59.00 once, then 99.00
        assertEquals("158.00", total)
        assertEquals("去结算(2)", settle)
        assertFalse(root.findViewById<View>(R.id.shop_car_select_all_iv).isSelected)

        // The second row's 29.90 raises the total to 187.90. The button counts pieces, not rows,
        // so it reads 3.
        tapIn(1, R.id.shop_car_select_iv)
        assertEquals("187.90", total)
        assertEquals("去结算(3)", settle)
        // Select-all turns on once every row is selected, and tapping it again clears every row.
        assertTrue(root.findViewById<View>(R.id.shop_car_select_all_iv).isSelected)

        root.findViewById<View>(R.id.shop_car_select_all_iv).tap()
        assertEquals("0.00", total)
        assertEquals("去结算(0)", settle)
        root.findViewById<View>(R.id.shop_car_select_all_iv).tap()
        assertEquals("187.90", total)
        assertTrue(rv.row(0).findViewById<View>(R.id.shop_car_select_iv).isSelected)
    }

    @Test
    fun plusAndMinusGoToTheServerFirst() {
        add("1006")
        openCart()

        tapIn(0, R.id.shop_car_plus_tv)
        waitUntil { count(0) == "2" }
        assertEquals(listOf(2), serverCounts())
        // The total is 2 × 29.90.
        assertEquals("59.80", total) // the changed row is selected
        assertEquals("去结算(2)", settle)

        tapIn(0, R.id.shop_car_reduce_tv)
        waitUntil { count(0) == "1" }
        assertEquals(listOf(1), serverCounts())

        // At count 1 a minus shows a toast and sends nothing, so the server's count stays at 1.
        tapIn(0, R.id.shop_car_reduce_tv)
        assertEquals("至少选择一件", latestToast())
        assertEquals("1", count(0))
        assertEquals(listOf(1), serverCounts())
    }

    @Test
    fun aCountTheServerRefusesLeavesTheRow() {
        add("1006")
        openCart()
        StandInServer.down {
            tapIn(0, R.id.shop_car_plus_tv)
            // The refused change shows a toast; afterwards the row keeps its count and is not
            // selected.
            waitUntil { latestToast() != null }
        }
        assertEquals("1", count(0))
        assertEquals("0.00", total)
    }

    @Test
    fun swipingARowLeftDeletesIt() {
        add("1006")
        add("1010")
        add("2004")
        openCart()
        var removed = 0
        // The observer adds up the positions reported as removed, so extra removal events would
        // show in removed.
        rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed += itemCount
            }
        })

        // Row 1 is 优选燕麦片, the middle of the three lines, since the newest line comes first.
        swipeLeft(1)
        assertTrue((rv.row(1) as SwipeMenuLayout).isRightMenuOpen)
        menuItems(1).single().tap()
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals(1, removed) // the list is told of one removal, as many as happened
        assertEquals(listOf("厨房收纳架", "优选新疆红枣"), rows())
        // The server drops the line too, leaving two.
        assertEquals(2, serverCounts().size)

        swipeLeft(0)
        menuItems(0).single().tap()
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("优选新疆红枣"), rows())
        swipeLeft(0)
        menuItems(0).single().tap()
        // Deleting the last row shows the empty text instead of the list.
        waitUntil { shown(R.id.empty_text_tv) }
        assertEquals(emptyList<Int>(), serverCounts())
    }

    /** Another user buys the good's whole stock; the stock is every test's, so a fresh server puts it back after. */
    private fun soldOut(good: String, block: () -> Unit) {
        val buyer = Session.create()
        // Reads the good's inventory from the activity goods list; single fails unless exactly one
        // entry has that id.
        val stock = buyer.call("api/goods/getactivitygood")!!.asJsonObject["goods"].asJsonArray
            .map { it.asJsonObject }.single { it["bus_GoodsID"].asString == good }["inventory"].asInt
        // An address is needed to place the order below.
        buyer.call("api/address/add", """{"city":"c","consignee":"n","detailedAddress":"d","phone":"13800000001","isDefault":"1"}""")
        val address = buyer.call("api/address/getaddress")!!.asJsonArray[0].asJsonObject["bus_AddressID"].asString
        buyer.call("api/shopcart/add", """{"busGoodId":"$good","color":"","specification":""}""")
        val line = buyer.call("api/shopcart/getcartgoods?page=1")!!.asJsonObject["data"].asJsonArray[0].asJsonObject["bus_ShopCartID"].asString
        // The add gave a count of 1, so stock - 1 increments raise the line to the whole stock.
        repeat(stock - 1) { buyer.call("api/shopcart/addcount?shopCartId=$line", "") }
        buyer.call("api/order/addcartorder", """{"busAddressId":"$address","shopCartIds":[{"shopCartId":"$line"}]}""")
        // The finally block runs even when block fails, so later tests still find the good in
        // stock.
        try {
            block()
        } finally {
            StandInServer.down {}
        }
    }

    @Test
    fun selectAllLeavesSoldOutRowsOut() {
        add("1006")
        add("4001")
        soldOut("4001") {
            openCart()
            // The sold-out good comes first, since it was added last.
            assertEquals(listOf("补水保湿面膜", "优选新疆红枣"), rows())
            assertEquals("已售罄", rv.row(0).findViewById<TextView>(R.id.shop_car_sale_state_tv).text.toString())
            assertFalse(rv.row(0).findViewById<View>(R.id.shop_car_select_iv).isShown)

            root.findViewById<View>(R.id.shop_car_select_all_iv).tap()
            // Select-all picks only the 29.90 row; the sold-out row has no select icon shown and
            // stays out of the total and the count.
            assertEquals("29.90", total)
            assertEquals("去结算(1)", settle)
        }
    }

    @Test
    fun theFooterHasNoDeleteMenu() {
        add("1006")
        openCart()
        // The footer is the adapter's last position.
        val footer = rv.adapter!!.itemCount - 1
        swipeLeft(footer)
        assertEquals(emptyList<View>(), menuItems(footer))
        assertEquals(listOf("优选新疆红枣"), rows())
    }
}
