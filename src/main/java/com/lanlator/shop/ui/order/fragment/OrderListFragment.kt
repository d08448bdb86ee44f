/*
 * Shows a paged order list in a RecyclerView, fetching pages through OrderVM with a status filter
 * taken from the tab index in the arguments. A lazy load shows a loading state and requests the
 * current page, and each load-more advances mPage before the next request. Observers on the view
 * model's data, error, net-error and empty streams either fill the whole adapter (content or a
 * state view with retry) while on the first page, or settle the load-more footer for later pages.
 * Tapping an item opens the order detail page, and the pay button opens the payment page.
 */
package com.lanlator.shop.ui.order.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentOrderListBinding
import com.lanlator.shop.model.api.response.OrderListBean
import com.lanlator.shop.ui.order.adapter.OrderListAdapter
import com.lanlator.shop.ui.order.vm.OrderVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderListFragment : BaseContainerFragment(R.layout.fragment_order_list) {
    private val mBinding by FragmentBindingDelegate(FragmentOrderListBinding::class.java)

    var mOrderListAdapter = OrderListAdapter(arrayListOf<OrderListBean>())
    private val mOrderVM: OrderVM by viewModel()
    /**
     * Tab index read from the arguments; requestData treats null and 0 alike as "no status
     * filter".
     */
    private var mIndex: Int? = null
    /**
     * Page number of the latest request, compared with INIT_PAGE to tell a first load from a
     * load-more.
     */
    var mPage = INIT_PAGE

    companion object {
        const val BUNDLE_ORDER_ID = "bundle_order_id"
        private const val INIT_PAGE = 1
        fun newInstance(id: Int) = OrderListFragment().apply {
            arguments = Bundle().apply {
                putInt(BUNDLE_ORDER_ID, id)
            }
        }
    }

    override fun onLazyLoad() {
        initOrderList()
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        // Bundle.getInt gives 0 when the key is absent, so mIndex is null only when there are no
        // arguments.
        mIndex = arguments?.getInt(BUNDLE_ORDER_ID)
        initRV()
    }

    override fun initEvent() {
        observeKt(mOrderVM.liveOrderList) {
            it?.apply {
                // The first page replaces the adapter data, while later pages go through
                // updateRVState to be appended.
                if (mPage == INIT_PAGE) mOrderListAdapter.setNewInstance(it.toMutableList())
                else
                    updateRVState(false, it.toMutableList())
            }
        }
        observeKt(mOrderVM.liveNetError) {
            if (mPage == INIT_PAGE)
                // The retry callback reruns initOrderList without resetting mPage, which is still
                // INIT_PAGE in this branch.
                mOrderListAdapter.showNetError(it) { initOrderList() }
            else
                updateRVState(true, null)
        }
        observeKt(mOrderVM.liveError) {
            if (mPage == INIT_PAGE)
                mOrderListAdapter.showError(it) { initOrderList() }
            else
                updateRVState(true, null)
        }
        observeKt(mOrderVM.liveEmpty) {
            if (mPage == INIT_PAGE)
                mOrderListAdapter.showEmpty { initOrderList() }
            else
                updateRVState(false, null)
        }
    }

    private fun initRV() {
        mOrderListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before requestData so the request asks for the next page; updateRVState
            // decrements it again if that load fails.
            mPage++
            requestData()
        }
        mOrderListAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putString(
                "order_id",
                mOrderListAdapter.data[position].bus_OrdersID
            )
            // Sends the clicked order's bus_OrdersID under the "order_id" key.
            startActivity(PageIndex.ORDER_DETAIL, bundle)
        }
        mOrderListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.order_list_pay_btn) {
                Log.d("TAG","ordernum:"+ mOrderListAdapter.data[position].orderNumber)
                val bundle = Bundle()
                bundle.putString(
                    "bundle_order_number",
                    mOrderListAdapter.data[position].orderNumber
                )
                startActivity(PageIndex.ORDER_PAY, bundle)
            }
        }
        mBinding.orderDetailRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mOrderListAdapter
        }

    }


    fun initOrderList() {
        mOrderListAdapter.showLoading()
        requestData()
    }

    // Index 0 (or none) requests without a status; other tabs pass index - 1
    private fun requestData() {
        if (mIndex == null || mIndex == 0) {
            // Once set to null, mIndex stays null, so every later request also goes without a
            // status.
            mIndex = null
            mOrderVM.getOrderList(mPage, mIndex)
        } else {
            mOrderVM.getOrderList(mPage, mIndex!! - 1)
        }

    }

    /**
     * Acts only while the load-more footer is loading. An error marks the load as failed, a null
     * or empty page ends paging, and any other page is appended and completes the load.
     */
    fun updateRVState(error: Boolean, data: List<OrderListBean>?) {
        if (error) {
            if (mOrderListAdapter.loadMoreModule.isLoading) {
                mPage-- // the failed page is asked again on retry
                mOrderListAdapter.loadMoreModule.loadMoreFail()
            }
        } else {
            if (mOrderListAdapter.loadMoreModule.isLoading)
                // A null or empty page is taken as the end of the list, so no further load-more is
                // triggered.
                if (data.isNullOrEmpty()) mOrderListAdapter.loadMoreModule.loadMoreEnd()
                else {
                    mOrderListAdapter.addData(data)
                    mOrderListAdapter.loadMoreModule.loadMoreComplete()
                }
        }
    }
}
