package com.lanlator.shop.launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): launches the app from its launcher activity under Robolectric,
 * against the stand-in server that the application's host part starts, lets it reach its first
 * screen, prints that screen's visible texts and saves a PNG of it as target/first-screen.png.
 * Not a test: surefire runs it only when asked for by name. Robolectric draws real pixels only
 * where it ships its native graphics (not on Linux on Arm); elsewhere the picture stays blank.
 */
class AppLauncher {

    @Test
    fun launch() {
        val arch = System.getProperty("os.arch")
        val native = !System.getProperty("os.name").startsWith("Linux") || arch == "amd64" || arch == "x86_64"
        val result = JUnitCore().run(if (native) Native::class.java else Legacy::class.java)
        result.failures.firstOrNull()?.let { throw it.exception }
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Native : FirstScreen()

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    class Legacy : FirstScreen()
}

abstract class FirstScreen {

    @Test
    fun firstScreen() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // Every window on screen: the activity's and any popup over it, bottom first.
        @Suppress("UNCHECKED_CAST")
        val roots = WindowManagerGlobal::class.java.getDeclaredField("mRoots").let { field ->
            field.isAccessible = true
            (field.get(WindowManagerGlobal.getInstance()) as List<Any>).map { it.javaClass.getMethod("getView").invoke(it) as View }
        }.filter { it.isShown }
        println("First screen: ${activity.javaClass.simpleName}")
        roots.forEach { printTexts(it) }

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val out = File("target/first-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
