/*
 * Builds the order confirmation page for items chosen in the shopping cart and submits the order.
 * The cart ids come from the fragment arguments and are sent to OrderVM on lazy load. The returned
 * CartOrderConfirmBean fills a list header (address, product summary, coupons) and the goods list.
 * Picking a coupon or an address rewrites fields of that same bean, and the submission reads them
 * back with the displayed price. The header binding is created in initView, so initView must run
 * before initEvent attaches listeners to it.
 */
package com.lanlator.shop.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlator.libcommon.base.adapter.showError
import com.lanlator.libcommon.base.adapter.showLoading
import com.lanlator.libcommon.base.adapter.showNetError
import com.lanlator.libcommon.ext.databinding.FragmentBindingDelegate
import com.lanlator.libcommon.utils.EventUtil
import com.lanlator.shop.R
import com.lanlator.shop.app.PageIndex
import com.lanlator.shop.base.BaseContainerFragment
import com.lanlator.shop.databinding.FragmentOrderConfirmListBinding
import com.lanlator.shop.databinding.HeaderOrderConfirmListBinding
import com.lanlator.shop.model.api.request.AddCartOrderRequest
import com.lanlator.shop.model.api.request.ShopCartId
import com.lanlator.shop.model.api.response.AddressBean
import com.lanlator.shop.model.api.response.CartOrderConfirmBean
import com.lanlator.shop.model.api.response.Coupon
import com.lanlator.shop.model.api.response.OrderGood
import com.lanlator.shop.model.entity.CheckBoxEntity
import com.lanlator.shop.model.event.EventKey
import com.lanlator.shop.ui.order.adapter.OrderConfirmListAdapter
import com.lanlator.shop.ui.order.vm.OrderVM
import com.lanlator.shop.utils.twoDecimal
import com.jeremyliao.liveeventbus.LiveEventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderConfirmListFragment :
    BaseContainerFragment(R.layout.fragment_order_confirm_list) {

    private val mBinding by FragmentBindingDelegate(FragmentOrderConfirmListBinding::class.java)

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderBinding: HeaderOrderConfirmListBinding

    private val mOrderVM by viewModel<OrderVM>()

    internal val mAdapter = OrderConfirmListAdapter(arrayListOf())

    /**
     * Stays null until initData reads the arguments, and getCartOrderInfo does nothing while it is
     * null.
     */
    private var mCartIds: Array<String>? = null

    /**
     * Mirrors the bean's coupon list with a selection flag per entry, and is what the coupon
     * dialog shows and updates.
     */
    private var mCouponList: List<CheckBoxEntity<Coupon>>? = null

    /**
     * A single lazy instance, so the listener set in initEvent stays on the dialog that is later
     * shown.
     */
    private val mCouponSelectDialog by lazy { CouponSelectDialog() }

    /**
     * The latest server result; its amount and address fields are overwritten locally as the user
     * picks a coupon or address.
     */
    private var mOrderConfirmBean: CartOrderConfirmBean? = null

    /**
     * Read by commitOrder for the coupon id and value; null means no coupon is applied.
     */
    private var mSelectCoupon: Coupon? = null

    companion object {

        const val CART_IDS = "cart_ids"

        /**
         * Puts the ids under CART_IDS, where initData reads them back.
         */
        fun newInstance(cartId: Array<String>): OrderConfirmListFragment {
            val fragment = OrderConfirmListFragment()
            val bundle = Bundle()
            bundle.putStringArray(CART_IDS, cartId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View) {
        view?.let {
            mBinding.includeTitleBar.titleBarTitleTv.text =
                resources.getString(R.string.order_info_confirm)

            // 列表头部
            mHeaderBinding = HeaderOrderConfirmListBinding.inflate(LayoutInflater.from(requireContext()))

            initRV()
        }

    }

    override fun initData() {
        // 订单数据由购物车页面传入
        mCartIds = arguments?.getStringArray(CART_IDS)
    }

    override fun initEvent() {
        mBinding.includeTitleBar.titleBarBackIv.setOnClickListener {
            close()
        }
        // 选择收货地址
        mHeaderBinding.orderConfirmArrowIv.setOnClickListener {
            // The chosen address comes back through the ORDER_ADDRESS event observed below, not as
            // an activity result.
            startActivity(PageIndex.ADDRESS, Bundle().apply { putBoolean("bundle_is_select", true) })
        }
        // 选择优惠券
        mHeaderBinding.orderConfirmCouponNumTv.setOnClickListener {
            val couponList = mCouponList
            // With no coupons loaded yet, or none available, tapping the count does nothing.
            if (!couponList.isNullOrEmpty()) {
                mCouponSelectDialog.show(childFragmentManager, couponList.toMutableList())
            }
        }
        // 监听收货地址更新
        LiveEventBus.get(EventKey.ORDER_ADDRESS, AddressBean::class.java).observe(this, Observer {
            if (it != null) {
                // 更新UI
                mHeaderBinding.address = it
                // 更新收货地址数据
                mOrderConfirmBean?.address = it
            }
        })
        // 监听优惠券更新
        mCouponSelectDialog.setOnSelectListener(object : CouponSelectDialog.IOnSelectListener {
            override fun onSelect(position: Int, coupon: Coupon?) {
                // A null coupon means the user cleared the choice: the discount shows 0, position
                // -1 unselects every entry and the price returns to amountOrigin.
                if (coupon == null) {
                    setCouponDiscountPrice(0f)
                    updateCouponItem(-1)
                    // 总共需要支付的
                    updateNeedPayPrice(null)
                } else {
                    setCouponDiscountPrice(coupon.couponValue)
                    updateCouponItem(position)
                    updateNeedPayPrice(coupon)
                }
            }
        })
        // 提交
        mBinding.orderConfirmSubmitBtn.setOnClickListener {
            commitOrder()
        }
        // 监听
        startObserve()
    }

    override fun onLazyLoad() {
        getCartOrderInfo()
    }

    internal fun getCartOrderInfo() {
        // A null array returns here and an empty one sends no request, so the adapter never shows
        // loading in either case.
        val cartIds = mCartIds ?: return
        if (cartIds.isNotEmpty()) {
            mAdapter.showLoading()
            mOrderVM.getCartOrderInfo(cartIds)
        }
    }

    private fun startObserve() {
        // 订单确认信息
        mOrderVM.liveCartOrderInfo.observeKt { cartOrderConfirmBean ->
            mOrderConfirmBean = cartOrderConfirmBean
            // origin
            mOrderConfirmBean!!.amountOrigin = cartOrderConfirmBean?.amount.toString()
            initHeaderInfo()
            // Shows it.amount, which initHeaderInfo has by now set to the coupon-adjusted total
            // when coupons exist.
            setOrderPrice()
            // refresh list
            mAdapter.setNewInstance(cartOrderConfirmBean?.goods?.toMutableList())
        }
        // data error
        mOrderVM.liveError.observeKt {
            // The retry action repeats the same request with the stored cart ids.
            mAdapter.showError(it) {
                getCartOrderInfo()
            }
        }
        // net error
        mOrderVM.liveNetError.observeKt {
            mAdapter.showNetError(it) {
                getCartOrderInfo()
            }
        }
        // 提交订单失败
        mOrderVM.liveCommitOrderFailed.observeKt {
            // Falls back to a generic message when the failure carries no text.
            hideLoading()
            showToastInCenter(it ?: resources.getString(R.string.something_error))
        }
        // 订单提交成功
        mOrderVM.liveCommitOrder.observeKt {
            hideLoading()
            // A null or empty order number only hides the loading and leaves the page open.
            if (!it.isNullOrEmpty()) {
                startActivity(PageIndex.ORDER_PAY, Bundle().apply { putString("bundle_order_number", it) })
                // Asks the cart to refresh, since the ordered items were submitted from it.
                EventUtil.post(EventKey.REFRESH_SHOP_CART)
                close()
            }
        }
    }

    private fun initHeaderInfo() {
        mOrderConfirmBean?.let {
            // The header's first binding (no address yet) would otherwise run later and overwrite
            // the prompt below with "nullnull".
            mHeaderBinding.executePendingBindings()
            // 收货地址
            if (it.address != null) {
                mHeaderBinding.address = it.address
            } else {
                mHeaderBinding.orderConfirmAddressTv.text =
                    resources.getString(R.string.please_select_address)
            }
            // 商品基本信息
            mHeaderBinding.product = it
            // 优惠券
            val coupons = it.coupon
            // The first coupon is applied by default, matching the entry that setCouponList marks
            // as selected.
            if (!coupons.isNullOrEmpty()) {
                // 优惠券数量
                setCouponNum(coupons.size)
                // 优惠券优惠价
                setCouponDiscountPrice(coupons[0].couponValue)
                // 设置优惠券列表并默认选中第一个
                setCouponList(coupons)
                // 总价默认选中第一个优惠券
                updateNeedPayPrice(coupons[0])
            } else {
                setCouponNum(0)
                setCouponDiscountPrice(0f)
                // Without coupons the payable is the server amount, shown as "0" if it is zero or
                // negative.
                setNeedPay(it.amount)
            }
        }
    }

    // 显示订单金额
    private fun setOrderPrice() {
        // 总价格
        mOrderConfirmBean?.let {
            mBinding.orderConfirmPriceTv.text = it.amount
        }
    }

    private fun initRV() {
        // The header is added before the adapter is attached to the RecyclerView.
        mAdapter.addHeaderView(mHeaderBinding.root)

        mBinding.orderConfirmListRv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    // 优惠券数量
    private fun setCouponNum(couponNum: Int) {
        mHeaderBinding.orderConfirmCouponNumTv.text =
            String.format(resources.getString(R.string.coupon_num), couponNum)
    }

    // 优惠券折扣
    private fun setCouponDiscountPrice(price: Float) {
        mHeaderBinding.orderConfirmCouponPriceTv.text =
            String.format(resources.getString(R.string.negative_price_format), price)
    }

    // 设置优惠券列表
    private fun setCouponList(list: List<Coupon>) {
        mCouponList = mutableListOf<CheckBoxEntity<Coupon>>().apply {
            // Only index 0 starts selected, in line with the default coupon that initHeaderInfo
            // applies.
            list.forEachIndexed { index, bean ->
                add(CheckBoxEntity(index == 0, bean))
            }
        }
    }

    private fun updateCouponItem(position: Int) {
        mCouponList?.let {
            // Any position that matches no index, such as -1, leaves every entry unselected.
            it.forEachIndexed { index, bean ->
                bean.isSelected = index == position
            }
        }
    }

    private fun updateNeedPayPrice(coupon: Coupon?) {
        if (coupon == null) {
            // reset
            mSelectCoupon = null

            mOrderConfirmBean?.let {
                mBinding.orderConfirmPriceTv.text =
                    twoDecimal(it.amountOrigin.toFloat()).toString()
                it.amount = it.amountOrigin
            }
        } else {
            mSelectCoupon = coupon
            // 原始总价
            mOrderConfirmBean?.let {
                // For example, amountOrigin "100" with a 15 coupon gives 85.0. With "30" and a 50
                // coupon the total goes negative and is clamped to 0, shown as "0.0".
                var total = twoDecimal(it.amountOrigin.toFloat() - coupon.couponValue)
                if (total <= 0) total = 0f
                // 总共减去优惠券
                mBinding.orderConfirmPriceTv.text = total.toString()
                // Keeps the bean's amount in step with the displayed price.
                it.amount = total.toString()
            }
        }
    }

    // 应付款
    private fun setNeedPay(needPay: String) {
        var total = needPay
        if (total.toDouble() <= 0) {
            total = "0"
        }
        mBinding.orderConfirmPriceTv.text = total
    }

    private fun commitOrder() {
        mOrderConfirmBean?.let {
            // 校验收货地址
            if (it.address == null) {
                showToastInCenter(resources.getString(R.string.please_select_address))
                return
            }
            val shopCartIds = mutableListOf<ShopCartId>()
            // 生成购物车 id 列表
            it.goods.forEach { item: OrderGood ->
                val cartID = item.bus_ShopCartID
                // Goods without a cart id are left out of the request.
                if (!cartID.isNullOrEmpty()) {
                    val price = item.price.toFloat()
                    val shopCartId = ShopCartId(price, cartID)
                    shopCartIds.add(shopCartId)
                }
            }
            // 客户备注
            val clientRemark = mHeaderBinding.orderConfirmProductRemarksEt.text.toString()
            // 用户实付款
            val amount = mBinding.orderConfirmPriceTv.text.toString().toFloat()
            // The address was checked for null at the top of this block.
            val addressId = it.address!!.bus_AddressID
            // With no coupon, an empty id and a value of 0 are sent.
            val couponId = mSelectCoupon?.bus_Coupon_UserID ?: ""
            val couponPrice = mSelectCoupon?.couponValue ?: 0.0f
            val discounts = it.discounts.toFloat()
            val goodsAmount = it.goodsamount.toFloat()
            // 邮费
            val postage = it.postage.toFloat()

            val addCartOrderRequest = AddCartOrderRequest(
                amount,
                addressId,
                couponId,
                couponPrice,
                discounts,
                goodsAmount,
                postage,
                clientRemark,
                shopCartIds
            )
            // addCart
            showLoading(resources.getString(R.string.committing))
            // The loading shown above is hidden by the liveCommitOrder or liveCommitOrderFailed
            // observer when the result arrives.
            mOrderVM.addCartOrder(addCartOrderRequest)
        }
    }

}
