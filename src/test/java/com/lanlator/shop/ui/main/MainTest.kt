/*
 * Checks MainActivity's five bottom tabs, each tied to a fragment and a ViewPager page from 0 to
 * 4. shown idles the main looper so pending fragment transactions run, then returns the one
 * resumed BaseContainerFragment. Tabs are clicked or events posted, and the resulting page, pager
 * index and selected state are compared.
 */
package com.lanlator.shop.ui.main

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.databinding.ActivityMainBinding
import com.lanlator.shop.ui.discover.fragment.DiscoverFragment
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.home.fragment.HomeFragment
import com.lanlator.shop.ui.mine.MineFragment
import com.lanlator.shop.ui.notification.fragment.NotificationFragment
import com.lanlator.shop.ui.shopcar.ShopCarFragment
import com.lanlator.shop.ui.shopcar.adapter.ShopCarAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's five tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The binding is found through the main_vp view, which gives typed access to the tab views and
     * the pager.
     */
    private val binding = DataBindingUtil.findBinding<ActivityMainBinding>(activity.findViewById(R.id.main_vp))!!

    private fun shown(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one container fragment is resumed, so a switch that left two
        // resumed, or none, fails the test.
        return activity.supportFragmentManager.fragments.single { it is BaseContainerFragment && it.isResumed }
    }

    @Test
    fun eachTabShowsItsPage() {
        val tabs = listOf(
            binding.mainTabHomeLl to HomeFragment::class.java,
            binding.mainTabNotifyLl to NotificationFragment::class.java,
            binding.mainTabDiscoverLl to DiscoverFragment::class.java,
            binding.mainTabShopCarLl to ShopCarFragment::class.java,
            binding.mainTabMineLl to MineFragment::class.java
        )
        // Going from the last tab to the first means each click leaves a page already shown, from
        // index 4 down to 0.
        for ((index, tab) in tabs.withIndex().reversed()) {
            tab.first.performClick()
            val page = shown()
            assertEquals(tab.second, page.javaClass)
            assertEquals(View.VISIBLE, page.requireView().visibility)
            assertEquals(index, binding.mainVp.currentItem)
            // The tab's first child carries the selected state.
            assertTrue(tab.first.getChildAt(0).isSelected)
        }
    }

    /** Home and cart lie three pages apart, so each leaves the pager's reach when the other is shown. */
    @Test
    fun aTabShownAgainHasItsBannerAndFooterOnce() {
        // Cart at 3, then home at 0: home is built again, and its list must still have exactly one
        // header view.
        binding.mainTabShopCarLl.performClick()
        binding.mainTabHomeLl.performClick()
        val home = shown().requireView().findViewById<RecyclerView>(R.id.home_product_rv).adapter as ProductAdapter
        assertEquals(1, home.headerLayout!!.childCount)

        binding.mainTabShopCarLl.performClick()
        // SwipeRecyclerView wraps the adapter, so originAdapter gives the cart's own adapter,
        // whose footer must not have been added twice.
        val cart = shown().requireView().findViewById<SwipeRecyclerView>(R.id.shop_car_rv).originAdapter as ShopCarAdapter
        assertEquals(1, cart.footerLayout!!.childCount)
    }

    @Test
    fun theCartAndHomeEventsSwitchTabs() {
        // The to_shop_car event selects page 3, and to_home returns to page 0.
        EventUtil.post("to_shop_car")
        assertEquals(ShopCarFragment::class.java, shown().javaClass)
        assertEquals(3, binding.mainVp.currentItem)

        EventUtil.post("to_home")
        assertEquals(HomeFragment::class.java, shown().javaClass)
        assertEquals(0, binding.mainVp.currentItem)
    }
}
