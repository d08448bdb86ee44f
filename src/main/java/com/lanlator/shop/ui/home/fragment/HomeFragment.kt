/*
 * Runs the shop home screen: a banner header above a two-column product grid fed by HomeVM, with
 * pull-to-refresh, load-more paging and an inline search panel. Lazy load and refresh reset mPage
 * to INIT_PAGE and call initHomeData, while load-more increments mPage and calls loadMoreProducts.
 * Four LiveData observers send each result by mPage: on the first page they replace the list or
 * show a placeholder with retry, and on later pages updateRVState settles the load-more footer. A
 * search puts a child SearchFragment into a container, and clearing the search text hides it
 * again.
 */
package com.lanlator.shop.ui.home.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.DensityUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentHomeBinding
import com.lanlator.shop.model.entity.ProductItemEntity
import com.lanlator.shop.ui.home.adapter.ImageBannerAdapter
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.home.vm.HomeVM
import com.lanlator.shop.ui.search.fragment.SearchFragment
import com.lanlator.shop.utils.HomeGridItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.youth.banner.Banner
import me.dkzwm.widget.srl.RefreshingListenerAdapter
import me.dkzwm.widget.srl.extra.header.ClassicHeader
import me.dkzwm.widget.srl.indicator.IIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseContainerFragment(R.layout.fragment_home) {


    private val mBinding by FragmentBindingDelegate(FragmentHomeBinding::class.java)

    /**
     * Starts with an empty list; the banner is attached as its header view in initRecyclerView.
     */
    private var mProductAdapter: ProductAdapter = ProductAdapter(arrayListOf())
    private val mHomeVM: HomeVM by viewModel()

    private var mBanner: Banner<Drawable, ImageBannerAdapter>? = null

    private var mSearchFragment: SearchFragment? = null
    private var transaction: FragmentTransaction? = null

    override fun initView(view: View) {
        // Order matters: initRecyclerView adds mBanner as a header, so building the banner later
        // would leave it null and the header missing.
        initBanner()
        initRecyclerView()
    }

    override fun initEvent() {
        startObserve()
        mBinding.homeCategoryTv.setOnClickListener { startActivity(PageIndex.CATEGORY) }
        // Returns true only for the search IME action, which consumes it; other actions return
        // false and get default handling.
        mBinding.homeSearchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else false
        }

        mBinding.homeSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s; once the text becomes empty, the grid is
                // shown again and the keyboard closes.
                if (mBinding.homeSearchEt.text.isEmpty()) {
                    //恢复原来布局
                    hideSearchFragment()
                    showHideKeyboard(false)
                }
            }

        })
        mBinding.homeSearchIv.setOnClickListener { doSearch() }
        //更多初始化代码
        mBinding.homeRefreshLayout.setHeaderView(ClassicHeader<IIndicator>(context))
        //是否禁用上拉加载更多
        mBinding.homeRefreshLayout.setDisableLoadMore(true)
        mBinding.homeRefreshLayout.setEnableKeepRefreshView(true)
        mBinding.homeRefreshLayout.setDisableLoadMoreWhenContentNotFull(true)
        mBinding.homeRefreshLayout.setDisableWhenAnotherDirectionMove(true)
        // The refresh listener is set after the header and load-more options above.
        mBinding.homeRefreshLayout.setOnRefreshListener(object : RefreshingListenerAdapter() {
            override fun onRefreshing() {
                // Resetting the page makes the observers treat the next result as a fresh first
                // page rather than an appended one.
                mPage = INIT_PAGE
                initHomeData()
            }

            override fun onLoadingMore() {
            }
        })

    }

    private fun startObserve() {
        // Example: with mPage 1 the list is replaced; after two load-mores mPage is 3, so the
        // items go through updateRVState and are appended.
        mHomeVM.liveHomeData.observeKt {
            Log.e("TODO 测试", "-66666666：--$mPage")
            if (mPage == INIT_PAGE) {
                mProductAdapter.setNewInstance(it)
            } else {
                updateRVState(false, it)
            }
            // Ends the refresh header for every outcome, whether the request came from a pull or
            // from load-more.
            mBinding.homeRefreshLayout.refreshComplete()
        }
        mHomeVM.liveEmpty.observeKt {
            Log.e("TODO 测试", "-77777777：--$mPage")
            mBinding.homeRefreshLayout.refreshComplete()
            if (mPage == INIT_PAGE) {
                // Empty first page shows a placeholder whose retry reloads page one.
                mProductAdapter.showEmpty { initHomeData() }
            } else {
                // Not an error, so a load-more that returns nothing marks the list as ended.
                updateRVState(false, null)
            }
        }
        mHomeVM.liveError.observeKt {
            Log.e("TODO 测试", "-8888888888888：--$mPage")
            mBinding.homeRefreshLayout.refreshComplete()
            if (mPage == INIT_PAGE) {
                mProductAdapter.showError { initHomeData() }
            } else {
                // Errors pass true so the failed page is retried instead of ending the list.
                updateRVState(true, null)
            }
        }
        mHomeVM.liveNetError.observeKt {
            Log.e("TODO 测试", "-99999999999\u53d1\u751f\u9519\u8bef\u7684\u65f6\u501999999999999999999999999\uff1a--$mPage    :::  $it")
            mBinding.homeRefreshLayout.refreshComplete()
            if (mPage == INIT_PAGE) {
                mProductAdapter.showNetError { initHomeData() }
            } else {
                updateRVState(true, null)
            }
        }
    }

    override fun initData() {
    }

    /**
     * The first load of the grid happens here, not in initData.
     */
    override fun onLazyLoad() {
        initHomeData()
    }

    private fun initBanner() {
        // Banner spans the width and is 200 dp tall, follows this fragment's lifecycle and shows
        // the single tab1 drawable.
        mBanner = Banner<Drawable, ImageBannerAdapter>(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(requireContext(), 200)
            )
            addBannerLifecycleObserver(this@HomeFragment)
            setAdapter(ImageBannerAdapter(arrayListOf<Drawable>().also { list ->
                list.add(ContextCompat.getDrawable(requireContext(), R.drawable.tab1)!!)
            }))//data 会在adapter中作为参数
        }
    }

    /**
     * Shared paging state read by every observer; INIT_PAGE means the pending result belongs to
     * the first page.
     */
    private var mPage = INIT_PAGE
    private fun initHomeData() {
        Log.e("测试", "再次调用首页")
        // Shows a loading placeholder in the adapter until one of the observers replaces it.
        mProductAdapter.showLoading()
        mHomeVM.getActivityData()
    }


    private fun initRecyclerView() {
        // Pre-increment: from page 1 it requests page 2 and leaves mPage at 2, so the observer
        // routes the result to updateRVState.
        mProductAdapter.loadMoreModule.setOnLoadMoreListener { requestData(++mPage) }
        // The grid has 2 columns, so each item's spanSize picks a full row (2) or half a row (1).
        mProductAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            mProductAdapter.data[position].spanSize
        }
        // Only common, rush and activity goods with non-null data open the product detail page,
        // passing the item under the "bundle_product" key.
        mProductAdapter.setOnItemClickListener { adapter, view, position ->
            //点击不同类型指定的区域时，走到不同的地方，做出反为
            if (
                (mProductAdapter.data[position].itemType == ProductItemEntity.TYPE_COMMON_GOODS || mProductAdapter.data[position].itemType == ProductItemEntity.TYPE_RUSH_GOODS
                        || mProductAdapter.data[position].itemType == ProductItemEntity.TYPE_ACTIVITY_GOODS) && mProductAdapter.data[position].data != null
            ) {
                mProductAdapter.data[position].data?.let {
                    with(Bundle()) {
                        putParcelable("bundle_product", it)
                        startActivity(PageIndex.PRODUCT_DETAIL, this)
                    }

                }

            }
        }
        // Header is added before the adapter is set on the RecyclerView.
        mBanner?.run { mProductAdapter.addHeaderView(this) }
        mBinding.homeProductRv.addItemDecoration(HomeGridItemDecoration(10))
        mBinding.homeProductRv.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.homeProductRv.adapter = mProductAdapter
    }

    private fun requestData(page: Int) {
        mHomeVM.loadMoreProducts(page)
    }

    /**
     * Acts only while load-more is in progress. On error mPage goes back one, so with mPage 3
     * failing it drops to 2 and the retry's ++ asks for 3 again. On success, a null or empty list
     * ends loading; otherwise the items are appended.
     */
    private fun updateRVState(error: Boolean, it: MutableList<ProductItemEntity>?) {
        if (error) {
            if (mProductAdapter.loadMoreModule.isLoading) {
                mPage-- // the failed page is asked again on retry
                mProductAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            if (mProductAdapter.loadMoreModule.isLoading) {
                if (it.isNullOrEmpty()) {
                    mProductAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mProductAdapter.addData(it)
                    mProductAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * 触发search，显示SearchFragment
     */
    private fun doSearch() {
        // Searches only on non-empty text; whitespace-only text still counts because length is
        // used.
        mBinding.homeSearchEt.text.toString().run {
            if (length > 0) {
                showSearchFragment(this)
            }
        }
    }

    /**
     * Builds a new SearchFragment for every search, shows the container and replaces its content.
     */
    private fun showSearchFragment(key: String) {
        mBinding.homeProductContainerFl.visibility = View.VISIBLE
        mSearchFragment = SearchFragment.newInstance(key)
        mSearchFragment?.let {
            transaction = childFragmentManager.beginTransaction()
            transaction?.run {
                replace(R.id.home_product_container_fl, it, "")
                // Back stack entry lets Back pop the search result.
                addToBackStack(null)
                // Allows commit after state is saved, at the risk of that transaction being lost.
                commitAllowingStateLoss()
            }
            showHideKeyboard(false)
        }
    }

    private fun hideSearchFragment() {
        mSearchFragment?.run {
            // Hides instead of removing, so the fragment stays in the child manager and its back
            // stack entry stays.
            this@HomeFragment.childFragmentManager.beginTransaction().hide(this).commitAllowingStateLoss()
            mBinding.homeProductContainerFl.visibility = View.GONE
        }
    }

    /**
     * 显示隐藏键盘
     */
    private fun showHideKeyboard(isShow: Boolean) {
        if (isShow) {
            KeyboardUtils.showSoftInput(requireActivity())
        } else {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
    }

    companion object {
        /**
         * First page number, used both when loading and when checking which page a result belongs
         * to.
         */
        private const val INIT_PAGE = 1
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }


}
