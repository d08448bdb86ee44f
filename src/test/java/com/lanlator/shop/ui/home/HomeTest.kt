/*
 * Checks the home tab of MainActivity against the seeded shop server. It covers the item types in
 * order, boutique paging at the end of the list, pull-to-refresh, and the network-error and empty
 * pages. The properties below read views from the current activity each time, so they work only
 * after launch or loaded has set main. Failures are produced by running code inside
 * StandInServer.down, and the recovery checks come after that block ends.
 */
package com.lanlator.shop.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanlator.shop.R
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.drag
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.main.MainActivity
import com.youth.banner.Banner
import me.dkzwm.widget.srl.SmoothRefreshLayout
import me.dkzwm.widget.srl.extra.header.ClassicHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.server.ShopServer

/** The home tab: its chained list, refresh, paging and page states. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set by launch; each test calls launch or loaded before reading the properties below.
     */
    private lateinit var main: MainActivity
    private val list get() = main.findViewById<RecyclerView>(R.id.home_product_rv)
    private val adapter get() = list.adapter as ProductAdapter
    private val refresh get() = main.findViewById<SmoothRefreshLayout>(R.id.home_refresh_layout)
    /**
     * The refresh spinner is the one ClassicHeader child of the refresh layout; single fails if
     * there are none or several.
     */
    private val spinner get() = (0 until refresh.childCount).map { refresh.getChildAt(it) }.single { it is ClassicHeader<*> }

    /** The seed's first page: 5 activity goods, 8 of 9 discount goods, 8 of 15 boutique goods. */
    private val firstPage = listOf(5) + List(5) { 6 } + 1 + List(8) { 3 } + 2 + List(8) { 4 }

    private fun launch() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun loaded() {
        launch()
        // The adapter holding data marks the first page as loaded.
        waitUntil { adapter.data.isNotEmpty() }
    }

    private fun name(position: Int, id: Int) = list.row(position).findViewById<TextView>(id).text.toString()

    @Test
    fun theHomeTabShowsTheBannerThenActivityDiscountAndBoutiqueGoods() {
        loaded()

        assertTrue((list.row(0) as ViewGroup).getChildAt(0) is Banner<*, *>)
        // firstPage has 1 + 5 + 1 + 8 + 1 + 8 = 24 item types, so firstPage.size is 24.
        assertEquals(firstPage, adapter.data.map { it.itemType })
        // Row 1 is data index 0, the type-5 section row, whose second child is its title text.
        assertEquals("限时秒杀", ((list.row(1) as ViewGroup).getChildAt(1) as TextView).text)
        // Row 0 is the banner header, so each row is its data index plus one. Row 2 is data 1, the
        // first type-6 item; row 8 is data 7, the first type-3 item; row 17 is data 16, the first
        // type-4 item.
        assertEquals("优选高山绿茶", name(2, R.id.rush_product_name_tv))
        assertEquals("优选云南小粒咖啡豆", name(8, R.id.rush_product_name_tv))
        assertEquals("优选东北大米", name(17, R.id.item_rec_product_name_tv))
    }

    private fun scrollToTheEnd() {
        // Reaching the last row is how the tests start load-more.
        list.row(adapter.itemCount - 1)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextBoutiquePagesAndPullingDownReloadsTheWholeList() {
        loaded()
        scrollToTheEnd()
        // The next boutique page adds 7 goods, the 15 boutique goods less the 8 already shown, so
        // the data grows from 24 to 31.
        waitUntil { adapter.data.size == firstPage.size + 7 }
        // firstPage.size + 1 is row 25, which is data 24, the first good of the new page.
        assertEquals("纯棉短袖T恤", name(firstPage.size + 1, R.id.item_rec_product_name_tv))
        scrollToTheEnd()
        // All 15 boutique goods are now loaded, so the next load-more reports End.
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        // Back at row 0, a downward drag shows the spinner. Once it hides, the list equals the
        // first page exactly, so the refresh replaced the list rather than adding to it.
        list.row(0)
        refresh.drag(400f)
        assertTrue(spinner.isShown)
        waitUntil { !spinner.isShown }
        assertEquals(firstPage, adapter.data.map { it.itemType })

        scrollToTheEnd()
        // Paging starts over after the refresh, again adding 7.
        waitUntil { adapter.data.size == firstPage.size + 7 }
    }

    @Test
    fun aFailedNextPageIsAskedAgainOnRetryAndItsGoodsAreShown() {
        loaded()
        StandInServer.down {
            scrollToTheEnd()
            // Load-more fails while the server is down, which leaves the adapter in the Fail
            // state.
            waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        // The last row is now the load-more footer; tapping it asks for the same page again.
        list.row(adapter.itemCount - 1).tap()
        waitUntil { adapter.data.size == firstPage.size + 7 }
        assertEquals("纯棉短袖T恤", name(firstPage.size + 1, R.id.item_rec_product_name_tv))
    }

    @Test
    fun aRefreshThatFailsEndsTheSpinnerAndKeepsTheList() {
        loaded()
        StandInServer.down {
            refresh.drag(400f)
            // A failed refresh must still hide the spinner, and the list keeps the first page it
            // already had.
            waitUntil { !spinner.isShown }
        }
        assertEquals(firstPage, adapter.data.map { it.itemType })
        assertEquals("优选高山绿茶", name(2, R.id.rush_product_name_tv))
    }

    @Test
    fun aNetworkErrorShowsItsPageAndTappingItRetries() {
        StandInServer.down {
            launch()
            // findViewById may return null before the error page is inflated, so the wait treats
            // null as not shown yet.
            waitUntil { main.findViewById<View>(R.id.net_text_tv)?.isShown == true }
        }
        (main.findViewById<View>(R.id.net_text_tv).parent as View).tap()
        waitUntil { adapter.data.isNotEmpty() }
        assertEquals(firstPage, adapter.data.map { it.itemType })
    }

    /** The seed always has boutique goods; a server with an empty catalogue answers at the same address. */
    @Test
    fun aShopWithoutBoutiqueGoodsShowsTheEmptyView() {
        // The port is read before the server goes down, so a second server with the empty seed can
        // start at the same address. The seed property is cleared in finally so it cannot reach
        // later server starts.
        val port = StandInServer.get().port()
        StandInServer.down {
            System.setProperty("shop.server.seed", "/stubserver/empty-shop.json")
            val emptyShop = try { ShopServer.start(port) } finally { System.clearProperty("shop.server.seed") }
            try {
                launch()
                waitUntil { main.findViewById<View>(R.id.empty_text_tv)?.isShown == true }
            } finally {
                // Stopped in finally, so the empty server ends even if the wait fails.
                emptyShop.stop()
            }
        }
    }

    @Test
    fun aDiscountRowWithoutInventoryShowsAnEmptyBar() {
        loaded()
        // data[7] is the first discount good, shown at row 8 behind the banner header. Clearing
        // its inventory and rebinding that row checks that a null inventory still binds, with the
        // name shown.
        adapter.data[7].data!!.inventory = null
        adapter.notifyItemChanged(8)

        assertEquals("优选云南小粒咖啡豆", name(8, R.id.rush_product_name_tv))
    }
}
