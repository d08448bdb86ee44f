/*
 * Typed handle on the error_callback layout, with a single text view for the error text. The
 * inflate overloads that take a component call inflateInternal with R.layout.error_callback, and
 * the others pass the default component to them. bind casts whatever the runtime returns for the
 * view, after the mapper has checked the view's tag.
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

public abstract class ErrorCallbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorTextTv;

  /**
   * errorTextTv comes from slot 1 of the concrete class's bindings array.
   */
  protected ErrorCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextTv = errorTextTv;
  }

  @NonNull
  public static ErrorCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ErrorCallbackBinding>inflateInternal(inflater, R.layout.error_callback, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the view itself.
    return ViewDataBinding.<ErrorCallbackBinding>inflateInternal(inflater, R.layout.error_callback, null, false, component);
  }

  public static ErrorCallbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag is not "layout/error_callback_0".
    return (ErrorCallbackBinding)bind(component, view, R.layout.error_callback);
  }
}
