package com.lanlator.shop.testing

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.shop.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs what is queued on the main thread now. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun View.tap() {
    check(isShown && isEnabled) { "cannot tap $this" }
    performClick()
    idle()
}

fun EditText.type(text: String) {
    setText(text)
    idle()
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

/** Launches the activity the app started last, with its intent, as Android would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> startedActivity(): T {
    val intent = checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no activity was started" }
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    idle()
    return activity
}

fun nextStartedClass(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

/** The screen that FragmentContainerActivity shows. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentActivity.screen(): T =
    supportFragmentManager.findFragmentById(R.id.fragment_container_fl) as T

/** The row view at an adapter position, laid out first. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    idle()
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
    return checkNotNull(findViewHolderForAdapterPosition(position)) { "row $position is not shown" }.itemView
}

/** A finger drag over the view, by dy pixels (positive: down), in small moves. */
fun View.drag(dy: Float) {
    val x = width / 2f
    val y = if (dy > 0) height / 4f else height * 3 / 4f
    val start = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
    for (i in 1..10) {
        dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
    }
    dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, x, y + dy, 0))
    idle()
}
