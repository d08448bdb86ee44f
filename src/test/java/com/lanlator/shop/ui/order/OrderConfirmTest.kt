/*
 * Drives the order confirm screen under Robolectric for a logged-in session. It checks the goods,
 * the starting address, the coupon choice and the price that follows from it, and then that
 * submitting creates the order and opens the pay screen. buyNow reaches the screen through the
 * product detail page and its buy button, while the sold-out test starts the screen directly; both
 * end in openConfirm. openConfirm sets the confirm field that view, text and useCoupon read, so it
 * must run before any of them.
 */
package com.lanlator.shop.ui.order

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.address.fragment.AddressFragment
import com.lanlator.shop.ui.order.fragment.CouponSelectDialog
import com.lanlator.shop.ui.order.fragment.OrderConfirmFragment
import com.lanlator.shop.ui.order.fragment.OrderPayFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Buy now: the order confirm screen of one good. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmTest {
    private val session = Session.loggedIn()
    private lateinit var confirm: OrderConfirmFragment
    private fun view(id: Int) = confirm.requireView().findViewById<View>(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Builds a ProductBean from positional arguments where only the id, the name and sellout vary;
     * every caller except the sold-out test keeps the "0" default for sellout.
     */
    private fun product(id: String, name: String, sellout: String = "0") =
        ProductBean(null, id, name, "", null, sellout, "0", "", "0", null, null, null)

    /** The good's detail page, as a list opens it, then its buy-now button; the confirm screen once loaded. */
    private fun buyNow(id: String, name: String) {
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), PageIndex.PRODUCT_DETAIL, bundleOf("bundle_product" to product(id, name)))
        val detail = startedActivity<FragmentContainerActivity>()
        waitUntil { detail.findViewById<View>(R.id.product_detail_car_num_tv).isShown } // details and cart count answered
        // The buy button is tapped only after the detail page has answered, so the confirm screen
        // opens for a fully loaded good.
        detail.findViewById<View>(R.id.product_detail_buy_btn).tap()
        openConfirm()
    }

    private fun openConfirm() {
        confirm = startedActivity<FragmentContainerActivity>().screen()
        // A non-empty freight text is taken as the sign that the screen's data has arrived;
        // reading fields before that could see the empty layout.
        waitUntil { text(R.id.order_confirm_freight_tv).isNotEmpty() }
    }

    private fun useCoupon(pos: Int) {
        view(R.id.order_confirm_coupon_num_tv).tap()
        // single() fails the test if the tap showed no coupon sheet or more than one; the sheet is
        // looked up among the confirm fragment's own child fragments.
        val sheet = confirm.childFragmentManager.fragments.filterIsInstance<CouponSelectDialog>().single()
        sheet.requireView().findViewById<RecyclerView>(R.id.coupon_select_rv).row(pos).findViewById<View>(R.id.coupon_select_check_iv).tap()
    }

    @Test
    fun buyingNowMakesTheOrderAndOpensPay() {
        session.call("api/address/add", """{"city":"广东省 深圳市 南山区","consignee":"张一","detailedAddress":"一号","phone":"13800000003"}""")
        session.call("api/address/add", """{"city":"广东省 深圳市 福田区","consignee":"李二","detailedAddress":"二号","phone":"13800000004"}""")
        buyNow("6002", "益智拼插积木") // 99.00, free freight: the 10.00 and the 5.00 coupons fit
        assertEquals("益智拼插积木", text(R.id.order_confirm_product_name_tv))
        // The screen starts with the first of the two addresses added above.
        assertEquals("张一", text(R.id.order_confirm_username_tv))
        assertEquals("2张可用", text(R.id.order_confirm_coupon_num_tv))
        assertEquals("-¥10.00", text(R.id.order_confirm_coupon_price_tv))
        assertEquals("89.0", text(R.id.order_confirm_price_tv))

        // Worked through: the 10.00 coupon is chosen by default, so the 99.00 good costs 89.0; row
        // 1, the 5.00 coupon, gives 94.0; tapping row 1 again clears the choice to a zero discount
        // and 99.0; row 0 brings back 89.0.
        useCoupon(1)
        assertEquals("94.0", text(R.id.order_confirm_price_tv))
        useCoupon(1)
        assertEquals("-¥0.00", text(R.id.order_confirm_coupon_price_tv))
        assertEquals("99.0", text(R.id.order_confirm_price_tv))
        useCoupon(0)
        assertEquals("89.0", text(R.id.order_confirm_price_tv))

        view(R.id.order_confirm_arrow_iv).tap()
        val addresses = startedActivity<FragmentContainerActivity>().screen<AddressFragment>().requireView().findViewById<RecyclerView>(R.id.address_rv)
        // The address list loads asynchronously, so the test waits for both addresses before it
        // taps the second.
        waitUntil { addresses.adapter!!.itemCount == 2 }
        addresses.row(1).tap()
        // Picking a row returns to the confirm screen carrying that address.
        assertEquals("李二", text(R.id.order_confirm_username_tv))

        view(R.id.order_confirm_submit_btn).tap()
        // Submitting finishes the confirm activity. The newest unpaid order is then read back to
        // confirm that the chosen coupon price and the second address reached the server.
        waitUntil { confirm.requireActivity().isFinishing }
        val order = session.call("api/order/getorderlist?page=1&status=0")!!.asJsonArray[0].asJsonObject
        assertEquals("89.00", order["sellingPrice"].asString)
        assertEquals("李二", order["consignee"].asString)
        val pay = startedActivity<FragmentContainerActivity>().screen<OrderPayFragment>()
        // The pay screen receives the new order's number as its argument.
        assertEquals(order["orderNumber"].asString, pay.requireArguments().getString("bundle_order_number"))
    }

    @Test
    fun aSoldOutGoodShowsTheBannerInsteadOfSubmit() {
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), PageIndex.ORDER_CONFIRM,
            bundleOf("bundle_product" to product("1005", "优选坚果礼盒", "1")))
        openConfirm()
        // A sellout of "1" shows the sold-out banner and hides the submit button.
        assertTrue(view(R.id.order_confirm_sale_out).isShown)
        assertFalse(view(R.id.order_confirm_submit_btn).isShown)
    }
}
