/*
 * Gives typed access to the dialog_color_selection layout, exposing its RecyclerView as a final
 * field set once in the constructor. The inflate overloads build a fresh tree and bind wraps an
 * existing one. The overloads without a component argument fill in DataBindingUtil's default
 * component before delegating.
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

public abstract class DialogColorSelectionBinding extends ViewDataBinding {
  /**
   * Never reassigned after construction, so holding on to it gives the same RecyclerView for as
   * long as the binding lives.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorSelectionRv;

  /**
   * The concrete subclass supplies the RecyclerView it found while mapping the tree; this class
   * does no lookup itself.
   */
  protected DialogColorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView colorSelectionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelectionRv = colorSelectionRv;
  }

  @NonNull
  public static DialogColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorSelectionBinding>inflateInternal(inflater, R.layout.dialog_color_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogColorSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<DialogColorSelectionBinding>inflateInternal(inflater, R.layout.dialog_color_selection, null, false, component);
  }

  public static DialogColorSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogColorSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogColorSelectionBinding)bind(component, view, R.layout.dialog_color_selection);
  }
}
