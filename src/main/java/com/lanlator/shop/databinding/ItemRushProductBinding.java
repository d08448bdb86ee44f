/*
 * Holds the views of the item_rush_product layout as public final fields and carries one
 * ProductBean variable for them. Callers get an instance from inflate, which inflates the layout,
 * or from bind, which wraps an already inflated view. The overloads without a component pass the
 * default binding component on to the deprecated forms that take one. setProduct is abstract, so
 * the concrete subclass stores the bean and schedules the views to refresh. getProduct returns
 * whatever was last stored, which may be null.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.ProductBean;
import com.lanlator.shop.view.HorizontalBar;

public abstract class ItemRushProductBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBar rushProductBar;

  @NonNull
  public final TextView rushProductFlagTv;

  @NonNull
  public final ImageView rushProductImgIv;

  @NonNull
  public final TextView rushProductNameTv;

  @NonNull
  public final TextView rushProductOriginalPriceTv;

  @NonNull
  public final TextView rushProductPriceTagTv;

  @NonNull
  public final TextView rushProductPriceTv;

  @NonNull
  public final TextView rushProductSaleStateTv;

  @NonNull
  public final TextView rushProductSoldNumTv;

  /**
   * Backing value for the product variable. Only the subclass's setProduct writes it, and with
   * null every bound text is set to null.
   */
  @Bindable
  protected ProductBean mProduct;

  /**
   * Stores each view that was already located in the inflated layout. _localFieldCount is the
   * number of observable slots to reserve, and it is passed straight to ViewDataBinding.
   */
  protected ItemRushProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBar rushProductBar, TextView rushProductFlagTv, ImageView rushProductImgIv,
      TextView rushProductNameTv, TextView rushProductOriginalPriceTv,
      TextView rushProductPriceTagTv, TextView rushProductPriceTv,
      TextView rushProductSaleStateTv, TextView rushProductSoldNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rushProductBar = rushProductBar;
    this.rushProductFlagTv = rushProductFlagTv;
    this.rushProductImgIv = rushProductImgIv;
    this.rushProductNameTv = rushProductNameTv;
    this.rushProductOriginalPriceTv = rushProductOriginalPriceTv;
    this.rushProductPriceTagTv = rushProductPriceTagTv;
    this.rushProductPriceTv = rushProductPriceTv;
    this.rushProductSaleStateTv = rushProductSaleStateTv;
    this.rushProductSoldNumTv = rushProductSoldNumTv;
  }

  public abstract void setProduct(@Nullable ProductBean product);

  @Nullable
  public ProductBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemRushProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new row takes its layout parameters from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRushProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRushProductBinding>inflateInternal(inflater, R.layout.item_rush_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRushProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRushProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is never attached and gets no parent layout parameters.
    return ViewDataBinding.<ItemRushProductBinding>inflateInternal(inflater, R.layout.item_rush_product, null, false, component);
  }

  public static ItemRushProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRushProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the existing hierarchy against item_rush_product and casts the result, so the view has
    // to come from that layout.
    return (ItemRushProductBinding)bind(component, view, R.layout.item_rush_product);
  }
}
