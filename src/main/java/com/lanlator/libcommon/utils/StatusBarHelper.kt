/*
 * Applies ImmersionBar status bar styling to an activity, picking dark or light status text from
 * the requested color resource.
 */
package com.lanlator.libcommon.utils

import android.app.Activity
import androidx.annotation.ColorRes
import com.lanlator.libcommon.R
import com.gyf.immersionbar.ImmersionBar

object StatusBarHelper {

    /**
     * 设置状态栏颜色及字体颜色
     *
     * @param activity
     */
    fun setStatusBar(activity: Activity, @ColorRes color: Int) {
        when (color) {
            // Matches the resource id, not its color value: only colorWhite gets dark text for
            // contrast, and every other id gets light text.
            R.color.colorWhite ->
                ImmersionBar.with(activity)
                    .statusBarColor(color)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init()
            else ->
                ImmersionBar.with(activity)
                    .statusBarColor(color)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(true)
                    .init()
        }

    }

}
