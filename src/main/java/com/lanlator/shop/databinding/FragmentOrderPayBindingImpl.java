/*
 * Fills the order payment screen from an OrderInfo. mapBindings splits the inflated tree into
 * fourteen slots: the root FrameLayout, an inner LinearLayout holding the title bar include, seven
 * text views set from expressions, the title bar binding and four views found by id. The private
 * constructor passes these slots to the superclass in its field order. setOrderInfo and title bar
 * changes each set their own bit in mDirtyFlags and schedule a rebind: 0x1 is the title bar, 0x2
 * orderInfo and 0x4 a full invalidation. executeBindings takes and clears the bits, rebuilds all
 * seven texts when the order or a full invalidation is dirty, and always ends by flushing the
 * title bar.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderInfo;

public class FragmentOrderPayBindingImpl extends FragmentOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the LinearLayout, and its binding is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_bar"},
            new int[] {9},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions; they take slots 10 to 13.
        sViewsWithIds.put(R.id.order_pay_count_time_tv, 10);
        sViewsWithIds.put(R.id.order_pay_wechat_cb, 11);
        sViewsWithIds.put(R.id.order_pay_ali_cb, 12);
        sViewsWithIds.put(R.id.order_pay_btn, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 becomes
        // orderPayActualPriceTv and slot 2 becomes orderPayNumberTv. Swapping two casts would put
        // the wrong view in a field or throw a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the seven expression-bound text views carry binding tags to clear; the checkboxes,
        // the button and the countdown text were found by id.
        this.orderPayActualPriceTv.setTag(null);
        this.orderPayAmountTv.setTag(null);
        this.orderPayCouponTv.setTag(null);
        this.orderPayDiscountTv.setTag(null);
        this.orderPayGoodsAmountTv.setTag(null);
        this.orderPayNumberTv.setTag(null);
        this.orderPayPostageTv.setTag(null);
        setContainedBinding(this.orderPayTitleBar);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4, which passes the 0x6 mask in executeBindings, so the first pass
        // writes every text even before setOrderInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        orderPayTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits counts as pending, including a title bar change on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderPayTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the orderInfo variable
        if (14 == variableId) {
            setOrderInfo((com.lanlator.shop.model.api.response.OrderInfo) variable);
        }
        else {
            // Unknown ids are refused with false, so the caller can tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderInfo(@Nullable OrderInfo OrderInfo) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new order.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This binding is itself Observable, so its observers hear of the new order under the same
        // id that setVariable accepts.
        notifyPropertyChanged(14);
        // This only schedules the work; the texts change when executeBindings runs, not before
        // this method returns.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the title bar, so its lifecycle-aware bindings follow the same owner
        // as this layout.
        orderPayTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar that the constructor registered with
                // setContainedBinding.
                return onChangeOrderPayTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderPayTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding OrderPayTitleBar, int fieldId) {
        switch (fieldId) {
            // field id 0: every property of the included binding changed
            case 0 : {
                synchronized(this) {
                        // Sets only the title bar bit 0x1, which the 0x6 mask ignores, so a title
                        // bar change does not rebuild the price texts.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids report no change and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setOrderInfo call during the rest
        // of this method sets 0x2 again and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoNumber = null;
        // Read once into a local, so every getter below uses the same order even if setOrderInfo
        // replaces the field in the meantime.
        com.lanlator.shop.model.api.response.OrderInfo orderInfo = mOrderInfo;
        // These defaults are what get formatted when orderInfo is null: the price texts receive
        // "0.0", the negative-price texts receive 0.0f, and the order number stays null.
        float orderInfoTotal = 0f;
        float orderInfoDiscountCoupon = 0f;
        java.lang.String OrderInfoDiscountCouponOrderPayCouponTvAndroidStringNegativePriceFormatOrderInfoDiscountCoupon = null;
        float orderInfoGoodsMarket = 0f;
        float orderInfoGoodsDiscount = 0f;
        float orderInfoPostage = 0f;
        float orderInfoPrice = 0f;
        java.lang.String orderInfoGoodsDiscountOrderPayDiscountTvAndroidStringNegativePriceFormatOrderInfoGoodsDiscount = null;
        java.lang.String orderInfoTotalOrderPayAmountTvAndroidStringPriceFormatOrderInfoTotal = null;
        java.lang.String orderInfoGoodsMarketOrderPayGoodsAmountTvAndroidStringPriceFormatOrderInfoGoodsMarket = null;
        java.lang.String orderInfoPostageOrderPayPostageTvAndroidStringPriceFormatOrderInfoPostage = null;
        java.lang.String orderInfoPriceOrderPayActualPriceTvAndroidStringPriceFormatOrderInfoPrice = null;
        // 0x6 keeps the orderInfo and full-invalidation bits. After setOrderInfo the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the texts are rebuilt. After a title bar change alone the
        // flags are 0x1, and 0x1 & 0x6 = 0, so the texts are left as they were.
        long dirtyFlagsForOrderInfo = dirtyFlags & 0x6L;
        if (dirtyFlagsForOrderInfo != 0) {
            if (orderInfo != null) {
                // read orderInfo.orderNumber
                orderInfoNumber = orderInfo.getOrderNumber();
                // read orderInfo.price
                orderInfoPrice = orderInfo.getPrice();
                // read orderInfo.total
                orderInfoTotal = orderInfo.getTotal();
                // read orderInfo.discountCoupon
                orderInfoDiscountCoupon = orderInfo.getDiscountCoupon();
                // read orderInfo.goodsMarket
                orderInfoGoodsMarket = orderInfo.getGoodsMarket();
                // read orderInfo.postage
                orderInfoPostage = orderInfo.getPostage();
                // read orderInfo.goodsDiscount
                orderInfoGoodsDiscount = orderInfo.getGoodsDiscount();
            }
            // The coupon and goods discount amounts reach negative_price_format as raw floats. The
            // four amounts below are first turned into text with String.valueOf, so 12f is passed
            // as "12.0". Each resource string's specifier has to suit the argument type it is
            // given.
            OrderInfoDiscountCouponOrderPayCouponTvAndroidStringNegativePriceFormatOrderInfoDiscountCoupon = orderPayCouponTv.getResources().getString(R.string.negative_price_format, orderInfoDiscountCoupon);
            orderInfoGoodsDiscountOrderPayDiscountTvAndroidStringNegativePriceFormatOrderInfoGoodsDiscount = orderPayDiscountTv.getResources().getString(R.string.negative_price_format, orderInfoGoodsDiscount);
            orderInfoPriceOrderPayActualPriceTvAndroidStringPriceFormatOrderInfoPrice = orderPayActualPriceTv.getResources().getString(R.string.price_format, java.lang.String.valueOf(orderInfoPrice));
            orderInfoTotalOrderPayAmountTvAndroidStringPriceFormatOrderInfoTotal = orderPayAmountTv.getResources().getString(R.string.price_format, java.lang.String.valueOf(orderInfoTotal));
            orderInfoGoodsMarketOrderPayGoodsAmountTvAndroidStringPriceFormatOrderInfoGoodsMarket = orderPayGoodsAmountTv.getResources().getString(R.string.price_format, java.lang.String.valueOf(orderInfoGoodsMarket));
            orderInfoPostageOrderPayPostageTvAndroidStringPriceFormatOrderInfoPostage = orderPayPostageTv.getResources().getString(R.string.price_format, java.lang.String.valueOf(orderInfoPostage));
        }
        // Uses the same mask as above, so strings are pushed only when they were just computed;
        // TextViewBindingAdapter.setText skips the write when the text has not changed.
        if (dirtyFlagsForOrderInfo != 0) {
            TextViewBindingAdapter.setText(this.orderPayActualPriceTv, orderInfoPriceOrderPayActualPriceTvAndroidStringPriceFormatOrderInfoPrice);
            TextViewBindingAdapter.setText(this.orderPayAmountTv, orderInfoTotalOrderPayAmountTvAndroidStringPriceFormatOrderInfoTotal);
            TextViewBindingAdapter.setText(this.orderPayCouponTv, OrderInfoDiscountCouponOrderPayCouponTvAndroidStringNegativePriceFormatOrderInfoDiscountCoupon);
            TextViewBindingAdapter.setText(this.orderPayDiscountTv, orderInfoGoodsDiscountOrderPayDiscountTvAndroidStringNegativePriceFormatOrderInfoGoodsDiscount);
            TextViewBindingAdapter.setText(this.orderPayGoodsAmountTv, orderInfoGoodsMarketOrderPayGoodsAmountTvAndroidStringPriceFormatOrderInfoGoodsMarket);
            // A null order leaves this view with null text, which a TextView shows as empty.
            TextViewBindingAdapter.setText(this.orderPayNumberTv, orderInfoNumber);
            TextViewBindingAdapter.setText(this.orderPayPostageTv, orderInfoPostageOrderPayPostageTvAndroidStringPriceFormatOrderInfoPostage);
        }
        // Runs on every pass whatever the flags, so the title bar's own pending bindings are
        // flushed together with this layout's.
        executeBindingsOn(orderPayTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderPayTitleBar
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
