/*
 * Declares the binding for the fragment_order_pay layout. It holds public final fields for twelve
 * views, one of them the included title bar binding, plus the bindable orderInfo variable and
 * static factories. The constructor only stores the views it is given; the subclass decides which
 * array slot goes to which field. Callers build an instance through inflate or bind and then call
 * setOrderInfo. In the shown subclass that call copies the order's number and amounts into the
 * text views. The checkboxes, the button and the countdown text get no values from the binding.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderInfo;

public abstract class FragmentOrderPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView orderPayActualPriceTv;
    @NonNull
    public final android.widget.CheckBox orderPayAliCb;
    @NonNull
    public final android.widget.TextView orderPayAmountTv;
    @NonNull
    public final android.widget.Button orderPayBtn;
    @NonNull
    public final android.widget.TextView orderPayCountTimeTv;
    @NonNull
    public final android.widget.TextView orderPayCouponTv;
    @NonNull
    public final android.widget.TextView orderPayDiscountTv;
    @NonNull
    public final android.widget.TextView orderPayGoodsAmountTv;
    @NonNull
    public final android.widget.TextView orderPayNumberTv;
    @NonNull
    public final android.widget.TextView orderPayPostageTv;
    /**
     * This is a binding object for the include rather than a View; its view is reached through
     * getRoot().
     */
    @NonNull
    public final com.lanlator.shop.databinding.IncludeTitleBarBinding orderPayTitleBar;
    @NonNull
    public final android.widget.CheckBox orderPayWechatCb;
    @Bindable
    protected OrderInfo mOrderInfo;

    protected FragmentOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView orderPayActualPriceTv
        , android.widget.CheckBox orderPayAliCb
        , android.widget.TextView orderPayAmountTv
        , android.widget.Button orderPayBtn
        , android.widget.TextView orderPayCountTimeTv
        , android.widget.TextView orderPayCouponTv
        , android.widget.TextView orderPayDiscountTv
        , android.widget.TextView orderPayGoodsAmountTv
        , android.widget.TextView orderPayNumberTv
        , android.widget.TextView orderPayPostageTv
        , com.lanlator.shop.databinding.IncludeTitleBarBinding orderPayTitleBar
        , android.widget.CheckBox orderPayWechatCb
    ) {
        // The subclass passes 1 here, because the title bar is observed as local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderPayActualPriceTv = orderPayActualPriceTv;
        this.orderPayAliCb = orderPayAliCb;
        this.orderPayAmountTv = orderPayAmountTv;
        this.orderPayBtn = orderPayBtn;
        this.orderPayCountTimeTv = orderPayCountTimeTv;
        this.orderPayCouponTv = orderPayCouponTv;
        this.orderPayDiscountTv = orderPayDiscountTv;
        this.orderPayGoodsAmountTv = orderPayGoodsAmountTv;
        this.orderPayNumberTv = orderPayNumberTv;
        this.orderPayPostageTv = orderPayPostageTv;
        this.orderPayTitleBar = orderPayTitleBar;
        this.orderPayWechatCb = orderPayWechatCb;
    }
    /**
     * The shown subclass accepts null: the price texts are then built from zero amounts and the
     * order number is left empty.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);
    @Nullable
    public OrderInfo getOrderInfo() {
        // Returns the last value passed to setOrderInfo, or null before the first call.
        return mOrderInfo;
    }

    @NonNull
    public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which the deprecated overload below forwards to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentOrderPayBinding)inflateInternal(inflater, R.layout.fragment_order_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the caller has to attach binding.getRoot() to a container
        // itself.
        return (FragmentOrderPayBinding)inflateInternal(inflater, R.layout.fragment_order_pay, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects view to carry a fragment_order_pay layout.
        return (FragmentOrderPayBinding)bind(bindingComponent, view, R.layout.fragment_order_pay);
    }
}
