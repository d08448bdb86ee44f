/*
 * Exposes the views of fragment_home as typed final fields: a category text, a product container
 * and list, a pull-to-refresh layout, and a search field with its icon. The inflate overloads
 * build the tree from R.layout.fragment_home, and the bind overloads wrap a tree already inflated.
 * The short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * a component. There is no included layout, so every field is a plain view.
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
 * Abstract; a subclass assigns the views, and callers get instances only through the factories.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView homeCategoryTv;

  @NonNull
  public final android.widget.FrameLayout homeProductContainerFl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeProductRv;

  /**
   * A SmoothRefreshLayout from an outside widget library, exposed so callers can attach refresh
   * handling.
   */
  @NonNull
  public final me.dkzwm.widget.srl.SmoothRefreshLayout homeRefreshLayout;

  @NonNull
  public final android.widget.EditText homeSearchEt;

  @NonNull
  public final android.widget.ImageView homeSearchIv;

  /**
   * Views arrive already located; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homeCategoryTv,
      android.widget.FrameLayout homeProductContainerFl,
      androidx.recyclerview.widget.RecyclerView homeProductRv,
      me.dkzwm.widget.srl.SmoothRefreshLayout homeRefreshLayout,
      android.widget.EditText homeSearchEt,
      android.widget.ImageView homeSearchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCategoryTv = homeCategoryTv;
    this.homeProductContainerFl = homeProductContainerFl;
    this.homeProductRv = homeProductRv;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeSearchEt = homeSearchEt;
    this.homeSearchIv = homeSearchIv;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is detached and created without parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Expects a view already inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting a subclass of this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
