/*
 * Typed handle for the include_order_goods layout: a divider, a goods image, five text views and
 * one bindable OrderGood kept in mGoods. Code obtains it through the inflate or bind factories and
 * then supplies the item with setGoods. The concrete subclass implements setGoods to store the
 * item and schedule a rebind; getGoods returns whatever was last stored. Overloads without a
 * component forward to the component-taking ones with DataBindingUtil's default component, and
 * those pass the layout id on to ViewDataBinding.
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

public abstract class IncludeOrderGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView orderGoodsAmountTv;

  @NonNull
  public final TextView orderGoodsDescTv;

  @NonNull
  public final TextView orderGoodsDiscountPriceTv;

  @NonNull
  public final ImageView orderGoodsGoodIv;

  @NonNull
  public final TextView orderGoodsGoodNameTv;

  @NonNull
  public final TextView orderGoodsMarketPriceTv;

  @Bindable
  protected OrderGood mGoods;

  /**
   * A subclass must pass its views in exactly this parameter order, since each one is assigned to
   * the field of the same position.
   */
  protected IncludeOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, TextView orderGoodsAmountTv, TextView orderGoodsDescTv,
      TextView orderGoodsDiscountPriceTv, ImageView orderGoodsGoodIv,
      TextView orderGoodsGoodNameTv, TextView orderGoodsMarketPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.orderGoodsAmountTv = orderGoodsAmountTv;
    this.orderGoodsDescTv = orderGoodsDescTv;
    this.orderGoodsDiscountPriceTv = orderGoodsDiscountPriceTv;
    this.orderGoodsGoodIv = orderGoodsGoodIv;
    this.orderGoodsGoodNameTv = orderGoodsGoodNameTv;
    this.orderGoodsMarketPriceTv = orderGoodsMarketPriceTv;
  }

  /**
   * The implementation must write mGoods, since getGoods returns that field; null is allowed.
   */
  public abstract void setGoods(@Nullable OrderGood goods);

  @Nullable
  public OrderGood getGoods() {
    return mGoods;
  }

  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout params only and does not receive the inflated
    // view.
    return ViewDataBinding.<IncludeOrderGoodsBinding>inflateInternal(inflater, R.layout.include_order_goods, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view has no container layout params.
    return ViewDataBinding.<IncludeOrderGoodsBinding>inflateInternal(inflater, R.layout.include_order_goods, null, false, component);
  }

  @NonNull
  public static IncludeOrderGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_order_goods; the layout id picks the binding class that this
    // cast relies on.
    return (IncludeOrderGoodsBinding)bind(component, view, R.layout.include_order_goods);
  }
}
