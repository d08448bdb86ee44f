/*
 * Shows a two-column grid of paged product search results for a keyword taken from the fragment
 * arguments. initView reads the keyword and wires the list. onLazyLoad asks for the first page,
 * and each load-more event asks for the next one by raising mPage. The view model's LiveData
 * streams bring back results and failures. Each observer checks mPage to choose between whole-list
 * states on the first page and load-more footer updates on later pages.
 */
package com.lanlator.shop.ui.search.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentSearchBinding
import com.lanlator.shop.model.entity.ProductItemEntity
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.ui.search.vm.SearchVM
import com.lanlator.shop.utils.HomeGridItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseContainerFragment(R.layout.fragment_search) {

    private val mBinding: FragmentSearchBinding by FragmentBindingDelegate(FragmentSearchBinding::class.java)
    private var mAdapter = ProductAdapter(ArrayList())
    private val mSearchVM: SearchVM by viewModel()
    /**
     * The page of the latest request. The observers compare it with INIT_PAGE, so it must be set
     * before search is called.
     */
    private var mPage = INIT_PAGE
    private var mKeyword = ""
    companion object {
        private const val INIT_PAGE = 1
        const val BUNDLE_KEY = "bundle_key"
        fun newInstance(key: String): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY, key)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLazyLoad() {
        searchHomeData()
    }

    override fun initView(view: View) {
        // A missing argument leaves the keyword empty, and then neither request method sends
        // anything.
        mKeyword = arguments?.getString(BUNDLE_KEY) ?: ""
        initRV()
    }

    override fun initEvent() {
        startObserve()
    }
    override fun initData() {
        // 不在此处执行数据请求
    }


    /**
     * Used for the first load and for the retry buttons of the empty and error views. Those views
     * only appear while mPage is INIT_PAGE, so a retry asks for page one again.
     */
    private fun searchHomeData() {
        if (mKeyword.isNotEmpty()) {
            mAdapter.showLoading()
            mSearchVM.search(mPage,mKeyword)
        }
    }

    /**
     * Load-more path: the loading placeholder is skipped so the rows already shown stay visible.
     */
    private fun requestData() {
        if (mKeyword.isNotEmpty()) {
            mSearchVM.search(mPage,mKeyword)
        }
    }

    private fun initRV() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPage = mPage.inc()
            requestData()
        }
        // With two grid columns, an item whose spanSize is 2 fills a whole row and one whose
        // spanSize is 1 fills half of it.
        mAdapter.setGridSpanSizeLookup { _, _, position ->
            mAdapter.data[position].spanSize
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle().apply {
                // The item's data must be Parcelable, or this cast throws.
                putParcelable("bundle_product", mAdapter.data[position].data as Parcelable)
            }
            startActivity(PageIndex.PRODUCT_DETAIL, bundle)
        }
        mBinding.searchRv.apply {
            addItemDecoration(HomeGridItemDecoration(10))
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mAdapter
        }
    }

    private fun startObserve() {
        mSearchVM.liveProducts.observeKt { data ->
            if (mPage == INIT_PAGE) {
                // The first page replaces the whole list with a copy of the results.
                mAdapter.setNewInstance(data.toMutableList())
            } else {
                updateRVState(false, data)
            }
        }
        mSearchVM.liveEmpty.observeKt {
            if (mPage == INIT_PAGE) {
                // An empty later page goes through updateRVState as a success with no data, which
                // ends load-more.
                mAdapter.showEmpty(it) { searchHomeData() }
            } else {
                updateRVState(false, null)
            }
        }
        mSearchVM.liveError.observeKt {
            if (mPage == INIT_PAGE) {
                // A first-page failure swaps the list for an error view. A later-page failure
                // marks the load-more footer as failed instead.
                mAdapter.showError(it) { searchHomeData() }}else{
                updateRVState(true, null)
            }
        }
        mSearchVM.liveNetError.observeKt {
            if (mPage == INIT_PAGE) {
                mAdapter.showNetError(it) { searchHomeData() }}else{
                updateRVState(true, null)
            }
        }
    }

    /**
     * Does nothing unless a load-more is in progress. For example, if page 3 fails, mPage drops to
     * 2, and the next load-more event raises it back to 3.
     */
    private fun updateRVState(error: Boolean, data: List<ProductItemEntity>?) {
        when (error) {
            true -> if (mAdapter.loadMoreModule.isLoading) {
                mPage-- // the failed page is asked again on retry
                mAdapter.loadMoreModule.loadMoreFail()
            }
            false -> {
                if (mAdapter.loadMoreModule.isLoading) {
                    // A null or empty page means there are no more results, so the footer moves to
                    // its end state.
                    if (data.isNullOrEmpty()) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.addData(data)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }
}
