/*
 * Shows one product evaluation in a list item made of a ConstraintLayout root and four text views.
 * The constructor maps the views under the root into an array, clears their tags and calls
 * invalidateAll, so the first pass runs even before any data is set. setEvaluation, or setVariable
 * with id 6, stores the record, sets a dirty bit and asks for a rebind. Later, executeBindings
 * takes and clears the bits under the object lock, then writes the date, username, formatted level
 * and content into the views. The dirty word is the only state that the setters and the rebind
 * pass share.
 */
package com.lanlator.shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlator.shop.R;

public class ItemProductEvaluationBindingImpl extends ItemProductEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from the layout's binding markers, and the private
        // constructor's casts fix their meaning: slot 0 is the root layout and slots 1 to 4 are
        // the username, level, date and content views. Both static tables are null, so there are
        // no included layouts and no views looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields to watch, so onFieldChange
        // has nothing to report. The order of the casts decides which view lands in which field,
        // so changing the layout's order means changing these indices.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings read, so the views do not keep
        // those marker tags.
        this.itemEvaluationContentTv.setTag(null);
        this.itemEvaluationDateTv.setTag(null);
        this.itemEvaluationLevelTv.setTag(null);
        this.itemEvaluationUsernameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged before invalidateAll, so the binding can be looked up from the root
        // view by the time the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x2 stands for no variable, yet it still
                // passes the 0x3 mask in executeBindings, so the pass writes every view even when
                // no record has been set.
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
        // Only variable id 6 is accepted. Any other id returns false and leaves the state as it
        // was, while an object of the wrong type fails at the cast.
        if (6 == variableId) {
            setEvaluation((com.lanlator.shop.model.api.response.EvaluationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluation(@Nullable com.lanlator.shop.model.api.response.EvaluationBean Evaluation) {
        this.mEvaluation = Evaluation;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both bits survive until the next
            // pass clears them.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 6 at once, but the views change only later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(6);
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
            // The copy and the clear happen in one locked step. A setter that runs during the pass
            // therefore sets a fresh bit and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluationDate = null;
        java.lang.String evaluationUsername = null;
        java.lang.String evaluationLevel = null;
        com.lanlator.shop.model.api.response.EvaluationBean evaluation = mEvaluation;
        java.lang.String evaluationContent = null;
        java.lang.String stringValueOfEvaluationLevelFormat1 = null;
        android.content.res.Resources itemEvaluationLevelTvResources = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, so the text views are cleared
                // instead of keeping old values.
                if (evaluation != null) {
                    // read evaluation.date
                    evaluationDate = evaluation.getDate();
                    // read evaluation.username
                    evaluationUsername = evaluation.getUsername();
                    // read evaluation.level
                    evaluationLevel = evaluation.getLevel();
                    // read evaluation.content
                    evaluationContent = evaluation.getContent();
                }


                // The level is formatted even when the record is null, so the level view gets the
                // user_evaluation_format text filled with a null argument rather than empty text.
                itemEvaluationLevelTvResources = this.itemEvaluationLevelTv.getResources();
                // format evaluation.level with R.string.user_evaluation_format
                stringValueOfEvaluationLevelFormat1 = itemEvaluationLevelTvResources.getString(R.string.user_evaluation_format, evaluationLevel);
        }
        // This repeats the same 0x3 test. Values are computed first and written to the views only
        // afterwards.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEvaluationContentTv, evaluationContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEvaluationDateTv, evaluationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEvaluationLevelTv, stringValueOfEvaluationLevelFormat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEvaluationUsernameTv, evaluationUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluation
        flag 1 (0x2L): null
    flag mapping end*/
}
