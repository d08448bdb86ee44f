/*
 * Fills a coupon row from a Coupon, using four text views under a linear layout root: the value
 * formatted as a price, the minimum-spend text, the coupon name and the expiry text. setCoupon
 * stores the coupon and sets bit 0x1, invalidateAll sets bit 0x2, and both call requestRebind.
 * executeBindings later copies and clears the bits, then rewrites all four views when either bit
 * is set. No view here is looked up by id, so the id map is null and every bound view is found by
 * the tags that mapBindings reads.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids to map, mapBindings fills indexes 0 to 4, which matches the array size 5
        // passed in the constructor.
        sViewsWithIds = null;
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

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to track, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Replaces any pending bits with 0x2. The view pass tests 0x3, so this alone
                // forces all four texts to reload.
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
        // Only variable id 2 is handled, and it matches the id that setCoupon passes to
        // notifyPropertyChanged. Other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setCoupon((com.lanlator.shop.model.api.response.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.lanlator.shop.model.api.response.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means that a setCoupon made during the view
            // writes queues a new pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        // Holds price_format applied to String.valueOf(couponValue), so the float is passed in as
        // text: 10f becomes 10.0 and 7.5f becomes 7.5 before formatting.
        java.lang.String mboundView1AndroidStringPriceFormatJavaLangStringValueOfCouponCouponValue = null;
        java.lang.String couponCouponName = null;
        java.lang.String javaLangStringValueOfCouponCouponValue = null;
        java.lang.String couponOvertime = null;
        java.lang.String mboundView2AndroidStringShop2CouponBaseFormatCouponBasePrice = null;
        // These defaults survive when the coupon is null. A value of 0f and a base price of 0
        // still go through the format strings, and the name and expiry stay null.
        float couponCouponValue = 0f;
        int couponBasePrice = 0;
        com.lanlator.shop.model.api.response.Coupon coupon = mCoupon;
        java.lang.String mboundView4AndroidStringShop2CouponOvertimeFormatCouponOvertime = null;

        // Mask 0x3 joins the coupon bit and the refresh-all bit. Every text depends only on the
        // coupon, so both bits lead to the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null coupon skips every getter, so the texts are built from the defaults. For
                // example, the price text is price_format applied to 0.0.
                if (coupon != null) {
                    // read coupon.couponValue
                    couponCouponValue = coupon.getCouponValue();
                    // read coupon.basePrice
                    couponBasePrice = coupon.getBasePrice();
                    // read coupon.couponName
                    couponCouponName = coupon.getCouponName();
                    // read coupon.overtime
                    couponOvertime = coupon.getOvertime();
                }


                // read String.valueOf(coupon.couponValue)
                javaLangStringValueOfCouponCouponValue = java.lang.String.valueOf(couponCouponValue);
                // read @string/shop2_coupon_base_format(coupon.basePrice)
                mboundView2AndroidStringShop2CouponBaseFormatCouponBasePrice = mboundView2.getResources().getString(R.string.shop2_coupon_base_format, couponBasePrice);
                // read @string/shop2_coupon_overtime_format(coupon.overtime)
                mboundView4AndroidStringShop2CouponOvertimeFormatCouponOvertime = mboundView4.getResources().getString(R.string.shop2_coupon_overtime_format, couponOvertime);


                // read @string/price_format(String.valueOf(coupon.couponValue))
                mboundView1AndroidStringPriceFormatJavaLangStringValueOfCouponCouponValue = mboundView1.getResources().getString(R.string.price_format, javaLangStringValueOfCouponCouponValue);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPriceFormatJavaLangStringValueOfCouponCouponValue);
            // The minimum-spend text comes from shop2_coupon_base_format with basePrice as an int
            // argument, and the expiry text comes from shop2_coupon_overtime_format with the
            // overtime string. Both are resolved through each view's own Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringShop2CouponBaseFormatCouponBasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringShop2CouponOvertimeFormatCouponOvertime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
