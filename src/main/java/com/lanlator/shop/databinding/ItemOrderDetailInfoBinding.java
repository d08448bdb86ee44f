/*
 * Declares the view fields and the GroupGood variable for the item_order_detail_info layout, and
 * supplies static ways to inflate it or attach to it. Each inflate or bind overload without a
 * component forwards to the variant that takes DataBindingUtil's default component. Only that
 * variant calls into ViewDataBinding with the layout id and casts the result to this type.
 * ItemOrderDetailInfoBindingImpl implements setGroupGood and fills the text views from the stored
 * bean.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.GroupGood;

public abstract class ItemOrderDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderDetailDeliveryTime;
    @NonNull
    public final LinearLayout orderDetailGoodsContainerLl;
    @NonNull
    public final TextView orderDetailLogisticsCompanyTv;
    @NonNull
    public final TextView orderDetailLogisticsNumTv;
    @NonNull
    public final TextView orderDetailSignTimeTv;
    /**
     * Holds the last bean passed to setGroupGood. This class only reads it, and it is null until a
     * setter runs.
     */
    @Bindable
    protected GroupGood mGroupGood;

    /**
     * The views arrive already located and cast by the subclass; the local field count is passed
     * through unchanged.
     */
    protected ItemOrderDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView orderDetailDeliveryTime
            , LinearLayout orderDetailGoodsContainerLl
            , TextView orderDetailLogisticsCompanyTv
            , TextView orderDetailLogisticsNumTv
            , TextView orderDetailSignTimeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDetailDeliveryTime = orderDetailDeliveryTime;
        this.orderDetailGoodsContainerLl = orderDetailGoodsContainerLl;
        this.orderDetailLogisticsCompanyTv = orderDetailLogisticsCompanyTv;
        this.orderDetailLogisticsNumTv = orderDetailLogisticsNumTv;
        this.orderDetailSignTimeTv = orderDetailSignTimeTv;
    }

    /**
     * The parent and the attach flag go through unchanged; only the default component is added.
     */
    public static @NonNull
    ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemOrderDetailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_info, root, attachToRoot, component));
    }

    /**
     * With no parent given, the view is inflated detached with null and false, so the caller must
     * place the returned root itself.
     */
    public static @NonNull
    ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemOrderDetailInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_info, null, false, component));
    }

    /**
     * Attaches to a view already inflated from item_order_detail_info instead of inflating a new
     * one.
     */
    public static ItemOrderDetailInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderDetailInfoBinding) bind(component, view, R.layout.item_order_detail_info);
    }

    public abstract void setGroupGood(@Nullable GroupGood groupGood);

    /**
     * Returns the stored bean with no side effects, possibly null.
     */
    public GroupGood getGroupGood() {
        return mGroupGood;
    }
}
