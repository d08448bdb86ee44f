/*
 * Inflates layouts through their data-binding classes under Robolectric, sets model objects,
 * flushes the bindings and checks the resulting text and visibility. One test finds the binding
 * sources in the source tree and inflates each one. The others bind two or three models that
 * differ in a single field and compare the results, so each branch of a layout expression runs
 * once. All inflation goes through one inflater themed with AppTheme.
 */
package com.lanlator.shop.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.lanlator.shop.R
import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.model.api.response.Good
import com.lanlator.shop.model.api.response.OrderDetailBean
import com.lanlator.shop.model.api.response.OrderInfo
import com.lanlator.shop.model.api.response.ShoppingCartBean
import com.lanlator.shop.model.entity.ShopCarProductEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules the layouts' bindings carry, through DataBindingUtil as the screens inflate them.
 */
@RunWith(RobolectricTestRunner::class)
class BindingRulesTest {
    /**
     * Wrapped in AppTheme so the theme attributes the layouts refer to resolve, as they would
     * inside the app's screens.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(inflater, layout, null, false)!!

    @Test
    fun everyLayoutOfTheMapperInflatesThroughItsBinding() {
        // A relative path, so the test depends on the working directory being the module
        // directory.
        val dir = java.io.File("src/main/java/com/lanlator/shop/databinding")
        val bindings = dir.list()!!.filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }
        // Pins the number of binding sources in that directory, so adding or removing one means
        // changing this count.
        assertEquals(61, bindings.size)
        for (name in bindings) {
            val clazz = Class.forName("com.lanlator.shop.databinding.$name")
            // Calls each class's static inflate(LayoutInflater) by reflection, so a binding that
            // fails to inflate throws here and fails the test.
            val binding = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            assertTrue(name, clazz.isInstance(binding))
        }
    }

    @Test
    fun soldOutGoodShowsTheOverlayAndHidesSubmitOnOrderConfirm() {
        val binding = inflate<FragmentOrderConfirmBinding>(R.layout.fragment_order_confirm)
        // The two Good values differ only in the fifth argument, "1" then "0", so the overlay and
        // the submit button are checked in both states.
        binding.good = Good("g1", "good", "", "0", "1", 10.0, 8.0, 9.0)
        // Binding changes are otherwise applied on the next frame; this call applies them now,
        // before the assertions.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.orderConfirmSaleOut.root.visibility)
        assertEquals(View.GONE, binding.orderConfirmSubmitBtn.visibility)

        binding.good = Good("g1", "good", "", "0", "0", 10.0, 8.0, 9.0)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.orderConfirmSaleOut.root.visibility)
        assertEquals(View.VISIBLE, binding.orderConfirmSubmitBtn.visibility)
    }

    @Test
    fun defaultAddressShowsItsLabel() {
        val binding = inflate<HeaderOrderConfirmListBinding>(R.layout.header_order_confirm_list)
        // The two addresses differ only in the last argument, "1" then "0".
        binding.address = AddressBean("a1", "重庆市", "张三", "1号", "13800000000", "1")
        binding.executePendingBindings()
        assertEquals("张三", binding.orderConfirmUsernameTv.text.toString())
        // Only shown views are found by their text.
        val found = ArrayList<View>()
        binding.root.findViewsWithText(found, inflater.context.getString(R.string.shop2_default), View.FIND_VIEWS_WITH_TEXT)
        // single() fails unless exactly one shown view carries the default label text, which fixes
        // the view that the second half expects to be hidden.
        val label = found.single()

        binding.address = AddressBean("a1", "重庆市", "张三", "1号", "13800000000", "0")
        binding.executePendingBindings()
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun seckillCartRowShowsTheSalePriceAndTheSecondUnitPrice() {
        val binding = inflate<ItemShopCarProductBinding>(R.layout.item_shop_car_product)
        // Only the eighth ShoppingCartBean argument varies. The price strings "5" and "12" and the
        // count 2 come back in the assertions below.
        fun row(seckill: String) = ShopCarProductEntity(false, ObservableInt(2),
            ShoppingCartBean("g1", "c1", "红", 2, "", "good", "1", seckill, "0", "20", "5", "", "12", "L", false))

        binding.product = row("1")
        binding.executePendingBindings()
        // With the flag "1" the main price uses "5" and the second line shows "12". With "0" the
        // main price uses "12" and the second line is hidden.
        assertEquals("¥5", binding.shopCarPriceTv.text.toString())
        assertEquals(View.VISIBLE, binding.shopCarPriceSecondTv.visibility)
        assertEquals("第二件¥12", binding.shopCarPriceSecondTv.text.toString())
        assertEquals("2", binding.shopCarNumTv.text.toString())

        binding.product = row("0")
        binding.executePendingBindings()
        assertEquals("¥12", binding.shopCarPriceTv.text.toString())
        assertEquals(View.GONE, binding.shopCarPriceSecondTv.visibility)
    }

    @Test
    fun payInfoFormatsPricesAndDiscounts() {
        val binding = inflate<FragmentOrderPayBinding>(R.layout.fragment_order_pay)
        // The values are all distinct, so each asserted text traces back to one argument. 100.5f
        // shows unpadded as "¥100.5", while 2.5f and 5f show with two decimals.
        binding.orderInfo = OrderInfo("o1", 5f, 2.5f, 100f, "N001", 8f, 100.5f, "29", "59", 108f)
        binding.executePendingBindings()
        assertEquals("¥100.5", binding.orderPayActualPriceTv.text.toString())
        assertEquals("-¥2.50", binding.orderPayDiscountTv.text.toString())
        assertEquals("-¥5.00", binding.orderPayCouponTv.text.toString())
        assertEquals("N001", binding.orderPayNumberTv.text.toString())
    }

    @Test
    fun refundButtonShowsOnlyForPaidOrdersThatAllowIt() {
        val binding = inflate<HeaderOrderDetailBinding>(R.layout.header_order_detail)
        // Only canRefund and payTime vary. The three cases below turn each condition off in turn.
        fun detail(canRefund: Float, payTime: String) = OrderDetailBean("addr", emptyList(), canRefund, "张三",
            "2026-01-01", "0", "0", emptyList(), "10", "10", "N1", "1", payTime, "微信", "138", "0", "", "10")

        binding.detail = detail(10f, "2026-01-01 10:00")
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.orderRefundBtn.visibility)

        binding.detail = detail(0f, "2026-01-01 10:00")
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.orderRefundBtn.visibility)

        // The refund amount is positive here, but payTime holds this text instead of a time, and
        // the button stays hidden, so the layout checks payTime as well.
        binding.detail = detail(10f, "未付款")
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.orderRefundBtn.visibility)
    }
}
