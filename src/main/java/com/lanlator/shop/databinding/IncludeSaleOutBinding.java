/*
 * Typed handle for the include_sale_out layout, which exposes one FrameLayout and declares no
 * variables. The inflate overloads without a component fill in DataBindingUtil's default
 * component, and those with one pass the layout id to ViewDataBinding.inflateInternal. The bind
 * methods wrap an already inflated tree. A subclass passes the frame in through the protected
 * constructor.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class IncludeSaleOutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout saleOutFl;

  /**
   * The single FrameLayout is stored once and cannot be swapped afterwards.
   */
  protected IncludeSaleOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout saleOutFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleOutFl = saleOutFl;
  }

  @NonNull
  public static IncludeSaleOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSaleOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout params but the inflated frame is not added to it.
    return ViewDataBinding.<IncludeSaleOutBinding>inflateInternal(inflater, R.layout.include_sale_out, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSaleOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSaleOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated frame without container layout params.
    return ViewDataBinding.<IncludeSaleOutBinding>inflateInternal(inflater, R.layout.include_sale_out, null, false, component);
  }

  @NonNull
  public static IncludeSaleOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSaleOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from include_sale_out, as the layout id decides which
    // binding class the cast receives.
    return (IncludeSaleOutBinding)bind(component, view, R.layout.include_sale_out);
  }
}
