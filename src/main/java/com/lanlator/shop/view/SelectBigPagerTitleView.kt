/*
 * Magic-indicator tab title that keeps the parent's color transition and also grows its text to
 * 16dp when selected, shrinking back to 15dp when deselected.
 */
package com.lanlator.shop.view

import android.content.Context
import android.util.TypedValue

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SelectBigPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
    }

}
