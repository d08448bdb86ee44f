/*
 * Declares the four text views and the EvaluationBean variable of the item_product_evaluation
 * layout: one review row with content, date, level and user name. Static inflate and bind
 * overloads without a component forward to the variants that take DataBindingUtil's default
 * component. Those variants call ViewDataBinding with the layout id and cast the result to this
 * type. Setting the bean is left abstract for a subclass.
 */
package com.lanlator.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;
import com.lanlator.shop.model.api.response.EvaluationBean;

public abstract class ItemProductEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemEvaluationContentTv;
    @NonNull
    public final TextView itemEvaluationDateTv;
    @NonNull
    public final TextView itemEvaluationLevelTv;
    @NonNull
    public final TextView itemEvaluationUsernameTv;
    /**
     * Backs getEvaluation. This class never writes it, so it stays null until a subclass assigns
     * it.
     */
    @Bindable
    protected EvaluationBean mEvaluation;

    /**
     * The views arrive already located and cast, and each is kept in a public final field.
     */
    protected ItemProductEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemEvaluationContentTv
            , TextView itemEvaluationDateTv
            , TextView itemEvaluationLevelTv
            , TextView itemEvaluationUsernameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEvaluationContentTv = itemEvaluationContentTv;
        this.itemEvaluationDateTv = itemEvaluationDateTv;
        this.itemEvaluationLevelTv = itemEvaluationLevelTv;
        this.itemEvaluationUsernameTv = itemEvaluationUsernameTv;
    }

    /**
     * The parent and the attach flag pass through unchanged, with the default component added.
     */
    public static @NonNull
    ItemProductEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static @NonNull
    ItemProductEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemProductEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_evaluation, root, attachToRoot, component));
    }

    public static @NonNull
    ItemProductEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A detached inflate with a null parent and false, so the caller places the returned root.
     */
    @Deprecated
    public static @NonNull
    ItemProductEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemProductEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_evaluation, null, false, component));
    }

    /**
     * Binds to a view already inflated from item_product_evaluation instead of creating one.
     */
    public static ItemProductEvaluationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductEvaluationBinding) bind(component, view, R.layout.item_product_evaluation);
    }

    /**
     * The subclass decides how a new bean is stored and when the views refresh.
     */
    public abstract void setEvaluation(@Nullable EvaluationBean evaluation);

    /**
     * Returns the stored field directly, or null if nothing was set.
     */
    public EvaluationBean getEvaluation() {
        return mEvaluation;
    }
}
