/*
 * Shows one type of coupon as a paged list and fetches further pages as the user scrolls. The type
 * comes from the argument bundle that newInstance fills. CouponVM receives each request and
 * publishes the result on one of four LiveData streams. Each observer checks mPage. On the first
 * page it replaces the list, or shows an empty or error view whose retry calls initList. On later
 * pages it passes the result to updateRVState, which finishes or ends the load-more state.
 */
package com.lanlator.shop.ui.coupon.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.base.fragment.BaseLazyFragment
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.databinding.FragmentCouponListBinding
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.ui.coupon.adapter.CouponAdapter
import com.lanlator.shop.ui.coupon.vm.CouponVM

import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponListFragment : BaseLazyFragment(R.layout.fragment_coupon_list) {

    private var mType: Int? = null

    private val mBinding by FragmentBindingDelegate<FragmentCouponListBinding>()

    private val mCouponVM: CouponVM by viewModel()
    private val mAdapter: CouponAdapter = CouponAdapter(ArrayList())
    private var mPage: Int = INIT_PAGE


    override fun initData() {

    }

    override fun initView(view: View) {
        arguments?.let {
            // If the bundle exists but lacks the key, getInt returns 0, so mType stays null only
            // when arguments is null.
            mType = it.getInt(BUNDLE_TYPE)
        }

        initRV()
    }

    override fun initEvent() {
        startObserve()
    }

    override fun onLazyLoad() {
        if (mType == null) return
        initList()
    }


    private fun initRV() {
        // Scrolling near the end of the list fires this listener, which requests the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        mBinding.couponListRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.couponListRv.adapter = mAdapter
    }


    fun initList() {
        mType?.let {
            mAdapter.showLoading()
            mCouponVM.getCoupons(mPage, it.toString())
        }
    }

    private fun loadMoreData() {
        mType?.let {
            // The page is raised before the request so that observers see a value above INIT_PAGE.
            // From page 1, the next request asks for page 2.
            ++mPage
            mCouponVM.getCoupons(mPage, it.toString())
        }
    }


    private fun startObserve() {
        mCouponVM.liveCoupons.observeKt {
            // The branch depends on mPage at the time the result arrives, not on the page the
            // request asked for.
            if (mPage == INIT_PAGE) {
                mAdapter.setNewInstance(it.toMutableList())
            } else {
                updateRVState(false, it)
            }
        }
        mCouponVM.liveEmpty.observeKt {
            // A page after the first that comes back empty means no more data remain, so load-more
            // is ended rather than showing an empty view.
            if (mPage == INIT_PAGE) mAdapter.showEmpty(it) {
                initList()
            } else {
                updateRVState(false, null)
            }
        }
        mCouponVM.liveError.observeKt {
            if (mPage == INIT_PAGE) mAdapter.showError(it) {
                initList()
            } else {
                updateRVState(true, null)
            }
        }
        mCouponVM.liveNetError.observeKt {
            if (mPage == INIT_PAGE) mAdapter.showNetError(it) {
                initList()
            } else {
                updateRVState(true, null)
            }
        }
    }


    /**
     * This acts only while load-more is loading. An empty or null list ends paging. Otherwise the
     * rows are appended and load-more reopens.
     */
    fun updateRVState(error: Boolean, data: List<Coupon>?) {
        if (error) {
            if (mAdapter.loadMoreModule.isLoading) {
                mPage-- // the failed page is asked again on retry
                mAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            if (mAdapter.loadMoreModule.isLoading) {
                if (data == null || data.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.addData(data)
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }


    companion object {

        private const val BUNDLE_TYPE: String = "bundle_type"

        // 初始页码值
        private const val INIT_PAGE: Int = 1

        /**
         * This factory puts the type into the arguments so that initView can read it back.
         */
        fun newInstance(type: Int): CouponListFragment {
            val fragment = CouponListFragment()
            val args = Bundle()
            args.putInt(BUNDLE_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }


}
