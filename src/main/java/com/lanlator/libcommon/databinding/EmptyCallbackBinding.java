/*
 * Typed handle on the empty_callback layout, which exposes one text view. The four-argument and
 * two-argument inflate overloads call inflateInternal with R.layout.empty_callback; the shorter
 * ones add the default component. bind goes through the runtime and the mapper, which pick the
 * concrete binding by the view's tag.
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

public abstract class EmptyCallbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyTextTv;

  /**
   * The single TextView is supplied by the concrete constructor from slot 1 of its bindings array.
   */
  protected EmptyCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextTv = emptyTextTv;
  }

  @NonNull
  public static EmptyCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return ViewDataBinding.<EmptyCallbackBinding>inflateInternal(inflater, R.layout.empty_callback, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is never attached here.
    return ViewDataBinding.<EmptyCallbackBinding>inflateInternal(inflater, R.layout.empty_callback, null, false, component);
  }

  public static EmptyCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws IllegalArgumentException from the mapper if the view was inflated from a different
    // layout.
    return (EmptyCallbackBinding)bind(component, view, R.layout.empty_callback);
  }
}
