/*
 * Shows the order screen: a title bar, a tab strip built from the order_tabs string array, and a
 * view pager holding one OrderListFragment per tab. initView fills mTitles first, creates the list
 * fragments by tab index, and then builds the indicator and the pager. The indicator adapter reads
 * mTitles for its count and labels, so the titles must be loaded before initIndicator runs.
 * ViewPagerHelper keeps the strip in step with swipes, and tapping a title moves the pager without
 * animation. newInstance stores the tab to open first in the arguments.
 */
package com.lanlator.shop.ui.order.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentOrderTabBinding
import com.lanlator.shop.ui.main.FragmentPagerAdapter

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class OrderTabFragment : BaseContainerFragment(R.layout.fragment_order_tab) {

    companion object {
        const val BUNDLE_DEFAULT_INDEX = "bundle_default_index"

        /**
         * For example, newInstance(2) opens the screen on the third tab.
         */
        fun newInstance(index: Int): Fragment {
            return OrderTabFragment().apply {
                Bundle().also {
                    it.putInt(BUNDLE_DEFAULT_INDEX, index)
                    arguments = it
                }
            }
        }
    }

    private var mSelectIndex: Int = 0

    private val mBinding: FragmentOrderTabBinding by FragmentBindingDelegate(FragmentOrderTabBinding::class.java)

    /**
     * The indicator adapter and the fragment-creation loop both use this list; its size sets the
     * number of tabs and pages.
     */
    val mTitles: MutableList<String> = mutableListOf()
    private val mFragmentList: MutableList<Fragment> = mutableListOf()

    override fun initView(view: View) {
        // Missing arguments and a missing key both give 0, the first tab.
        mSelectIndex = arguments?.getInt(BUNDLE_DEFAULT_INDEX) ?: 0

        resources.getStringArray(R.array.order_tabs).also {
            mTitles.addAll(it)
        }
        // Fragment i gets index i, so page order matches title order.
        mTitles.forEachIndexed { index, _ ->
            mFragmentList.add(OrderListFragment.newInstance(index))
        }

        mBinding.orderTabTitleBar.titleBarTitleTv.text = resources.getString(R.string.my_order)

        initIndicator()
        initViewPager()
    }

    override fun initEvent() {
        mBinding.orderTabTitleBar.titleBarBackIv.setOnClickListener { close() }
    }

    override fun initData() {
    }

    override fun onLazyLoad() {
    }

    private fun initIndicator() {
        mBinding.orderTabIndicator.apply {
            navigator = CommonNavigator(requireContext()).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return mTitles.size
                    }

                    // ColorTransitionPagerTitleView blends the text between the normal and
                    // selected colours as the pager scrolls.
                    override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                        return ColorTransitionPagerTitleView(context).apply {
                            text = mTitles[index]
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                            normalColor = ContextCompat.getColor(requireContext(), R.color.text_light_dark)
                            selectedColor = ContextCompat.getColor(requireContext(), R.color.color_primary)
                            setOnClickListener {
                                // Passing false jumps straight to the tapped page instead of
                                // scrolling smoothly.
                                mBinding.orderTabVp.setCurrentItem(index, false)
                            }
                        }
                    }

                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        return LinePagerIndicator(context).apply {
                            // MODE_WRAP_CONTENT makes the underline as wide as the title text.
                            mode = LinePagerIndicator.MODE_WRAP_CONTENT
                            setColors(ContextCompat.getColor(requireContext(), R.color.color_primary))
                        }
                    }
                }
            }
        }.also {
            // bind forwards the pager's scroll and selection events to the indicator, so swipes
            // move the highlight.
            ViewPagerHelper.bind(it, mBinding.orderTabVp)
        }
    }

    private fun initViewPager() {
        mBinding.orderTabVp.apply {
            // childFragmentManager nests the list pages inside this fragment.
            adapter = FragmentPagerAdapter(mFragmentList, childFragmentManager)
            // This runs after the adapter is set so that the page exists; an index of 2 selects
            // the third page, and the bound indicator follows.
            setCurrentItem(mSelectIndex)
        }
    }
}
