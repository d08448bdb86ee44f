/*
 * Searches from the home tab's box of a MainActivity built fresh for each test. It covers the
 * results grid, its load-more paging, hiding the results when the box is cleared, a failed next
 * page retried in both search and category lists, opening a result's product page, and the empty
 * view. grid waits for the first answer before it returns the list. names reads goods names from
 * the adapter's data, not from bound rows.
 */
package com.lanlator.shop.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.category.fragment.CategoryListFragment
import com.lanlator.shop.ui.detail.ProductDetailFragment
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Search from the home tab's box. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val box = main.findViewById<EditText>(R.id.home_search_et)
    /**
     * The container that holds the search results; the tests check whether it is shown.
     */
    private val results get() = main.findViewById<View>(R.id.home_product_container_fl)

    /** The results grid, once its first answer is in. */
    private fun grid(): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.search_rv)
        // The grid exists before any answer arrives, so callers wait here for the first page.
        waitUntil { (list.adapter as ProductAdapter).data.isNotEmpty() }
        return list
    }

    private fun RecyclerView.names() = (adapter as ProductAdapter).data.map { it.data!!.goodName }

    @Test
    fun theImeSearchShowsAGridWithLoadMoreAndClearingTheBoxHidesIt() {
        box.type("优选")
        // Triggers the search the way the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()

        assertTrue(results.isShown)
        val grid = grid()
        // The first page has 8 goods. Reaching the end loads the remaining 2, and a further end
        // reaches the End state, since this term has 10 matches.
        assertEquals(8, grid.names().size)
        grid.row(grid.adapter!!.itemCount - 1)
        waitUntil { grid.names().size == 10 }
        grid.row(grid.adapter!!.itemCount - 1)
        waitUntil { (grid.adapter as ProductAdapter).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }

        box.type("")
        // Clearing the box hides the results container.
        assertFalse(results.isShown)
    }

    /** Category and search share the paging rule: a failed next page is asked again on retry. */
    @Test
    fun aFailedNextPageOfSearchOrCategoryIsAskedAgainOnRetry() {
        // Shared by both screens. It waits for an 8-item first page, fails the next page while the
        // server is down, then taps the retry row and expects 10 items.
        fun failThenRetry(list: RecyclerView) {
            waitUntil { list.names().size == 8 }
            StandInServer.down {
                list.row(list.adapter!!.itemCount - 1)
                waitUntil { (list.adapter as ProductAdapter).loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
            }
            list.row(list.adapter!!.itemCount - 1).tap()
            waitUntil { list.names().size == 10 }
        }
        box.type("优选")
        main.findViewById<View>(R.id.home_search_iv).tap()
        failThenRetry(grid())

        main.findViewById<View>(R.id.home_category_tv).tap()
        // The category screen's fragment is fetched by its base type; only its child fragments are
        // used.
        val tabs = startedActivity<FragmentContainerActivity>().screen<androidx.fragment.app.Fragment>().childFragmentManager
        // The category lists load as pager children, so the test waits until one of them is
        // resumed.
        waitUntil { tabs.fragments.any { it is CategoryListFragment && it.isResumed } }
        failThenRetry(tabs.fragments.single { it is CategoryListFragment && it.isResumed }.requireView().findViewById(R.id.category_list_rv))
    }

    @Test
    fun theSearchIconSearchesAndAResultOpensItsGood() {
        box.type("耳机")
        main.findViewById<View>(R.id.home_search_iv).tap()

        val grid = grid()
        // This term matches one good only.
        assertEquals(listOf("蓝牙耳机"), grid.names())
        grid.row(0).tap()
        val product = startedActivity<FragmentContainerActivity>().screen<ProductDetailFragment>()
        // Tapping a result opens the product page with that good's ProductBean as its argument.
        assertEquals("5001", product.requireArguments().getParcelable<ProductBean>("bundle_product")!!.bus_GoodsID)
    }

    @Test
    fun aSearchWithoutMatchesShowsTheEmptyView() {
        box.type("没有这种东西")
        main.findViewById<View>(R.id.home_search_iv).tap()

        // The safe call is needed because the empty view can be missing from the tree until the
        // answer comes back.
        waitUntil { main.findViewById<View>(R.id.empty_text_tv)?.isShown == true }
    }
}
