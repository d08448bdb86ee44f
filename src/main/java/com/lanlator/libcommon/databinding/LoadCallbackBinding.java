/*
 * Typed handle on the load_callback layout: a ProgressBar and a TextView for loading text. All
 * inflate paths end in inflateInternal with R.layout.load_callback, either with a given component
 * or with the default one. bind passes an existing view to the runtime, whose mapper compares the
 * view's tag with "layout/load_callback_0" before building the concrete binding.
 */
package com.lanlator.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.libcommon.R;

public abstract class LoadCallbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar loadingPb;

  @NonNull
  public final android.widget.TextView loadingTv;

  /**
   * The concrete class has to pass the ProgressBar before the TextView to match this order.
   */
  protected LoadCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar loadingPb,
      android.widget.TextView loadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
  }

  @NonNull
  public static LoadCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view joins it.
    return ViewDataBinding.<LoadCallbackBinding>inflateInternal(inflater, R.layout.load_callback, root, attachToRoot, component);
  }

  @NonNull
  public static LoadCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached.
    return ViewDataBinding.<LoadCallbackBinding>inflateInternal(inflater, R.layout.load_callback, null, false, component);
  }

  public static LoadCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout makes the mapper throw IllegalArgumentException.
    return (LoadCallbackBinding)bind(component, view, R.layout.load_callback);
  }
}
