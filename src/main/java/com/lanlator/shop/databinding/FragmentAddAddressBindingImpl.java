/*
 * Binds an AddressBean to the add-address form and keeps the included title bar binding in step
 * for invalidation, pending checks and lifecycle. Dirty bits: setAddress sets 0x2, a title bar
 * change sets 0x1, and invalidateAll sets 0x4. executeBindings copies and clears them under the
 * lock. When 0x2 or 0x4 is set, it fills the consignee, phone and detail fields, puts the city in
 * the address field's hint, and sets the default switch. Every pass ends by running the title
 * bar's bindings.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in all. The title bar layout is included under the root (index 0), and its
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {6},
            new int[] {R.layout.include_title_bar});
        // Views found by id go to slots 7 to 10. Slots 1 to 5 hold the consignee, phone, address,
        // detail address and switch, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_address_info_ll, 7);
        sViewsWithIds.put(R.id.add_address_default_rl, 8);
        sViewsWithIds.put(R.id.add_address_confirm_btn, 9);
        sViewsWithIds.put(R.id.add_address_delete_btn, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the title bar binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[6]
            );
        this.addAddressAddressEt.setTag(null);
        this.addAddressConsigneeEt.setTag(null);
        this.addAddressDetailAddressEt.setTag(null);
        this.addAddressPhoneEt.setTag(null);
        this.addAddressSwitch.setTag(null);
        // Registers the title bar as a child binding so it is bound along with this one.
        setContainedBinding(this.addAddressTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh resets the title bar as well.
        addAddressTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending for the whole form.
        if (addAddressTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (address) is accepted; any other id returns false. An object of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setAddress((com.lanlator.shop.model.api.response.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.lanlator.shop.model.api.response.AddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 marks the address as changed and falls inside the 0x6 mask that
            // executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner.
        addAddressTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddAddressTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAddressTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding AddAddressTitleBar, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setter calls made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // address.phone
        java.lang.String addressPhone = null;
        // address.city
        java.lang.String addressCity = null;
        // address.consignee
        java.lang.String addressConsignee = null;
        // address.default_2
        boolean addressDefault2 = false;
        // address
        com.lanlator.shop.model.api.response.AddressBean address = mAddress;
        // address.detailedAddress
        java.lang.String addressDetailedAddress = null;

        // Mask 0x6 means the address bit 0x2 or the full-refresh bit 0x4. With flags of just 0x1
        // (title bar), 0x1 & 0x6 = 0, so the form fields are left as they are. A null address
        // leaves every string null and the default flag false.
        if ((dirtyFlags & 0x6L) != 0) {


                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.consignee
                    addressConsignee = address.getConsignee();
                    // read address.default_2
                    addressDefault2 = address.isDefault_2();
                    // read address.detailedAddress
                    addressDetailedAddress = address.getDetailedAddress();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The city goes into the hint, not the text, so whatever is typed in the address field
            // is not replaced.
            this.addAddressAddressEt.setHint(addressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAddressConsigneeEt, addressConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAddressDetailAddressEt, addressDetailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addAddressPhoneEt, addressPhone);
            // With a null address the switch is set unchecked, because addressDefault2 keeps its
            // false default.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addAddressSwitch, addressDefault2);
        }
        // Runs on every pass, including one where only the title bar bit 0x1 was set.
        executeBindingsOn(addAddressTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
