/*
 * Exposes the twenty views of the header_product_info layout as typed fields and holds one
 * bindable ProductDetailBean. The bean is read with getProduct and written only through the
 * abstract setProduct, whose implementation in the concrete subclass stores it and schedules a
 * rebind. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.header_product_info, and bind wraps an existing view. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.ProductDetailBean;

public abstract class HeaderProductInfoBinding extends ViewDataBinding {
  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View headerProductInfoColorDivider;

  @NonNull
  public final TextView headerProductInfoDescTv;

  @NonNull
  public final TextView headerProductInfoGuaranteeTextTv;

  @NonNull
  public final TextView headerProductInfoGuaranteeTv;

  @NonNull
  public final TextView headerProductInfoIndicatorTv;

  @NonNull
  public final ConstraintLayout headerProductInfoInfoCl;

  @NonNull
  public final TextView headerProductInfoMarketPriceTextTv;

  @NonNull
  public final TextView headerProductInfoMarketPriceTv;

  @NonNull
  public final TextView headerProductInfoNameTv;

  @NonNull
  public final ConstraintLayout headerProductInfoPriceBarCl;

  @NonNull
  public final TextView headerProductInfoPriceTv;

  @NonNull
  public final TextView headerProductInfoPriceUnit;

  @NonNull
  public final TextView headerProductInfoRushNumTv;

  @NonNull
  public final TextView headerProductInfoSaleTagTv;

  @NonNull
  public final ImageView headerProductInfoSpecMoreIv;

  @NonNull
  public final ConstraintLayout headerProductInfoSpecsCl;

  @NonNull
  public final TextView headerProductInfoSpecsTextTv;

  @NonNull
  public final TextView headerProductInfoSpecsTv;

  @NonNull
  public final TextView headerProductInfoVideoTv;

  /**
   * A ViewPager whose adapter and pages are not set anywhere in these bindings.
   */
  @NonNull
  public final ViewPager headerProductInfoVp;

  @Bindable
  protected ProductDetailBean mProduct;

  /**
   * Parameters follow field name order, not layout order. Because most of them are TextViews, a
   * caller that swaps two still compiles but wires the wrong views.
   */
  protected HeaderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerProductInfoColorDivider, TextView headerProductInfoDescTv,
      TextView headerProductInfoGuaranteeTextTv, TextView headerProductInfoGuaranteeTv,
      TextView headerProductInfoIndicatorTv, ConstraintLayout headerProductInfoInfoCl,
      TextView headerProductInfoMarketPriceTextTv, TextView headerProductInfoMarketPriceTv,
      TextView headerProductInfoNameTv, ConstraintLayout headerProductInfoPriceBarCl,
      TextView headerProductInfoPriceTv, TextView headerProductInfoPriceUnit,
      TextView headerProductInfoRushNumTv, TextView headerProductInfoSaleTagTv,
      ImageView headerProductInfoSpecMoreIv, ConstraintLayout headerProductInfoSpecsCl,
      TextView headerProductInfoSpecsTextTv, TextView headerProductInfoSpecsTv,
      TextView headerProductInfoVideoTv, ViewPager headerProductInfoVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerProductInfoColorDivider = headerProductInfoColorDivider;
    this.headerProductInfoDescTv = headerProductInfoDescTv;
    this.headerProductInfoGuaranteeTextTv = headerProductInfoGuaranteeTextTv;
    this.headerProductInfoGuaranteeTv = headerProductInfoGuaranteeTv;
    this.headerProductInfoIndicatorTv = headerProductInfoIndicatorTv;
    this.headerProductInfoInfoCl = headerProductInfoInfoCl;
    this.headerProductInfoMarketPriceTextTv = headerProductInfoMarketPriceTextTv;
    this.headerProductInfoMarketPriceTv = headerProductInfoMarketPriceTv;
    this.headerProductInfoNameTv = headerProductInfoNameTv;
    this.headerProductInfoPriceBarCl = headerProductInfoPriceBarCl;
    this.headerProductInfoPriceTv = headerProductInfoPriceTv;
    this.headerProductInfoPriceUnit = headerProductInfoPriceUnit;
    this.headerProductInfoRushNumTv = headerProductInfoRushNumTv;
    this.headerProductInfoSaleTagTv = headerProductInfoSaleTagTv;
    this.headerProductInfoSpecMoreIv = headerProductInfoSpecMoreIv;
    this.headerProductInfoSpecsCl = headerProductInfoSpecsCl;
    this.headerProductInfoSpecsTextTv = headerProductInfoSpecsTextTv;
    this.headerProductInfoSpecsTv = headerProductInfoSpecsTv;
    this.headerProductInfoVideoTv = headerProductInfoVideoTv;
    this.headerProductInfoVp = headerProductInfoVp;
  }

  /**
   * Implementations must store the bean in mProduct, so that getProduct sees it, and mark the
   * binding dirty so the views refresh.
   */
  public abstract void setProduct(@Nullable ProductDetailBean product);

  @Nullable
  public ProductDetailBean getProduct() {
    // Returns the last value given to setProduct, or null if none was set or null was passed.
    return mProduct;
  }

  @NonNull
  public static HeaderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<HeaderProductInfoBinding>inflateInternal(inflater, R.layout.header_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is created unattached, with no parent layout parameters.
    return ViewDataBinding.<HeaderProductInfoBinding>inflateInternal(inflater, R.layout.header_product_info, null, false, component);
  }

  public static HeaderProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by layout id and casts it to this type.
    return (HeaderProductInfoBinding)bind(component, view, R.layout.header_product_info);
  }
}
