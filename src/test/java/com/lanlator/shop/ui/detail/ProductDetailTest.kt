package com.lanlator.shop.ui.detail

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.drag
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.detail.fragment.SpecsSelectionDialog
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.order.fragment.OrderConfirmFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The product page, opened from the home list, and its spec dialog, cart and buy buttons. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    private lateinit var main: MainActivity
    private lateinit var page: FragmentContainerActivity

    private fun text(id: Int) = page.findViewById<TextView>(id)?.text?.toString() ?: ""
    private fun shown(id: Int) = page.findViewById<View>(id).isShown
    private val list get() = page.findViewById<RecyclerView>(R.id.product_detail_rv)

    private fun launchMain() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the page of the good at this home row (the seed decides the rows). */
    private fun fromHome(position: Int) {
        launchMain()
        val home = main.findViewById<RecyclerView>(R.id.home_product_rv)
        waitUntil { (home.adapter as ProductAdapter).data.isNotEmpty() }
        home.row(position).tap()
        opened()
    }

    private fun opened() {
        page = startedActivity()
        waitUntil { text(R.id.header_product_info_name_tv).isNotEmpty() }
    }

    private fun dialog(): View {
        page.findViewById<View>(R.id.header_product_info_specs_tv).tap()
        val dialog = page.screen<Fragment>().childFragmentManager.fragments.single() as SpecsSelectionDialog
        return dialog.requireDialog().window!!.decorView
    }

    private fun View.choose(rv: Int, text: String) {
        val chips = findViewById<RecyclerView>(rv)
        (0 until chips.adapter!!.itemCount).map { chips.row(it) }
            .single { it.findViewById<TextView>(R.id.item_flex_box_tv).text == text }.tap()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun Session.cart() = call("api/shopcart/getcartgoods?page=1")!!.asJsonObject["data"].asJsonArray
        .map { it.asJsonObject.run { listOf(this["bus_GoodsID"], this["color"], this["specification"], this["count"]).joinToString(" ") { v -> v.asString } } }

    private fun orderedProduct(): ProductBean {
        val confirm = startedActivity<FragmentContainerActivity>().screen<OrderConfirmFragment>()
        return confirm.requireArguments().getParcelable("bundle_product")!!
    }

    @Test
    fun thePageShowsTheGoodItsPricesTagAndImages() {
        fromHome(2)

        assertEquals("优选高山绿茶", text(R.id.header_product_info_name_tv))
        assertEquals("99.00", text(R.id.header_product_info_price_tv))
        assertEquals("¥128.00", text(R.id.header_product_info_market_price_tv))
        assertTrue(page.findViewById<TextView>(R.id.header_product_info_market_price_tv).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("已售64件", text(R.id.header_product_info_rush_num_tv))
        assertEquals("限时抢购", text(R.id.header_product_info_sale_tag_tv))
        assertEquals(2, page.findViewById<ViewGroup>(R.id.header_product_detail_imgs_ll).childCount)
        assertEquals("1/2", text(R.id.header_product_info_indicator_tv))
        page.findViewById<ViewPager>(R.id.header_product_info_vp).currentItem = 1
        assertEquals("2/2", text(R.id.header_product_info_indicator_tv))
        assertTrue(shown(R.id.product_detail_buy_btn_ll))
        assertFalse(shown(R.id.product_detail_sale_out_fl))
    }

    @Test
    fun aSoldOutGoodShowsTheOverlayAndHidesBuying() {
        fromHome(6)

        assertEquals("优选坚果礼盒", text(R.id.header_product_info_name_tv))
        assertTrue(shown(R.id.product_detail_sale_out_fl))
        assertFalse(shown(R.id.product_detail_buy_btn_ll))
    }

    @Test
    fun theTabsScrollTheListToTheirParts() {
        fromHome(12)
        val tabs = (page.findViewById<MagicIndicator>(R.id.product_detail_indicator).navigator as CommonNavigator).titleContainer
        val images = page.findViewById<ViewGroup>(R.id.header_product_detail_imgs_ll)
        val detailHeader = images.parent as View
        // The detail images take their heights when they arrive; the sections move until then.
        waitUntil { images.childCount > 0 && (0 until images.childCount).all { images.getChildAt(it).background != null } }
        list.drag(-100f)

        tabs.getChildAt(1).tap()
        settle()
        assertEquals(0, list.getChildAt(0).top + detailHeader.top)

        tabs.getChildAt(2).tap()
        settle()
        assertTrue(list.findViewHolderForAdapterPosition(2)!!.itemView.bottom <= list.height)

        tabs.getChildAt(0).tap()
        settle()
        assertFalse(list.canScrollVertically(-1))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun theTitleBarFadesInOverItsOwnHeight() {
        fromHome(12)
        val bar = page.findViewById<View>(R.id.product_detail_title_bar_rl)
        assertFalse(bar.isShown)

        list.drag(-60f)

        val scrolled = -list.getChildAt(0).top.toFloat()
        assertTrue(bar.isShown)
        assertEquals(scrolled / page.resources.getDimension(R.dimen.title_bar_height), bar.alpha, 0.01f)
    }

    @Test
    fun theChosenColourAndSpecShowInTheHeaderAndAMissingChoiceIsRefused() {
        val session = Session.loggedIn()
        fromHome(12)
        assertEquals("优惠购买", text(R.id.header_product_info_sale_tag_tv))
        page.findViewById<View>(R.id.product_detail_add_btn).tap()
        assertEquals("请选择规格或颜色", latestToast())

        val dialog = dialog()
        dialog.choose(R.id.specs_product_specs_rv, "M")
        dialog.findViewById<View>(R.id.specs_product_add_btn).tap()
        assertEquals("请选择规格或颜色", latestToast())
        dialog.choose(R.id.specs_product_color_rv, "黑色")
        assertEquals("M·黑色", text(R.id.header_product_info_specs_tv))

        dialog.findViewById<View>(R.id.specs_product_add_btn).tap()
        waitUntil { text(R.id.product_detail_car_num_tv) == "1" }
        assertEquals("已加入购物车", latestToast())
        assertFalse(dialog.isShown)
        assertEquals(listOf("3001 黑色 M 1"), session.cart())
    }

    @Test
    fun addingFromThePageCountsUpAndTheCartTabReloads() {
        val session = Session.loggedIn()
        session.call("api/shopcart/add", """{"busGoodId":"3001","color":"白色","specification":"S"}""")
        launchMain()
        main.findViewById<View>(R.id.main_tab_shop_car_ll).tap()
        val cart = main.findViewById<RecyclerView>(R.id.shop_car_rv)
        fun cartCount() = cart.row(0).findViewById<TextView>(R.id.shop_car_num_tv).text.toString()
        fun cartRow() = cart.row(0).findViewById<View>(R.id.shop_car_name_tv).parent as View
        waitUntil { cart.adapter!!.itemCount > 1 }
        assertEquals("1", cartCount())
        cartRow().tap()
        opened()
        waitUntil { shown(R.id.product_detail_car_num_tv) }
        assertEquals("1", text(R.id.product_detail_car_num_tv))

        page.findViewById<View>(R.id.product_detail_add_btn).tap()
        waitUntil { text(R.id.product_detail_car_num_tv) == "2" }
        assertEquals("已加入购物车", latestToast())
        assertEquals(listOf("3001 白色 S 2"), session.cart())
        page.findViewById<View>(R.id.product_detail_back_rounded_iv).tap()

        assertTrue(page.isFinishing)
        waitUntil { cartCount() == "2" }
    }

    @Test
    fun buyNowOpensOrderConfirmWithTheChosenGoodColourAndSpec() {
        Session.loggedIn()
        fromHome(12)
        val dialog = dialog()
        dialog.choose(R.id.specs_product_color_rv, "灰色")
        dialog.choose(R.id.specs_product_specs_rv, "L")

        dialog.findViewById<View>(R.id.specs_product_buy_btn).tap()

        val product = orderedProduct()
        assertEquals(listOf("3001", "灰色", "L"), listOf(product.bus_GoodsID, product.color, product.spec))
    }

    @Test
    fun aGoodWithNothingToChooseIsBoughtInItsOneSpec() {
        Session.loggedIn()
        fromHome(9)
        assertEquals("500g/瓶", text(R.id.header_product_info_specs_tv))
        assertFalse(shown(R.id.header_product_info_spec_more_iv))

        page.findViewById<View>(R.id.product_detail_buy_btn).tap()

        val product = orderedProduct()
        assertEquals(listOf("1004", null, "500g/瓶"), listOf(product.bus_GoodsID, product.color, product.spec))
    }

    @Test
    fun theCartAndHomeIconsReturnToTheMainScreenOnThatTab() {
        Session.loggedIn().call("api/shopcart/add", """{"busGoodId":"1004","color":"","specification":""}""")
        fromHome(12)
        page.findViewById<View>(R.id.product_detail_shop_car_iv).tap()
        assertTrue(page.isFinishing)
        assertEquals(3, main.findViewById<ViewPager>(R.id.main_vp).currentItem)

        val cart = main.findViewById<RecyclerView>(R.id.shop_car_rv)
        waitUntil { cart.adapter!!.itemCount > 1 }
        (cart.row(0).findViewById<View>(R.id.shop_car_name_tv).parent as View).tap()
        opened()
        page.findViewById<View>(R.id.product_detail_back_home_iv).tap()
        assertTrue(page.isFinishing)
        assertEquals(0, main.findViewById<ViewPager>(R.id.main_vp).currentItem)
    }

    @Test
    fun aNetworkErrorShowsItsPageAndTappingItRetries() {
        launchMain()
        val home = main.findViewById<RecyclerView>(R.id.home_product_rv)
        waitUntil { (home.adapter as ProductAdapter).data.isNotEmpty() }
        home.row(12).tap()
        StandInServer.down {
            page = startedActivity()
            waitUntil { page.findViewById<View>(R.id.net_text_tv)?.isShown == true }
        }
        (page.findViewById<View>(R.id.net_text_tv).parent as View).tap()
        waitUntil { text(R.id.header_product_info_name_tv).isNotEmpty() }
        assertEquals("纯棉短袖T恤", text(R.id.header_product_info_name_tv))
    }
}
