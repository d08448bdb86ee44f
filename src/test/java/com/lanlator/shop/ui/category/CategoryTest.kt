/*
 * Drives the category screen opened from the home tab, with categories and goods that come from
 * the server. shownList finds the resumed CategoryListFragment among the screen's child fragments,
 * which is the page the ViewPager shows, and waits until its ProductAdapter holds data; page has
 * to be set before shownList is called. The first test checks the tab titles, loading more goods,
 * switching tabs and opening a product. The second checks that recreating the activity keeps one
 * page per category.
 */
package com.lanlator.shop.ui.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.category.fragment.CategoryListFragment
import com.lanlator.shop.ui.detail.ProductDetailFragment
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.main.MainActivity
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category screen, opened from the home tab. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Each test sets this before calling shownList, and after recreate it has to be set again to
     * the new activity.
     */
    private lateinit var page: FragmentContainerActivity

    /** The grid of the page on screen, once the categories and its first answer are in. */
    private fun shownList(): RecyclerView {
        val tabs = page.screen<androidx.fragment.app.Fragment>().childFragmentManager
        // The test relies on only the shown page's fragment being resumed. single fails if no
        // fragment or more than one is resumed.
        waitUntil { tabs.fragments.any { it is CategoryListFragment && it.isResumed } }
        val list = tabs.fragments.single { it is CategoryListFragment && it.isResumed }
            .requireView().findViewById<RecyclerView>(R.id.category_list_rv)
        waitUntil { (list.adapter as ProductAdapter).data.isNotEmpty() }
        return list
    }

    /**
     * Each adapter item wraps its ProductBean in data, and the !! throws for an item without one.
     */
    private fun RecyclerView.names() = (adapter as ProductAdapter).data.map { it.data!!.goodName }

    @Test
    fun eachCategoryHasATabAndAGridOfItsGoodsWithLoadMore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.home_category_tv).tap()
        page = startedActivity()

        val food = shownList()
        val tabs = (page.findViewById<MagicIndicator>(R.id.category_indicator).navigator as CommonNavigator).titleContainer
        waitUntil { tabs.childCount > 0 }
        assertEquals(listOf("食品生鲜", "家居日用", "服饰鞋包", "美妆个护", "数码家电", "母婴玩具"),
            (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text })
        // The first answer holds 8 goods. Scrolling to the last row loads the next page, bringing
        // the total to 10, and scrolling to the end again sets the End status, meaning there are
        // no more pages.
        assertEquals(8, food.names().size)
        // row() scrolls to the last position and lays it out, which is what makes the adapter's
        // load-more module ask for the next page.
        food.row(food.adapter!!.itemCount - 1)
        waitUntil { food.names().size == 10 }
        food.row(food.adapter!!.itemCount - 1)
        waitUntil { (food.adapter as ProductAdapter).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        // Tapping the third tab title has to move the ViewPager to index 2, the clothing page.
        tabs.getChildAt(2).tap()
        assertEquals(2, page.findViewById<ViewPager>(R.id.category_vp).currentItem)
        val clothes = shownList()
        assertEquals(listOf("纯棉短袖T恤", "休闲运动鞋", "帆布双肩包"), clothes.names())
        clothes.row(1).tap()
        val product = startedActivity<FragmentContainerActivity>().screen<ProductDetailFragment>()
        // The product screen receives the tapped ProductBean in its arguments under
        // bundle_product, and the second row's goods id is checked.
        assertEquals("3002", product.requireArguments().getParcelable<ProductBean>("bundle_product")!!.bus_GoodsID)

        page.findViewById<View>(R.id.title_bar_back_iv).tap()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theScreenMadeAgainAfterARotationHasOnePagePerCategory() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.home_category_tv).tap()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, started).setup()
        page = controller.get()
        shownList()

        // recreate destroys the activity and builds it again from saved state, as after a
        // rotation. The pager's count still has to equal the six categories.
        page = controller.recreate().get()
        shownList()
        assertEquals(6, page.findViewById<ViewPager>(R.id.category_vp).adapter!!.count)
    }
}
