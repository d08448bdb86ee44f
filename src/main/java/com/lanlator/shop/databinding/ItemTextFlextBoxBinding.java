/*
 * Exposes the single text view of the item_text_flext_box layout and one String variable bound to
 * it. inflate creates the layout and bind wraps an existing instance of it. Both fall back to the
 * default binding component when none is given. setText is abstract, so the subclass stores the
 * string and schedules the update. getText returns the stored value.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public abstract class ItemTextFlextBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemFlexBoxTv;

  /**
   * Backing value for the text variable. Null is allowed and reaches the view as null text.
   */
  @Bindable
  protected String mText;

  protected ItemTextFlextBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemFlexBoxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFlexBoxTv = itemFlexBoxTv;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemTextFlextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextFlextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextFlextBoxBinding>inflateInternal(inflater, R.layout.item_text_flext_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextFlextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextFlextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemTextFlextBoxBinding>inflateInternal(inflater, R.layout.item_text_flext_box, null, false, component);
  }

  public static ItemTextFlextBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextFlextBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextFlextBoxBinding)bind(component, view, R.layout.item_text_flext_box);
  }
}
