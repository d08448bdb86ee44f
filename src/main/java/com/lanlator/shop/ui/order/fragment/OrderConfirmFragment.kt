/*
 * Shows an order confirmation screen for one product passed in the arguments: it loads an order
 * preview, lets the user pick an address and a coupon, and submits the order. The product from the
 * arguments fills the header in initView, then onLazyLoad asks OrderVM for the preview, and the
 * observers set up in startObserve fill the bindings and the coupon state. The preview bean, the
 * chosen coupon and the checkbox list are shared fields. Coupon changes recompute needpay from
 * amountOrigin, and commitOrder builds the request from these fields. A non-empty order number
 * opens the pay page and closes this screen.
 */
package com.lanlator.shop.ui.order.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentOrderConfirmBinding
import com.lanlator.shop.model.api.request.OrderRequest
import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.model.api.response.OrderConfirmBean
import com.lanlator.shop.model.api.response.ProductBean
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.order.vm.OrderVM
import com.lanlator.shop.utils.twoDecimal
import com.jeremyliao.liveeventbus.LiveEventBus

import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderConfirmFragment : BaseContainerFragment(R.layout.fragment_order_confirm) {
    private val mOrderVM: OrderVM by viewModel()

    private val mBinding: FragmentOrderConfirmBinding by FragmentBindingDelegate(FragmentOrderConfirmBinding::class.java)

    /**
     * Read from the arguments in initView; if it is null, no preview is requested and the product
     * header stays empty.
     */
    private var mProductBean: ProductBean? = null

    /**
     * Lazy, so a single dialog instance is reused and the listener attached once in initEvent
     * stays on it.
     */
    private val mCouponSelectDialog by lazy { CouponSelectDialog() }

    /**
     * The last preview received; null until one arrives, and while null commitOrder does nothing.
     */
    private var mOrderConfirmBean: OrderConfirmBean? = null
    /**
     * The coupon whose id and value go into the order request; null means no coupon.
     */
    private var mSelectCoupon: Coupon? = null
    /**
     * Rebuilt for each preview that has coupons, in the same order as the preview's coupon list,
     * so a position from the dialog indexes both.
     */
    private var mCouponList: MutableList<CheckBoxEntity<Coupon>>? = null


    companion object {
        const val BUNDLE_PRODUCT = "bundle_product"

        /**
         * The product is stored as a parcelable under BUNDLE_PRODUCT, which initView reads back.
         */
        fun newInstance(productBean: ProductBean): Fragment {
            val fragment = OrderConfirmFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_PRODUCT, productBean)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Runs after initView has set mProductBean, so the goods id is available for the request.
     */
    override fun onLazyLoad() {
        requestData()
    }

    override fun initView(view: View) {
        mProductBean = arguments?.getParcelable(BUNDLE_PRODUCT)
        mBinding.includeTitleBar.titleBarTitleTv.text =
            resources.getString(R.string.order_info_confirm)

        initProductInfo()
    }

    override fun initEvent() {
        mBinding.includeTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }

        mBinding.orderConfirmArrowIv.setOnClickListener {
            startActivity(PageIndex.ADDRESS, Bundle().apply {
                // Opens the address page in selection mode; the picked address comes back through
                // the ORDER_ADDRESS event observed in startObserve.
                putBoolean("bundle_is_select", true)
            })
        }

        mBinding.orderConfirmCouponNumTv.setOnClickListener {
            // The dialog opens only when the preview had coupons; otherwise the tap is ignored.
            if (!mCouponList.isNullOrEmpty()) {
                mCouponSelectDialog.show(childFragmentManager, mCouponList!!)
            }
        }
        mCouponSelectDialog.setOnSelectListener(object : CouponSelectDialog.IOnSelectListener {
            override fun onSelect(position: Int, coupon: Coupon?) {
                // A null coupon means "no coupon": the discount shows 0, position -1 unchecks
                // every entry, and the price returns to amountOrigin.
                if (coupon == null) {
                    setCouponDiscountPrice(0f)
                    updateCouponItem(-1)
                    updateNeedPayPrice(null)
                } else {
                    setCouponDiscountPrice(coupon.couponValue)
                    updateCouponItem(position)
                    updateNeedPayPrice(coupon)
                }
            }
        })

        mBinding.orderConfirmSubmitBtn.setOnClickListener {
            commitOrder()
        }

        startObserve()
    }

    override fun initData() {

    }

    private fun requestData() {
        mProductBean?.let { mOrderVM.getOrderConfirmInfo(it.bus_GoodsID) }
    }

    private fun initProductInfo() {
        mProductBean?.let {
            mBinding.apply {
                product = it
            }
        }

        mProductBean?.let {
            /*规格和颜色*/
            val builder = StringBuilder()
            // Spec "XL" with color "Red" gives "XL Red"; a color alone gives " Red", with a
            // leading space.
            if (!it.spec.isNullOrEmpty()) {
                builder.append(it.spec)
            }
            if (!it.color.isNullOrEmpty()) {
                builder.append(" ").append(it.color)
            }
            mBinding.orderConfirmProductDescTv.text = builder
        }
    }

    private fun startObserve() {
        /*订单预览信息返回*/
        mOrderVM.liveOrderConfirm.observeKt {
            hideLoading()
            // Stored even when null, which leaves commitOrder inert.
            mOrderConfirmBean = it

            if (it != null) {
                // Keeps the undiscounted price, so each coupon change subtracts from the original
                // amount and not from an already discounted needpay.
                mOrderConfirmBean?.amountOrigin = it.needpay

                mBinding.apply {
                    good = it.good
                }

                /*物流*/
                if (it.address != null) {
                    mBinding.apply {
                        address = it.address
                    }
                } else {
                    mBinding.orderConfirmAddressTv.text =
                        resources.getString(R.string.please_select_address)
                }

                /*其他数据*/
                mBinding.apply {
                    order = it
                }

                // The first coupon is preselected: its discount is shown, entry 0 is checked by
                // setCouponList, and updateNeedPayPrice records it as mSelectCoupon.
                if (!it._coupon.isNullOrEmpty()) {
                    setCouponNum(it._coupon!!.size)
                    setCouponDiscountPrice(it._coupon!![0].couponValue)
                    setCouponList(it._coupon!!)
                    updateNeedPayPrice(it._coupon!![0])
                } else {
                    setCouponNum(0)
                    setCouponDiscountPrice(0f)
                    setNeedPay(it.needpay)
                }
            }
        }

        /*提交订单*/
        mOrderVM.liveCommitOrder.observeKt {
            hideLoading()
            // A null or empty order number is ignored and the screen stays open.
            if (!it.isNullOrEmpty()) {
                startActivity(PageIndex.ORDER_PAY, Bundle().apply {
                    putString("bundle_order_number", it)
                })
                // Tells the shopping cart to reload once the order exists.
                EventUtil.post(EventKey.REFRESH_SHOP_CART)
                close()
            }
        }

        /*接囗返回异常信息*/
        mOrderVM.liveError.observeKt {
            hideLoading()
            // Falls back to a generic message when the error text is null.
            showToast(it ?: resources.getString(R.string.something_error))
        }

        /*网络异常*/
        mOrderVM.liveNetError.observeKt {
            hideLoading()
            it?.let {
                showToast(it)
            }
        }

        /*订单地址*/
        LiveEventBus.get(EventKey.ORDER_ADDRESS, AddressBean::class.java).observe(this, Observer {
            if (it != null) {
                // Updating the preview bean as well lets commitOrder's address check pass after a
                // selection.
                mBinding.address = it
                mOrderConfirmBean?.address = it
            }
        })
    }

    private fun setCouponNum(num: Int) {
        val couponNumString = resources.getString(R.string.coupon_num)
        mBinding.orderConfirmCouponNumTv.text = String.format(couponNumString, num)
    }

    private fun setCouponDiscountPrice(value: Float) {
        val priceFormatString = resources.getString(R.string.negative_price_format)
        mBinding.orderConfirmCouponPriceTv.text = String.format(priceFormatString, value)
    }

    private fun setCouponList(coupons: List<Coupon>) {
        mCouponList = mutableListOf()
        // Only index 0 starts checked, matching the coupon preselected by the observer.
        coupons.forEachIndexed { index, coupon ->
            mCouponList!!.add(CheckBoxEntity(index == 0, coupon))
        }
    }

    /**
     * Any position outside the list, such as -1, leaves every entry unchecked.
     */
    private fun updateCouponItem(position: Int) {
        if (mCouponList != null) {
            mCouponList!!.forEachIndexed { index, coupon ->
                coupon.isSelected = index == position
            }
        }
    }

    /*更新订单支付价格*/
    private fun updateNeedPayPrice(coupon: Coupon?) {
        if (coupon == null) {
            mSelectCoupon = null
            mOrderConfirmBean?.let {
                mBinding.orderConfirmPriceTv.text =
                    it.amountOrigin.toFloat().twoDecimal().toString()
                it.needpay = it.amountOrigin
            }
        } else {
            mSelectCoupon = coupon
            mOrderConfirmBean?.let {
                // With amountOrigin "100" and couponValue 30, this gives 70.0, shown and stored as
                // "70.0". With a value of 120 it gives -20, which is clamped to 0.
                var price = (it.amountOrigin.toFloat() - coupon.couponValue).twoDecimal()
                price = if (price <= 0) {
                    0f
                } else {
                    price
                }
                mBinding.orderConfirmPriceTv.text = price.toString()
                // needpay is kept as a string, in the same form as the displayed price.
                it.needpay = price.toString()
            }
        }

    }

    private fun setNeedPay(price: String) {
        val needPay: String = if (price.toDouble() <= 0) {
            "0"
        } else {
            price
        }
        mBinding.orderConfirmPriceTv.text = needPay
    }

    private fun commitOrder() {
        mOrderConfirmBean?.let {
            // Without an address, the user gets a toast and no loading indicator or request is
            // started.
            if (it.address == null) {
                showToastInCenter(resources.getString(R.string.please_select_address))
                return
            }

            showLoading(resources.getString(R.string.committing))

            // Null when no coupon is chosen, and passed to the request as null.
            val useCouponId = mSelectCoupon?.bus_Coupon_UserID

            // A missing color or spec is sent as an empty string and a missing coupon value as 0f.
            // Postage is parsed from its string, so a non-numeric value throws before the request
            // is sent.
            val requestBean =
                OrderRequest(
                    it.address!!.bus_AddressID,
                    useCouponId,
                    it.good.bus_GoodsID,
                    mProductBean?.color ?: "",
                    mSelectCoupon?.couponValue ?: 0f,
                    mProductBean?.spec ?: "",
                    it.postage.toFloat(),
                    mBinding.orderConfirmProductRemarksEt.text.toString()
                )
            mOrderVM.commitOrder(requestBean)
        }
    }
}
