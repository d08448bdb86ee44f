/*
 * Seeds a login whose token the server rejects, opens MainActivity and goes from the mine tab to
 * settings, where a request draws a 401. The test waits for the login to clear and for a started
 * activity to be recorded. It then expects the expiry toast, a LoginActivity started with
 * finishOther set, and both earlier screens finishing.
 */
package com.lanlator.shop.ui.login

import android.view.View
import com.lanlator.libcommon.login.LoginInfo
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.R
import com.lanlator.shop.base.FragmentContainerActivity
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A request answered with 401 ends the session: the login is cleared and only the login screen stays. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {

    @Test
    fun a401ClearsTheLoginAndOpensTheLoginScreenOverNothingElse() {
        // Fetching the server first makes sure it runs before the activity sends any request.
        StandInServer.get()
        // A token the server never issued makes the next authenticated request come back with 401.
        UserInfoUtil.getInstance().updateLoginInfo(LoginInfo("13900000000", "a-token-the-server-does-not-know"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(R.id.mine_setting_iv).tap()
        val account = startedActivity<FragmentContainerActivity>()

        waitUntil { !UserInfoUtil.getInstance().isLogin() }
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

        assertEquals("登录已失效，请重新登录", latestToast())
        val login = startedActivity<LoginActivity>()
        // finishOther is checked together with the main and settings screens finishing while the
        // login screen stays open.
        assertTrue(login.intent.getBooleanExtra("finishOther", false))
        assertTrue(main.isFinishing)
        assertTrue(account.isFinishing)
        assertFalse(login.isFinishing)
    }
}
