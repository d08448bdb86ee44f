/*
 * Declares the public view fields and the cart order variable for the order confirmation list
 * layout, plus static factories that inflate that layout or bind an existing view. Every inflate
 * and bind overload resolves to the same layout resource and uses the default binding component
 * unless one is passed. A concrete subclass supplies the views and implements setOrder.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.CartOrderConfirmBean;

public abstract class FragmentOrderConfirmListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final ConstraintLayout orderConfirmBuyCl;

  @NonNull
  public final RecyclerView orderConfirmListRv;

  @NonNull
  public final TextView orderConfirmPayableTv;

  @NonNull
  public final TextView orderConfirmPriceTv;

  @NonNull
  public final TextView orderConfirmPriceUnitTv;

  @NonNull
  public final Button orderConfirmSubmitBtn;

  /**
   * Holds the last order passed to setOrder; getOrder returns it unchanged, and it may be null.
   */
  @Bindable
  protected CartOrderConfirmBean mOrder;

  /**
   * Subclasses pass in the views they located in the inflated layout, and each is stored once in a
   * final field.
   */
  protected FragmentOrderConfirmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTitleBarBinding includeTitleBar, ConstraintLayout orderConfirmBuyCl,
      RecyclerView orderConfirmListRv, TextView orderConfirmPayableTv, TextView orderConfirmPriceTv,
      TextView orderConfirmPriceUnitTv, Button orderConfirmSubmitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.orderConfirmBuyCl = orderConfirmBuyCl;
    this.orderConfirmListRv = orderConfirmListRv;
    this.orderConfirmPayableTv = orderConfirmPayableTv;
    this.orderConfirmPriceTv = orderConfirmPriceTv;
    this.orderConfirmPriceUnitTv = orderConfirmPriceUnitTv;
    this.orderConfirmSubmitBtn = orderConfirmSubmitBtn;
  }

  /**
   * Implementations store the order and schedule a rebind that writes its amount into the price
   * view.
   */
  public abstract void setOrder(@Nullable CartOrderConfirmBean Order);

  @Nullable
  public CartOrderConfirmBean getOrder() {
    return mOrder;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, and root may be null.
   */
  @NonNull
  public static FragmentOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderConfirmListBinding>inflateInternal(inflater, R.layout.fragment_order_confirm_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view anywhere.
   */
  @NonNull
  public static FragmentOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderConfirmListBinding>inflateInternal(inflater, R.layout.fragment_order_confirm_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOrderConfirmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderConfirmListBinding)bind(component, view, R.layout.fragment_order_confirm_list);
  }
}
