/*
 * Connects an inflated frequency layout to its twelve view fields and tracks rebinds with a single
 * dirty bit. The static block gives each id a slot in a thirteen-slot array. The constructor reads
 * the slots out of id order to fit the base constructor's parameters, then schedules the first
 * pass. Nothing is observed, so onFieldChange never asks for a rebind, and only invalidateAll sets
 * the flag again.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.R;

public class ComponentFrequencyBindingImpl extends ComponentFrequencyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this order, not the field order: title is slot 1 but the last constructor
        // argument, divider is slot 8 but the first. Adding a view needs a new slot, a larger
        // array size in the constructor and a cast at the matching argument position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ending_never, 2);
        sViewsWithIds.put(R.id.ending_never_title, 3);
        sViewsWithIds.put(R.id.ending_date, 4);
        sViewsWithIds.put(R.id.ending_date_title, 5);
        sViewsWithIds.put(R.id.ending_number, 6);
        sViewsWithIds.put(R.id.ending_number_title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.ending_on_date, 9);
        sViewsWithIds.put(R.id.ending_on_number, 10);
        sViewsWithIds.put(R.id.ending_on_number_label, 11);
        sViewsWithIds.put(R.id.ending_on_number_edit_text, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComponentFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.norledex.component.date.DateComponent) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces all ones with 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is registered and no change can arrive here to
        // act on.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated; clearing the flag makes hasPendingBindings false until
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
