/*
 * Base view holder for the shared title bar layout, exposing its back icon, action icon and title
 * text as final fields. The constructor only stores views the subclass has found and cast. Every
 * inflate and bind overload goes through ViewDataBinding with the layout fixed to
 * include_title_bar, and the short forms pass DataBindingUtil's default component.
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

public abstract class IncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView titleBarBackIv;

  @NonNull
  public final android.widget.ImageView titleBarBtnIv;

  @NonNull
  public final android.widget.TextView titleBarTitleTv;

  /**
   * Parameter order differs from slot order: the subclass passes the action icon from slot 3
   * before the title text from slot 2.
   */
  protected IncludeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView titleBarBackIv,
      android.widget.ImageView titleBarBtnIv,
      android.widget.TextView titleBarTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBackIv = titleBarBackIv;
    this.titleBarBtnIv = titleBarBtnIv;
    this.titleBarTitleTv = titleBarTitleTv;
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only supplies layout parameters.
    return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view with no parent layout parameters.
    return ViewDataBinding.<IncludeTitleBarBinding>inflateInternal(inflater, R.layout.include_title_bar, null, false, component);
  }

  public static IncludeTitleBarBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an include_title_bar root to match the cast.
    return (IncludeTitleBarBinding)bind(component, view, R.layout.include_title_bar);
  }
}
