/*
 * Gives typed access to the dialog_specs_selection layout, plus two bindable data slots: a
 * ProductBean and a ProductDetailBean. Twenty view references are final fields set once by the
 * protected constructor. The data fields are protected and marked @Bindable, with public getters
 * here and abstract setters, so the concrete subclass decides how a new value reaches the views.
 * Instances come from the inflate overloads or from bind, and the overloads without a component
 * argument forward DataBindingUtil's default component.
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

/**
 * Abstract because setProduct and setDetailBean have no body here, so only a subclass can be
 * created.
 */
public abstract class DialogSpecsSelectionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button specsProductAddBtn;

  @NonNull
  public final android.widget.Button specsProductBuyBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout specsProductBuyBtnCl;

  /**
   * Holds the colour section. This class sets no adapter on specsProductColorRv, so the code
   * holding the binding must set one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout specsProductColorCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView specsProductColorRv;

  @NonNull
  public final android.widget.TextView specsProductColorTextTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout specsProductInfoCl;

  @NonNull
  public final android.widget.ImageView specsProductIv;

  @NonNull
  public final android.widget.TextView specsProductNameTv;

  @NonNull
  public final android.widget.LinearLayout specsProductNumBarLl;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout specsProductNumCl;

  @NonNull
  public final android.widget.TextView specsProductNumPlusTv;

  @NonNull
  public final android.widget.TextView specsProductNumReduceTv;

  @NonNull
  public final android.widget.TextView specsProductNumTextTv;

  /**
   * The quantity views are plain TextViews and this class keeps no count, so any number shown in
   * specsProductNumTv is set outside this class.
   */
  @NonNull
  public final android.widget.TextView specsProductNumTv;

  @NonNull
  public final android.widget.TextView specsProductPriceTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout specsProductSpecsCl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView specsProductSpecsRv;

  @NonNull
  public final android.widget.TextView specsProductSpecsTextTv;

  @NonNull
  public final android.widget.TextView specsProductUnitTv;

  @Bindable
  protected com.lanlator.shop.model.api.response.ProductBean mProduct;

  /**
   * Kept separately from mProduct; either one may be null, and each has its own setter.
   */
  @Bindable
  protected com.lanlator.shop.model.api.response.ProductDetailBean mDetailBean;

  protected DialogSpecsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button specsProductAddBtn,
      android.widget.Button specsProductBuyBtn,
      androidx.constraintlayout.widget.ConstraintLayout specsProductBuyBtnCl,
      androidx.constraintlayout.widget.ConstraintLayout specsProductColorCl,
      androidx.recyclerview.widget.RecyclerView specsProductColorRv,
      android.widget.TextView specsProductColorTextTv,
      androidx.constraintlayout.widget.ConstraintLayout specsProductInfoCl,
      android.widget.ImageView specsProductIv,
      android.widget.TextView specsProductNameTv,
      android.widget.LinearLayout specsProductNumBarLl,
      androidx.constraintlayout.widget.ConstraintLayout specsProductNumCl,
      android.widget.TextView specsProductNumPlusTv,
      android.widget.TextView specsProductNumReduceTv,
      android.widget.TextView specsProductNumTextTv,
      android.widget.TextView specsProductNumTv,
      android.widget.TextView specsProductPriceTv,
      androidx.constraintlayout.widget.ConstraintLayout specsProductSpecsCl,
      androidx.recyclerview.widget.RecyclerView specsProductSpecsRv,
      android.widget.TextView specsProductSpecsTextTv,
      android.widget.TextView specsProductUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specsProductAddBtn = specsProductAddBtn;
    this.specsProductBuyBtn = specsProductBuyBtn;
    this.specsProductBuyBtnCl = specsProductBuyBtnCl;
    this.specsProductColorCl = specsProductColorCl;
    this.specsProductColorRv = specsProductColorRv;
    this.specsProductColorTextTv = specsProductColorTextTv;
    this.specsProductInfoCl = specsProductInfoCl;
    this.specsProductIv = specsProductIv;
    this.specsProductNameTv = specsProductNameTv;
    this.specsProductNumBarLl = specsProductNumBarLl;
    this.specsProductNumCl = specsProductNumCl;
    this.specsProductNumPlusTv = specsProductNumPlusTv;
    this.specsProductNumReduceTv = specsProductNumReduceTv;
    this.specsProductNumTextTv = specsProductNumTextTv;
    this.specsProductNumTv = specsProductNumTv;
    this.specsProductPriceTv = specsProductPriceTv;
    this.specsProductSpecsCl = specsProductSpecsCl;
    this.specsProductSpecsRv = specsProductSpecsRv;
    this.specsProductSpecsTextTv = specsProductSpecsTextTv;
    this.specsProductUnitTv = specsProductUnitTv;
  }

  /**
   * Abstract, so the effect of setting a product, including a null one, is defined only by the
   * concrete subclass.
   */
  public abstract void setProduct(@Nullable com.lanlator.shop.model.api.response.ProductBean product);

  @Nullable
  public com.lanlator.shop.model.api.response.ProductBean getProduct() {
    // Returns whatever was last stored in mProduct, which is null until something assigns it.
    return mProduct;
  }

  public abstract void setDetailBean(@Nullable com.lanlator.shop.model.api.response.ProductDetailBean detailBean);

  @Nullable
  public com.lanlator.shop.model.api.response.ProductDetailBean getDetailBean() {
    // Like getProduct, this returns the stored field, which is null until assigned.
    return mDetailBean;
  }

  @NonNull
  public static DialogSpecsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds a new tree. mProduct and mDetailBean start null, since nothing on this path assigns
    // them.
    return ViewDataBinding.<DialogSpecsSelectionBinding>inflateInternal(inflater, R.layout.dialog_specs_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and the layout parameters on its XML root are
    // not resolved.
    return ViewDataBinding.<DialogSpecsSelectionBinding>inflateInternal(inflater, R.layout.dialog_specs_selection, null, false, component);
  }

  public static DialogSpecsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree without inflating; the data fields still have to be set through the
    // setters.
    return (DialogSpecsSelectionBinding)bind(component, view, R.layout.dialog_specs_selection);
  }
}
