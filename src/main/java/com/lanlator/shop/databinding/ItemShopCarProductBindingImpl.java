/*
 * Fills a shopping-cart row from a ShopCarProductEntity, its nested product bean and its
 * observable quantity. setProduct raises dirty bit 0x2, a quantity change raises 0x1 through
 * onFieldChange, and invalidateAll sets 0x4. Each of these schedules a rebind that ends in
 * executeBindings. That method snapshots and clears the bits, then recomputes and writes only the
 * values those bits cover, so a quantity change touches just the number text. Each pass
 * re-registers the quantity in observable slot 0, which keeps the row current when num changes
 * without a new setProduct.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemShopCarProductBindingImpl extends ItemShopCarProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five id-only views take slots 7 to 11. Slots 0 to 6 hold the root and the six views that
        // show bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_car_select_iv, 7);
        sViewsWithIds.put(R.id.shop_car_desc_tv, 8);
        sViewsWithIds.put(R.id.shop_car_num_bar_ll, 9);
        sViewsWithIds.put(R.id.shop_car_reduce_tv, 10);
        sViewsWithIds.put(R.id.shop_car_plus_tv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopCarProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are used: the root at 0, the bound views at 1 to 6 and the id-only views at
        // 7 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShopCarProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for product.num.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the tags of the root and the six bound views after mapping. The id-only views
        // keep their tags.
        this.mboundView0.setTag(null);
        this.shopCarNameTv.setTag(null);
        this.shopCarNumTv.setTag(null);
        this.shopCarPriceSecondTv.setTag(null);
        this.shopCarPriceTv.setTag(null);
        this.shopCarSaleStateTv.setTag(null);
        this.shopCarThumbIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x7 and the 0x6 tests in executeBindings. A full
                // refresh therefore recomputes the number and every bean value.
                mDirtyFlags = 0x4L;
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
        // Only id 15 reaches setProduct. Other ids return false and change nothing.
        if (15 == variableId) {
            setProduct((com.lanlator.shop.model.entity.ShopCarProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.lanlator.shop.model.entity.ShopCarProductEntity Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x2 marks the entity as replaced. It passes both the 0x6 and the 0x7 tests, so
            // the bean values and the quantity are both recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeProductNum((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that the binding is dirty and needs a rebind. Nonzero
     * field ids are ignored.
     */
    private boolean onChangeProductNum(androidx.databinding.ObservableInt ProductNum, int fieldId) {
        // field id 0 means the whole observable changed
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
            // Snapshot and clear under the lock, so changes made while binding raise fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductBeanPath = null;
        java.lang.String productProductBeanGoodName = null;
        int productNumGet0 = 0;
        java.lang.String productProductBeanSellingPrice = null;
        java.lang.String shopCarPriceTvAndroidStringPriceFormatProductBeanSellingPrice = null;
        java.lang.String productProductBeanOnSale = null;
        int productProductBeanSeckill2ShopCarPriceTvAndroidViewVISIBLEShopCarPriceTvAndroidViewGONE = 0;
        boolean productProductBeanSellOut = false;
        int productProductBeanSellOutViewVISIBLEViewGONE = 0;
        com.lanlator.shop.model.entity.ShopCarProductEntity product = mProduct;
        java.lang.String javaLangStringOfInt = null;
        androidx.databinding.ObservableInt productNum = null;
        java.lang.String shopCarPriceSecondTvAndroidStringPriceSecondFormatProductBeanSellingPrice = null;
        com.lanlator.shop.model.api.response.ShoppingCartBean productProductBean = null;
        boolean productProductBeanSeckill2_3 = false;

        // Example: if only the quantity changed, dirtyFlags is 0x1. The 0x7 test passes but the
        // 0x6 test fails, so the bean block is skipped and only the number text is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null entity or null bean leaves the bean locals at their defaults: the
                    // texts stay null, and sellOut and seckill stay false. In that case the
                    // sale-state view and the second-price view both become GONE.
                    if (product != null) {
                        // read product.productBean
                        productProductBean = product.getProductBean();
                    }


                    if (productProductBean != null) {
                        // read product.productBean.sellOut
                        productProductBeanSellOut = productProductBean.getSellOut();
                        // read product.productBean.seckill
                        productProductBeanSeckill2_3 = productProductBean.isSeckill_2();
                        // read product.productBean.path
                        productProductBeanPath = productProductBean.getPath();
                        // read product.productBean.goodName
                        productProductBeanGoodName = productProductBean.getGoodName();
                        // read product.productBean.sellingPrice
                        productProductBeanSellingPrice = productProductBean.getSellingPrice();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(productProductBeanSellOut) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A seckill bean raises 0x40, and that bit alone decides below whether onSale is
                // read.
                if((dirtyFlags & 0x6L) != 0) {
                    if(productProductBeanSeckill2_3) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read productProductBean.sellOut ? View.VISIBLE : View.GONE
                    productProductBeanSellOutViewVISIBLEViewGONE = ((productProductBeanSellOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read productProductBean.seckill ? View.VISIBLE : View.GONE
                    productProductBeanSeckill2ShopCarPriceTvAndroidViewVISIBLEShopCarPriceTvAndroidViewGONE = ((productProductBeanSeckill2_3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read @string/price_second_format(productProductBean.sellingPrice)
                    shopCarPriceSecondTvAndroidStringPriceSecondFormatProductBeanSellingPrice = shopCarPriceSecondTv.getResources().getString(R.string.price_second_format, productProductBeanSellingPrice);
            }

                    // The quantity is read on every pass that has any bit set, so the listener
                    // follows whichever entity is current.
                    if (product != null) {
                        // read product.num
                        productNum = product.getNum();
                    }
                    // Re-registers slot 0 against the current num, so after setProduct the
                    // listener moves to the new entity's observable. A null num leaves the slot
                    // with no observable.
                    updateRegistration(0, productNum);


                    // A missing entity or a missing num leaves the count at 0, which is shown as
                    // "0".
                    if (productNum != null) {
                        // read product.num.get()
                        productNumGet0 = productNum.get();
                    }


                // read String.valueOf(product.num.get())
                javaLangStringOfInt = java.lang.String.valueOf(productNumGet0);
        }

        // the on-sale price is only needed for seckill products
        if ((dirtyFlags & 0x40L) != 0) {

                // The bean local is only filled when the 0x6 block ran in this pass. That always
                // holds here, because 0x40 is only raised inside that block.
                if (productProductBean != null) {
                    // read productProductBean.onSale
                    productProductBeanOnSale = productProductBean.getOnSale();
                }
        }

        // Example: seckill true with onSale "9.9" and sellingPrice "19.9" formats "9.9" into
        // price_format, and the second-price view shows "19.9" and is VISIBLE. With seckill false,
        // onSale stays null and sellingPrice is formatted instead.
        if ((dirtyFlags & 0x6L) != 0) {

                // read @string/price_format(productProductBean.seckill ? productProductBean.onSale : productProductBean.sellingPrice)
                shopCarPriceTvAndroidStringPriceFormatProductBeanSellingPrice = shopCarPriceTv.getResources().getString(R.string.price_format, productProductBeanSeckill2_3 ? productProductBeanOnSale : productProductBeanSellingPrice);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The number text is written on every pass that has any bit set, including a
            // quantity-only pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCarNumTv, javaLangStringOfInt);
        }
        // The bean-derived texts, visibilities and thumbnail change only when the entity is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCarNameTv, productProductBeanGoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCarPriceSecondTv, shopCarPriceSecondTvAndroidStringPriceSecondFormatProductBeanSellingPrice);
            this.shopCarPriceSecondTv.setVisibility(productProductBeanSeckill2ShopCarPriceTvAndroidViewVISIBLEShopCarPriceTvAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopCarPriceTv, shopCarPriceTvAndroidStringPriceFormatProductBeanSellingPrice);
            this.shopCarSaleStateTv.setVisibility(productProductBeanSellOutViewVISIBLEViewGONE);
            com.lanlator.libcommon.ext.databinding.ImageUtils.loadImageUrl(this.shopCarThumbIv, productProductBeanPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
