/*
 * Binds a product to the specification-selection dialog. The constructor finds 21 views, keeps the
 * root and three data views, and marks everything dirty. Calling setProduct, or setVariable with
 * id 15, stores the product, sets dirty bit 0x1 and asks for a rebind. executeBindings later
 * copies and clears the dirty bits under the object's lock. When bit 0x1 or the full-refresh bit
 * 0x4 is set, it writes the product's image path, name and selling price into the image view and
 * two text views.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class DialogSpecsSelectionBindingImpl extends DialogSpecsSelectionBinding  {

    /**
     * No other layouts are included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 0 to 3 (root, image,
        // name, price) are not listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.specs_product_info_cl, 4);
        sViewsWithIds.put(R.id.specs_product_unit_tv, 5);
        sViewsWithIds.put(R.id.specs_product_color_cl, 6);
        sViewsWithIds.put(R.id.specs_product_color_text_tv, 7);
        sViewsWithIds.put(R.id.specs_product_color_rv, 8);
        sViewsWithIds.put(R.id.specs_product_specs_cl, 9);
        sViewsWithIds.put(R.id.specs_product_specs_text_tv, 10);
        sViewsWithIds.put(R.id.specs_product_specs_rv, 11);
        sViewsWithIds.put(R.id.specs_product_num_cl, 12);
        sViewsWithIds.put(R.id.specs_product_num_text_tv, 13);
        sViewsWithIds.put(R.id.specs_product_num_bar_ll, 14);
        sViewsWithIds.put(R.id.specs_product_num_reduce_tv, 15);
        sViewsWithIds.put(R.id.specs_product_num_tv, 16);
        sViewsWithIds.put(R.id.specs_product_num_plus_tv, 17);
        sViewsWithIds.put(R.id.specs_product_buy_btn_cl, 18);
        sViewsWithIds.put(R.id.specs_product_add_btn, 19);
        sViewsWithIds.put(R.id.specs_product_buy_btn, 20);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSpecsSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 through 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogSpecsSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and of the views that receive data, leaving them null once
        // the bindings array is built.
        this.mboundView0.setTag(null);
        this.specsProductIv.setTag(null);
        this.specsProductNameTv.setTag(null);
        this.specsProductPriceTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which shows the current product (still null at this
        // point).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone means refresh everything, and
                // executeBindings' mask 0x5 accepts it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the product bit 0x1 or the full refresh 0x4, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 15 and 5 are the only ones accepted; any other id returns false. An object
        // of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setProduct((com.lanlator.shop.model.api.response.ProductBean) variable);
        }
        else if (5 == variableId) {
            setDetailBean((com.lanlator.shop.model.api.response.ProductDetailBean) variable);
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
            // Sets the product bit under the same lock executeBindings uses for its snapshot. A
            // call that races a pass is either seen by that pass or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 15 that setVariable accepts for the product.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDetailBean(@Nullable com.lanlator.shop.model.api.response.ProductDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means setter calls made during this pass mark
            // new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String productSellingPrice = null;
        com.lanlator.shop.model.api.response.ProductBean product = mProduct;
        java.lang.String productPath = null;
        java.lang.String productGoodName = null;

        // Mask 0x5 covers the product bit 0x1 and the full-refresh bit 0x4. After only setProduct
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the product is read. With a null product the
        // three strings stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.sellingPrice
                    productSellingPrice = product.getSellingPrice();
                    // read product.path
                    productPath = product.getPath();
                    // read product.goodName
                    productGoodName = product.getGoodName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // When the product is null, these null values reach the adapters unchanged.
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.specsProductIv, productPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specsProductNameTv, productGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specsProductPriceTv, productSellingPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
