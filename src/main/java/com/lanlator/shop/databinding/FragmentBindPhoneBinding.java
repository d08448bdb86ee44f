/*
 * Exposes the views of the fragment_bind_phone layout as typed final fields, so callers reach the
 * phone and code inputs, both buttons and the two text views without looking each one up by id.
 * Instances are obtained only through the static factories: the inflate overloads create the view
 * tree, and the bind overloads attach to a view tree that already exists. Both routes end in
 * ViewDataBinding helpers, which return the concrete subclass for this layout. The title bar is
 * held as a nested binding rather than a plain view. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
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
 * Abstract because the views are located and assigned by a subclass; callers use the type only
 * through the factories below.
 */
public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button bindPhoneBindBtn;

  @NonNull
  public final android.widget.EditText bindPhoneCodeEt;

  @NonNull
  public final android.widget.EditText bindPhoneEt;

  @NonNull
  public final android.widget.Button bindPhoneGetCodeBtn;

  @NonNull
  public final android.widget.TextView bindPhoneSafetyPromptTv;

  /**
   * A binding for the included title bar layout, not a view, so the title bar's own views are
   * reached through this object.
   */
  @NonNull
  public final com.lanlator.shop.databinding.IncludeTitleBarBinding bindPhoneTitleBar;

  @NonNull
  public final android.widget.TextView bindPhoneTitleTv;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observed fields to make room for.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button bindPhoneBindBtn,
      android.widget.EditText bindPhoneCodeEt,
      android.widget.EditText bindPhoneEt,
      android.widget.Button bindPhoneGetCodeBtn,
      android.widget.TextView bindPhoneSafetyPromptTv,
      com.lanlator.shop.databinding.IncludeTitleBarBinding bindPhoneTitleBar,
      android.widget.TextView bindPhoneTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhoneBindBtn = bindPhoneBindBtn;
    this.bindPhoneCodeEt = bindPhoneCodeEt;
    this.bindPhoneEt = bindPhoneEt;
    this.bindPhoneGetCodeBtn = bindPhoneGetCodeBtn;
    this.bindPhoneSafetyPromptTv = bindPhoneSafetyPromptTv;
    this.bindPhoneTitleBar = bindPhoneTitleBar;
    this.bindPhoneTitleTv = bindPhoneTitleTv;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is neither attached nor given parent layout
    // parameters; the caller must add it to a container itself.
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_bind_phone, for example one returned by a
    // fragment's inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting a subclass of this type.
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
