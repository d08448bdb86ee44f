/*
 * Converts dp to whole pixels, rounding: 10 dp at density 2.75 gives 28.
 */
package com.lanlator.libcommon.utils

import android.content.Context
import android.content.res.Resources

object DensityUtil {
    fun dp2px(context: Context?, dp: Int): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
