/*
 * Builds a MagicIndicator tab strip from a list of title strings and reports tab clicks through a
 * callback. A CommonNavigator adapter creates one title view per string plus a rounded line
 * indicator. The navigator is attached to the indicator only after its adapter and mode are set.
 * Because this function binds no ViewPager, a click moves the selection itself before notifying
 * the listener.
 */
package com.lanlator.shop.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.lanlator.shop.R
import com.lanlator.shop.view.SelectBigPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

object TabCreateUtil {
    fun create(
        context: Context,
        indicator: MagicIndicator,
        titles: List<String>,
        listener: (Int) -> Unit
    ) {
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count reads titles.size on each call, so it follows the list that was passed
                // in.
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SelectBigPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.text_dark)
                // The normal and selected colours are the same, so text colour does not mark the
                // selected tab.
                simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.text_dark)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setOnClickListener {
                    navigator.onPageSelected(index)
                    listener.invoke(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context, R.color.color_primary))
                indicator.roundRadius = 3f
                return indicator
            }
        }
        // Adjust mode is off, so titles keep their own widths instead of being spread across the
        // indicator's width.
        navigator.isAdjustMode = false
        indicator.navigator = navigator
    }
}
