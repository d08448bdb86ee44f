package com.lanlator.shop.ui.main

import android.view.KeyEvent
import com.lanlator.shop.R
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Back on the main screen. A second press within 2 s ends the process, so only the first is pressed here. */
@RunWith(RobolectricTestRunner::class)
class ExitPromptTest {

    @Test
    fun aFirstBackPressShowsTheExitPromptAndStays() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()

        assertEquals(main.getString(R.string.exit_app), latestToast())
        assertFalse(main.isFinishing)
    }
}
