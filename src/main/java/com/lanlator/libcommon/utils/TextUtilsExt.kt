/*
 * Adds strike-through by OR-ing the paint flag, keeping the TextView's other flags.
 */
package com.lanlator.libcommon.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView.setDeleteLine() {
    this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
