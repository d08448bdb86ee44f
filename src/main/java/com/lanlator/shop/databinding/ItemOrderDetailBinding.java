/*
 * Base binding for the item_order_detail layout. It exposes twelve views of an order row as public
 * final fields and carries the OrderListBean bound to them. The subclass hands those views to the
 * protected constructor and implements setOrder. The static inflate and bind methods create
 * instances for R.layout.item_order_detail, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Code outside the layout can reach views such as orderListGoodsContainerLl
 * and orderListPayBtn directly through these fields.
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

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final android.view.View divider1;

  @NonNull
  public final android.widget.TextView orderDividerConsigneeTextTv;

  @NonNull
  public final android.widget.TextView orderDividerConsigneeTv;

  @NonNull
  public final android.widget.TextView orderListDateTv;

  @NonNull
  public final android.widget.TextView orderListGoodNumTv;

  /**
   * Typed as a LinearLayout, unlike the other fields, which are TextViews, one Button and one
   * plain View.
   */
  @NonNull
  public final android.widget.LinearLayout orderListGoodsContainerLl;

  @NonNull
  public final android.widget.TextView orderListNumberTv;

  @NonNull
  public final android.widget.Button orderListPayBtn;

  @NonNull
  public final android.widget.TextView orderListPriceTv;

  @NonNull
  public final android.widget.TextView orderListRemarkTv;

  @NonNull
  public final android.widget.TextView orderListTotalText;

  @NonNull
  public final android.widget.TextView orderListUnitTv;

  /**
   * Null until setOrder has run, and getOrder returns the field as it is.
   */
  @Bindable
  protected com.lanlator.shop.model.api.response.OrderListBean mOrder;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The twelve views are
   * passed in the order of the fields they fill.
   */
  protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider1,
      android.widget.TextView orderDividerConsigneeTextTv,
      android.widget.TextView orderDividerConsigneeTv,
      android.widget.TextView orderListDateTv,
      android.widget.TextView orderListGoodNumTv,
      android.widget.LinearLayout orderListGoodsContainerLl,
      android.widget.TextView orderListNumberTv,
      android.widget.Button orderListPayBtn,
      android.widget.TextView orderListPriceTv,
      android.widget.TextView orderListRemarkTv,
      android.widget.TextView orderListTotalText,
      android.widget.TextView orderListUnitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.orderDividerConsigneeTextTv = orderDividerConsigneeTextTv;
    this.orderDividerConsigneeTv = orderDividerConsigneeTv;
    this.orderListDateTv = orderListDateTv;
    this.orderListGoodNumTv = orderListGoodNumTv;
    this.orderListGoodsContainerLl = orderListGoodsContainerLl;
    this.orderListNumberTv = orderListNumberTv;
    this.orderListPayBtn = orderListPayBtn;
    this.orderListPriceTv = orderListPriceTv;
    this.orderListRemarkTv = orderListRemarkTv;
    this.orderListTotalText = orderListTotalText;
    this.orderListUnitTv = orderListUnitTv;
  }

  public abstract void setOrder(@Nullable com.lanlator.shop.model.api.response.OrderListBean order);

  @Nullable
  public com.lanlator.shop.model.api.response.OrderListBean getOrder() {
    return mOrder;
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With a null root, none are
    // created for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_order_detail, and the result is cast to this class.
   */
  public static ItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
  }
}
