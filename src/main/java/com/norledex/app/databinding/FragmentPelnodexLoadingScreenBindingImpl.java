/*
 * Concrete binding for fragment_pelnodex_loading_screen: the layout registers no ids, variables or
 * observed fields, so the binding keeps only the root LinearLayout and one dirty bit.
 * invalidateAll sets that bit and schedules a rebind, executeBindings resets it, and no view is
 * ever updated.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPelnodexLoadingScreenBindingImpl extends FragmentPelnodexLoadingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no registered ids, mapBindings is sized 1 and fills only slot 0 with the root.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Set to -1 so the binding reads as pending before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPelnodexLoadingScreenBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentPelnodexLoadingScreenBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag, then setRootTag ties this binding to root for later bind
        // calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No value is kept; true is returned whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the 0 local fields given to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind here just resets the dirty flags to 0.
            mDirtyFlags = 0;
        }
    }
}
