/*
 * Holds the views of the order-confirmation header layout and two bindable values, the cart order
 * summary (product) and the delivery address. The subclass supplies the setters, which store a
 * value into mProduct or mAddress and schedule a rebind that copies its fields into the text
 * views. The static inflate and bind factories all resolve to R.layout.header_order_confirm_list
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.AddressBean;
import com.lanlator.shop.model.api.response.CartOrderConfirmBean;

/**
 * The subclass fills each final view field once, through the constructor. Rebinding only changes
 * the contents or visibility of these views, never which views the fields point to.
 */
public abstract class HeaderOrderConfirmListBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderConfirmAddressTv;

  @NonNull
  public final ImageView orderConfirmArrowIv;

  @NonNull
  public final TextView orderConfirmCouponNumTv;

  @NonNull
  public final TextView orderConfirmCouponPriceTv;

  @NonNull
  public final View orderConfirmDivider;

  @NonNull
  public final TextView orderConfirmFreightTv;

  @NonNull
  public final TextView orderConfirmPhoneTv;

  @NonNull
  public final EditText orderConfirmProductRemarksEt;

  @NonNull
  public final TextView orderConfirmProductRemarksTextTv;

  @NonNull
  public final TextView orderConfirmSavePriceTv;

  @NonNull
  public final TextView orderConfirmTotalPriceTv;

  @NonNull
  public final ConstraintLayout orderConfirmUserCl;

  @NonNull
  public final TextView orderConfirmUsernameTv;

  /**
   * Written only by the subclass's setProduct. It is read back during executeBindings, so it may
   * be null until a product is set.
   */
  @Bindable
  protected CartOrderConfirmBean mProduct;

  /**
   * Written only by setAddress. When it is null, the address views are bound from null fields.
   */
  @Bindable
  protected AddressBean mAddress;

  /**
   * The subclass passes views it has already located in the inflated layout. _localFieldCount is
   * the number of observable fields the base class tracks for change callbacks.
   */
  protected HeaderOrderConfirmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderConfirmAddressTv, ImageView orderConfirmArrowIv,
      TextView orderConfirmCouponNumTv, TextView orderConfirmCouponPriceTv,
      View orderConfirmDivider, TextView orderConfirmFreightTv, TextView orderConfirmPhoneTv,
      EditText orderConfirmProductRemarksEt, TextView orderConfirmProductRemarksTextTv,
      TextView orderConfirmSavePriceTv, TextView orderConfirmTotalPriceTv,
      ConstraintLayout orderConfirmUserCl, TextView orderConfirmUsernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderConfirmAddressTv = orderConfirmAddressTv;
    this.orderConfirmArrowIv = orderConfirmArrowIv;
    this.orderConfirmCouponNumTv = orderConfirmCouponNumTv;
    this.orderConfirmCouponPriceTv = orderConfirmCouponPriceTv;
    this.orderConfirmDivider = orderConfirmDivider;
    this.orderConfirmFreightTv = orderConfirmFreightTv;
    this.orderConfirmPhoneTv = orderConfirmPhoneTv;
    this.orderConfirmProductRemarksEt = orderConfirmProductRemarksEt;
    this.orderConfirmProductRemarksTextTv = orderConfirmProductRemarksTextTv;
    this.orderConfirmSavePriceTv = orderConfirmSavePriceTv;
    this.orderConfirmTotalPriceTv = orderConfirmTotalPriceTv;
    this.orderConfirmUserCl = orderConfirmUserCl;
    this.orderConfirmUsernameTv = orderConfirmUsernameTv;
  }

  /**
   * Implementations must store the value in mProduct before requesting a rebind, because
   * executeBindings reads the field rather than the argument.
   */
  public abstract void setProduct(@Nullable CartOrderConfirmBean product);

  @Nullable
  public CartOrderConfirmBean getProduct() {
    return mProduct;
  }

  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static HeaderOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding. attachToRoot follows LayoutInflater: when true,
    // the new view is added to root.
    return ViewDataBinding.<HeaderOrderConfirmListBinding>inflateInternal(inflater, R.layout.header_order_confirm_list, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderConfirmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached. Its root layout_ attributes have
    // no parent to resolve against.
    return ViewDataBinding.<HeaderOrderConfirmListBinding>inflateInternal(inflater, R.layout.header_order_confirm_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, rather than inflating a new one.
   */
  public static HeaderOrderConfirmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOrderConfirmListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from header_order_confirm_list.
    return (HeaderOrderConfirmListBinding)bind(component, view, R.layout.header_order_confirm_list);
  }
}
