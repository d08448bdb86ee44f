/*
 * Gives typed access to dialog_coupon_select, holding its close ImageView and its RecyclerView as
 * final fields filled once by the constructor. Callers get an instance either by inflating the
 * layout through inflateInternal or by wrapping an already-inflated view with bind. The overloads
 * without a component argument forward DataBindingUtil's default component.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class DialogCouponSelectBinding extends ViewDataBinding {
  /**
   * Close icon view. This class sets no listeners, so click handling is left to the code that
   * holds the binding.
   */
  @NonNull
  public final android.widget.ImageView couponSelectCloseIv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView couponSelectRv;

  /**
   * Parameters run in name order, not in the slot order the subclass uses, so the subclass must
   * cast each slot to the matching parameter.
   */
  protected DialogCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView couponSelectCloseIv,
      androidx.recyclerview.widget.RecyclerView couponSelectRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponSelectCloseIv = couponSelectCloseIv;
    this.couponSelectRv = couponSelectRv;
  }

  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponSelectBinding>inflateInternal(inflater, R.layout.dialog_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponSelectBinding>inflateInternal(inflater, R.layout.dialog_coupon_select, null, false, component);
  }

  public static DialogCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was built from dialog_coupon_select.
    return (DialogCouponSelectBinding)bind(component, view, R.layout.dialog_coupon_select);
  }
}
