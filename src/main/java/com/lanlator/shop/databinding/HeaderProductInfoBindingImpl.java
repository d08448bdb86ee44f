/*
 * Fills the header_product_info views from a ProductDetailBean. setProduct stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object lock; when either bit is set, it reads the bean, formats the
 * market price and sold count from string resources, derives visibility for the description and
 * video views, and writes six views. The other fourteen views are only located and exposed here.
 * Changes made inside the bean are not observed, so new data needs another setProduct call.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.ProductDetailBean;

public class HeaderProductInfoBindingImpl extends HeaderProductInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here take slots 7 to 20, and slot 0 is the root. Slots 1 to 6, absent from
        // this table, hold the market price, sold count, price, name, description and video views
        // that executeBindings writes.
        sViewsWithIds.put(R.id.header_product_info_vp, 7);
        sViewsWithIds.put(R.id.header_product_info_indicator_tv, 8);
        sViewsWithIds.put(R.id.header_product_info_price_bar_cl, 9);
        sViewsWithIds.put(R.id.header_product_info_market_price_text_tv, 10);
        sViewsWithIds.put(R.id.header_product_info_price_unit, 11);
        sViewsWithIds.put(R.id.header_product_info_sale_tag_tv, 12);
        sViewsWithIds.put(R.id.header_product_info_info_cl, 13);
        sViewsWithIds.put(R.id.header_product_info_specs_cl, 14);
        sViewsWithIds.put(R.id.header_product_info_specs_text_tv, 15);
        sViewsWithIds.put(R.id.header_product_info_specs_tv, 16);
        sViewsWithIds.put(R.id.header_product_info_spec_more_iv, 17);
        sViewsWithIds.put(R.id.header_product_info_color_divider, 18);
        sViewsWithIds.put(R.id.header_product_info_guarantee_text_tv, 19);
        sViewsWithIds.put(R.id.header_product_info_guarantee_tv, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HeaderProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HeaderProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, so these indices must agree with sViewsWithIds and the six
        // bound positions. A type mismatch throws ClassCastException here, and swapping two
        // TextView slots silently wires the wrong views.
        super(bindingComponent, root, 0
            , (View) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (ImageView) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (ViewPager) bindings[7]
            );
        this.headerProductInfoDescTv.setTag(null);
        this.headerProductInfoMarketPriceTv.setTag(null);
        this.headerProductInfoNameTv.setTag(null);
        this.headerProductInfoPriceTv.setTag(null);
        this.headerProductInfoRushNumTv.setTag(null);
        this.headerProductInfoVideoTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs even if setProduct is never
        // called. With a null product, the name, price and description texts become null and both
        // optional views become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because bit 0x2 alone makes
                // executeBindings refresh every view.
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
        // Returns true only for id 15, after forwarding the value; any other id returns false and
        // changes nothing. A non-null value of another type sent with id 15 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 15 is the binding id of the "product" variable
        if (15 == variableId) {
            setProduct((ProductDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductDetailBean Product) {
        // The bit is ORed, so a pending 0x2 survives. notifyPropertyChanged(15) informs listeners
        // of the product property, and requestRebind schedules executeBindings instead of running
        // it now, so repeated calls before the rebind runs collapse into one update. Passing the
        // same bean again still marks the binding dirty.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing inside the bean can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setProduct arriving during the view updates sets a
            // fresh bit and schedules another pass, rather than being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six views come from the same bean even if mProduct is replaced
        // mid-pass; with null, the strings stay null and the sold count stays 0.
        ProductDetailBean product = mProduct;
        String productSp = null;
        String productIntro = null;
        String productGoodName = null;
        String productMp = null;
        String productVideoID = null;
        int productSoldOut = 0;
        String marketPriceText = null;
        String soldNumText = null;
        int productIntroVisibility = 0;
        int productVideoIDVisibility = 0;
        boolean productVideoIDNotNull = false;
        boolean productIntroNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (product != null) {
                    // read product.sellingPrice
                    productSp = product.getSellingPrice();
                    // read product.videoID
                    productVideoID = product.getVideoID();
                    // read product.marketPrice
                    productMp = product.getMarketPrice();
                    // read product.soldOut
                    productSoldOut = product.getSoldOut();
                    // read product.goodName
                    productGoodName = product.getGoodName();
                    // read product.intro
                    productIntro = product.getIntro();
                }

                // read product.videoID != null
                productVideoIDNotNull = (productVideoID) != (null);
                // Both formatted strings are built even when product is null, in which case the
                // market price argument is null and the sold count is 0. The resources come from
                // the view that receives each text.
                marketPriceText = headerProductInfoMarketPriceTv.getResources().getString(R.string.price_format, productMp);
                soldNumText = headerProductInfoRushNumTv.getResources().getString(R.string.sold_num_format, productSoldOut);
                // read product.intro != null
                productIntroNotNull = (productIntro) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= productVideoIDNotNull ? 0x8L : 0x4L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= productIntroNotNull ? 0x20L : 0x10L;
                }
                // Any non-null value, even an empty one, makes the view VISIBLE; only null gives
                // GONE.
                productVideoIDVisibility = ((productVideoIDNotNull) ? (View.VISIBLE) : (View.GONE));
                productIntroVisibility = ((productIntroNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // The video view receives only its visibility here, never text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headerProductInfoDescTv, productIntro);
            this.headerProductInfoDescTv.setVisibility(productIntroVisibility);
            TextViewBindingAdapter.setText(this.headerProductInfoMarketPriceTv, marketPriceText);
            TextViewBindingAdapter.setText(this.headerProductInfoNameTv, productGoodName);
            TextViewBindingAdapter.setText(this.headerProductInfoPriceTv, productSp);
            TextViewBindingAdapter.setText(this.headerProductInfoRushNumTv, soldNumText);
            this.headerProductInfoVideoTv.setVisibility(productVideoIDVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.videoID != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): product.videoID != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): product.intro != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): product.intro != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
