/*
 * Concrete binding for activity_clientdataintegrity. The constructor asks mapBindings for a
 * four-slot view array, casts the slots into the parent's fields, tags the root and schedules one
 * rebind. The layout has no variables, so the dirty flag is only bookkeeping: invalidateAll sets
 * 0x1, hasPendingBindings reports it, and executeBindings clears it without touching a view.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public class ActivityClientdataintegrityBindingImpl extends ActivityClientdataintegrityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array mapBindings returns. Slot 0 is the root, so the
        // coordinator is bindings[0] and these three ids fill slots 1 to 3.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.actionbar, 2);
        sViewsWithIds.put(R.id.client_data_integrity_container, 3);
    }

    public ActivityClientdataintegrityBindingImpl(@NonNull DataBindingComponent binding, @NonNull View root) {
        // The count of 4 covers slots 0 to 3; adding an id with a higher slot needs a larger
        // count.
        this(binding, root, mapBindings(binding, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClientdataintegrityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: the toolbar is slot 2 but
        // the first argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinateLayout.setTag(null);
        // Stores this binding on the root view, so a later bind of the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, since 0x1 is the only flag this class uses.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
