/*
 * Shows a paged two-column grid of products for one category passed in through the fragment
 * arguments. initView reads the category and sets up the list, initEvent subscribes to the view
 * model's results, and the first request is sent from onLazyLoad. The page counter mPage is shared
 * by all these paths. On the first page, results replace the adapter content or show a full-page
 * empty, error or net-error view with a retry. On later pages, results go to updateRVState, which
 * drives the load-more footer.
 */
package com.lanlator.shop.ui.category.fragment

import android.os.Bundle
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
import com.lanlator.shop.databinding.FragmentCategoryListBinding
import com.lanlator.shop.model.api.response.CategoryBean
import com.lanlator.shop.model.entity.ProductItemEntity
import com.lanlator.shop.ui.category.vm.CategoryVM
import com.lanlator.shop.ui.home.adapter.ProductAdapter
import com.lanlator.shop.utils.HomeGridItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoryListFragment() :
    BaseContainerFragment(R.layout.fragment_category_list) {

    companion object {
        private const val INIT_PAGE = 1
        const val BUNDLE_CATEGORY = "bundle_category"

        /**
         * Stores the category as a Parcelable under BUNDLE_CATEGORY, the same key initView reads
         * back.
         */
        fun newInstance(categoryBean: CategoryBean) = CategoryListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_CATEGORY, categoryBean)
            }
        }
    }

    private val mCategoryVM: CategoryVM by viewModel()
    private val mBinding by FragmentBindingDelegate(FragmentCategoryListBinding::class.java)
    private var mCategoryBean: CategoryBean? = null
    private val mAdapter = ProductAdapter(arrayListOf())
    /**
     * Page number of the latest request; comparing it with INIT_PAGE (1) decides whether a result
     * replaces the list or is appended to it.
     */
    private var mPage = INIT_PAGE


    override fun initData() {
    }

    override fun onLazyLoad() {
        initList()
    }

    override fun initView(view: View) {
        mCategoryBean = arguments?.getParcelable(BUNDLE_CATEGORY)
        initRV()
    }

    override fun initEvent() {
        startObserve()
    }

    private fun initList() {
        // Without a category there is no id to request.
        if (mCategoryBean == null) return
        // The retry callbacks of the full-page empty and error views call this method while mPage
        // is still INIT_PAGE, so page 1 is asked for again.
        mAdapter.showLoading()
        val categoryId = mCategoryBean!!.bus_GoodTypeID
        mCategoryVM.getCategoryProducts(mPage, categoryId)
    }

    private fun requestData() {
        mCategoryBean?.let {
            mCategoryVM.getCategoryProducts(mPage, it.bus_GoodTypeID)
        }
    }

    private fun initRV() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The counter rises before the request, so the observers see a page above INIT_PAGE
            // and append; after page 1, reaching the end of the list asks for page 2.
            mPage++
            requestData()
        }
        // Each item supplies its own span out of the 2 grid columns set below, so an item with
        // spanSize 2 fills a whole row.
        mAdapter.setGridSpanSizeLookup { _, _, position ->
            mAdapter.data[position].spanSize
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position].data
            val bundle = Bundle().apply {
                // The clicked item's data goes to the detail page under the "bundle_product" key.
                putParcelable("bundle_product", bean)
            }
            startActivity(PageIndex.PRODUCT_DETAIL, bundle)
        }
        mBinding.apply {
            categoryListRv.run {
                addItemDecoration(HomeGridItemDecoration(10))
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = mAdapter
            }
        }
    }

    private fun startObserve() {
        mCategoryVM.run {
            liveCategoryProducts.observeKt {
                if (mPage == INIT_PAGE) {
                    mAdapter.setNewInstance(it.toMutableList())
                } else
                    updateRVState(data = it)
            }
            liveEmpty.observeKt {
                if (mPage == INIT_PAGE) {
                    mAdapter.showEmpty(it) {
                        initList()
                    }
                } else updateRVState()
            }
            liveError.observeKt {
                if (mPage == INIT_PAGE) {
                    mAdapter.showError(it) {
                        initList()
                    }
                } else updateRVState(isError = true)
            }
            liveNetError.observeKt {
                if (mPage == INIT_PAGE) {
                    mAdapter.showNetError(it) {
                        initList()
                    }
                } else updateRVState(isError = true)
            }
        }
    }

    /**
     * Acts only while the load-more footer is loading. An error steps the page back, for example
     * from 3 to 2, so the next load-more increments it back to 3. A null or empty page ends
     * paging, and a non-empty page is appended.
     */
    private fun updateRVState(isError: Boolean = false, data: List<ProductItemEntity>? = null) {
        if (isError) {
            if (mAdapter.loadMoreModule.isLoading) {
                mPage-- // the failed page is asked again on retry
                mAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            if (mAdapter.loadMoreModule.isLoading) {
                if (data.isNullOrEmpty())
                    mAdapter.loadMoreModule.loadMoreEnd()
                else {
                    mAdapter.addData(data)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

}
