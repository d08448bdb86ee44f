/*
 * Exercises the user's own vlog list, opened from the discover screen, against the server the
 * tests run. Each test logs a session in, posts vlogs through it, opens the list and then waits on
 * the adapter's ids, because loading is asynchronous. The first test checks the header name, row
 * contents and like icons. It then deletes the top vlog after the confirm popup and sees the
 * discover feed reload once the list returns its result. The other tests page past eight rows with
 * an upward drag, edit a second-page vlog and expect page one reloaded alone, and ask again for a
 * next page that failed while the server was down.
 */
package com.lanlator.shop.ui.discover.usercenter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.drag
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.discover.adapter.DiscoverUserCenterAdapter
import com.lanlator.shop.ui.discover.addVlog
import com.lanlator.shop.ui.discover.awaitStart
import com.lanlator.shop.ui.discover.feedIds
import com.lanlator.shop.ui.discover.openDiscover
import com.lanlator.shop.ui.discover.openMyVlogs
import com.lanlator.shop.ui.discover.ownVlogs
import com.lanlator.shop.ui.discover.popup
import com.lanlator.shop.ui.discover.receiveResultOf
import com.lanlator.shop.ui.discover.resId
import com.lanlator.shop.ui.discover.vlog
import me.dkzwm.widget.srl.SmoothRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "My vlogs": the user's own vlogs, paged, deleted after a confirm, edited in the add screen. */
@RunWith(RobolectricTestRunner::class)
class DiscoverUserCenterActivityTest {

    /**
     * Looked up on each call rather than kept in a field.
     */
    private fun DiscoverUserCenterActivity.list() = findViewById<RecyclerView>(R.id.discover_usercenter_recyclerview)

