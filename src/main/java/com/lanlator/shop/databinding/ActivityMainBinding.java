/*
 * Gives typed access to the main screen's views: a ViewPager and five tabs labelled home, notify,
 * discover, shop car and mine. Each tab is made of a LinearLayout holding an ImageView and a
 * TextView. Every field is final and is set once in the constructor from views the subclass has
 * found in the tree. The static inflate and bind methods produce an instance for
 * R.layout.activity_main, either by inflating the layout or by wrapping an existing view.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mainTabDiscoverIv;

  @NonNull
  public final android.widget.LinearLayout mainTabDiscoverLl;

  @NonNull
  public final android.widget.TextView mainTabDiscoverTv;

  @NonNull
  public final android.widget.ImageView mainTabHomeIv;

  @NonNull
  public final android.widget.LinearLayout mainTabHomeLl;

  @NonNull
  public final android.widget.TextView mainTabHomeTv;

  @NonNull
  public final android.widget.ImageView mainTabMineIv;

  @NonNull
  public final android.widget.LinearLayout mainTabMineLl;

  @NonNull
  public final android.widget.TextView mainTabMineTv;

  @NonNull
  public final android.widget.ImageView mainTabNotifyIv;

  @NonNull
  public final android.widget.LinearLayout mainTabNotifyLl;

  @NonNull
  public final android.widget.TextView mainTabNotifyTv;

  @NonNull
  public final android.widget.ImageView mainTabShopCarIv;

  @NonNull
  public final android.widget.LinearLayout mainTabShopCarLl;

  @NonNull
  public final android.widget.TextView mainTabShopCarTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager mainVp;

  /**
   * The sixteen views come in alphabetical field order, with discover before home before mine, not
   * in layout order. The subclass maps each layout slot onto the right argument, so the two orders
   * must stay in step when a view is added.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mainTabDiscoverIv,
      android.widget.LinearLayout mainTabDiscoverLl,
      android.widget.TextView mainTabDiscoverTv,
      android.widget.ImageView mainTabHomeIv,
      android.widget.LinearLayout mainTabHomeLl,
      android.widget.TextView mainTabHomeTv,
      android.widget.ImageView mainTabMineIv,
      android.widget.LinearLayout mainTabMineLl,
      android.widget.TextView mainTabMineTv,
      android.widget.ImageView mainTabNotifyIv,
      android.widget.LinearLayout mainTabNotifyLl,
      android.widget.TextView mainTabNotifyTv,
      android.widget.ImageView mainTabShopCarIv,
      android.widget.LinearLayout mainTabShopCarLl,
      android.widget.TextView mainTabShopCarTv,
      androidx.viewpager.widget.ViewPager mainVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabDiscoverIv = mainTabDiscoverIv;
    this.mainTabDiscoverLl = mainTabDiscoverLl;
    this.mainTabDiscoverTv = mainTabDiscoverTv;
    this.mainTabHomeIv = mainTabHomeIv;
    this.mainTabHomeLl = mainTabHomeLl;
    this.mainTabHomeTv = mainTabHomeTv;
    this.mainTabMineIv = mainTabMineIv;
    this.mainTabMineLl = mainTabMineLl;
    this.mainTabMineTv = mainTabMineTv;
    this.mainTabNotifyIv = mainTabNotifyIv;
    this.mainTabNotifyLl = mainTabNotifyLl;
    this.mainTabNotifyTv = mainTabNotifyTv;
    this.mainTabShopCarIv = mainTabShopCarIv;
    this.mainTabShopCarLl = mainTabShopCarLl;
    this.mainTabShopCarTv = mainTabShopCarTv;
    this.mainVp = mainVp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so every inflate path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view carries no layout parameters from a container
    // until it is added.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds activity_main; the cast assumes bind returned a binding of
    // this layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
