/*
 * Base view holder for the shopping cart fragment layout, exposing its refresh container,
 * swipeable list, select-all icon, settlement button and total price text. The constructor only
 * stores views that the subclass has already found and cast. Each inflate and bind overload goes
 * through ViewDataBinding with the layout fixed to fragment_shop_car, and the shorter forms pass
 * DataBindingUtil's default component.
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

public abstract class FragmentShopCarBinding extends ViewDataBinding {
  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout shopCarRefreshLayout;

  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView shopCarRv;

  @NonNull
  public final android.widget.ImageView shopCarSelectAllIv;

  @NonNull
  public final android.widget.Button shopCarSettlementBtn;

  @NonNull
  public final android.widget.TextView shopCarTotalPriceTv;

  /**
   * Callers must pass the views in this parameter order, which is not their slot order; the
   * subclass passes the settlement button from slot 5 before the total price text from slot 4.
   */
  protected FragmentShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      me.dkzwm.widget.srl.SmoothRefreshLayout shopCarRefreshLayout,
      com.yanzhenjie.recyclerview.SwipeRecyclerView shopCarRv,
      android.widget.ImageView shopCarSelectAllIv,
      android.widget.Button shopCarSettlementBtn,
      android.widget.TextView shopCarTotalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopCarRefreshLayout = shopCarRefreshLayout;
    this.shopCarRv = shopCarRv;
    this.shopCarSelectAllIv = shopCarSelectAllIv;
    this.shopCarSettlementBtn = shopCarSettlementBtn;
    this.shopCarTotalPriceTv = shopCarTotalPriceTv;
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, null, false, component);
  }

  public static FragmentShopCarBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_shop_car root, or the cast of the returned binding will not
    // match.
    return (FragmentShopCarBinding)bind(component, view, R.layout.fragment_shop_car);
  }
}