    /**
     * getItem yields each position's vlog id. The result follows display order, so comparing lists
     * checks both content and sorting.
     */
    private fun DiscoverUserCenterActivity.ids(): List<String> {
        val adapter = list().adapter as DiscoverUserCenterAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun myVlogsShowsTheUserAndDeletesAfterTheConfirm() {
        val user = Session.loggedIn()
        // Calls bangwx with the phone as the code before anything is posted; the header later
        // shows the wxName that user info returns.
        user.call("api/user/bangwx?code=${user.phone}", "{}")
        val older = user.addVlog("先发的")
        val newer = user.addVlog("后发的")
        // The click on the newer vlog is what row 0's like count of 1 and its like icon check; the
        // older vlog keeps the unlike icon.
        user.call("api/vlog/click", """{"id":"$newer"}""")
        val main = openDiscover()
        assertEquals(newer, main.feedIds()[0])

        val mine = main.openMyVlogs()
        // Both rows must arrive before the header or the rows are read.
        waitUntil { mine.ids().size == 2 }
        val wxName = user.call("api/user/getuserinfo", post = false)!!.asJsonObject["wxName"].asString
        assertEquals(wxName, mine.findViewById<TextView>(R.id.discover_usercenter_name_text).text.toString())
        val first = mine.list().row(0)
        assertEquals(listOf(newer, older), mine.ids())
        assertEquals("后发的", first.text(R.id.adapter_discover_usercenter_title_text))
        assertEquals("后发的 的内容", first.text(R.id.adapter_discover_usercenter_content_text))
        assertEquals("1", first.text(R.id.adapter_discover_usercenter_like_number))
        assertEquals(R.mipmap.icon_like, first.findViewById<ImageView>(R.id.adapter_discover_usercenter_like_img).resId())
        assertEquals(R.mipmap.icon_unlike, mine.list().row(1).findViewById<ImageView>(R.id.adapter_discover_usercenter_like_img).resId())

        // The delete icon only opens the confirm popup. The row goes away after OK, and the
        // server's own list is then checked so the delete is known to have reached it.
        mine.list().row(0).findViewById<View>(R.id.adapter_discover_usercenter_delete_img).tap()
        assertEquals("确定删除这条动态吗？", popup().findViewById<TextView>(R.id.pop_tips).text.toString())
        popup().findViewById<View>(R.id.btn_pop_orp_ok).tap()
        waitUntil { mine.ids() == listOf(older) }
        assertEquals(listOf(older), user.ownVlogs().map { it["bus_VlogID"].asString })

        // Back hands the list's result to the discover screen, which reloads its feed so the older
        // vlog becomes first.
        mine.findViewById<View>(R.id.discover_usercenter_back_img).tap()
        main.receiveResultOf(mine)
        waitUntil { main.feedIds()[0] == older }
    }

    @Test
    fun anEditOnTheSecondPageOpensFilledInAndReloadsPageOneWithoutDuplicates() {
        val user = Session.loggedIn()
        // Nine vlogs, one more than the first page of eight. Each has its own jump value so the
        // edit form's jump field can be matched.
        val ids = (1..9).map { user.addVlog("第${it}条", jump = "video_$it") }
        val mine = openDiscover().openMyVlogs()
        waitUntil { mine.ids().size == 8 }
        // Scrolling to row 7 and dragging the refresh layout up by 400 px asks for page two, which
        // holds the ninth and oldest vlog.
        mine.list().scrollToPosition(7)
        idle()
        (mine.list().parent as SmoothRefreshLayout).drag(-400f)
        waitUntil { mine.ids().size == 9 }
        // Newest first, so the first vlog posted is at row 8.
        assertEquals(ids.reversed(), mine.ids())

        // Row 8 lies on page two, and its edit icon opens the add screen already filled in.
        mine.list().row(8).findViewById<View>(R.id.adapter_discover_usercenter_eidt_img).tap()
        awaitStart()
        val edit = startedActivity<DiscoverAddActivity>()
        val title = edit.findViewById<EditText>(R.id.discover_add_title_edit)
        assertEquals("第1条", title.text.toString())
        assertEquals("第1条 的内容", edit.findViewById<EditText>(R.id.discover_add_dynamic_edit).text.toString())
        assertEquals("video_1", edit.findViewById<EditText>(R.id.discover_add_jump_edit).text.toString())
        assertEquals(2, edit.findViewById<RecyclerView>(R.id.discover_add_dynamic_recyclerview).adapter!!.itemCount) // the image and the add cell

        // The new title is typed and the title bar button is tapped; the test then waits for the
        // add screen to finish.
        title.type("第1条改过")
        edit.findViewById<View>(R.id.title_bar_btn_iv).tap()
        waitUntil { edit.isFinishing }
        mine.receiveResultOf(edit)
        // The edit result makes the list reload from page one, so its size drops from 9 to 8.
        waitUntil { mine.ids().size != 9 }

        // Only page one remains after the reload, with no id twice. The edited vlog falls outside
        // that page, so its new title is checked on the server.
        assertEquals(ids.reversed().take(8), mine.ids())
        assertEquals("第1条改过", user.vlog(ids[0])["vlogTitle"].asString)
    }

    @Test
    fun aNextPageThatFailedIsAskedAgainOnTheNextPull() {
        val user = Session.loggedIn()
        repeat(9) { user.addVlog("第${it}条") }
        val mine = openDiscover().openMyVlogs()
        waitUntil { mine.ids().size == 8 }
        mine.list().scrollToPosition(7)
        idle()
        val layout = mine.list().parent as SmoothRefreshLayout

        // With the server down, the drag fails and the fetch-failed toast appears.
        StandInServer.down { layout.drag(-400f); waitUntil { latestToast() == "数据获取失败" } }
        // The server is back without what it had; the same user logs in again and posts again.
        val again = Session.create(user.phone).storeInApp()
        repeat(9) { again.addVlog("第${it}条") }
        // The same drag asks for the next page again; nine rows show it was requested anew after
        // the failure.
        layout.drag(-400f)
        waitUntil { mine.ids().size == 9 }
    }
}
