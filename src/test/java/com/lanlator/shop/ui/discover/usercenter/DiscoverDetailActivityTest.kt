/*
 * Drives a vlog from the discover feed into its detail screen and checks each part that screen
 * fills in. A logged-in author posts a three-image vlog tied to good 1003 with a jump value. The
 * feed is opened so the new vlog sits first, and its card image is tapped. Every check waits until
 * the good card becomes visible, then reads the header texts, the banner's height and paging, the
 * two prices, the toast shown for the jump, and the intent that opens the product page.
 */
package com.lanlator.shop.ui.discover.usercenter

import android.os.Looper
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.discover.addVlog
import com.lanlator.shop.ui.discover.feed
import com.lanlator.shop.ui.discover.feedIds
import com.lanlator.shop.ui.discover.openDiscover
import com.lanlator.shop.view.autoad.AutoAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A vlog opened from its card: header, image banner and the good it links to. */
@RunWith(RobolectricTestRunner::class)
class DiscoverDetailActivityTest {

    @Test
    fun aCardOpensItsVlogWithAnAutoScrollingBannerAndItsGood() {
        val author = Session.loggedIn()
        val id = author.addVlog("三张图的动态", listOf("vlog_tall", "vlog_wide", "vlog_square"), good = "1003", jump = "video_9")
        // The good is read from the server, so the name and price checks compare against whatever
        // the seed holds rather than fixed values. The !! fails the test if that call returns
        // nothing.
        val good = author.call("api/goods/getgoodinfo?goodId=1003", post = false)!!.asJsonObject
        val main = openDiscover()
        // The new vlog must be the first row, because the name read next and the tap below both
        // use row 0.
        assertEquals(id, main.feedIds()[0])
        val name = main.feed().row(0).findViewById<TextView>(R.id.adapter_fragment_discover_name_text).text

        main.feed().row(0).findViewById<View>(R.id.adapter_fragment_discover_img).tap()
        val detail = startedActivity<DiscoverDetailActivity>()
        val card = detail.findViewById<View>(R.id.discover_detail_good_info_layout)
        // Waiting on the good card means every later read sees views that are already filled in.
        waitUntil { card.visibility == View.VISIBLE }

        fun text(id: Int) = detail.findViewById<TextView>(id).text
        assertEquals(name, text(R.id.discover_detail_name_text))
        assertEquals("三张图的动态", text(R.id.discover_detail_title_text))
        assertEquals("三张图的动态 的内容", text(R.id.discover_detail_content_text))

        // the banner keeps the first image's 600x800 at the screen width less 30dp
        val banner = detail.findViewById<AutoAdView>(R.id.discover_detail_autoview)
        val pager = banner.getChildAt(0) as ViewPager
        val metrics = detail.resources.displayMetrics
        // 30dp is turned into pixels with +0.5 before truncation, so at density 1.5 it is 45 px.
        val width = metrics.widthPixels - (30 * metrics.density + 0.5f).toInt()
        // The banner height is 800 scaled by width/600 through a float division. For a width of
        // 290 px, 600/290 ≈ 2.069 and 800/2.069 ≈ 386.7, which toInt truncates to 386.
        assertEquals((800f / (600f / width)).toInt(), banner.layoutParams.height)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(View.VISIBLE, banner.getChildAt(1).visibility) // the play marker of a video
        assertEquals(0, pager.currentItem)
        // Eight seconds of idle main-looper time must move the pager from page 0 to page 1, that
        // is, one auto-scroll step and not two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(1, pager.currentItem)

        assertEquals(good["goodName"].asString, text(R.id.discover_detail_good_info_name))
        assertEquals("¥" + good["sellingPrice"].asString, text(R.id.discover_detail_good_info_price_now).toString())
        // The old price must be a Spanned with exactly one StrikethroughSpan. single() fails on
        // zero or several spans, and the pair check needs the span to run from 0 to the full
        // length.
        val old = text(R.id.discover_detail_good_info_price_old) as Spanned
        assertEquals("¥" + good["marketPrice"].asString, old.toString())
        val strike = old.getSpans(0, old.length, StrikethroughSpan::class.java).single()
        assertEquals(0 to old.length, old.getSpanStart(strike) to old.getSpanEnd(strike))

        // This vlog has a jump value, so tapping its title only toasts the install prompt.
        detail.findViewById<View>(R.id.discover_detail_title_text).tap()
        assertEquals("请安装bb7视频进行观看", latestToast())

        card.tap()
        // checkNotNull fails the test if the card tap recorded no started activity.
        val product = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(FragmentContainerActivity::class.java.name, product.component!!.className)
        // The product page is reached through the generic fragment container: the page index
        // selects PRODUCT_DETAIL, and the bundle carries a ProductBean whose id is the vlog's
        // good.
        assertEquals(PageIndex.PRODUCT_DETAIL, product.getIntExtra("page_index", -1))
        val bean = product.getBundleExtra("page_bundle")!!.getParcelable<ProductBean>("bundle_product")!!
        assertEquals("1003", bean.bus_GoodsID)
        assertTrue(bean.goodName.isNotEmpty())
    }
}
