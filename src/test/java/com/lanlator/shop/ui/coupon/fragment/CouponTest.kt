package com.lanlator.shop.ui.coupon.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.coupon.adapter.CouponAdapter
import com.lanlator.shop.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The coupon screen: three tabs, each the user's coupons of one status. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {

    @Test
    fun fromMineTheTabsListTheCouponsOfEachStatusToTheEnd() {
        // Storing the login before the activity is built means the app's requests carry this
        // user's token from the start.
        Session.loggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(R.id.mine_coupon_ll).tap()
        val screen = startedActivity<FragmentContainerActivity>()

        assertEquals(listOf("可使用", "已使用", "已过期"), screen.titles().map { it.text.toString() })
        assertEquals(0, screen.selectedTab())
        // Seeded coupons: three usable, soonest to expire first.
        assertEquals(listOf("无门槛5元券", "满199减30", "新人专享券"), screen.shownCoupons())

        // The index follows the title order asserted above, so tapping 2 shows the expired tab.
        screen.titles()[2].tap()
        assertEquals(2, screen.selectedTab())
        assertEquals(listOf("满299减50", "满39减5"), screen.shownCoupons())
        screen.titles()[1].tap()
        assertEquals(listOf("满59减8"), screen.shownCoupons())
    }

    private fun FragmentContainerActivity.titles(): List<TextView> {
        fun find(v: View): List<TextView> = when (v) {
            is TextView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        return find(findViewById(R.id.coupon_indicator))
    }

    /** The page on screen, with the title drawn in the selected colour. */
    private fun FragmentContainerActivity.selectedTab(): Int {
        val page = findViewById<ViewPager>(R.id.coupon_vp).currentItem
        val selected = ContextCompat.getColor(this, R.color.color_primary)
        // Exactly one title may carry the selected colour, and it must be the page's; for page 2
        // the filter must yield [2].
        assertEquals(listOf(page), titles().indices.filter { titles()[it].currentTextColor == selected })
        return page
    }

    /** Coupon names of the page on screen, once its list has loaded to the end. */
    private fun FragmentContainerActivity.shownCoupons(): List<String> {
        // single throws unless exactly one child page is resumed, so a tab switch must have
        // finished before this runs.
        val page = screen<CouponFragment>().childFragmentManager.fragments.single { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.coupon_list_rv)
        val adapter = list.adapter as CouponAdapter
        // The first page answers on a network thread; waitUntil keeps running the main looper
        // until it lands.
        waitUntil { adapter.data.isNotEmpty() }
        // Scrolling to the last row asks for the next page, which here is the end.
        list.row(adapter.itemCount - 1)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Each row is scrolled into view and laid out before it is read, because rows off screen
        // have no view holder.
        return adapter.data.indices.map { 
            ((list.row(it) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0).let { name -> (name as TextView).text.toString() }
        }
    }
}
