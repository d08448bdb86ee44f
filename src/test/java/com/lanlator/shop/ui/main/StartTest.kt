/*
 * Robolectric tests of SplashActivity: on a first launch it shows an agreement popup, and
 * otherwise it moves on by itself after a delay. It goes to the login or main screen depending on
 * whether UserInfoUtil holds a stored login. Each test builds the activity through launch(), then
 * reads the result back through Robolectric's shadows: agreement() gives the newest popup that is
 * still showing, and nextScreen() gives the class name of the next started activity, or null when
 * none was started.
 */
package com.lanlator.shop.ui.main

import android.content.Context
import android.os.Looper
import android.widget.PopupWindow
import com.lanlator.libcommon.login.LoginInfo
import com.lanlator.libcommon.login.UserInfoUtil
import com.lanlator.shop.R
import com.lanlator.shop.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The splash screen: the agreement on a first launch, then the screen the login state asks for. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling the main looper runs the work the activity posted during setup; without it the
        // popup may not be showing yet when agreement() is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Filtering on isShowing means a popup that was created and then dismissed counts as no
     * agreement.
     */
    private fun agreement(): PopupWindow? =
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }

    private fun nextScreen(activity: SplashActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun acceptingTheAgreementOpensLoginWithoutAStoredLogin() {
        val splash = launch()
        val popup = agreement()
        assertNotNull(popup)

        popup!!.contentView.findViewById<android.view.View>(R.id.pop_agree_ok).performClick()

        assertEquals(LoginActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun acceptingTheAgreementOpensTheMainScreenWithAStoredLogin() {
        UserInfoUtil.getInstance().updateLoginInfo(LoginInfo("13800000000", "token"))
        val splash = launch()

        agreement()!!.contentView.findViewById<android.view.View>(R.id.pop_agree_ok).performClick()

        assertEquals(MainActivity::class.java.name, nextScreen(splash))
    }

    @Test
    fun cancellingEndsTheAppAndTheAgreementShowsAgainNextTime() {
        val first = launch()
        agreement()!!.contentView.findViewById<android.view.View>(R.id.pop_agree_cancel).performClick()
        assertTrue(first.isFinishing)
        assertNull(nextScreen(first))

        launch()
        assertNotNull(agreement())
    }

    @Test
    fun aLaterLaunchGoesOnByItselfAfterTheAgreementWasAccepted() {
        // commit() writes synchronously, so the flag is already stored when launch() reads it, and
        // the popup is skipped.
        app.getSharedPreferences("APPSTART", Context.MODE_PRIVATE).edit().putBoolean("APPFIRST_START", false).commit()
        val splash = launch()
        assertNull(agreement())
        assertNull(nextScreen(splash))

        // Nothing is started before this point. Advancing the looper 1500 ms runs the delayed
        // move, and with no stored login it goes to LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(LoginActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
    }
}
