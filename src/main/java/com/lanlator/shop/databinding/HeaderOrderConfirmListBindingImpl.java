/*
 * Copies a cart order summary and an address into the order-confirmation header views. setProduct
 * and setAddress store the value, OR in a dirty bit (0x1 and 0x2), notify listeners, and request a
 * rebind. executeBindings then reads and clears the bits under the lock, recomputes only the group
 * of views whose bit is set, and writes them. Bit 0x4, set by invalidateAll, matches both group
 * masks, so every view is refreshed. Views reach their fields through the bindings array from
 * mapBindings.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

/**
 * Tracks no observable fields. Changes made inside a bean after it is set only reach the views
 * once its setter, or invalidateAll, runs again.
 */
public class HeaderOrderConfirmListBindingImpl extends HeaderOrderConfirmListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_confirm_user_cl, 9);
        sViewsWithIds.put(R.id.order_confirm_arrow_iv, 10);
        sViewsWithIds.put(R.id.order_confirm_divider, 11);
        sViewsWithIds.put(R.id.order_confirm_coupon_price_tv, 12);
        sViewsWithIds.put(R.id.order_confirm_product_remarks_text_tv, 13);
        sViewsWithIds.put(R.id.order_confirm_product_remarks_et, 14);
    }
    /**
     * Root view of the layout, held in slot 0. It is not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 has no public field. Its only role here is to become visible or gone depending on
     * address.isDefault.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public HeaderOrderConfirmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 15 covers slots 0 to 14, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeaderOrderConfirmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. For example, slot 4
        // becomes orderConfirmAddressTv and slot 1 becomes orderConfirmUsernameTv. A local field
        // count of 0 matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the tag-located views. Views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderConfirmAddressTv.setTag(null);
        this.orderConfirmCouponNumTv.setTag(null);
        this.orderConfirmFreightTv.setTag(null);
        this.orderConfirmPhoneTv.setTag(null);
        this.orderConfirmSavePriceTv.setTag(null);
        this.orderConfirmTotalPriceTv.setTag(null);
        this.orderConfirmUsernameTv.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks every view stale, so the first executeBindings fills both groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x4 alone satisfies both the 0x5 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, means the views have not
            // caught up with the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 1 are the variable ids that setProduct and setAddress also pass to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. An
        // object of the wrong type fails the cast with ClassCastException.
        if (15 == variableId) {
            setProduct((com.lanlator.shop.model.api.response.CartOrderConfirmBean) variable);
        }
        else if (1 == variableId) {
            setAddress((com.lanlator.shop.model.api.response.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.lanlator.shop.model.api.response.CartOrderConfirmBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags. A set that races a running bind is therefore picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.lanlator.shop.model.api.response.AddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlator.shop.model.api.response.CartOrderConfirmBean product = mProduct;
        com.lanlator.shop.model.api.response.AddressBean address = mAddress;
        java.lang.String orderConfirmFreightTvProduct = null;
        java.lang.String orderConfirmAddressTvAddressCityAddressDetailedAddress = null;
        java.lang.String orderConfirmSavePriceTvProduct = null;
        java.lang.String orderConfirmTotalPriceTvStringFormatOrderConfirmTotalPriceTvResourcesGetStringR_stringPrice_format_ProductGoodsamount = null;
        java.lang.String orderConfirmCouponNumTvStringFormatOrderConfirmCouponNumTvResourcesGetStringR_stringCoupon_num_CouponNum = null;
        java.lang.String addressPhone = null;
        java.lang.String addressConsignee = null;
        boolean addressIsDefaultInt8 = false;
        // CouponNum first holds the coupon count and is later reused for the visibility of
        // mboundView3. The coupon text is formatted before the address block runs, so the reuse
        // does not change it.
        int CouponNum = 0;

        // 0x5 is product (0x1) or invalidate-all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                java.util.List<com.lanlator.shop.model.api.response.Coupon> productCoupon = null;
                java.lang.String productFreight = null;
                java.lang.String productDiscount = null;
                java.lang.String productGoodsamount = null;

                // With a null product, all four raw values stay null. They are still passed to the
                // format strings below.
                if (product != null) {
                    // read product.coupon
                    productCoupon = product.getCoupon();
                    productFreight = product.getPostage();
                    productDiscount = product.getDiscounts();
                    productGoodsamount = product.getGoodsamount();
                }

                // A missing coupon list leaves the count at 0. A list of three coupons formats
                // coupon_num with 3.
                if (productCoupon != null) {
                    // read product.coupon.size()
                    CouponNum = productCoupon.size();
                }
                // read @{@string/price_format(product.postage)}
                orderConfirmFreightTvProduct = orderConfirmFreightTv.getResources().getString(R.string.price_format, productFreight);
                // read @{@string/negative_price_format_s(product.discounts)}
                orderConfirmSavePriceTvProduct = orderConfirmSavePriceTv.getResources().getString(R.string.negative_price_format_s, productDiscount);
                // read @{@string/price_format(product.goodsamount)}
                orderConfirmTotalPriceTvStringFormatOrderConfirmTotalPriceTvResourcesGetStringR_stringPrice_format_ProductGoodsamount = orderConfirmTotalPriceTv.getResources().getString(R.string.price_format, productGoodsamount);
                // read @{@string/coupon_num(CouponNum)}
                orderConfirmCouponNumTvStringFormatOrderConfirmCouponNumTvResourcesGetStringR_stringCoupon_num_CouponNum = orderConfirmCouponNumTv.getResources().getString(R.string.coupon_num, CouponNum);
        }
        // 0x6 is address (0x2) or invalidate-all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                java.lang.String addressDetailedAddress = null;
                java.lang.String addressCity = null;

                // With a null address, the phone and consignee stay null and addressIsDefaultInt8
                // stays false.
                if (address != null) {
                    // read address.detailedAddress
                    addressDetailedAddress = address.getDetailedAddress();
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.consignee
                    addressConsignee = address.getConsignee();
                    // read address.isDefault
                    boolean addressIsDefault = address.isDefault_2();

                    addressIsDefaultInt8 = addressIsDefault;
                }

                    if((dirtyFlags & 0x6L) != 0) {
                        if(addressIsDefaultInt8) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                // read address.city + address.detailedAddress
                orderConfirmAddressTvAddressCityAddressDetailedAddress = addressCity + addressDetailedAddress;
                // read address.isDefault ? View.VISIBLE : View.GONE
                CouponNum = ((addressIsDefaultInt8) ? (View.VISIBLE) : (View.GONE));
        }

        // The address views are written only when the address or invalidate-all bit was set, so a
        // product-only change leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(CouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmAddressTv, orderConfirmAddressTvAddressCityAddressDetailedAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmPhoneTv, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmUsernameTv, addressConsignee);
        }
        // The product views use only the strings computed in the first block, which ran under the
        // same 0x5 condition.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmCouponNumTv, orderConfirmCouponNumTvStringFormatOrderConfirmCouponNumTvResourcesGetStringR_stringCoupon_num_CouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmFreightTv, orderConfirmFreightTvProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmSavePriceTv, orderConfirmSavePriceTvProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmTotalPriceTv, orderConfirmTotalPriceTvStringFormatOrderConfirmTotalPriceTvResourcesGetStringR_stringPrice_format_ProductGoodsamount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): address
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): address.isDefault is false
        flag 4 (0x10L): address.isDefault is true
    flag mapping end*/
}
