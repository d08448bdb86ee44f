package com.lanlator.shop.ui.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * One page per fragment; only the page on screen is resumed, so each loads when first shown.
 */
class FragmentPagerAdapter(private val fragments: List<Fragment>, fm: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A page's view, once made, stays when the pager leaves it: the pages keep their list
     * adapters, with the headers and footers added to them, in fields, so a view made again
     * would show those twice.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

    /**
     * The pager lays out only the pages within its reach, so a kept view that changed out of
     * reach still waits for its layout, and its own requests stop at it: it asks again here.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { (it as Fragment).view?.requestLayout() }
}
