/*
 * Declares the add-address screen binding. It holds final references to the consignee, phone,
 * address and detail fields, the default switch, the confirm and delete buttons, and the included
 * title bar binding, plus a bindable address field whose setter subclasses supply. The static
 * inflate and bind methods create an instance from the fragment_add_address layout or from a view
 * already inflated from it. When no binding component is given, they use the default one.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.AddressBean;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText addAddressAddressEt;
    @NonNull
    public final Button addAddressConfirmBtn;
    @NonNull
    public final EditText addAddressConsigneeEt;
    @NonNull
    public final RelativeLayout addAddressDefaultRl;
    @NonNull
    public final Button addAddressDeleteBtn;
    @NonNull
    public final EditText addAddressDetailAddressEt;
    @NonNull
    public final LinearLayout addAddressInfoLl;
    @NonNull
    public final EditText addAddressPhoneEt;
    @NonNull
    public final SwitchMaterial addAddressSwitch;
    @NonNull
    public final IncludeTitleBarBinding addAddressTitleBar;
    /**
     * Last value passed to setAddress, returned by getAddress and read by the subclass's binding
     * pass.
     */
    @Bindable
    protected AddressBean mAddress;

    /**
     * The subclass passes in the views it located and its count of observed local fields. Every
     * view field is final, so these references stay fixed for the life of the binding.
     */
    protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addAddressAddressEt, Button addAddressConfirmBtn, EditText addAddressConsigneeEt,
        RelativeLayout addAddressDefaultRl, Button addAddressDeleteBtn,
        EditText addAddressDetailAddressEt, LinearLayout addAddressInfoLl,
        EditText addAddressPhoneEt, SwitchMaterial addAddressSwitch,
        IncludeTitleBarBinding addAddressTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressAddressEt = addAddressAddressEt;
        this.addAddressConfirmBtn = addAddressConfirmBtn;
        this.addAddressConsigneeEt = addAddressConsigneeEt;
        this.addAddressDefaultRl = addAddressDefaultRl;
        this.addAddressDeleteBtn = addAddressDeleteBtn;
        this.addAddressDetailAddressEt = addAddressDetailAddressEt;
        this.addAddressInfoLl = addAddressInfoLl;
        this.addAddressPhoneEt = addAddressPhoneEt;
        this.addAddressSwitch = addAddressSwitch;
        this.addAddressTitleBar = addAddressTitleBar;
    }

    /**
     * Implementations store the address, which may be null, and schedule a rebind.
     */
    public abstract void setAddress(@Nullable AddressBean address);

    @Nullable
    public AddressBean getAddress() {
        return mAddress;
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by delegating with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddAddressBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view against the fragment_add_address layout id,
        // then casts it to this type.
        return (FragmentAddAddressBinding)bind(bindingComponent, view, R.layout.fragment_add_address);
    }
}
