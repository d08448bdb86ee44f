/*
 * Robolectric tests of the mine tab of MainActivity, which mineTab() reaches by building the
 * activity and tapping the tab. Each test first sets up a login through Session or WeChatApp, then
 * drives the views with tap and type. It uses waitUntil because the tab fills in only after
 * StandInServer's answers arrive. Screens opened from the tab are read back with startedActivity
 * and screen. The checks cover the fragment shown and the arguments or pager page it was opened
 * with.
 */
package com.lanlator.shop.ui.mine

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.nextStartedClass
import com.lanlator.shop.testing.screen
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.type
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.account.fragment.AccountFragment
import com.lanlator.shop.ui.address.fragment.AddressFragment
import com.lanlator.shop.ui.coupon.fragment.CouponFragment
import com.lanlator.shop.ui.login.LoginActivity
import com.lanlator.shop.ui.main.MainActivity
import com.lanlator.shop.ui.mine.share.ShareActivity
import com.lanlator.shop.ui.order.fragment.OrderTabFragment
import com.lanlator.shop.wxapi.WeChatApp
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab: who is logged in, its links, the service call and logging out. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun mineTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        return main
    }

    /**
     * The user name view: tests wait on its text, since it changes only after the account answer
     * has been handled.
     */
    private fun MainActivity.name() = findViewById<TextView>(R.id.mine_username_tv)

    @Test
    fun theTabShowsThePhoneAndEachLinkOpensItsScreen() {
        val user = Session.loggedIn()
        val main = mineTab()
        waitUntil { main.name().text.toString() == user.phone }

        // Each pair maps an order link to the pager page the order screen must open on; this list
        // has no link for page 4, so the transaction link lands on 5.
        for ((id, index) in listOf(R.id.mine_order_all_tv to 0, R.id.mine_paid_ll to 1, R.id.mine_delivered_ll to 2,
                R.id.mine_received_ll to 3, R.id.mine_transaction_ll to 5)) {
            main.findViewById<View>(id).tap()
            val orders = startedActivity<FragmentContainerActivity>().screen<OrderTabFragment>()
            assertEquals(index, orders.requireView().findViewById<ViewPager>(R.id.order_tab_vp).currentItem)
        }
        main.findViewById<View>(R.id.mine_address_ll).tap()
        // The default of true makes the check fail when the argument is missing altogether, so the
        // address link must pass false explicitly.
        assertFalse(startedActivity<FragmentContainerActivity>().screen<AddressFragment>().requireArguments().getBoolean("bundle_is_select", true))
        main.findViewById<View>(R.id.mine_coupon_ll).tap()
        // Likewise -1 fails a missing "bundle_type", so the coupon link must pass 0 itself.
        assertEquals(0, startedActivity<FragmentContainerActivity>().screen<CouponFragment>().requireArguments().getInt("bundle_type", -1))
        main.findViewById<View>(R.id.mine_setting_iv).tap()
        startedActivity<FragmentContainerActivity>().screen<AccountFragment>()
        main.findViewById<View>(R.id.mine_share_ll).tap()
        assertEquals(ShareActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun aWeChatUserIsShownByWeChatNameAndAvatar() {
        WeChatApp.loggedInUser()
        val main = mineTab()
        val avatar = main.findViewById<ImageView>(R.id.mine_portrait_iv)
        // The drawable before loading. The wait below also requires a different object, so the
        // placeholder cannot pass even if it is a BitmapDrawable.
        val placeholder = avatar.drawable

        // Glide clears the image when it starts and sets the server's picture when it arrives.
        waitUntil { main.name().text.startsWith("微信用户") && avatar.drawable is BitmapDrawable && avatar.drawable !== placeholder }
    }

    @Test
    fun theNameFollowsALoginMadeOverTheTab() {
        val first = Session.loggedIn()
        val main = mineTab()
        waitUntil { main.name().text.toString() == first.phone }

        // A second login is made on its own LoginActivity while main stays built; the tab must
        // pick up the new phone without being touched.
        val phone = Session.newPhone()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_phone_et).type(phone)
        login.findViewById<View>(R.id.login_get_code_btn).tap()
        waitUntil { latestToast() == login.getString(R.string.verification_code_sent) }
        // The code can be read from StandInServer only after the sent-code toast has appeared,
        // that is, once the request was answered.
        login.findViewById<EditText>(R.id.login_code_et).type(StandInServer.get().lastCode(phone))
        login.findViewById<View>(R.id.login_agree_check).tap()
        login.findViewById<Button>(R.id.login_btn).tap()

        waitUntil { main.name().text.toString() == phone }
    }

    @Test
    fun callingTheServiceAsksForThePermissionConfirmsAndDials() {
        Session.loggedIn()
        val main = mineTab()
        // Denying CALL_PHONE first makes the tap ask for the permission instead of opening the
        // confirm popup, which the null check below shows is not yet open.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)

        main.findViewById<View>(R.id.mine_call_service_ll).tap()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        assertNull(shadowOf(app).latestPopupWindow)

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Robolectric does not answer permission requests itself, so the test grants the
        // permission and delivers the result by hand with the activity's own request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val confirm = shadowOf(app).latestPopupWindow!!.contentView
        assertEquals(main.getString(R.string.msg_service_phone) + main.getString(R.string.txt_service_phone),
            confirm.findViewById<TextView>(R.id.pop_tips).text.toString())
        confirm.findViewById<View>(R.id.btn_pop_orp_ok).tap()

        // The intent uses ACTION_CALL with a tel: URI of the service number, so confirming dials
        // directly rather than opening the dialer.
        val call = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + main.getString(R.string.txt_service_phone), call.dataString)
    }

    @Test
    fun loggingOutClearsTheLoginAndLeavesOnlyTheLoginScreen() {
        Session.loggedIn()
        val main = mineTab()

        main.findViewById<View>(R.id.mine_logout_ll).tap()

        // Logout must both clear the stored login and finish main, leaving LoginActivity as the
        // only screen.
        assertFalse(UserInfoUtil.getInstance().isLogin())
        assertEquals(LoginActivity::class.java.name, nextStartedClass())
        assertTrue(main.isFinishing)
    }
}
