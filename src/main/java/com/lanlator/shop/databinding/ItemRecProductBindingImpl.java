/*
 * Fills a recommended-product item from a ProductBean. The constructor maps eight view slots,
 * clears the tags on the six views found through binding markers, and marks every flag dirty.
 * setProduct, or setVariable with id 15, stores the product, sets flag 0x1, notifies property 15
 * and requests a rebind. executeBindings then reads the selling price, name, image path, market
 * price and intro. It formats the market price with price_format and hides the intro view when the
 * intro is null. The image path goes to ImageUtils.loadImageUrl.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemRecProductBindingImpl extends ItemRecProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The sale-state and price-tag views have ids but no bound expressions. This table lets
        // mapBindings place them in slots 6 and 7, so they can still be exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_rec_product_sale_state_tv, 6);
        sViewsWithIds.put(R.id.item_rec_product_price_tag_tv, 7);
    }

    public ItemRecProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots follow the casts below: 0 is the root layout, 1 the image, 2 the name, 3 the
        // flag, 4 the price, 5 the original price, 6 the sale state and 7 the price tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the six views found through markers have their tags cleared. The sale-state and
        // price-tag views, found by id, keep their tags.
        this.itemRecProductCl.setTag(null);
        this.itemRecProductFlagTv.setTag(null);
        this.itemRecProductImgIv.setTag(null);
        this.itemRecProductNameTv.setTag(null);
        this.itemRecProductOriginalPriceTv.setTag(null);
        this.itemRecProductPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 on its own still passes the 0x3 mask, so the first pass writes every
                // view even when no product is set.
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
        // Id 15 is the product variable. Any other id returns false, and an object of the wrong
        // type fails at the cast.
        if (15 == variableId) {
            setProduct((com.lanlator.shop.model.api.response.ProductBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.lanlator.shop.model.api.response.ProductBean Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The OR keeps a pending 0x2, so both requests are served by the next single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing the flags in one locked step means a setProduct that runs during
            // the pass causes a new pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String productSellingPrice = null;
        java.lang.String productFlag = null;
        java.lang.String productGoodName = null;
        int productFlagVISIBLEGONE = 0;
        java.lang.String stringValueOfProductMarketPriceFormat = null;
        java.lang.String productPath = null;
        com.lanlator.shop.model.api.response.ProductBean product = mProduct;
        java.lang.String productMarketPrice = null;
        boolean productFlagIsNull = false;
        android.content.res.Resources itemRecProductOriginalPriceTvResources = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves every string null. The intro is held in productFlag and
                // drives both the flag view's text and its visibility.
                if (product != null) {
                    // read product.sellingPrice
                    productSellingPrice = product.getSellingPrice();
                    // read product.goodName
                    productGoodName = product.getGoodName();
                    // read product.path
                    productPath = product.getPath();
                    // read product.marketPrice
                    productMarketPrice = product.getMarketPrice();
                    // read product.intro
                    productFlag = product.getIntro();
                }


                // The market price is formatted even when it is null, so the original-price view
                // always gets price_format text rather than being cleared.
                itemRecProductOriginalPriceTvResources = this.itemRecProductOriginalPriceTv.getResources();
                // read product.intro == null
                productFlagIsNull = productFlag == null;
            // Records which way the intro null test went, 0x8 for null and 0x4 otherwise, but only
            // in the local copy; mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(productFlagIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // format product.marketPrice with R.string.price_format
                stringValueOfProductMarketPriceFormat = itemRecProductOriginalPriceTvResources.getString(R.string.price_format, productMarketPrice);

                    // read product.intro == null ? View.GONE : View.VISIBLE
                    productFlagVISIBLEGONE = ((productFlagIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This repeats the 0x3 test. Everything is computed first and then written to the views in
        // one block.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecProductFlagTv, productFlag);
            // Only a null intro hides the view. An empty-string intro leaves it VISIBLE with empty
            // text, and a GONE view also gives up its space in the ConstraintLayout.
            this.itemRecProductFlagTv.setVisibility(productFlagVISIBLEGONE);
            // The path is passed exactly as read, including null when there is no product.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.itemRecProductImgIv, productPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecProductNameTv, productGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecProductOriginalPriceTv, stringValueOfProductMarketPriceFormat);
            // The selling price is shown unformatted, while the market price goes through
            // price_format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRecProductPriceTv, productSellingPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
