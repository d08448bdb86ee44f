/*
 * Fills a rush-product row from one ProductBean. setProduct stores the bean, raises dirty bit 0x1
 * and schedules a rebind. executeBindings later reads the bean's fields and writes them into the
 * row's texts, image and flag visibility. invalidateAll uses bit 0x2 instead, and executeBindings
 * takes and clears both bits in one locked step. No bound expression reads an observable, so only
 * setProduct or invalidateAll causes a refresh.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemRushProductBindingImpl extends ItemRushProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are exposed as fields but show no bound value are found by resource id at
        // fixed slots 7 to 9. mapBindings fills slots 0 to 6 with the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rush_product_sale_state_tv, 7);
        sViewsWithIds.put(R.id.rush_product_bar, 8);
        sViewsWithIds.put(R.id.rush_product_price_tag_tv, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRushProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are used: the root at 0, the six bound views at 1 to 6 and the three id-only
        // views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRushProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved. Each cast picks the slot that matches the parameter
        // order, for example the image at slot 1 and the name text at slot 2.
        super(bindingComponent, root, 0
            , (com.lanlator.shop.view.HorizontalBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags on the root and on the six bound views once they are mapped. The id-only
        // views at slots 7 to 9 keep their tags.
        this.mboundView0.setTag(null);
        this.rushProductFlagTv.setTag(null);
        this.rushProductImgIv.setTag(null);
        this.rushProductNameTv.setTag(null);
        this.rushProductOriginalPriceTv.setTag(null);
        this.rushProductPriceTv.setTag(null);
        this.rushProductSoldNumTv.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds every view even before any product is set, and
        // all values are null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x2.
                // executeBindings tests 0x3, so it treats 0x2 the same as a product change.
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
        // Only variable id 15 is routed to setProduct. Any other id changes nothing and returns
        // false.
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
        // The field is written before the bit is raised, so the pass scheduled below reads the new
        // bean.
        this.mProduct = Product;
        synchronized(this) {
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
            // The bits are copied and zeroed in one locked step. A setProduct that arrives during
            // this pass therefore raises a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productSellingPrice = null;
        java.lang.String productMarketPrice = null;
        java.lang.String productPath = null;
        java.lang.String productSoldOutProductSoldNumFormatRushProductSoldNumTvAndroidStringSoldNumFormat = null;
        java.lang.String productOriginalPriceRushProductOriginalPriceTvAndroidStringPriceFormatProductMarketPrice = null;
        java.lang.Integer productSoldOut = null;
        int productIntroJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.lanlator.shop.model.api.response.ProductBean product = mProduct;
        java.lang.String productGoodName = null;
        java.lang.String productIntro = null;
        boolean productIntroJavaLangObjectNull = false;

        // Either bit, 0x1 or 0x2, recomputes every derived value. Both format strings are built
        // even when product is null, in which case the argument is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every local stays null, so the texts are set to null and the
                // flag view is hidden.
                if (product != null) {
                    // read product.sellingPrice
                    productSellingPrice = product.getSellingPrice();
                    // read product.path
                    productPath = product.getPath();
                    // read product.marketPrice
                    productMarketPrice = product.getMarketPrice();
                    // read product.soldOut
                    productSoldOut = product.getSoldOut();
                    // read product.goodName
                    productGoodName = product.getGoodName();
                    // read product.intro
                    productIntro = product.getIntro();
                }


                // read @string/price_format(product.marketPrice)
                productOriginalPriceRushProductOriginalPriceTvAndroidStringPriceFormatProductMarketPrice = rushProductOriginalPriceTv.getResources().getString(R.string.price_format, productMarketPrice);
                // read @string/sold_num_format(product.soldOut)
                productSoldOutProductSoldNumFormatRushProductSoldNumTvAndroidStringSoldNumFormat = rushProductSoldNumTv.getResources().getString(R.string.sold_num_format, productSoldOut);


                // read product.intro == null
                productIntroJavaLangObjectNull = (productIntro) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(productIntroJavaLangObjectNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (product.intro == null) ? View.GONE : View.VISIBLE
                productIntroJavaLangObjectNullViewGONEViewVISIBLE = ((productIntroJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The intro drives both the flag's text and its visibility. Intro "New" gives that text
        // and VISIBLE; a null intro gives null text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rushProductFlagTv, productIntro);
            this.rushProductFlagTv.setVisibility(productIntroJavaLangObjectNullViewGONEViewVISIBLE);
            // The image goes through the project's ImageUtils.loadImageUrl, and the path is null
            // when no product is bound.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.rushProductImgIv, productPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rushProductNameTv, productGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rushProductOriginalPriceTv, productOriginalPriceRushProductOriginalPriceTvAndroidStringPriceFormatProductMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rushProductPriceTv, productSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rushProductSoldNumTv, productSoldOutProductSoldNumFormatRushProductSoldNumTvAndroidStringSoldNumFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
