/*
 * Fills the order detail header from one OrderDetailBean. setDetail stores the bean, sets dirty
 * bit 0x1, notifies listeners under id 4, and requests a rebind. executeBindings takes and clears
 * the flags under the lock, reads every field of the bean, formats the price and discount fields
 * through string resources, and writes all the views in one group. invalidateAll sets 0x2, which
 * the 0x3 mask also accepts, so both paths refresh every view. Views reach their fields from the
 * bindings array built by mapBindings.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

/**
 * Tracks no observable fields. Edits made inside a bean after setDetail reach the views only after
 * another setDetail or invalidateAll.
 */
public class HeaderOrderDetailBindingImpl extends HeaderOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_portrait_iv, 17);
        sViewsWithIds.put(R.id.order_refund_rv, 18);
    }
    /**
     * Root view, held in slot 0 and kept private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HeaderOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the base constructor's parameter order. For example, slot 10
        // is orderActualPriceTv, slot 14 is the refund button, and slot 1 is orderStatusTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on tag-located views. The portrait image and refund list, found by
        // id, are left alone.
        this.mboundView0.setTag(null);
        this.orderActualPriceTv.setTag(null);
        this.orderAmountTv.setTag(null);
        this.orderCouponTv.setTag(null);
        this.orderCreateTimeTv.setTag(null);
        this.orderDetailAddressTv.setTag(null);
        this.orderDetailUserInfoTv.setTag(null);
        this.orderDiscountTv.setTag(null);
        this.orderGoodsAmountTv.setTag(null);
        this.orderNumberTv.setTag(null);
        this.orderPayTimeTv.setTag(null);
        this.orderPayWayTv.setTag(null);
        this.orderPostageTv.setTag(null);
        this.orderRefundBtn.setTag(null);
        this.orderRemarkTv.setTag(null);
        this.orderStatusDescTv.setTag(null);
        this.orderStatusTv.setTag(null);
        // Registers this binding on the root view so bind can find it again.
        setRootTag(root);
        // Forces the first executeBindings to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies the 0x3 mask, so every view is recomputed even if no detail was
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the detail variable's id, the same value setDetail passes to notifyPropertyChanged.
        // Other ids return false.
        if (4 == variableId) {
            setDetail((com.lanlator.shop.model.api.response.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanlator.shop.model.api.response.OrderDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Locked so the bit cannot be lost while executeBindings is swapping the flags out.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told at once, but the views change only when the requested rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together, so a setDetail during this pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlator.shop.model.api.response.OrderDetailBean detail = mDetail;
        java.lang.String orderPostageTvDetailPostage = null;
        java.lang.String orderPayTimeTvDetailPayTime = null;
        java.lang.String orderAmountTvDetailOrderAmount = null;
        java.lang.String detailAddress = null;
        java.lang.String orderCouponTvDetailDiscountCoupon = null;
        java.lang.String detailPayWay = null;
        java.lang.String detailConsignee = null;
        java.lang.String orderActualPriceTvDetailSellingPrice = null;
        java.lang.String orderCreateTimeTvDetailCreateTime = null;
        java.lang.String orderDetailUserInfoTvStringFormatOrderDetailUserInfoTvResourcesGetStringR_stringStr_space_str_format_DetailConsignee_DetailPhone = null;
        boolean detailCanRefund = false;
        java.lang.String orderDiscountTvDetailDiscount = null;
        java.lang.String detailRemark = null;
        java.lang.String detailPhone = null;
        java.lang.String orderGoodsAmountTvDetailMarketPrice = null;
        java.lang.String detailOrderStatus = null;
        java.lang.String orderStatusDescTvDetailOrderStatus = null;
        java.lang.String detailOrderNumber = null;
        // Holds the refund button's visibility value. It defaults to 0, but is always assigned
        // before use whenever the 0x3 block runs.
        int orderRefundBtnInt8 = 0;

        // 0x3 is detail (0x1) or invalidate-all (0x2). Every view depends on the single detail
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail, every raw field stays null and detailCanRefund stays false.
                // The format calls below still run with null arguments.
                if (detail != null) {
                    // read detail.postage
                    orderPostageTvDetailPostage = detail.getPostage();
                    // read detail.consignee
                    detailConsignee = detail.getConsignee();
                    // read detail.payTime
                    orderPayTimeTvDetailPayTime = detail.getPayTime();
                    // read detail.isCanRefund
                    detailCanRefund = detail.isCanRefund();
                    // read detail.orderAmount
                    orderAmountTvDetailOrderAmount = detail.getOrderAmount();
                    // read detail.address
                    detailAddress = detail.getAddress();
                    // read detail.discountCoupon
                    orderCouponTvDetailDiscountCoupon = detail.getDiscountCoupon();
                    // read detail.payWay
                    detailPayWay = detail.getPayWay();
                    // read detail.sellingPrice
                    orderActualPriceTvDetailSellingPrice = detail.getSellingPrice();
                    // read detail.createTime
                    orderCreateTimeTvDetailCreateTime = detail.getCreateTime();
                    // read detail.discount
                    orderDiscountTvDetailDiscount = detail.getDiscount();
                    // read detail.remark
                    detailRemark = detail.getRemark();
                    // read detail.phone
                    detailPhone = detail.getPhone();
                    // read detail.marketPrice
                    orderGoodsAmountTvDetailMarketPrice = detail.getMarketPrice();
                    // read detail.orderStatus
                    detailOrderStatus = detail.getOrderStatus();
                    // read detail.orderNumber
                    detailOrderNumber = detail.getOrderNumber();
                }

                    if((dirtyFlags & 0x3L) != 0) {
                        if(detailCanRefund) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                // read detail.canRefund ? View.VISIBLE : View.GONE
                orderRefundBtnInt8 = ((detailCanRefund) ? (View.VISIBLE) : (View.GONE));
                // read @{@string/price_format(detail.orderAmount)}
                orderAmountTvDetailOrderAmount = this.orderAmountTv.getResources().getString(R.string.price_format, orderAmountTvDetailOrderAmount);
                // read @{@string/price_format(detail.sellingPrice)}
                orderActualPriceTvDetailSellingPrice = this.orderActualPriceTv.getResources().getString(R.string.price_format, orderActualPriceTvDetailSellingPrice);
                // read @{@string/price_format(detail.marketPrice)}
                orderGoodsAmountTvDetailMarketPrice = this.orderGoodsAmountTv.getResources().getString(R.string.price_format, orderGoodsAmountTvDetailMarketPrice);
                // read @{@string/price_format(detail.postage)}
                orderPostageTvDetailPostage = this.orderPostageTv.getResources().getString(R.string.price_format, orderPostageTvDetailPostage);
                // read @{@string/negative_price_format_s(detail.discountCoupon)}
                orderCouponTvDetailDiscountCoupon = this.orderCouponTv.getResources().getString(R.string.negative_price_format_s, orderCouponTvDetailDiscountCoupon);
                // read @{@string/negative_price_format_s(detail.discount)}
                orderDiscountTvDetailDiscount = this.orderDiscountTv.getResources().getString(R.string.negative_price_format_s, orderDiscountTvDetailDiscount);
                // read @{@string/str_space_str_format(detail.consignee, detail.phone)}
                orderDetailUserInfoTvStringFormatOrderDetailUserInfoTvResourcesGetStringR_stringStr_space_str_format_DetailConsignee_DetailPhone = this.orderDetailUserInfoTv.getResources().getString(R.string.str_space_str_format, detailConsignee, detailPhone);
                // read @{@string/order_status_desc(detail.orderStatus)}
                orderStatusDescTvDetailOrderStatus = this.orderStatusDescTv.getResources().getString(R.string.order_status_desc, detailOrderStatus);
        }

        // Same condition as the compute block, so every value written here was computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderActualPriceTv, orderActualPriceTvDetailSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountTv, orderAmountTvDetailOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCouponTv, orderCouponTvDetailDiscountCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCreateTimeTv, orderCreateTimeTvDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailAddressTv, detailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailUserInfoTv, orderDetailUserInfoTvStringFormatOrderDetailUserInfoTvResourcesGetStringR_stringStr_space_str_format_DetailConsignee_DetailPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDiscountTv, orderDiscountTvDetailDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderGoodsAmountTv, orderGoodsAmountTvDetailMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberTv, detailOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPayTimeTv, orderPayTimeTvDetailPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPayWayTv, detailPayWay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPostageTv, orderPostageTvDetailPostage);
            // Applies the visibility chosen from canRefund above.
            this.orderRefundBtn.setVisibility(orderRefundBtnInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRemarkTv, detailRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusDescTv, orderStatusDescTvDetailOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusTv, detailOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): detail.canRefund is false
        flag 3 (0x8L): detail.canRefund is true
    flag mapping end*/
}
