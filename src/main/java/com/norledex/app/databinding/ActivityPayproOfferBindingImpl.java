/*
 * Concrete binding for the paypro offer layout. setVariable stores nothing, so its rebind cycle
 * keeps only one dirty flag. mapBindings fills a three-slot array: slot 0 holds the root
 * CoordinatorLayout, slot 1 is read as an included app-bar view, and slot 2 holds the fragment
 * container placed by sViewsWithIds. The private constructor passes slot 2 up as fragmentContainer
 * and keeps slot 1 privately as a LayoutAppbarTitleIconBinding. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.app.R;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleIconBinding;

public class ActivityPayproOfferBindingImpl extends ActivityPayproOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 2 must match bindings[2] in the private constructor and stay below the slot count
        // of 3 given to mapBindings.
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    @Nullable
    private final LayoutAppbarTitleIconBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView01;

    public ActivityPayproOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPayproOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            );
        // Wrapped only when slot 1 holds a view; otherwise the field stays null, as its Nullable
        // annotation allows.
        this.mboundView0 = bindings[1] != null ? LayoutAppbarTitleIconBinding.bind((View) bindings[1]) : null;
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first pass runs executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no views are updated from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
