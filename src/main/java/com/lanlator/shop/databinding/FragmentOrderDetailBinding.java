/*
 * Declares the view fields for the order detail layout, a recycler view and an included title bar,
 * together with static factories that inflate the layout or bind an existing view. All of them use
 * that one layout resource and the default binding component unless a component is passed.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.shop.R;

public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final IncludeTitleBarBinding orderDetailTitleBar;

  /**
   * The views are located by the concrete binding and stored here once; this class declares no
   * data variables.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderDetailRv, IncludeTitleBarBinding orderDetailTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDetailRv = orderDetailRv;
    this.orderDetailTitleBar = orderDetailTitleBar;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; root may be null, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
