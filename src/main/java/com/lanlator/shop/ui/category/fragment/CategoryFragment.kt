/*
 * Shows a titled screen that, once the view model delivers categories, builds one child page per
 * category into a view pager with a tab strip bound to it. The flow runs: onLazyLoad asks
 * CategoryVM for categories, and the observer registered in initEvent receives the list. It then
 * refills mCategoryList and mFragmentList, sets the pager adapter and builds the indicator. The
 * indicator's adapter reads mCategoryList by index, so both lists must be filled before it is
 * built. Errors from the view model appear as toasts, with fallback text when no message comes.
 */
package com.lanlator.shop.ui.category.fragment

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentCategoryBinding
import com.lanlator.shop.model.api.response.CategoryBean
import com.lanlator.shop.ui.category.vm.CategoryVM
import com.lanlator.shop.ui.main.FragmentPagerAdapter
import kotlin.LazyThreadSafetyMode
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Instances come from newInstance(); the public constructor lets the fragment manager restore one.
 */
class CategoryFragment : BaseContainerFragment(R.layout.fragment_category) {
    private val mBinding by FragmentBindingDelegate<FragmentCategoryBinding>()
    /**
     * Created on first use without locking, so it is only safe to touch from the main thread.
     */
    private val mCategoryVM by lazy(LazyThreadSafetyMode.NONE) { getViewModel<CategoryVM>() }

    /**
     * Page i belongs to mCategoryList[i]; the observer rebuilds both lists together so the indexes
     * stay aligned.
     */
    private var mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Read by the tab adapter for titles and count, so it must hold the current list before
     * initMagicIndicator runs.
     */
    private var mCategoryList: List<CategoryBean> = ArrayList()

    companion object {
        fun newInstance(): Fragment {
            return CategoryFragment()
        }
    }

    /**
     * Only starts the request; the result arrives through the liveCategories observer.
     */
    override fun onLazyLoad() {
        requestData()
    }

    override fun initView(view: View) {
        mBinding.categoryTitleBar.titleBarTitleTv.text = resources.getString(R.string.category_slogan)
    }

    override fun initData() {

    }

    override fun initEvent() {
        mBinding.categoryTitleBar.titleBarBackIv.setOnClickListener { close() }
        // Observers are registered here, so results from requestData reach the screen only after
        // this has run.
        startObserve()
    }

    /**
     * Each call creates a new navigator, replacing the previous tab strip. With 3 categories,
     * getCount gives 3 titles, and tapping title 2 moves the pager to page 2.
     */
    private fun initMagicIndicator() {
        val magicIndicator = mBinding.categoryIndicator
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mCategoryList[index].typeName
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                colorTransitionPagerTitleView
                    .setNormalColor(ContextCompat.getColor(requireContext(), R.color.text_light_dark))
                colorTransitionPagerTitleView
                    .setSelectedColor(ContextCompat.getColor(requireContext(), R.color.text_light_dark))
                colorTransitionPagerTitleView.setOnClickListener { mBinding.categoryVp.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getCount(): Int {
                return mCategoryList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).also {
                    it.setColors(ContextCompat.getColor(requireContext(), R.color.color_light_blue))
                }
            }
        }
        magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer
        // Dividers go between titles only, not before the first or after the last, and are inset
        // 15dp from the strip's edges.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(requireContext(), 15.0)
        titleContainer.dividerDrawable =
          ContextCompat.getDrawable(requireContext(), R.drawable.category_divider)
        // Moves the indicator with the pager's scrolling and selection; taps go the other way
        // through the title click listener.
        ViewPagerHelper.bind(magicIndicator, mBinding.categoryVp)
    }

    private fun initViewPager() {
        // Pages are owned by childFragmentManager, so they live nested under this fragment.
        mBinding.categoryVp.adapter = FragmentPagerAdapter(mFragmentList, childFragmentManager)
    }

    private fun requestData() {
        mCategoryVM.getCategories()
    }

    private fun startObserve() {
        mCategoryVM.apply {
            observeKt(liveCategories) {
                // A null or empty result leaves any pages already shown unchanged.
                if (!it.isNullOrEmpty()) {
                    mCategoryList = it.toMutableList()
                    // A list delivered again replaces the pages rather than adding to them.
                    mFragmentList.clear()
                    for (categoryBean: CategoryBean in it) {
                        mFragmentList.add(CategoryListFragment.newInstance(categoryBean))
                    }
                    initViewPager()
                    initMagicIndicator()
                }
            }
            // A null message falls back to a generic error string; network failures use their own
            // string below.
            observeKt(liveError) { showToast(it ?: resources.getString(R.string.something_error)) }
            observeKt(liveNetError) { showToast(it ?: resources.getString(R.string.state_network_error)) }
        }
    }
}
