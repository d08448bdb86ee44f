/*
 * Binds an order confirmation screen: it maps a 27-slot view array from the inflated layout, holds
 * four model objects (product, address, order, good) and writes their values into text views, an
 * image view and visibility states. Each setter stores its object, sets one dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes and clears the bits, computes
 * only the groups whose own bit or the full-invalidate bit is set, applies them, and then runs the
 * two included bindings. invalidateAll, called from the constructor, forces a full first pass, and
 * hasPendingBindings and setLifecycleOwner also reach the included title-bar and sale-out
 * bindings.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlator.shop.R;

public class FragmentOrderConfirmBindingImpl extends FragmentOrderConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count covers indices 0 to 26 of the bindings array; the layouts included under
        // slot 0 and under slot 11 are placed in slots 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {13},
            new int[] {R.layout.include_title_bar});
        sIncludes.setIncludes(11, 
            new String[] {"include_sale_out"},
            new int[] {14},
            new int[] {R.layout.include_sale_out});
        // Views located by resource id get fixed slots 15 to 26; slots 0 to 12 are not listed here
        // and are filled from the views' binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_confirm_user_cl, 15);
        sViewsWithIds.put(R.id.order_confirm_arrow_iv, 16);
        sViewsWithIds.put(R.id.order_confirm_product_info_cl, 17);
        sViewsWithIds.put(R.id.order_confirm_product_desc_tv, 18);
        sViewsWithIds.put(R.id.order_confirm_product_num_tv, 19);
        sViewsWithIds.put(R.id.order_confirm_product_remarks_text_tv, 20);
        sViewsWithIds.put(R.id.order_confirm_product_remarks_et, 21);
        sViewsWithIds.put(R.id.order_confirm_coupon_num_tv, 22);
        sViewsWithIds.put(R.id.order_confirm_coupon_price_tv, 23);
        sViewsWithIds.put(R.id.order_confirm_payable_tv, 24);
        sViewsWithIds.put(R.id.order_confirm_price_unit_tv, 25);
        sViewsWithIds.put(R.id.order_confirm_price_tv, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the root view tree once and fills the 27-element array that the private
     * constructor then casts into typed fields.
     */
    public FragmentOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two included bindings
        // handled in onFieldChange; each bindings index must pair with the base-class constructor
        // parameter in the same position, or a cast fails or a field gets the wrong view.
        super(bindingComponent, root, 2
            , (com.lanlator.shop.databinding.IncludeTitleBarBinding) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.lanlator.shop.databinding.IncludeSaleOutBinding) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the included title bar so its change notifications reach this binding's
        // onFieldChange.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for every
        // tag-located view below.
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderConfirmAddressTv.setTag(null);
        this.orderConfirmFreightTv.setTag(null);
        this.orderConfirmPhoneTv.setTag(null);
        this.orderConfirmProductIv.setTag(null);
        this.orderConfirmProductNameTv.setTag(null);
        this.orderConfirmProductPriceTv.setTag(null);
        setContainedBinding(this.orderConfirmSaleOut);
        this.orderConfirmSavePriceTv.setTag(null);
        this.orderConfirmSubmitBtn.setTag(null);
        this.orderConfirmTotalPriceTv.setTag(null);
        this.orderConfirmUsernameTv.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll comes last because
        // it calls into includeTitleBar and orderConfirmSaleOut, which must already be assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeTitleBar.invalidateAll();
        orderConfirmSaleOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (orderConfirmSaleOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setProduct((com.lanlator.shop.model.api.response.ProductBean) variable);
        }
        else if (1 == variableId) {
            setAddress((com.lanlator.shop.model.api.response.AddressBean) variable);
        }
        else if (13 == variableId) {
            setOrder((com.lanlator.shop.model.api.response.OrderConfirmBean) variable);
        }
        else if (7 == variableId) {
            setGood((com.lanlator.shop.model.api.response.Good) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored and bit 0x4 set under the lock before requestRebind, so the scheduled
     * executeBindings is sure to see the bit. A null product is accepted and leaves the name and
     * image path null in the next pass.
     */
    public void setProduct(@Nullable com.lanlator.shop.model.api.response.ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Same pattern as setProduct, with bit 0x8 selecting the address group (mask 0x48).
     */
    public void setAddress(@Nullable com.lanlator.shop.model.api.response.AddressBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects the postage and discount group (mask 0x50).
     */
    public void setOrder(@Nullable com.lanlator.shop.model.api.response.OrderConfirmBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects the sale-out visibility group (mask 0x60).
     */
    public void setGood(@Nullable com.lanlator.shop.model.api.response.Good Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        orderConfirmSaleOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderConfirmSaleOut((com.lanlator.shop.databinding.IncludeSaleOutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitleBar((com.lanlator.shop.databinding.IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the included binding counts: it sets bit 0x1 and returns true so that a
     * rebind follows; other field ids return false.
     */
    private boolean onChangeOrderConfirmSaleOut(com.lanlator.shop.databinding.IncludeSaleOutBinding OrderConfirmSaleOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the sale-out handler, but sets bit 0x2 for the title bar.
     */
    private boolean onChangeIncludeTitleBar(com.lanlator.shop.databinding.IncludeTitleBarBinding IncludeTitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of having them cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlator.shop.model.api.response.ProductBean product = mProduct;
        java.lang.String productMarketPrice = null;
        java.lang.String productPriceFormatted = null;
        java.lang.String totalPriceFormatted = null;
        java.lang.String productGoodName = null;
        java.lang.String addressDetailedAddress = null;
        com.lanlator.shop.model.api.response.AddressBean address = mAddress;
        com.lanlator.shop.model.api.response.OrderConfirmBean order = mOrder;
        java.lang.String orderPostage = null;
        java.lang.String productPath = null;
        int goodSaleOutViewVISIBLEOrderConfirmSaleOutRootAndroidVisibilityGone = 0;
        java.lang.String addressPhone = null;
        java.lang.String addressCity = null;
        int goodSaleOutOrderConfirmSubmitBtnAndroidVisibilityGone = 0;
        java.lang.String orderDiscounts = null;
        com.lanlator.shop.model.api.response.Good good = mGood;
        java.lang.String addressConsignee = null;
        boolean addressIsDefault2 = false;
        int addressIsDefault2OrderConfirmAddressTvAndroidVisibilityVisible = 0;
        java.lang.String addressFullAddress = null;
        boolean goodSaleOut = false;

        // Example: after only setProduct the snapshot is 0x4, so 0x4 & 0x44 is nonzero and this
        // block runs, while 0x4 & 0x48, 0x50 and 0x60 are all zero and the other views keep their
        // content.
        if ((dirtyFlags & 0x44L) != 0) {



                // The price string is formatted even when product is null, with a null market
                // price as the argument; the same format call supplies both the product price view
                // and the total price view.
                if (product != null) {
                    // read product.marketPrice
                    productMarketPrice = product.getMarketPrice();
                    // read product.goodName
                    productGoodName = product.getGoodName();
                    // read product.path
                    productPath = product.getPath();
                }
                // read @{@string/price_format(productMarketPrice)}
                productPriceFormatted = orderConfirmProductPriceTv.getResources().getString(R.string.price_format, productMarketPrice);
                // read @{@string/price_format(productMarketPrice)}
                totalPriceFormatted = orderConfirmTotalPriceTv.getResources().getString(R.string.price_format, productMarketPrice);
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // With a null address every field stays null and addressIsDefault2 stays false, so
                // the default-address marker view below is set to GONE.
                if (address != null) {
                    // read address.detailedAddress
                    addressDetailedAddress = address.getDetailedAddress();
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.consignee
                    addressConsignee = address.getConsignee();
                    // read address.isDefault_2()
                    addressIsDefault2 = address.isDefault_2();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(addressIsDefault2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read address.city + address.detailedAddress
                addressFullAddress = (addressCity) + (addressDetailedAddress);
            // read address.isDefault_2() ? View.VISIBLE : View.GONE
            addressIsDefault2OrderConfirmAddressTvAndroidVisibilityVisible = ((addressIsDefault2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // Postage and discounts are first read as raw strings and then replaced by their
                // formatted forms; the discount uses the negative-price format resource.
                if (order != null) {
                    // read order.postage
                    orderPostage = order.getPostage();
                    // read order.discounts
                    orderDiscounts = order.getDiscounts();
                }
                // read @{@string/price_format(order.postage)}
                orderPostage = orderConfirmFreightTv.getResources().getString(R.string.price_format, orderPostage);
                // read @{@string/negative_price_format_s(order.discounts)}
                orderDiscounts = orderConfirmSavePriceTv.getResources().getString(R.string.negative_price_format_s, orderDiscounts);
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // A null good counts as not sold out, which hides the sale-out include and shows
                // the submit button; when it is sold out the two swap, so exactly one of them is
                // visible.
                if (good != null) {
                    // read good.saleOut()
                    goodSaleOut = good.saleOut();
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(goodSaleOut) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read good.saleOut() ? View.VISIBLE : View.GONE
                goodSaleOutViewVISIBLEOrderConfirmSaleOutRootAndroidVisibilityGone = ((goodSaleOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read good.saleOut() ? View.GONE : View.VISIBLE
            goodSaleOutOrderConfirmSubmitBtnAndroidVisibilityGone = ((goodSaleOut) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // Views are written only after all values are computed, in one block per mask;
            // mboundView3 is the view whose visibility follows the default-address flag.
            this.mboundView3.setVisibility(addressIsDefault2OrderConfirmAddressTvAndroidVisibilityVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmAddressTv, addressFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmPhoneTv, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmUsernameTv, addressConsignee);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmFreightTv, orderPostage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmSavePriceTv, orderDiscounts);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The image is loaded through ImageUtils.loadImageUrl with the product path, which is
            // null when no product has been set.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.orderConfirmProductIv, productPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmProductNameTv, productGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmProductPriceTv, productPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderConfirmTotalPriceTv, totalPriceFormatted);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Visibility is applied to the root view of the included sale-out layout rather than
            // to a view of this layout.
            this.orderConfirmSaleOut.getRoot().setVisibility(goodSaleOutViewVISIBLEOrderConfirmSaleOutRootAndroidVisibilityGone);
            this.orderConfirmSubmitBtn.setVisibility(goodSaleOutOrderConfirmSubmitBtnAndroidVisibilityGone);
        }
        // The included bindings run their own pending work after this layout's views are updated,
        // title bar first.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(orderConfirmSaleOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderConfirmSaleOut
        flag 1 (0x2L): includeTitleBar
        flag 2 (0x4L): product
        flag 3 (0x8L): address
        flag 4 (0x10L): order
        flag 5 (0x20L): good
        flag 6 (0x40L): null
        flag 7 (0x80L): good.saleOut()
        flag 8 (0x100L): good.saleOut()
        flag 9 (0x200L): address.isDefault_2() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): address.isDefault_2() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): good.saleOut()
        flag 12 (0x1000L): good.saleOut()
    flag mapping end*/
}
