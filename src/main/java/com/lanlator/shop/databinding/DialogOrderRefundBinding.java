/*
 * Gives typed access to dialog_order_refund: two text inputs, two buttons and a close icon, each a
 * final field set once by the protected constructor. The inflate overloads create a new tree
 * through ViewDataBinding.inflateInternal, and bind adopts an existing one. The forms without a
 * component argument supply DataBindingUtil's default component and delegate. Reading the inputs
 * and reacting to the buttons is left to the code that holds the binding.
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

public abstract class DialogOrderRefundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText orderRefundAmountEt;

  @NonNull
  public final android.widget.Button orderRefundCloseBtn;

  @NonNull
  public final android.widget.ImageView orderRefundCloseIv;

  @NonNull
  public final android.widget.Button orderRefundPreserveBtn;

  @NonNull
  public final android.widget.EditText orderRefundReasonEt;

  /**
   * The five view parameters arrive in name order, while the subclass pulls each from its own
   * slot. Callers of this constructor must therefore match arguments by type and name, not by
   * layout position.
   */
  protected DialogOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText orderRefundAmountEt,
      android.widget.Button orderRefundCloseBtn,
      android.widget.ImageView orderRefundCloseIv,
      android.widget.Button orderRefundPreserveBtn,
      android.widget.EditText orderRefundReasonEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRefundAmountEt = orderRefundAmountEt;
    this.orderRefundCloseBtn = orderRefundCloseBtn;
    this.orderRefundCloseIv = orderRefundCloseIv;
    this.orderRefundPreserveBtn = orderRefundPreserveBtn;
    this.orderRefundReasonEt = orderRefundReasonEt;
  }

  @NonNull
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderRefundBinding>inflateInternal(inflater, R.layout.dialog_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller decides where the view is attached.
    return ViewDataBinding.<DialogOrderRefundBinding>inflateInternal(inflater, R.layout.dialog_order_refund, null, false, component);
  }

  public static DialogOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOrderRefundBinding)bind(component, view, R.layout.dialog_order_refund);
  }
}
