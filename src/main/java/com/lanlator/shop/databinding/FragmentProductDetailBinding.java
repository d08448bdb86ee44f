/*
 * Declares the typed view handles of fragment_product_detail and the static inflate and bind entry
 * points. Besides plain Android views, it holds a MagicIndicator from a third-party widget library
 * and the binding of an included layout. inflate creates the views from
 * R.layout.fragment_product_detail through ViewDataBinding.inflateInternal, and bind wraps a view
 * tree already inflated from that layout. The non-deprecated overloads add DataBindingUtil's
 * default component and delegate, and no data variables are declared.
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

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button productDetailAddBtn;

  @NonNull
  public final android.widget.ImageView productDetailBackHomeIv;

  @NonNull
  public final android.widget.ImageView productDetailBackIv;

  @NonNull
  public final android.widget.ImageView productDetailBackRoundedIv;

  @NonNull
  public final android.widget.Button productDetailBuyBtn;

  /**
   * A LinearLayout handle kept apart from the two Button fields; the class itself does not tie
   * them to one another.
   */
  @NonNull
  public final android.widget.LinearLayout productDetailBuyBtnLl;

  @NonNull
  public final android.widget.TextView productDetailCarNumTv;

  /**
   * This view type comes from the net.lucode.hackware.magicindicator library, so the layout needs
   * that library on the classpath to inflate.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator productDetailIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productDetailRv;

  /**
   * Despite the Fl suffix, this is an IncludeSaleOutBinding for an included layout, not a view;
   * its root is reached through getRoot() and its views through its own fields.
   */
  @NonNull
  public final com.lanlator.shop.databinding.IncludeSaleOutBinding productDetailSaleOutFl;

  @NonNull
  public final android.widget.ImageView productDetailShopCarIv;

  @NonNull
  public final android.widget.RelativeLayout productDetailTitleBarRl;

  /**
   * Parameters run in alphabetical field order, and a caller must pass each object, including the
   * included binding, in exactly this position.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button productDetailAddBtn,
      android.widget.ImageView productDetailBackHomeIv,
      android.widget.ImageView productDetailBackIv,
      android.widget.ImageView productDetailBackRoundedIv,
      android.widget.Button productDetailBuyBtn,
      android.widget.LinearLayout productDetailBuyBtnLl,
      android.widget.TextView productDetailCarNumTv,
      net.lucode.hackware.magicindicator.MagicIndicator productDetailIndicator,
      androidx.recyclerview.widget.RecyclerView productDetailRv,
      com.lanlator.shop.databinding.IncludeSaleOutBinding productDetailSaleOutFl,
      android.widget.ImageView productDetailShopCarIv,
      android.widget.RelativeLayout productDetailTitleBarRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productDetailAddBtn = productDetailAddBtn;
    this.productDetailBackHomeIv = productDetailBackHomeIv;
    this.productDetailBackIv = productDetailBackIv;
    this.productDetailBackRoundedIv = productDetailBackRoundedIv;
    this.productDetailBuyBtn = productDetailBuyBtn;
    this.productDetailBuyBtnLl = productDetailBuyBtnLl;
    this.productDetailCarNumTv = productDetailCarNumTv;
    this.productDetailIndicator = productDetailIndicator;
    this.productDetailRv = productDetailRv;
    this.productDetailSaleOutFl = productDetailSaleOutFl;
    this.productDetailShopCarIv = productDetailShopCarIv;
    this.productDetailTitleBarRl = productDetailTitleBarRl;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only to work out layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed here as
    // FragmentProductDetailBinding.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is attached nowhere and gets no container layout params.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_product_detail; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it is a
    // FragmentProductDetailBinding.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
