/*
 * Exposes the views of the header_product_detail layout as typed fields, a LinearLayout and a
 * TextView, with no bound variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, and bind wraps a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class HeaderProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerProductDetailImgsLl;

  @NonNull
  public final TextView headerProductDetailTitleTv;

  /**
   * The subclass passes views it has already located in the inflated tree, and _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected HeaderProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerProductDetailImgsLl, TextView headerProductDetailTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerProductDetailImgsLl = headerProductDetailImgsLl;
    this.headerProductDetailTitleTv = headerProductDetailTitleTv;
  }

  @NonNull
  public static HeaderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderProductDetailBinding>inflateInternal(inflater, R.layout.header_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<HeaderProductDetailBinding>inflateInternal(inflater, R.layout.header_product_detail, null, false, component);
  }

  public static HeaderProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to get the binding for view, then casts the result to this type.
    return (HeaderProductDetailBinding)bind(component, view, R.layout.header_product_detail);
  }
}
