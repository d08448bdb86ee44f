/*
 * Holds the views of the order detail header layout and one bindable value, an OrderDetailBean
 * stored in mDetail. The subclass implements setDetail, which stores the bean and schedules a
 * rebind that writes its fields into the text views and the refund button. The static inflate and
 * bind factories resolve to R.layout.header_order_detail through ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.OrderDetailBean;

/**
 * Each view field is final and set once from the constructor. The binding alters only text and
 * visibility afterwards.
 */
public abstract class HeaderOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderActualPriceTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView orderCouponTv;

  @NonNull
  public final TextView orderCreateTimeTv;

  @NonNull
  public final TextView orderDetailAddressTv;

  @NonNull
  public final ImageView orderDetailPortraitIv;

  @NonNull
  public final TextView orderDetailUserInfoTv;

  @NonNull
  public final TextView orderDiscountTv;

  @NonNull
  public final TextView orderGoodsAmountTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderPayTimeTv;

  @NonNull
  public final TextView orderPayWayTv;

  @NonNull
  public final TextView orderPostageTv;

  /**
   * Its visibility follows the detail's refund flag during binding. The button is visible only
   * when the order can be refunded.
   */
  @NonNull
  public final Button orderRefundBtn;

  /**
   * Not written by the binding: its adapter and contents must be supplied by the code that uses
   * this header.
   */
  @NonNull
  public final RecyclerView orderRefundRv;

  @NonNull
  public final TextView orderRemarkTv;

  @NonNull
  public final TextView orderStatusDescTv;

  @NonNull
  public final TextView orderStatusTv;

  /**
   * Set only through setDetail. It stays null until then, and binding a null detail leaves the
   * views with null values.
   */
  @Bindable
  protected OrderDetailBean mDetail;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount is
   * the number of observable fields the base class watches.
   */
  protected HeaderOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderActualPriceTv, TextView orderAmountTv, TextView orderCouponTv,
      TextView orderCreateTimeTv, TextView orderDetailAddressTv,
      ImageView orderDetailPortraitIv, TextView orderDetailUserInfoTv, TextView orderDiscountTv,
      TextView orderGoodsAmountTv, TextView orderNumberTv, TextView orderPayTimeTv,
      TextView orderPayWayTv, TextView orderPostageTv, Button orderRefundBtn,
      RecyclerView orderRefundRv, TextView orderRemarkTv, TextView orderStatusDescTv,
      TextView orderStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderActualPriceTv = orderActualPriceTv;
    this.orderAmountTv = orderAmountTv;
    this.orderCouponTv = orderCouponTv;
    this.orderCreateTimeTv = orderCreateTimeTv;
    this.orderDetailAddressTv = orderDetailAddressTv;
    this.orderDetailPortraitIv = orderDetailPortraitIv;
    this.orderDetailUserInfoTv = orderDetailUserInfoTv;
    this.orderDiscountTv = orderDiscountTv;
    this.orderGoodsAmountTv = orderGoodsAmountTv;
    this.orderNumberTv = orderNumberTv;
    this.orderPayTimeTv = orderPayTimeTv;
    this.orderPayWayTv = orderPayWayTv;
    this.orderPostageTv = orderPostageTv;
    this.orderRefundBtn = orderRefundBtn;
    this.orderRefundRv = orderRefundRv;
    this.orderRemarkTv = orderRemarkTv;
    this.orderStatusDescTv = orderStatusDescTv;
    this.orderStatusTv = orderStatusTv;
  }

  /**
   * Implementations must write mDetail before requesting a rebind, because executeBindings reads
   * the field.
   */
  public abstract void setDetail(@Nullable OrderDetailBean detail);

  @Nullable
  public OrderDetailBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_order_detail and builds its binding. With attachToRoot true, the view is
    // added to root as LayoutInflater does.
    return ViewDataBinding.<HeaderOrderDetailBinding>inflateInternal(inflater, R.layout.header_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached. Its root layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<HeaderOrderDetailBinding>inflateInternal(inflater, R.layout.header_order_detail, null, false, component);
  }

  /**
   * For a view that has already been inflated from header_order_detail.
   */
  public static HeaderOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view of this layout.
    return (HeaderOrderDetailBinding)bind(component, view, R.layout.header_order_detail);
  }
}
