/*
 * Declares the typed view handles of fragment_mine and the static ways to get a binding for it.
 * The inflate overloads create the views through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view tree already inflated from that layout. The non-deprecated overloads only
 * add DataBindingUtil's default component and delegate to the deprecated ones. Every field is
 * assigned once in the protected constructor, so all of them are set by the time a binding is
 * returned.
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

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mineAddressLl;

  @NonNull
  public final android.widget.LinearLayout mineCallServiceLl;

  @NonNull
  public final android.widget.LinearLayout mineCouponLl;

  @NonNull
  public final android.widget.LinearLayout mineDeliveredLl;

  @NonNull
  public final android.widget.LinearLayout mineLogoutLl;

  @NonNull
  public final android.widget.TextView mineOrderAllTv;

  @NonNull
  public final android.widget.LinearLayout minePaidLl;

  @NonNull
  public final android.widget.ImageView minePortraitIv;

  @NonNull
  public final android.widget.LinearLayout mineReceivedLl;

  @NonNull
  public final android.widget.ImageView mineSettingIv;

  @NonNull
  public final android.widget.LinearLayout mineShareLl;

  @NonNull
  public final android.widget.LinearLayout mineTransactionLl;

  @NonNull
  public final android.widget.TextView mineUsernameTv;

  /**
   * Parameters run in alphabetical field order, not layout order, so a caller has to supply each
   * view in exactly this position; FragmentMineBindingImpl does so by casting slots 9, 12, 10, 6
   * and so on.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout mineAddressLl,
      android.widget.LinearLayout mineCallServiceLl,
      android.widget.LinearLayout mineCouponLl,
      android.widget.LinearLayout mineDeliveredLl,
      android.widget.LinearLayout mineLogoutLl,
      android.widget.TextView mineOrderAllTv,
      android.widget.LinearLayout minePaidLl,
      android.widget.ImageView minePortraitIv,
      android.widget.LinearLayout mineReceivedLl,
      android.widget.ImageView mineSettingIv,
      android.widget.LinearLayout mineShareLl,
      android.widget.LinearLayout mineTransactionLl,
      android.widget.TextView mineUsernameTv) {
    // _localFieldCount sizes the parent's table of observed fields; FragmentMineBindingImpl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mineAddressLl = mineAddressLl;
    this.mineCallServiceLl = mineCallServiceLl;
    this.mineCouponLl = mineCouponLl;
    this.mineDeliveredLl = mineDeliveredLl;
    this.mineLogoutLl = mineLogoutLl;
    this.mineOrderAllTv = mineOrderAllTv;
    this.minePaidLl = minePaidLl;
    this.minePortraitIv = minePortraitIv;
    this.mineReceivedLl = mineReceivedLl;
    this.mineSettingIv = mineSettingIv;
    this.mineShareLl = mineShareLl;
    this.mineTransactionLl = mineTransactionLl;
    this.mineUsernameTv = mineUsernameTv;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only to work out layout params and leaves
    // the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the view gets no layout params from a
    // container and is attached nowhere.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_mine; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build, and the cast assumes that class is a
    // FragmentMineBinding.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
