/*
 * Concrete binding for the contact-method bottom sheet; the layout has no variables or
 * expressions, so it only locates three views and tracks a dirty flag. The constructor maps the
 * views, tags the root and calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings just clears the flag.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;

public class LayoutRegisterContactMethodBottomSheetBindingImpl extends LayoutRegisterContactMethodBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two row ids to slots 1 and 2 of the bindings array; slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 but is overwritten with 1 by invalidateAll in the constructor; 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_hub_contact_type_email, 1);
        sViewsWithIds.put(R.id.bottom_sheet_hub_contact_type_mobile_phone, 2);
    }

    public LayoutRegisterContactMethodBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 3 views: the tagged root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutRegisterContactMethodBottomSheetBindingImpl(DataBindingComponent bindingComponent,
    @NonNull
            View root, Object[] bindings) {
        // Passes 0 observed fields, then slots 1, 2 and 0 in the order the parent constructor
        // expects: email row, phone row, root.
        super(bindingComponent, root, 0
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the root's tag after mapBindings has read it, so setRootTag can then store this
        // binding on the root view.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized because the rebind requested next may run on another pass
        // of the UI thread.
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
            // Returns true for any id and stores nothing, since there are no variables to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }
}
