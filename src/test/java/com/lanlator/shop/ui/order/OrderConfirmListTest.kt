/*
 * Robolectric tests of the cart order screen, reached as a user would: goods are added through the
 * session, then the cart tab is opened in MainActivity, every row is selected and the cart is
 * settled. settleAll stores the resulting OrderConfirmListFragment in confirm. list, price, header
 * and text read that fragment's views on each access, so they work only after settleAll has run.
 * Row 0 of the list is a header with the address, totals and coupon fields, and each later row is
 * one good, hence the wait for goods.size plus one rows.
 */
package com.lanlator.shop.ui.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.address.fragment.AddressFragment
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.order.fragment.CouponSelectDialog
import com.lanlator.shop.ui.order.fragment.OrderConfirmListFragment
import com.lanlator.shop.ui.order.fragment.OrderPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settling the cart: the cart order screen, its address and coupon choices, and submitting. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmListTest {
    private val session = Session.loggedIn()
    private lateinit var main: MainActivity
    private lateinit var confirm: OrderConfirmListFragment
    /**
     * A getter, so every read looks the view up again in the fragment's current view.
     */
    private val list get() = confirm.requireView().findViewById<RecyclerView>(R.id.order_confirm_list_rv)
    private val price get() = confirm.requireView().findViewById<TextView>(R.id.order_confirm_price_tv).text.toString()

    private fun header(id: Int) = list.row(0).findViewById<View>(id)

    private fun text(id: Int) = (header(id) as TextView).text.toString()

    private fun address(name: String) = session.call("api/address/add",
        """{"city":"广东省 深圳市 南山区","consignee":"$name","detailedAddress":"科技园路${name.length}号","phone":"13800000002"}""")

    /** The cart tab with every row selected, settled: the cart order screen once it has loaded. */
    private fun settleAll(vararg goods: String) {
        for (good in goods) session.call("api/shopcart/add", """{"busGoodId":"$good","color":"","specification":""}""")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_shop_car_ll).tap()
        val cart = main.findViewById<RecyclerView>(R.id.shop_car_rv)
        waitUntil { cart.isShown }
        main.findViewById<View>(R.id.shop_car_select_all_iv).tap()
        main.findViewById<View>(R.id.shop_car_settlement_btn).tap()
        confirm = startedActivity<FragmentContainerActivity>().screen()
        // Waiting for the goods rows ensures the cart order answer has been handled before any
        // header field is read.
        waitUntil { list.adapter!!.itemCount == goods.size + 1 }
    }

    private fun couponSheet(): CouponSelectDialog {
        header(R.id.order_confirm_coupon_num_tv).tap()
        // single() fails if the tap opened no sheet or more than one, so each call expects the
        // previous sheet to be gone.
        return confirm.childFragmentManager.fragments.filterIsInstance<CouponSelectDialog>().single()
    }

    private fun CouponSelectDialog.use(pos: Int) {
        requireView().findViewById<RecyclerView>(R.id.coupon_select_rv).row(pos).findViewById<View>(R.id.coupon_select_use_tv).tap()
    }

    private fun orders() = session.call("api/order/getorderlist?page=1&status=0")!!.asJsonArray.map { it.asJsonObject }

    @Test
    fun settlingTheCartMakesTheOrderAndOpensPay() {
        address("张一")
        address("李二")
        settleAll("2004", "6002") // 59.00 + 99.00: free freight, two coupons fit
        assertEquals("张一", text(R.id.order_confirm_username_tv))
        assertEquals("¥158.00", text(R.id.order_confirm_total_price_tv))
        assertEquals("¥0.00", text(R.id.order_confirm_freight_tv))
        assertEquals("-¥0.00", text(R.id.order_confirm_save_price_tv))
        assertEquals("2张可用", text(R.id.order_confirm_coupon_num_tv))
        assertEquals("-¥10.00", text(R.id.order_confirm_coupon_price_tv))
        assertEquals("益智拼插积木", list.row(1).findViewById<TextView>(R.id.order_list_goods_good_name_tv).text.toString())
        // The total of 158.00 minus the 10.00 coupon applied by default gives 148.0.
        assertEquals("148.0", price)

        couponSheet().use(1)
        assertEquals("-¥5.00", text(R.id.order_confirm_coupon_price_tv))
        // The coupon at position 1 takes off 5.00: 158 - 5 = 153.0.
        assertEquals("153.0", price)
        couponSheet().use(1) // the chosen one again: no coupon
        assertEquals("-¥0.00", text(R.id.order_confirm_coupon_price_tv))
        // With no coupon the price is back to the full 158.0.
        assertEquals("158.0", price)

        header(R.id.order_confirm_arrow_iv).tap()
        val addresses = startedActivity<FragmentContainerActivity>()
        val rows = addresses.screen<AddressFragment>().requireView().findViewById<RecyclerView>(R.id.address_rv)
        waitUntil { rows.adapter!!.itemCount == 2 }
        // Picking the second address must close the address screen and put that address's
        // consignee into the header.
        rows.row(1).tap()
        assertTrue(addresses.isFinishing)
        assertEquals("李二", text(R.id.order_confirm_username_tv))

        confirm.requireView().findViewById<View>(R.id.order_confirm_submit_btn).tap()
        // The confirm screen finishes once the order is made; the test then reads the first order
        // of the unpaid list.
        waitUntil { confirm.requireActivity().isFinishing }
        val order = orders().first()
        // The order keeps the full 158.00, since the coupon was cleared above.
        assertEquals("158.00", order["sellingPrice"].asString)
        val pay = startedActivity<FragmentContainerActivity>()
        assertEquals(order["orderNumber"].asString, pay.screen<OrderPayFragment>().requireArguments().getString("bundle_order_number"))
        // The cart shows its empty view once it refreshes, because the settled rows have become
        // the order.
        waitUntil { main.findViewById<View>(R.id.empty_text_tv)?.isShown == true } // the cart refreshed: its rows are ordered
        assertEquals(0, session.call("api/shopcart/getcartgoods?page=1")!!.asJsonObject["count"].asInt)
    }

    @Test
    fun submittingWithoutAnAddressOnlyToasts() {
        settleAll("1006")
        assertEquals("请选择收货地址", text(R.id.order_confirm_address_tv))
        assertEquals("32.9", price) // 29.90 + 8.00 freight - the 5.00 coupon
        confirm.requireView().findViewById<View>(R.id.order_confirm_submit_btn).tap()
        assertEquals("请选择收货地址", latestToast())
        idle()
        // The seeded order is still the only one, so the address toast stopped the submit before
        // any order was made.
        assertEquals(1, orders().size) // only the seeded one
    }
}
