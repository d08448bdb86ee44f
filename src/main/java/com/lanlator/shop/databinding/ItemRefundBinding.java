/*
 * Declares the binding type for R.layout.item_refund. It exposes two text views, two plain views
 * (an oval and a vertical divider) and a bindable RefundEntity. The protected constructor stores
 * the views that the subclass passes, each in its matching position. The static inflate and bind
 * overloads create a binding or attach one to an existing view; those without a component use
 * DataBindingUtil's default. setRefund is left for the subclass.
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

public abstract class ItemRefundBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView refundContentTv;
    @NonNull
    public final android.view.View refundOval;
    @NonNull
    public final android.widget.TextView refundStateTv;
    @NonNull
    public final android.view.View refundVerticalDivider;
    // variables
    @Bindable
    protected com.lanlator.shop.model.entity.RefundEntity mRefund;

    /**
     * The argument order must match the subclass's casts. Both pairs share a type, so swapping two
     * arguments compiles but wires the wrong view.
     */
    protected ItemRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView refundContentTv
        , android.view.View refundOval
        , android.widget.TextView refundStateTv
        , android.view.View refundVerticalDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refundContentTv = refundContentTv;
        this.refundOval = refundOval;
        this.refundStateTv = refundStateTv;
        this.refundVerticalDivider = refundVerticalDivider;
    }


        @Nullable
        public com.lanlator.shop.model.entity.RefundEntity getRefund() {
        return mRefund;
    }



    @NonNull
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lanlator.shop.R.layout.item_refund, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every binding made here wraps item_refund.
        return ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, com.lanlator.shop.R.layout.item_refund, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated view is not added to any
        // parent.
        return ViewDataBinding.<ItemRefundBinding>inflateInternal(inflater, R.layout.item_refund, null, false, component);
    }
    public static ItemRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemRefundBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is called with the item_refund layout id, and its result is cast to this
        // type.
        return (ItemRefundBinding)bind(component, view, R.layout.item_refund);
    }
    /**
     * The subclass is expected to store the refund and refresh the state and content views.
     */
    public abstract void setRefund(@Nullable com.lanlator.shop.model.entity.RefundEntity Refund);
}
