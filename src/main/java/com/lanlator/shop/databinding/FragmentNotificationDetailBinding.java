/*
 * Declares the view handles of fragment_notification_detail, a RecyclerView and two ImageViews,
 * plus the static inflate and bind entry points. inflate creates the views from
 * R.layout.fragment_notification_detail through ViewDataBinding.inflateInternal, and bind wraps
 * views already inflated from it. The non-deprecated overloads add DataBindingUtil's default
 * component and delegate.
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

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationDetailRv;

  @NonNull
  public final android.widget.ImageView notificationTitleBarBackIv;

  @NonNull
  public final android.widget.ImageView notificationTitleBarBtnIv;

  /**
   * Parameters follow alphabetical field order, RecyclerView first, even though the concrete class
   * finds it at slot 3 and the two images at slots 1 and 2.
   */
  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView notificationDetailRv,
      android.widget.ImageView notificationTitleBarBackIv,
      android.widget.ImageView notificationTitleBarBtnIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDetailRv = notificationDetailRv;
    this.notificationTitleBarBackIv = notificationTitleBarBackIv;
    this.notificationTitleBarBtnIv = notificationTitleBarBtnIv;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only to work out layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is attached nowhere and gets no container layout params.
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, component);
  }

  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build; the cast assumes it is a
    // FragmentNotificationDetailBinding.
    return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
  }
}
