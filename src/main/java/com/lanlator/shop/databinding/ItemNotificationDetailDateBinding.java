/*
 * Base binding for the item_notification_detail_date layout, carrying one nullable date String.
 * The concrete subclass implements setDate and writes the string into the layout. The static
 * inflate and bind methods create an instance for R.layout.item_notification_detail_date, and the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNotificationDetailDateBinding extends ViewDataBinding {
  /**
   * Null until setDate has run, and getDate returns it unchanged.
   */
  @Bindable
  protected java.lang.String mDate;

  protected ItemNotificationDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDate(@Nullable java.lang.String date);

  @Nullable
  public java.lang.String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemNotificationDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With a null root, none are
    // created for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDetailDateBinding>inflateInternal(inflater, R.layout.item_notification_detail_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemNotificationDetailDateBinding>inflateInternal(inflater, R.layout.item_notification_detail_date, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_notification_detail_date instead of inflating a new
   * one.
   */
  public static ItemNotificationDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationDetailDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationDetailDateBinding)bind(component, view, R.layout.item_notification_detail_date);
  }
}
