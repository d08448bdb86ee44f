/*
 * Gives typed access to the single TextView in the header_product_title layout, which has no bound
 * variables. The inflate overloads create the view through ViewDataBinding.inflateInternal with
 * R.layout.header_product_title, and bind attaches to a view that already exists. The concrete
 * subclass supplies the TextView to the protected constructor.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class HeaderProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerProductTitleTv;

  protected HeaderProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerProductTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerProductTitleTv = headerProductTitleTv;
  }

  @NonNull
  public static HeaderProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<HeaderProductTitleBinding>inflateInternal(inflater, R.layout.header_product_title, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<HeaderProductTitleBinding>inflateInternal(inflater, R.layout.header_product_title, null, false, component);
  }

  public static HeaderProductTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view through its layout id and casts it to this type.
    return (HeaderProductTitleBinding)bind(component, view, R.layout.header_product_title);
  }
}
