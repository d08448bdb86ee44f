/*
 * Exposes the views of the fragment_category layout: an indicator, a ViewPager and the included
 * title bar as a nested binding. The static inflate overloads build the tree from
 * R.layout.fragment_category, and the bind overloads wrap a tree inflated earlier. Each short
 * overload supplies the default component to a deprecated overload that takes one explicitly.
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

/**
 * Abstract; the subclass finds the views and passes them to the constructor below.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator categoryIndicator;

  /**
   * A nested binding for the title bar include, so its views are reached through this field.
   */
  @NonNull
  public final com.lanlator.shop.databinding.IncludeTitleBarBinding categoryTitleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager categoryVp;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator categoryIndicator,
      com.lanlator.shop.databinding.IncludeTitleBarBinding categoryTitleBar,
      androidx.viewpager.widget.ViewPager categoryVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIndicator = categoryIndicator;
    this.categoryTitleBar = categoryTitleBar;
    this.categoryVp = categoryVp;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a subclass of this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
