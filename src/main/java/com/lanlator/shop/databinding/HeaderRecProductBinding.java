/*
 * Holds the one TextView of the header_rec_product layout as a public field, with no bound
 * variables. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.header_rec_product, using DataBindingUtil.getDefaultComponent() wherever no component
 * is passed. bind wraps a view already inflated from that layout.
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

public abstract class HeaderRecProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerRecTitle;

  /**
   * Called by the concrete subclass with the TextView it found; the field is final, so it cannot
   * be swapped later.
   */
  protected HeaderRecProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerRecTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRecTitle = headerRecTitle;
  }

  @NonNull
  public static HeaderRecProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRecProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<HeaderRecProductBinding>inflateInternal(inflater, R.layout.header_rec_product, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRecProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderRecProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderRecProductBinding>inflateInternal(inflater, R.layout.header_rec_product, null, false, component);
  }

  public static HeaderRecProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRecProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view by layout id.
    return (HeaderRecProductBinding)bind(component, view, R.layout.header_rec_product);
  }
}
