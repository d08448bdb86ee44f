/*
 * Exercises the my-orders screen. It opens the screen from the mine tab's entries, switches status
 * tabs through the indicator titles, checks which rows offer pay, follows a row to the pay or
 * detail screen, and pages the list with load-more, including a retry after a failed page.
 * openFromMine must run first, because every helper derives from tabs. list always resolves to the
 * resumed OrderListFragment, so pager, rv, rows and number follow whichever tab is current.
 * placeOrders adds orders through the backend so that the list runs past one page.
 */
package com.lanlator.shop.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.order.fragment.OrderDetailFragment
import com.lanlator.shop.ui.order.fragment.OrderListFragment
import com.lanlator.shop.ui.order.fragment.OrderPayFragment
import com.lanlator.shop.ui.order.fragment.OrderTabFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My orders: the status tabs, their lists with load-more, pay and detail from a row. */
@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    /**
     * A var because the retry test replaces it with a fresh session after the server comes back.
     */
    private var session = Session.loggedIn()
    private lateinit var tabs: OrderTabFragment
    private val pager get() = tabs.requireView().findViewById<ViewPager>(R.id.order_tab_vp)
    /**
     * Only the resumed list is the visible tab; the pager can keep neighbouring lists alive.
     */
    private val list get() = tabs.childFragmentManager.fragments.filterIsInstance<OrderListFragment>().single { it.isResumed }
    private val rv get() = list.requireView().findViewById<RecyclerView>(R.id.order_detail_rv)

    /** The mine tab's order entry at this place in its row of entries, then the order screen it opens. */
    private fun openFromMine(entry: Int) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(entry).tap()
        // Every helper below reads through tabs, so this assignment comes before any of them is
        // used.
        tabs = startedActivity<FragmentContainerActivity>().screen()
    }

    private fun tapTitle(index: Int) {
        // Indicator titles sit in the navigator's title container in tab order, so index 0 is the
        // first tab.
        val navigator = tabs.requireView().findViewById<MagicIndicator>(R.id.order_tab_indicator).navigator as CommonNavigator
        navigator.titleContainer.getChildAt(index).tap()
    }

    private fun rows() = list.mOrderListAdapter.data.size

    private fun number(pos: Int) = rv.row(pos).findViewById<TextView>(R.id.order_list_number_tv).text.toString()

    private fun placeOrders(user: Session, n: Int) {
        user.call("api/address/add", """{"city":"c","consignee":"n","detailedAddress":"d","phone":"13800000005"}""")
        // Takes the first address the server returns; the orders below are placed for the good
        // with id 1006.
        val address = user.call("api/address/getaddress")!!.asJsonArray[0].asJsonObject["bus_AddressID"].asString
        repeat(n) { user.call("api/order/addorder", """{"busAddressId":"$address","busGoodId":"1006","color":"","guige":"","remark":""}""") }
    }

    @Test
    fun theTabsListOrdersByStatusAndOpenPayAndDetail() {
        openFromMine(R.id.mine_paid_ll)
        // The mine tab's paid entry opens the second tab (index 1), which lists the single unpaid
        // order.
        assertEquals(1, pager.currentItem)
        waitUntil { rows() > 0 }
        val unpaid = session.call("api/order/getorderlist?page=1&status=0")!!.asJsonArray.single().asJsonObject
        assertEquals(1, rows())
        assertEquals("订单号：" + unpaid["orderNumber"].asString, number(0))
        rv.row(0).findViewById<View>(R.id.order_list_pay_btn).tap()
        assertEquals(unpaid["orderNumber"].asString,
            startedActivity<FragmentContainerActivity>().screen<OrderPayFragment>().requireArguments().getString("bundle_order_number"))

        tapTitle(0)
        assertEquals(0, pager.currentItem)
        waitUntil { rows() > 0 }
        // The all tab lists the six seeded orders. The newest, unpaid order offers pay and the
        // next one does not.
        assertEquals(6, rows())
        assertEquals(View.VISIBLE, rv.row(0).findViewById<View>(R.id.order_list_pay_btn).visibility)
        assertEquals(View.GONE, rv.row(1).findViewById<View>(R.id.order_list_pay_btn).visibility)
        rv.row(1).tap()
        assertEquals(list.mOrderListAdapter.data[1].bus_OrdersID,
            startedActivity<FragmentContainerActivity>().screen<OrderDetailFragment>().requireArguments().getString("order_id"))

        tapTitle(4) // done: status 3
        waitUntil { rows() > 0 }
        assertEquals(listOf("3", "3"), list.mOrderListAdapter.data.map { it.orderStatus })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        placeOrders(session, 3) // 6 seeded + 3: a page of 8 and one more
        openFromMine(R.id.mine_order_all_tv)
        waitUntil { rows() == 8 }
        // Showing the last adapter row is what triggers load-more; the row is not tapped.
        rv.row(rv.adapter!!.itemCount - 1)
        waitUntil { rows() == 9 }
        // Nine distinct ids show that the second page was appended without repeating any order
        // from the first page.
        assertEquals(9, list.mOrderListAdapter.data.map { it.bus_OrdersID }.toSet().size)
    }

    @Test
    fun aFailedNextPageIsAskedAgainOnRetry() {
        placeOrders(session, 3)
        openFromMine(R.id.mine_order_all_tv)
        waitUntil { rows() == 8 }
        StandInServer.down {
            rv.row(rv.adapter!!.itemCount - 1)
            // With the server down, reaching the end leaves load-more in the Fail state, which
            // shows the retry row.
            waitUntil { list.mOrderListAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        // The server is back without what it had; the same user logs in again and orders again.
        session = Session.create(session.phone).storeInApp()
        placeOrders(session, 3)
        rv.row(rv.adapter!!.itemCount - 1).tap() // the "tap to retry" row
        // Nine rows mean the retry appended to the eight rows kept from before the failure instead
        // of reloading the first page, which would leave eight.
        waitUntil { rows() == 9 }
    }
}
