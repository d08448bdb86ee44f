/*
 * Typed handle for the include_order_detail_goods layout: seven views (a divider, an image and
 * five text views) and one bindable OrderGood kept in mGoods. A caller creates it through the
 * inflate or bind factories and then calls setGoods. The concrete subclass implements setGoods to
 * store the item and schedule a rebind, and getGoods simply returns the last stored value. The
 * overloads without a component forward to the ones that take one, using DataBindingUtil's default
 * component. Those overloads name the layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderGood;

public abstract class IncludeOrderDetailGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView orderDetailGoodsAmountTv;

  @NonNull
  public final TextView orderDetailGoodsDescTv;

  @NonNull
  public final TextView orderDetailGoodsDiscountPriceTv;

  @NonNull
  public final ImageView orderDetailGoodsGoodIv;

  @NonNull
  public final TextView orderDetailGoodsGoodNameTv;

  @NonNull
  public final TextView orderDetailGoodsMarketPriceTv;

  @Bindable
  protected OrderGood mGoods;

  /**
   * The order of the views here must match the order in which the subclass's constructor casts its
   * bindings[] slots.
   */
  protected IncludeOrderDetailGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, TextView orderDetailGoodsAmountTv, TextView orderDetailGoodsDescTv,
      TextView orderDetailGoodsDiscountPriceTv, ImageView orderDetailGoodsGoodIv,
      TextView orderDetailGoodsGoodNameTv, TextView orderDetailGoodsMarketPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.orderDetailGoodsAmountTv = orderDetailGoodsAmountTv;
    this.orderDetailGoodsDescTv = orderDetailGoodsDescTv;
    this.orderDetailGoodsDiscountPriceTv = orderDetailGoodsDiscountPriceTv;
    this.orderDetailGoodsGoodIv = orderDetailGoodsGoodIv;
    this.orderDetailGoodsGoodNameTv = orderDetailGoodsGoodNameTv;
    this.orderDetailGoodsMarketPriceTv = orderDetailGoodsMarketPriceTv;
  }

  /**
   * Implementations are expected to store into mGoods, because getGoods reads that field directly;
   * null is accepted.
   */
  public abstract void setGoods(@Nullable OrderGood goods);

  @Nullable
  public OrderGood getGoods() {
    return mGoods;
  }

  @NonNull
  public static IncludeOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params and the inflated row is not added
    // to it.
    return ViewDataBinding.<IncludeOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.include_order_detail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root view is built without a container's layout params.
    return ViewDataBinding.<IncludeOrderDetailGoodsBinding>inflateInternal(inflater, R.layout.include_order_detail_goods, null, false, component);
  }

  @NonNull
  public static IncludeOrderDetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderDetailGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view tree inflated from include_order_detail_goods; the layout id selects
    // the binding class that the cast expects.
    return (IncludeOrderDetailGoodsBinding)bind(component, view, R.layout.include_order_detail_goods);
  }
}
