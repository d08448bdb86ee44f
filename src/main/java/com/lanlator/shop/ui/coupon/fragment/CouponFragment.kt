/*
 * Builds a coupon screen with a title bar, a tab indicator and a pager of three CouponListFragment
 * pages. initView reads the tab titles and the starting tab from arguments, then creates the
 * pages, the indicator and the pager in that order. Tabs and pages are matched by index: tapping a
 * tab moves the pager, and ViewPagerHelper moves the indicator when the pager is swiped. The
 * coupon_tabs array is expected to hold one title per page, in the same order.
 */
package com.lanlator.shop.ui.coupon.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentCouponBinding
import com.lanlator.shop.ui.main.FragmentPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class CouponFragment : BaseContainerFragment(R.layout.fragment_coupon) {

    private val mBinding: FragmentCouponBinding by FragmentBindingDelegate(FragmentCouponBinding::class.java)

    /**
     * Index of the tab to open first. initView sets it from BUNDLE_TYPE, and it defaults to 0, the
     * first tab.
     */
    private var mType = 0

    /**
     * Filled in initView before the indicator adapter asks for its count.
     */
    private var mTitles = listOf<String>()

    /**
     * Pages in tab order, so page i is shown under title i.
     */
    private val mFragmentList = mutableListOf<Fragment>()

    override fun initView(view: View) {
        mTitles = resources.getStringArray(R.array.coupon_tabs).toList()

        // If there are no arguments or the key is missing, this gives 0 and the first tab opens.
        mType = arguments?.getInt(BUNDLE_TYPE) ?: 0

        mBinding.couponTitleBar.titleBarTitleTv.text = resources.getString(R.string.coupon)

        // The pages must exist before initViewPager hands this list to the pager adapter.
        initFragments()
        initIndicator()
        initViewPager()
    }

    override fun initEvent() {
        mBinding.couponTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }
    }

    override fun initData() {
    }

    override fun onLazyLoad() {
    }

    private fun initFragments() {
        // Each page receives its own tab position, from 0 to 2.
        mFragmentList.add(CouponListFragment.newInstance(0))
        mFragmentList.add(CouponListFragment.newInstance(1))
        mFragmentList.add(CouponListFragment.newInstance(2))
    }

    private fun initIndicator() {
        val indicator = mBinding.couponIndicator

        // 创建 CommonNavigator 对象
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // There is one tab per title, so the number of tabs follows the coupon_tabs array.
                return mTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setText(mTitles[index])
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // The title color blends between the normal and selected colors as the pager
                // scrolls.
                colorTransitionPagerTitleView.normalColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.text_light_dark
                )
                colorTransitionPagerTitleView.selectedColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.color_primary
                )
                // Tapping a tab jumps the pager to the page with the same index.
                colorTransitionPagerTitleView.setOnClickListener {
                    mBinding.couponVp.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // One color is passed, so the underline looks the same under every tab.
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.color_primary))
                return indicator
            }
        }
        indicator.navigator = commonNavigator

        // ViewPager关联指示器
        mBinding.couponVp.let {
            // Passes the pager's scroll and selection events to the indicator, so it follows
            // swipes as well as taps.
            ViewPagerHelper.bind(indicator, it)
        }
    }

    private fun initViewPager() {
        mBinding.couponVp.let { vp ->
            vp.adapter = FragmentPagerAdapter(mFragmentList, childFragmentManager)
            // Opens the tab given in the arguments. For example, newInstance(2) starts on the
            // third page.
            vp.currentItem = mType
        }
    }

    companion object {

        const val BUNDLE_TYPE = "bundle_type"

        /**
         * Stores index under BUNDLE_TYPE, and initView reads it back as the starting tab.
         */
        fun newInstance(index: Int): CouponFragment {
            val args = Bundle()
            val fragment = CouponFragment()
            args.putInt(BUNDLE_TYPE, index)
            fragment.arguments = args
            return fragment
        }
    }
}
