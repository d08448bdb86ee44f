/*
 * Fills one order card from an OrderListBean: order number, creation time, selling price,
 * consignee with phone, and a count of the order's goods go into five text views. setOrder or
 * setVariable stores the bean, sets a dirty bit and requests a rebind. executeBindings later takes
 * the bits under the object's lock, reads the bean once and writes all five views. The constructor
 * maps the inflated tree into a 13-slot array, hands the views to the parent by position, then
 * calls invalidateAll so the first pass runs even before any order is set.
 */
package com.lanlator.shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlator.shop.R;

public class ItemOrderDetailBindingImpl extends ItemOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and given fixed slots 6 to 12.
        // The root and the views with expressions take slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_list_goods_container_ll, 6);
        sViewsWithIds.put(R.id.order_divider_consignee_text_tv, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.order_list_remark_tv, 9);
        sViewsWithIds.put(R.id.order_list_total_text, 10);
        sViewsWithIds.put(R.id.order_list_unit_tv, 11);
        sViewsWithIds.put(R.id.order_list_pay_btn, 12);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must exceed the highest index used by the table and the constructor
        // below, here 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with the parent constructor's parameters by position, so
        // bindings[8], a plain View, goes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root and the expression views in slots 1 to 5 have their tags cleared; the
        // id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.orderDividerConsigneeTv.setTag(null);
        this.orderListDateTv.setTag(null);
        this.orderListGoodNumTv.setTag(null);
        this.orderListNumberTv.setTag(null);
        this.orderListPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. 0x2 alone still
            // passes the 0x3 test in executeBindings, so every view is rewritten from whatever
            // mOrder holds, even null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is owed. After executeBindings zeroes the flags this
            // returns false until a setter or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is routed to setOrder; any other id returns false and changes nothing. A
        // value of another type under id 13 fails at the cast.
        if (13 == variableId) {
            setOrder((com.lanlator.shop.model.api.response.OrderListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.lanlator.shop.model.api.response.OrderListBean Order) {
        // The bean is stored before the bit is set, so the pass triggered by the rebind request
        // reads the new value. Listeners are told through the same id 13.
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so an edit inside the bean shows only after another
        // setOrder or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setOrder landing during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderOrderNumber = null;
        java.lang.String orderOrderNumberResourcesGetStringOrderNumFormatAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderNumber = null;
        java.lang.String orderDividerConsigneeTvResourcesGetStringStrSpaceStrFormatAndroidxDatabindingViewDataBindingSafeUnboxOrderConsigneeAndroidxDatabindingViewDataBindingSafeUnboxOrderPhone = null;
        int orderGoodListSize = 0;
        java.lang.String orderGoodListSizeResourcesGetStringGoodTotalNumFormatJavaLangInteger = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderCreateTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderSellingPrice = null;
        com.lanlator.shop.model.api.response.OrderListBean order = mOrder;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderConsignee = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderPhone = null;
        int orderGoodListSizeJavaLangInteger = 0;
        java.util.List<com.lanlator.shop.model.api.response.OrderGood> orderGood = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null order every field and the goods list stay null, yet the formats below
            // still run. The views are overwritten rather than left showing a previous order.
            if (order != null) {
                // read order.orderNumber
                androidxDatabindingViewDataBindingSafeUnboxOrderOrderNumber = order.getOrderNumber();
                // read order.createTime
                androidxDatabindingViewDataBindingSafeUnboxOrderCreateTime = order.getCreateTime();
                // read order.sellingPrice
                androidxDatabindingViewDataBindingSafeUnboxOrderSellingPrice = order.getSellingPrice();
                // read order.consignee
                androidxDatabindingViewDataBindingSafeUnboxOrderConsignee = order.getConsignee();
                // read order.phone
                androidxDatabindingViewDataBindingSafeUnboxOrderPhone = order.getPhone();
                // read order.goods
                orderGood = order.getGoods();
            }


            orderOrderNumberResourcesGetStringOrderNumFormatAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderNumber = orderListNumberTv.getResources().getString(R.string.order_num_format, androidxDatabindingViewDataBindingSafeUnboxOrderOrderNumber);
            orderDividerConsigneeTvResourcesGetStringStrSpaceStrFormatAndroidxDatabindingViewDataBindingSafeUnboxOrderConsigneeAndroidxDatabindingViewDataBindingSafeUnboxOrderPhone = orderDividerConsigneeTv.getResources().getString(R.string.str_space_str_format, androidxDatabindingViewDataBindingSafeUnboxOrderConsignee, androidxDatabindingViewDataBindingSafeUnboxOrderPhone);
            // read order.goods.size()
            orderGoodListSize = orderGood != null ? orderGood.size() : 0;
            orderGoodListSizeJavaLangInteger = orderGoodListSize;

            orderGoodListSizeResourcesGetStringGoodTotalNumFormatJavaLangInteger = orderListGoodNumTv.getResources().getString(R.string.good_total_num_format, orderGoodListSizeJavaLangInteger);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is applied only after every value is computed. The creation time and selling
            // price go in unformatted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDividerConsigneeTv, orderDividerConsigneeTvResourcesGetStringStrSpaceStrFormatAndroidxDatabindingViewDataBindingSafeUnboxOrderConsigneeAndroidxDatabindingViewDataBindingSafeUnboxOrderPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListDateTv, androidxDatabindingViewDataBindingSafeUnboxOrderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListGoodNumTv, orderGoodListSizeResourcesGetStringGoodTotalNumFormatJavaLangInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListNumberTv, orderOrderNumberResourcesGetStringOrderNumFormatAndroidxDatabindingViewDataBindingSafeUnboxOrderOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderListPriceTv, androidxDatabindingViewDataBindingSafeUnboxOrderSellingPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
