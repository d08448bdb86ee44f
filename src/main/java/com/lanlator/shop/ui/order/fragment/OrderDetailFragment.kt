/*
 * Shows one order's detail screen: the order id comes from the fragment arguments, OrderVM is
 * asked for the detail on lazy load, and the result fills a RecyclerView whose header holds order
 * info and refund history. The header binding is inflated in initView and then used by initRV and
 * by the refund-button listener in initEvent, so initView must run before initEvent. LiveData from
 * the view model drives the adapter. Detail data fills the rows and refund list, while net-error,
 * error and empty states show status views whose retry calls requestData. A refund-commit bus
 * event also reloads the order.
 */
package com.lanlator.shop.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.base.adapter.showEmpty
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.shop.R
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentOrderDetailBinding
import com.lanlator.shop.databinding.HeaderOrderDetailBinding
import com.lanlator.shop.model.api.response.OrderDetailBean
import com.lanlator.shop.model.api.response.RefundBean
import com.lanlator.shop.model.entity.RefundEntity
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.order.adapter.OrderDetailInfoAdapter
import com.lanlator.shop.ui.order.adapter.OrderRefundAdapter
import com.lanlator.shop.ui.order.vm.OrderVM
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailFragment : BaseContainerFragment(R.layout.fragment_order_detail) {

    /**
     * Set in initData; while null, requestData does nothing, so no request and no loading view
     * appear.
     */
    private var mOrderId: String? = null

    private val mBinding by FragmentBindingDelegate(FragmentOrderDetailBinding::class.java)

    private lateinit var mOrderDetailHeaderBinding: HeaderOrderDetailBinding

    private val mOrderDetailVM: OrderVM by viewModel()

    /**
     * Latest detail received, handed to the refund dialog; stays null until the first non-null
     * response.
     */
    private var mOrderDetailBean: OrderDetailBean? = null


    override fun onLazyLoad() {
        requestData()
    }

    /**
     * The header must be inflated before initRV, because initRV adds the header's root to the
     * adapter.
     */
    override fun initView(view: View) = with(mBinding) {
        orderDetailTitleBar.titleBarTitleTv.setText(R.string.order_detail)
        orderDetailTitleBar.titleBarBackIv.setOnClickListener { close() }
        initHeaderView()
        initRV()
    }

    override fun initData() {
        mOrderId = arguments?.getString(BUNDLE_ORDER_ID)
    }


    override fun initEvent() {
        startObserve()

        mOrderDetailHeaderBinding.orderRefundBtn.setOnClickListener { showRefundDialog() }

        // Reload the order once a refund has been submitted
        LiveEventBus.get(EventKey.REFUND_COMMIT, Any::class.java)
            .observe(this) {
                requestData()
            }

    }


    private fun initRV() = with(mBinding.orderDetailRv) {
        mDetailAdapter.addHeaderView(mOrderDetailHeaderBinding.root)
        layoutManager = LinearLayoutManager(requireContext())
        adapter = mDetailAdapter
    }

    private fun initHeaderView() {
        mOrderDetailHeaderBinding = HeaderOrderDetailBinding
            .inflate(LayoutInflater.from(requireContext()))
    }


    private fun startObserve() = with(mOrderDetailVM) {
        observeKt(liveOrderDetail) { orderDetail ->
            orderDetail?.let { data ->
                mOrderDetailBean = data
                mOrderDetailHeaderBinding.detail = data
                // The goods groups become the adapter's rows; a fresh mutable copy is handed over,
                // replacing earlier rows.
                mDetailAdapter.setNewInstance(data.groupGoods.toMutableList())
                // With no refunds, setRefundList is not called, so the refund list keeps whatever
                // state it had before.
                if (!data.bus_Refund.isNullOrEmpty()) {
                    setRefundList(data.bus_Refund)
                }
            }
        }

        observeKt(liveNetError) { data ->
            mDetailAdapter.showNetError(data) { requestData() }
        }

        observeKt(liveError) { data ->
            mDetailAdapter.showError(data) { requestData() }
        }

        observeKt(liveEmpty) { data ->
            mDetailAdapter.showEmpty(data) { requestData() }
        }

    }


    private fun requestData() {
        mOrderId?.let {
            // The loading view shows at once; the outcome arrives later through one of the
            // observers set in startObserve.
            mDetailAdapter.showLoading()
            mOrderDetailVM.getOrderDetailInfo(it)
        }
    }

    private fun showRefundDialog() {
        // Until the first detail response is stored, tapping refund does nothing. A new dialog each
        // time: a reshown one would keep its old view model and its answer to the last refund.
        mOrderDetailBean?.let {
            OrderRefundDialog().showDialog(childFragmentManager, it)
        }
    }


    private fun setRefundList(data: List<RefundBean>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        // Each refund is shown as two rows: time with reason, then its state
        val refundData = ArrayList<RefundEntity>()
        for (refund in data) {
            // Each refund makes two rows. For example, status "1" gives (createTime, formatted
            // money and reason) then (refund-successful text, null).
            refundData.add(RefundEntity(refund.createTime, getRefundReason(refund)))
            refundData.add(RefundEntity(getRefundState(refund), null))
        }

        // A new adapter is built on every detail update, so the list always matches the latest
        // response.
        val adapter = OrderRefundAdapter(refundData)
        mOrderDetailHeaderBinding.orderRefundRv.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    private fun getRefundState(refundBean: RefundBean): String {
        // Status is matched as a string; any value other than "0", "1" or "2" shows the refund's
        // createTime instead of a state text.
        return when (refundBean.status) {
            "0" -> resources.getString(R.string.in_process)
            "1" -> resources.getString(R.string.refund_successful)
            "2" -> resources.getString(R.string.refund_failed)
            else -> refundBean.createTime
        }
    }

    private fun getRefundReason(refundBean: RefundBean): String {
        // The refund_format resource receives the refund money first and the reason second, in
        // that order.
        return String.format(resources.getString(R.string.refund_format),
            refundBean.refund_Money, refundBean.reason)
    }


    companion object {
        const val BUNDLE_ORDER_ID = "order_id"

        /**
         * Builds the fragment with the order id in its arguments, where initData later reads it
         * under BUNDLE_ORDER_ID.
         */
        fun newInstance(orderId: String): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_ORDER_ID, orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created with an empty list when the fragment is constructed; initRV adds the header, and the
     * observers replace its rows or show status views.
     */
    internal var mDetailAdapter = OrderDetailInfoAdapter(ArrayList())

}
