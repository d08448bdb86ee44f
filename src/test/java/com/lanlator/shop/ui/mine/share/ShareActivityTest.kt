/*
 * A Robolectric test that goes from the mine tab into ShareActivity, checks the invited-user list
 * loaded from StandInServer, then opens the QR popup and saves its card as a picture. Saving first
 * goes through a permission request, which the test answers by hand. It then goes through
 * MediaStore, which is why the class runs with ShadowMediaImages, so inserting an image file works
 * on the host. The result is checked three ways: the file written under AppConfig.getImagePath,
 * the insert recorded by the content resolver's shadow, and the media-scan broadcast.
 */
package com.lanlator.shop.ui.mine.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import com.lanlator.shop.app.Config as AppConfig
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.latestToast
import com.lanlator.shop.testing.row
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
import org.robolectric.annotation.Config
import java.io.File

/** Sharing, from the mine tab: the invited users and the QR card, saved as a picture. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowMediaImages::class])
class ShareActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shareShowsTheInvitedUsersAndSavesTheQrCardAfterThePermission() {
        Session.loggedIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine_ll).tap()
        main.findViewById<View>(R.id.mine_share_ll).tap()
        val share = startedActivity<ShareActivity>()

        val list = share.findViewById<RecyclerView>(R.id.share_recyclerview)
        // The session's user has three invited users; the header count, the names in order and a
        // non-empty time are all checked against them.
        waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals("已邀请3人", share.findViewById<TextView>(R.id.share_num).text.toString())
        val names = (0 until 3).map { list.row(it).findViewById<TextView>(R.id.adapter_share_name_text).text.toString() }
        assertEquals(listOf("小王", "Lily", "阿杰"), names)
        assertTrue(list.row(0).findViewById<TextView>(R.id.adapter_share_time_text).text.isNotEmpty())

        share.findViewById<View>(R.id.share_share_btn).tap()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val qr = popup.contentView.findViewById<ImageView>(R.id.pop_share_qr_img)
        // The QR image is set only when its bitmap is ready, so the test waits before reading its
        // width.
        waitUntil { qr.drawable is BitmapDrawable }
        assertEquals(360, (qr.drawable as BitmapDrawable).bitmap.width)

        val card = popup.contentView.findViewById<View>(R.id.pop_share_root)
        val saved = File(AppConfig.getImagePath(app), "bb7_share.jpg")
        // Without the storage permission, the long press only asks for it: the request code must
        // be 9004, and no file may exist yet.
        card.performLongClick()
        idle()
        val asked = shadowOf(share).lastRequestedPermission
        assertEquals(9004, asked.requestCode)
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in asked.requestedPermissions)
        assertFalse(saved.exists())

        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Every requested permission is granted and reported as granted in an array of the same
        // length, since the activity may ask for more than the storage permission.
        share.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()

        assertEquals("已保存图片", latestToast())
        val picture = BitmapFactory.decodeFile(saved.path)
        // The saved picture has the card view's own pixel size, which shows the card itself was
        // drawn into the file.
        assertEquals(card.width to card.height, picture.width to picture.height)
        assertTrue(shadowOf(app.contentResolver).insertStatements.any {
            it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI && it.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) == "bb7_share.jpg"
        })
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE })
    }
}
