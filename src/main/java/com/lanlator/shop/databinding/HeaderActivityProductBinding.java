/*
 * Base binding for the product activity header, with a single bindable variable: the product,
 * stored in mProduct. Subclasses implement setProduct to store the value and schedule a rebind,
 * and getProduct returns whatever was last set, possibly null. The inflate and bind overloads go
 * through ViewDataBinding with header_activity_product, and the short forms use DataBindingUtil's
 * default component.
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

public abstract class HeaderActivityProductBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it and executeBindings can read it directly.
   */
  @Bindable
  protected com.lanlator.shop.model.api.response.ProductBean mProduct;

  /**
   * No view fields are taken, because this layout exposes only the product variable.
   */
  protected HeaderActivityProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also mark the binding dirty, or a new product would not reach the views.
   */
  public abstract void setProduct(@Nullable com.lanlator.shop.model.api.response.ProductBean product);

  @Nullable
  public com.lanlator.shop.model.api.response.ProductBean getProduct() {
    // Returns null until setProduct has been called with a value.
    return mProduct;
  }

  @NonNull
  public static HeaderActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<HeaderActivityProductBinding>inflateInternal(inflater, R.layout.header_activity_product, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, using the given component.
    return ViewDataBinding.<HeaderActivityProductBinding>inflateInternal(inflater, R.layout.header_activity_product, null, false, component);
  }

  public static HeaderActivityProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderActivityProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a header_activity_product root, because the result is cast to this type.
    return (HeaderActivityProductBinding)bind(component, view, R.layout.header_activity_product);
  }
}
