package com.lanlator.shop.ui.discover

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanlator.shop.R
import com.lanlator.shop.testing.Session
import com.lanlator.shop.testing.StandInServer
import com.lanlator.shop.testing.idle
import com.lanlator.shop.testing.startedActivity
import com.lanlator.shop.testing.tap
import com.lanlator.shop.testing.waitUntil
import com.lanlator.shop.ui.discover.adapter.DiscoverFragmentAdapter
import com.lanlator.shop.ui.discover.usercenter.DiscoverUserCenterActivity
import com.lanlator.shop.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The main screen on its discover tab, once the first page of the feed is shown. */
internal fun openDiscover(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.main_tab_discover_ll).tap()
    waitUntil { main.feed().adapter!!.itemCount > 0 }
    return main
}

internal fun Activity.feed(): RecyclerView = findViewById(R.id.discover_recyclerview)

internal fun Activity.feedIds(): List<String> {
    val adapter = feed().adapter as DiscoverFragmentAdapter
    return (0 until adapter.itemCount).map { adapter.getItem(it) }
}

/** "My vlogs", opened with the discover title's button. */
internal fun MainActivity.openMyVlogs(): DiscoverUserCenterActivity {
    findViewById<View>(R.id.discover_title_right).tap()
    return startedActivity()
}

/** Hands the result the finished screen set back to the screen that started it for a result. */
internal fun Activity.receiveResultOf(started: Activity) {
    check(started.isFinishing) { "$started is still open" }
    shadowOf(this).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    idle()
}

/** Waits for a screen that the app starts when an answer arrives. */
internal fun awaitStart() = waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }

/** The content of the popup shown last. */
internal fun popup(): View {
    val window = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow) { "no popup" }
    check(window.isShowing) { "the popup is not showing" }
    return window.contentView
}

internal fun ImageView.resId(): Int = shadowOf(drawable as Drawable).createdFromResId

internal fun imageUrl(name: String) = StandInServer.get().baseUrl() + "images/$name.png"

/** Adds a vlog as this user through the API and answers its id. */
internal fun Session.addVlog(title: String, images: List<String> = listOf("vlog_square"), good: String? = null, jump: String = ""): String {
    val body = JsonObject().apply {
        addProperty("vlogTitle", title)
        addProperty("vlogContext", "$title 的内容")
        addProperty("jumpUrl", jump)
        if (good != null) addProperty("bus_GoodID", good)
        add("vlogImg", com.google.gson.JsonArray().also { a -> images.forEach { a.add(imageUrl(it)) } })
    }
    call("api/vlog/add", body.toString())
    return ownVlogs().first()["bus_VlogID"].asString
}

internal fun Session.ownVlogs(page: Int = 1): List<JsonObject> =
    call("api/vlog/getownvlogs?page=$page", post = false)!!.asJsonObject["data"].asJsonArray.map { it.asJsonObject }

internal fun Session.vlog(id: String): JsonObject = call("api/vlog/querysingle?id=$id", post = false)!!.asJsonObject

/** A picture made on this machine, as a camera or gallery app would leave it. */
internal fun picture(file: File, width: Int, height: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): File {
    file.parentFile!!.mkdirs()
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) }
    file.outputStream().use { bitmap.compress(format, 90, it) }
    return file
}
