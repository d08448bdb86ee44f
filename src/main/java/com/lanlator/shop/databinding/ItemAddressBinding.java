/*
 * Base binding for an address list item, exposing the edit icon view and one bindable variable,
 * the address, stored in mAddress. Subclasses implement setAddress, and getAddress returns the
 * last value set or null. The inflate and bind overloads resolve through ViewDataBinding with the
 * layout fixed to item_address, and the short forms pass DataBindingUtil's default component.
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

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addressEditIv;

  /**
   * Protected so the subclass setter can write it directly and its binding pass can read it.
   */
  @Bindable
  protected com.lanlator.shop.model.api.response.AddressBean mAddress;

  /**
   * The only view taken is the edit icon, which the subclass finds and casts before passing it in.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addressEditIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditIv = addressEditIv;
  }

  /**
   * Implementations must also schedule a rebind, or a new address would not reach the views.
   */
  public abstract void setAddress(@Nullable com.lanlator.shop.model.api.response.AddressBean address);

  @Nullable
  public com.lanlator.shop.model.api.response.AddressBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view stays detached, and root only supplies layout parameters.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_address root, because the result is cast to this type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
