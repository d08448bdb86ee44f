/*
 * A Robolectric test of load-more on the message list. The first attempt at the second page fails
 * while StandInServer is down, and tapping the retry row must fetch that page. withElevenMessages
 * adds an address and places four orders through the user's session, which gives enough messages
 * for two pages. After the outage the test logs the same phone in again and seeds again, because
 * the server no longer has the old user.
 */
package com.lanlator.shop.ui.notification

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.model.api.response.NotificationDetailEntity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.row
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.notification.adapter.NotificationDetailAdapter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message list's next page, when it first fails. */
@RunWith(RobolectricTestRunner::class)
class NotifyDetailPagingTest {

    /** Four orders: the 7 seeded messages and 4 more, a page of 10 and one more. */
    private fun withElevenMessages(user: Session) {
        user.call("api/address/add", """{"city":"c","consignee":"n","detailedAddress":"d","phone":"13800000006"}""")
        // The new address's id is read back from the address list, since the add call's own answer
        // is not used.
        val address = user.call("api/address/getaddress")!!.asJsonArray[0].asJsonObject["bus_AddressID"].asString
        repeat(4) { user.call("api/order/addorder", """{"busAddressId":"$address","busGoodId":"1006","color":"","guige":"","remark":""}""") }
    }

    @Test
    fun aFailedNextPageIsAskedAgainOnRetry() {
        val session = Session.loggedIn()
        withElevenMessages(session)
        FragmentContainerActivity.start(RuntimeEnvironment.getApplication(), PageIndex.NOTIFY_DETAIL)
        val rv = startedActivity<FragmentContainerActivity>().findViewById<RecyclerView>(R.id.notification_detail_rv)
        val adapter = rv.adapter as NotificationDetailAdapter
        val messages = { adapter.data.count { it.itemType == NotificationDetailEntity.TYPE_ITEM } }
        waitUntil { messages() == 10 }
        StandInServer.down {
            // Binding the last row, the load-more footer, asks for page two while the server is
            // down, so load-more ends in Fail rather than End.
            rv.row(rv.adapter!!.itemCount - 1)
            waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        }
        // The server is back without what it had; the same user logs in again and orders again.
        withElevenMessages(Session.create(session.phone).storeInApp())
        rv.row(rv.adapter!!.itemCount - 1).tap() // the "tap to retry" row
        // 11 shows page two was requested again and its one message appended after the first 10,
        // with none repeated.
        waitUntil { messages() == 11 }
    }
}
