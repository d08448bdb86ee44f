package com.lanlator.shop.ui.discover.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import com.lanlator.shop.R
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.drag
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.discover.addVlog
import com.lanlator.shop.ui.discover.feed
import com.lanlator.shop.ui.discover.feedIds
import com.lanlator.shop.ui.discover.openDiscover
import com.lanlator.shop.ui.discover.resId
import com.lanlator.shop.ui.main.MainActivity
import me.dkzwm.widget.srl.SmoothRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The discover tab: the vlog feed in two columns, its pages and the likes on its cards. */
@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    private fun Session.feedPage(page: Int, sort: String = ""): JsonObject =
        call("api/vlog/getvlogs?page=$page&sort=$sort", post = false)!!.asJsonObject

    private fun JsonObject.ids() = this["data"].asJsonArray.map { it.asJsonObject["bus_VlogID"].asString }

    /** Pulls the feed down (refresh) or up (next page) and waits for the answer. */
    private fun MainActivity.pull(up: Boolean) {
        val list = feed()
        val before = feedIds()
        val toasts = ShadowToast.shownToastCount()
        list.scrollToPosition(if (up) list.adapter!!.itemCount - 1 else 0)
        idle()
        (list.parent as SmoothRefreshLayout).drag(if (up) -400f else 400f)
        waitUntil { feedIds() != before || ShadowToast.shownToastCount() > toasts }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The first card as shown now (a changed row is bound anew). */
    private fun MainActivity.card() = feed().row(0)

    @Test
    fun cardsShowTheFeedAndPullingLoadsPagesWithTheServersSort() {
        Session.create().addVlog("带视频的动态", jump = "video_7")
        val user = Session.loggedIn()
        val main = openDiscover()
        val page1 = user.feedPage(1)
        val list = main.feed()

        assertEquals(2, (list.layoutManager as StaggeredGridLayoutManager).spanCount)
        assertEquals(page1.ids(), main.feedIds())
        for ((i, vlog) in page1["data"].asJsonArray.map { it.asJsonObject }.withIndex()) {
            val card = list.row(i)
            assertEquals(vlog["wxName"].asString, card.text(R.id.adapter_fragment_discover_name_text))
            assertEquals(vlog["vlogTitle"].asString, card.text(R.id.adapter_fragment_discover_content))
            assertEquals(vlog["likenumInt"].asString, card.text(R.id.adapter_fragment_discover_like_text))
            assertEquals(R.mipmap.icon_unlike, card.findViewById<ImageView>(R.id.adapter_fragment_discover_like_img).resId())
            val video = if (vlog["jumpUrl"].asString.isEmpty()) View.GONE else View.VISIBLE
            assertEquals(video, card.findViewById<View>(R.id.adapter_fragment_video_img).visibility)
        }
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.adapter_fragment_video_img).visibility)

        main.pull(up = true)
        assertEquals(page1.ids() + user.feedPage(2, page1["sort"].asString).ids(), main.feedIds())

        main.pull(up = false)
        assertEquals(user.feedPage(1).ids(), main.feedIds())
    }

    @Test
    fun laterPagesKeepTheSortOfPageOneAndAnEmptyPageToasts() {
        Session.loggedIn()
        val main = openDiscover()
        val page1 = main.feedIds()
        val newer = Session.create().addVlog("读完第一页后才发布")

        main.pull(up = true)
        val shown = main.feedIds()
        assertEquals(page1, shown.take(page1.size))
        assertEquals(shown.distinct(), shown)

        main.pull(up = false)
        assertEquals(newer, main.feedIds().first())

        var toasts = ShadowToast.shownToastCount()
        repeat(30) {
            if (ShadowToast.shownToastCount() == toasts) main.pull(up = true)
        }
        assertEquals("没有更多数据了", latestToast())
        val all = main.feedIds()
        assertEquals(all.distinct(), all)

        toasts = ShadowToast.shownToastCount()
        main.pull(up = true)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(all, main.feedIds())
    }

    @Test
    fun likingFromACardFollowsTheServer() {
        val user = Session.loggedIn()
        val main = openDiscover()
        val id = main.feedIds()[0]
        val likes = user.feedPage(1)["data"].asJsonArray[0].asJsonObject["likenumInt"].asInt

        main.feed().row(0).findViewById<View>(R.id.adapter_fragment_discover_like_img).tap()
        waitUntil { main.card().text(R.id.adapter_fragment_discover_like_text) == "${likes + 1}" }
        assertEquals(R.mipmap.icon_like, main.card().findViewById<ImageView>(R.id.adapter_fragment_discover_like_img).resId())
        val served = user.feedPage(1)["data"].asJsonArray[0].asJsonObject
        assertEquals(id, served["bus_VlogID"].asString)
        assertEquals(true, served["isClick"].asBoolean)

        main.card().findViewById<View>(R.id.adapter_fragment_discover_like_text).tap()
        waitUntil { main.card().text(R.id.adapter_fragment_discover_like_text) == "$likes" }
        assertEquals(R.mipmap.icon_unlike, main.card().findViewById<ImageView>(R.id.adapter_fragment_discover_like_img).resId())
    }

    @Test
    fun aLikeShowsWhatTheServerAnsweredEvenWhenTheCardWasBehind() {
        val user = Session.loggedIn()
        val main = openDiscover()
        val id = main.feedIds()[0]
        val likes = main.card().text(R.id.adapter_fragment_discover_like_text).toInt()
        user.call("api/vlog/click", """{"id":"$id"}""") // liked meanwhile on another device

        main.card().findViewById<View>(R.id.adapter_fragment_discover_like_img).tap()

        waitUntil { main.card().text(R.id.adapter_fragment_discover_like_text) == "${likes - 1}" }
        assertEquals(R.mipmap.icon_unlike, main.card().findViewById<ImageView>(R.id.adapter_fragment_discover_like_img).resId())
    }

    @Test
    fun aNextPageThatFailedIsAskedAgainOnTheNextPull() {
        val user = Session.loggedIn()
        val main = openDiscover()
        val page1 = user.feedPage(1)

        StandInServer.down { main.pull(up = true) }
        assertEquals("数据获取失败", latestToast())
        main.pull(up = true)
        assertEquals(page1.ids() + user.feedPage(2, page1["sort"].asString).ids(), main.feedIds())
    }

    @Test
    fun aLikeAnsweredAfterTheFeedWasReloadedShorterIsDropped() {
        val user = Session.loggedIn()
        val main = openDiscover()
        main.pull(up = true)
        val last = main.feedIds().size - 1
        val id = main.feedIds()[last]
        val like = main.feed().row(last).findViewById<View>(R.id.adapter_fragment_discover_like_img)
        val discover = main.supportFragmentManager.fragments.single { it is DiscoverFragment }

        // Back from "my vlogs" with a change: page one is asked again, and its answer waits.
        discover.onActivityResult(1001, Activity.RESULT_OK, Intent().putExtra("isChange", true))
        Thread.sleep(500)
        like.performClick()
        waitUntil { main.feedIds() == user.feedPage(1).ids() }
        waitUntil { (1..3).flatMap { user.feedPage(it)["data"].asJsonArray }.any { it.asJsonObject["bus_VlogID"].asString == id && it.asJsonObject["isClick"].asBoolean } }
        Thread.sleep(300)
        idle()
        assertEquals(user.feedPage(1).ids(), main.feedIds())
    }
}
