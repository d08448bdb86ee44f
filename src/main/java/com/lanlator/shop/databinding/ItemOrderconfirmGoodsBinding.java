/*
 * Declares the six views and the OrderGood variable of the item_orderconfirm_goods layout: one
 * goods row with an image, name, description, two prices and an amount. Static inflate and bind
 * overloads without a component forward to the variants that take DataBindingUtil's default
 * component. Those variants call ViewDataBinding with the layout id and cast the result.
 * ItemOrderconfirmGoodsBindingImpl implements setGoods, formats the bean's fields and writes them
 * into these views.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderGood;

public abstract class ItemOrderconfirmGoodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderListGoodsAmountTv;
    @NonNull
    public final TextView orderListGoodsDescTv;
    @NonNull
    public final TextView orderListGoodsDiscountPriceTv;
    @NonNull
    public final ImageView orderListGoodsGoodIv;
    @NonNull
    public final TextView orderListGoodsGoodNameTv;
    @NonNull
    public final TextView orderListGoodsMarketPriceTv;
    /**
     * Holds the last OrderGood passed to setGoods. It is null before any call and is only read in
     * this class.
     */
    @Bindable
    protected OrderGood mGoods;

    /**
     * Receives views already located and cast by the subclass and keeps each one in its public
     * final field.
     */
    protected ItemOrderconfirmGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView orderListGoodsAmountTv
            , TextView orderListGoodsDescTv
            , TextView orderListGoodsDiscountPriceTv
            , ImageView orderListGoodsGoodIv
            , TextView orderListGoodsGoodNameTv
            , TextView orderListGoodsMarketPriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderListGoodsAmountTv = orderListGoodsAmountTv;
        this.orderListGoodsDescTv = orderListGoodsDescTv;
        this.orderListGoodsDiscountPriceTv = orderListGoodsDiscountPriceTv;
        this.orderListGoodsGoodIv = orderListGoodsGoodIv;
        this.orderListGoodsGoodNameTv = orderListGoodsGoodNameTv;
        this.orderListGoodsMarketPriceTv = orderListGoodsMarketPriceTv;
    }

    /**
     * The parent and the attach flag pass through unchanged, with the default component added.
     */
    public static @NonNull
    ItemOrderconfirmGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ItemOrderconfirmGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemOrderconfirmGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_orderconfirm_goods, root, attachToRoot, component));
    }

    public static @NonNull
    ItemOrderconfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root itself.
     */
    @Deprecated
    public static @NonNull
    ItemOrderconfirmGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemOrderconfirmGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_orderconfirm_goods, null, false, component));
    }

    /**
     * Wraps a view already inflated from item_orderconfirm_goods rather than creating one.
     */
    public static ItemOrderconfirmGoodsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderconfirmGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderconfirmGoodsBinding) bind(component, view, R.layout.item_orderconfirm_goods);
    }

    /**
     * Abstract here. The subclass stores the bean, marks it dirty and schedules a rebind.
     */
    public abstract void setGoods(@Nullable OrderGood goods);

    /**
     * Returns the stored bean as is, possibly null.
     */
    public OrderGood getGoods() {
        return mGoods;
    }
}
