/*
 * Declares the typed views and four data variables of fragment_order_confirm, plus the static
 * inflate and bind entry points. Two fields hold the bindings of included layouts rather than
 * plain views. The product, address, order and good variables are @Bindable fields with public
 * getters and abstract setters, so a concrete subclass decides how a new value reaches the views.
 * inflate builds the layout through ViewDataBinding.inflateInternal, bind wraps an existing view
 * tree, and the non-deprecated overloads add DataBindingUtil's default component and delegate.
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

public abstract class FragmentOrderConfirmBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included title-bar layout, not a view; its views are reached
   * through its own fields and its root through getRoot().
   */
  @NonNull
  public final com.lanlator.shop.databinding.IncludeTitleBarBinding includeTitleBar;

  @NonNull
  public final android.widget.TextView orderConfirmAddressTv;

  @NonNull
  public final android.widget.ImageView orderConfirmArrowIv;

  @NonNull
  public final android.widget.TextView orderConfirmCouponNumTv;

  @NonNull
  public final android.widget.TextView orderConfirmCouponPriceTv;

  @NonNull
  public final android.widget.TextView orderConfirmFreightTv;

  @NonNull
  public final android.widget.TextView orderConfirmPayableTv;

  @NonNull
  public final android.widget.TextView orderConfirmPhoneTv;

  @NonNull
  public final android.widget.TextView orderConfirmPriceTv;

  @NonNull
  public final android.widget.TextView orderConfirmPriceUnitTv;

  @NonNull
  public final android.widget.TextView orderConfirmProductDescTv;

  /**
   * Both ConstraintLayout fields, this one and orderConfirmUserCl, are group views; the text and
   * image fields are separate handles to views inside the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout orderConfirmProductInfoCl;

  @NonNull
  public final android.widget.ImageView orderConfirmProductIv;

  @NonNull
  public final android.widget.TextView orderConfirmProductNameTv;

  @NonNull
  public final android.widget.TextView orderConfirmProductNumTv;

  @NonNull
  public final android.widget.TextView orderConfirmProductPriceTv;

  @NonNull
  public final android.widget.EditText orderConfirmProductRemarksEt;

  @NonNull
  public final android.widget.TextView orderConfirmProductRemarksTextTv;

  /**
   * Another included-layout binding, of the same IncludeSaleOutBinding type that
   * FragmentProductDetailBinding exposes as productDetailSaleOutFl.
   */
  @NonNull
  public final com.lanlator.shop.databinding.IncludeSaleOutBinding orderConfirmSaleOut;

  @NonNull
  public final android.widget.TextView orderConfirmSavePriceTv;

  @NonNull
  public final android.widget.Button orderConfirmSubmitBtn;

  @NonNull
  public final android.widget.TextView orderConfirmTotalPriceTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout orderConfirmUserCl;

  @NonNull
  public final android.widget.TextView orderConfirmUsernameTv;

  @Bindable
  protected com.lanlator.shop.model.api.response.ProductBean mProduct;

  @Bindable
  protected com.lanlator.shop.model.api.response.AddressBean mAddress;

  /**
   * Holds an OrderConfirmBean, a type separate from ProductBean and Good, so each of the four
   * variables is set on its own.
   */
  @Bindable
  protected com.lanlator.shop.model.api.response.OrderConfirmBean mOrder;

  @Bindable
  protected com.lanlator.shop.model.api.response.Good mGood;

  /**
   * Parameters run in alphabetical field order, with the two included bindings in their sorted
   * places, so a caller must pass each object in exactly this position.
   */
  protected FragmentOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanlator.shop.databinding.IncludeTitleBarBinding includeTitleBar,
      android.widget.TextView orderConfirmAddressTv,
      android.widget.ImageView orderConfirmArrowIv,
      android.widget.TextView orderConfirmCouponNumTv,
      android.widget.TextView orderConfirmCouponPriceTv,
      android.widget.TextView orderConfirmFreightTv,
      android.widget.TextView orderConfirmPayableTv,
      android.widget.TextView orderConfirmPhoneTv,
      android.widget.TextView orderConfirmPriceTv,
      android.widget.TextView orderConfirmPriceUnitTv,
      android.widget.TextView orderConfirmProductDescTv,
      androidx.constraintlayout.widget.ConstraintLayout orderConfirmProductInfoCl,
      android.widget.ImageView orderConfirmProductIv,
      android.widget.TextView orderConfirmProductNameTv,
      android.widget.TextView orderConfirmProductNumTv,
      android.widget.TextView orderConfirmProductPriceTv,
      android.widget.EditText orderConfirmProductRemarksEt,
      android.widget.TextView orderConfirmProductRemarksTextTv,
      com.lanlator.shop.databinding.IncludeSaleOutBinding orderConfirmSaleOut,
      android.widget.TextView orderConfirmSavePriceTv,
      android.widget.Button orderConfirmSubmitBtn,
      android.widget.TextView orderConfirmTotalPriceTv,
      androidx.constraintlayout.widget.ConstraintLayout orderConfirmUserCl,
      android.widget.TextView orderConfirmUsernameTv) {
    // _localFieldCount tells the parent how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.orderConfirmAddressTv = orderConfirmAddressTv;
    this.orderConfirmArrowIv = orderConfirmArrowIv;
    this.orderConfirmCouponNumTv = orderConfirmCouponNumTv;
    this.orderConfirmCouponPriceTv = orderConfirmCouponPriceTv;
    this.orderConfirmFreightTv = orderConfirmFreightTv;
    this.orderConfirmPayableTv = orderConfirmPayableTv;
    this.orderConfirmPhoneTv = orderConfirmPhoneTv;
    this.orderConfirmPriceTv = orderConfirmPriceTv;
    this.orderConfirmPriceUnitTv = orderConfirmPriceUnitTv;
    this.orderConfirmProductDescTv = orderConfirmProductDescTv;
    this.orderConfirmProductInfoCl = orderConfirmProductInfoCl;
    this.orderConfirmProductIv = orderConfirmProductIv;
    this.orderConfirmProductNameTv = orderConfirmProductNameTv;
    this.orderConfirmProductNumTv = orderConfirmProductNumTv;
    this.orderConfirmProductPriceTv = orderConfirmProductPriceTv;
    this.orderConfirmProductRemarksEt = orderConfirmProductRemarksEt;
    this.orderConfirmProductRemarksTextTv = orderConfirmProductRemarksTextTv;
    this.orderConfirmSaleOut = orderConfirmSaleOut;
    this.orderConfirmSavePriceTv = orderConfirmSavePriceTv;
    this.orderConfirmSubmitBtn = orderConfirmSubmitBtn;
    this.orderConfirmTotalPriceTv = orderConfirmTotalPriceTv;
    this.orderConfirmUserCl = orderConfirmUserCl;
    this.orderConfirmUsernameTv = orderConfirmUsernameTv;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the concrete class; the
   * parameter may be null.
   */
  public abstract void setProduct(@Nullable com.lanlator.shop.model.api.response.ProductBean product);

  /**
   * Returns whatever was last stored in mProduct, which stays null unless a subclass has assigned
   * it.
   */
  @Nullable
  public com.lanlator.shop.model.api.response.ProductBean getProduct() {
    return mProduct;
  }

  /**
   * Same contract as setProduct: abstract, nullable, and read back through getAddress.
   */
  public abstract void setAddress(@Nullable com.lanlator.shop.model.api.response.AddressBean address);

  @Nullable
  public com.lanlator.shop.model.api.response.AddressBean getAddress() {
    return mAddress;
  }

  /**
   * Abstract and nullable like the other setters; getOrder returns the stored mOrder.
   */
  public abstract void setOrder(@Nullable com.lanlator.shop.model.api.response.OrderConfirmBean order);

  @Nullable
  public com.lanlator.shop.model.api.response.OrderConfirmBean getOrder() {
    return mOrder;
  }

  /**
   * Abstract and nullable like the other setters; getGood returns the stored mGood.
   */
  public abstract void setGood(@Nullable com.lanlator.shop.model.api.response.Good good);

  @Nullable
  public com.lanlator.shop.model.api.response.Good getGood() {
    return mGood;
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_order_confirm through inflateInternal; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no container layout params and is attached nowhere.
    return ViewDataBinding.<FragmentOrderConfirmBinding>inflateInternal(inflater, R.layout.fragment_order_confirm, null, false, component);
  }

  public static FragmentOrderConfirmBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_order_confirm; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast assumes it is a
    // FragmentOrderConfirmBinding.
    return (FragmentOrderConfirmBinding)bind(component, view, R.layout.fragment_order_confirm);
  }
}
