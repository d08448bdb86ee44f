/*
 * Declares the selectable coupon row binding: a check image and a use label exposed as public
 * final fields, a nullable Boolean selection flag, and a coupon. It also provides the static
 * inflate and bind entry points for R.layout.item_coupon_select. The constructor receives both
 * views already found by the concrete binding and stores them once. Both setters are abstract, so
 * the concrete binding records which value changed and schedules a rebind, while the getters
 * return the last stored values.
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

public abstract class ItemCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView couponSelectCheckIv;

  @NonNull
  public final android.widget.TextView couponSelectUseTv;

  @Bindable
  protected java.lang.Boolean mIsSelect;

  @Bindable
  protected com.lanlator.shop.model.api.response.Coupon mCoupon;

  protected ItemCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView couponSelectCheckIv,
      android.widget.TextView couponSelectUseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponSelectCheckIv = couponSelectCheckIv;
    this.couponSelectUseTv = couponSelectUseTv;
  }

  public abstract void setIsSelect(@Nullable java.lang.Boolean isSelect);

  @Nullable
  public java.lang.Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setCoupon(@Nullable com.lanlator.shop.model.api.response.Coupon coupon);

  @Nullable
  public com.lanlator.shop.model.api.response.Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponSelectBinding>inflateInternal(inflater, R.layout.item_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponSelectBinding>inflateInternal(inflater, R.layout.item_coupon_select, null, false, component);
  }

  public static ItemCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from
    // R.layout.item_coupon_select.
    return (ItemCouponSelectBinding)bind(component, view, R.layout.item_coupon_select);
  }
}
