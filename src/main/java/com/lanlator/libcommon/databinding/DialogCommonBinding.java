/*
 * Typed handle on the dialog_common layout: a title, a content text and two text buttons. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_common. bind hands
 * an existing view to the runtime, which picks the concrete class through the mapper. The
 * non-deprecated overloads only fill in the default component.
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

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView commonContentTv;

  @NonNull
  public final android.widget.TextView commonNegativeBtn;

  @NonNull
  public final android.widget.TextView commonPositiveBtn;

  @NonNull
  public final android.widget.TextView commonTitleTv;

  /**
   * Parameters arrive in alphabetical field order, which the concrete constructor matches when it
   * picks entries from its bindings array.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView commonContentTv,
      android.widget.TextView commonNegativeBtn,
      android.widget.TextView commonPositiveBtn,
      android.widget.TextView commonTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonContentTv = commonContentTv;
    this.commonNegativeBtn = commonNegativeBtn;
    this.commonPositiveBtn = commonPositiveBtn;
    this.commonTitleTv = commonTitleTv;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout parameters from a container.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks the view's tag up in the mapper, which throws IllegalArgumentException if
    // the tag belongs to a different layout.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
