/*
 * Gives typed access to the three text views of the header_rush_product layout and the static
 * entry points that create a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its component-taking twin. That twin hands the layout id
 * to ViewDataBinding.inflateInternal. The bind methods wrap a view tree that was already inflated
 * from that layout. A subclass supplies the concrete views through the protected constructor,
 * which stores each one once in a final field.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class HeaderRushProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerRushSloganTv;

  @NonNull
  public final TextView headerRushTagTv;

  @NonNull
  public final TextView headerRushTitle;

  /**
   * The views are stored in the order they arrive, so a subclass must pass its looked-up views as
   * slogan, tag, then title.
   */
  protected HeaderRushProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerRushSloganTv, TextView headerRushTagTv, TextView headerRushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerRushSloganTv = headerRushSloganTv;
    this.headerRushTagTv = headerRushTagTv;
    this.headerRushTitle = headerRushTitle;
  }

  @NonNull
  public static HeaderRushProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderRushProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return ViewDataBinding.<HeaderRushProductBinding>inflateInternal(inflater, R.layout.header_rush_product, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRushProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderRushProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the returned root view carries no layout params from
    // a container.
    return ViewDataBinding.<HeaderRushProductBinding>inflateInternal(inflater, R.layout.header_rush_product, null, false, component);
  }

  @NonNull
  public static HeaderRushProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderRushProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from header_rush_product, because the layout id
    // selects which binding class is created.
    return (HeaderRushProductBinding)bind(component, view, R.layout.header_rush_product);
  }
}
