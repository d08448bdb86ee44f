/*
 * Holds the views of the item_shop_car_product layout as public final fields and carries one
 * ShopCarProductEntity variable that fills them. inflate creates that layout and bind wraps an
 * existing instance of it. The overloads without a component pass the default binding component to
 * the deprecated forms that take one. setProduct is abstract, so the subclass stores the entity
 * and schedules the rebind. getProduct returns the last stored value.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.entity.ShopCarProductEntity;

public abstract class ItemShopCarProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView shopCarDescTv;

  @NonNull
  public final TextView shopCarNameTv;

  @NonNull
  public final LinearLayout shopCarNumBarLl;

  @NonNull
  public final TextView shopCarNumTv;

  @NonNull
  public final TextView shopCarPlusTv;

  @NonNull
  public final TextView shopCarPriceSecondTv;

  @NonNull
  public final TextView shopCarPriceTv;

  @NonNull
  public final TextView shopCarReduceTv;

  @NonNull
  public final TextView shopCarSaleStateTv;

  @NonNull
  public final ImageView shopCarSelectIv;

  @NonNull
  public final ImageView shopCarThumbIv;

  /**
   * Backing value for the product variable, which may be null. The subclass reads both its nested
   * product bean and its observable quantity.
   */
  @Bindable
  protected ShopCarProductEntity mProduct;

  /**
   * Stores each located view. _localFieldCount reserves observable slots in ViewDataBinding, and
   * the subclass passes 1 for the quantity.
   */
  protected ItemShopCarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shopCarDescTv, TextView shopCarNameTv, LinearLayout shopCarNumBarLl,
      TextView shopCarNumTv, TextView shopCarPlusTv, TextView shopCarPriceSecondTv,
      TextView shopCarPriceTv, TextView shopCarReduceTv, TextView shopCarSaleStateTv,
      ImageView shopCarSelectIv, ImageView shopCarThumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCarDescTv = shopCarDescTv;
    this.shopCarNameTv = shopCarNameTv;
    this.shopCarNumBarLl = shopCarNumBarLl;
    this.shopCarNumTv = shopCarNumTv;
    this.shopCarPlusTv = shopCarPlusTv;
    this.shopCarPriceSecondTv = shopCarPriceSecondTv;
    this.shopCarPriceTv = shopCarPriceTv;
    this.shopCarReduceTv = shopCarReduceTv;
    this.shopCarSaleStateTv = shopCarSaleStateTv;
    this.shopCarSelectIv = shopCarSelectIv;
    this.shopCarThumbIv = shopCarThumbIv;
  }

  public abstract void setProduct(@Nullable ShopCarProductEntity product);

  @Nullable
  public ShopCarProductEntity getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemShopCarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root. root may be null, and then no parent
    // layout parameters apply.
    return ViewDataBinding.<ItemShopCarProductBinding>inflateInternal(inflater, R.layout.item_shop_car_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is never attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemShopCarProductBinding>inflateInternal(inflater, R.layout.item_shop_car_product, null, false, component);
  }

  public static ItemShopCarProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCarProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_shop_car_product for the cast to this type to hold.
    return (ItemShopCarProductBinding)bind(component, view, R.layout.item_shop_car_product);
  }
}
