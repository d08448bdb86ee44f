/*
 * Base binding for the item_notification_detail layout. It holds the NotificationDetailEntity
 * shown by that layout and offers static factories that either inflate the layout or wrap an
 * already inflated view. The concrete subclass implements setNotification and updates the views.
 * Each factory routes through ViewDataBinding with R.layout.item_notification_detail, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNotificationDetailBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setNotification, so getNotification returns null until a
   * notification has been set.
   */
  @Bindable
  protected com.lanlator.shop.model.api.response.NotificationDetailEntity mNotification;

  protected ItemNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNotification(@Nullable com.lanlator.shop.model.api.response.NotificationDetailEntity notification);

  @Nullable
  public com.lanlator.shop.model.api.response.NotificationDetailEntity getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row. With a
    // null root, none are created for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationDetailBinding>inflateInternal(inflater, R.layout.item_notification_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_notification_detail instead of inflating a new one.
   */
  public static ItemNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationDetailBinding)bind(component, view, R.layout.item_notification_detail);
  }
}
