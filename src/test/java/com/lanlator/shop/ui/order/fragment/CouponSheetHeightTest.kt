/*
 * Checks that CouponSelectDialog, shown over a bare AppCompatActivity with a single coupon entry,
 * sizes the bottom sheet frame of its dialog to three quarters of the screen height.
 */
package com.lanlator.shop.ui.order.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.lanlator.shop.R
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.testing.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order screens' coupon sheet opens at three quarters of the screen, not over all of it. */
@RunWith(RobolectricTestRunner::class)
class CouponSheetHeightTest {

    @Test
    fun theCouponSheetTakesThreeQuartersOfTheScreenHeight() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = CouponSelectDialog()
        sheet.show(host.supportFragmentManager, mutableListOf(CheckBoxEntity(false, Coupon(0, "1", "无门槛5元券", 5f, "2030-01-01"))))
        // Lets the show transaction and the dialog's layout run before the frame is read.
        idle()

        val frame = sheet.requireDialog().findViewById<View>(R.id.design_bottom_sheet)
        // The expected height uses integer division, so a 1921-pixel screen expects 1440, the same
        // as a 1920-pixel one.
        assertEquals(ScreenUtils.getScreenHeight() * 3 / 4, frame.layoutParams.height)
    }
}
