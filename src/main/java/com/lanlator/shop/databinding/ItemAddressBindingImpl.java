/*
 * Binds one address row from an address object: on each rebind it writes the consignee, the phone,
 * a combined city and detail line, and the visibility of a default marker into four text views
 * under a linear layout root. Setters and invalidateAll only record bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock, and it touches
 * the views only when bit 0x1 (address) or bit 0x2 (refresh everything) is set. The edit image is
 * found by its view id and passed to the superclass, and no expression writes to it.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id at index 5 of the bindings array. Indexes 0 to 4
        // hold the bound views below, which is why the array size passed is 6.
        sViewsWithIds.put(R.id.address_edit_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared on each bound view once it has been mapped. The root then
        // gets this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits instead of adding to them. 0x2 alone is
                // enough because executeBindings tests the mask 0x3, so the next pass reloads
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is the same id that setAddress sends to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null object
        // of the wrong type for id 1 fails the cast with a ClassCastException.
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
        // A null address is allowed: every read keeps its default. The texts become null, the
        // marker becomes GONE, and the city line becomes a space followed by the text null,
        // because a null string is concatenated.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A setter that runs while the
            // views are being written sets a fresh bit and queues another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressDetailedAddress = null;
        java.lang.String addressCityJavaLangStringAddressDetailedAddress = null;
        java.lang.String addressCity = null;
        boolean addressCityJavaLangObjectNull = false;
        com.lanlator.shop.model.api.response.AddressBean address = mAddress;
        java.lang.String addressConsignee = null;
        boolean addressIsDefault2 = false;
        java.lang.String addressPhone = null;
        int addressIsDefault2ViewVISIBLEViewGONE = 0;

        // Mask 0x3 joins the address bit and the refresh-all bit. All four views depend only on
        // the address, so either bit re-reads every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read address.detailedAddress
                    addressDetailedAddress = address.getDetailedAddress();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.consignee
                    addressConsignee = address.getConsignee();
                    // read address.isDefault_2()
                    addressIsDefault2 = address.isDefault_2();
                    // read address.phone
                    addressPhone = address.getPhone();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressIsDefault2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read address.city == null
                addressCityJavaLangObjectNull = (addressCity) == (null);
                // read address.isDefault_2() ? View.VISIBLE : View.GONE
                addressIsDefault2ViewVISIBLEViewGONE = ((addressIsDefault2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (address.city ?? "") + " " + address.detailedAddress
                addressCityJavaLangStringAddressDetailedAddress = (((addressCityJavaLangObjectNull) ? ("") : (addressCity))) + (" ") + (addressDetailedAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressPhone);
            // The marker is VISIBLE when isDefault_2() is true and GONE otherwise, so a
            // non-default address takes no space in the row.
            this.mboundView3.setVisibility(addressIsDefault2ViewVISIBLEViewGONE);
            // The line is the city (or an empty string when the city is null), then a space, then
            // the detailed address. For city Springfield and detail Elm 5 it reads Springfield Elm
            // 5, and with a null city it reads a space followed by Elm 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, addressCityJavaLangStringAddressDetailedAddress);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
        flag 2 (0x4L): address.isDefault_2() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): address.isDefault_2() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
