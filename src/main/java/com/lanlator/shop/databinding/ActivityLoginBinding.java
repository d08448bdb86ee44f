/*
 * Gives typed access to the eight views of the login layout: the phone and code fields, the
 * get-code and login buttons, the agreement checkbox and its text, and two image views. Each field
 * is set once in the constructor from views the subclass finds in the inflated tree. The static
 * inflate and bind methods are the way to obtain an instance for R.layout.activity_login.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox loginAgreeCheck;

  @NonNull
  public final android.widget.TextView loginAgreeText;

  @NonNull
  public final android.widget.ImageView loginBackIv;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.EditText loginCodeEt;

  @NonNull
  public final android.widget.Button loginGetCodeBtn;

  @NonNull
  public final android.widget.EditText loginPhoneEt;

  @NonNull
  public final android.widget.ImageView loginWechatIv;

  /**
   * The views arrive in the order of the fields, not in the order of their position in the layout;
   * the subclass does that mapping.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox loginAgreeCheck,
      android.widget.TextView loginAgreeText,
      android.widget.ImageView loginBackIv,
      android.widget.Button loginBtn,
      android.widget.EditText loginCodeEt,
      android.widget.Button loginGetCodeBtn,
      android.widget.EditText loginPhoneEt,
      android.widget.ImageView loginWechatIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAgreeCheck = loginAgreeCheck;
    this.loginAgreeText = loginAgreeText;
    this.loginBackIv = loginBackIv;
    this.loginBtn = loginBtn;
    this.loginCodeEt = loginCodeEt;
    this.loginGetCodeBtn = loginGetCodeBtn;
    this.loginPhoneEt = loginPhoneEt;
    this.loginWechatIv = loginWechatIv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes on to the four-argument form, which inflates
    // the layout and builds the matching binding object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached and the caller must add it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that already holds this layout instead of inflating a new one;
    // the cast relies on the view being that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
