package com.lanlator.shop.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds, for answers that arrive from the network on
 * another thread.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The value that the live data gets while the action runs and its answers arrive. */
fun <T> LiveData<T>.next(action: () -> Unit): T {
    val values = mutableListOf<T>()
    val observer = Observer<T> { values += it }
    observeForever(observer)
    val before = values.size
    action()
    waitUntil { values.size > before }
    removeObserver(observer)
    return values.last()
}
