/*
 * Concrete binding for activity_systemaccess_my_profile. mapBindings fills a four-slot array from
 * the inflated tree, and the constructor casts those slots into the parent's final fields. It then
 * stores the binding on the root and requests a first rebind. Nothing in the layout is bound to
 * data, so the flag set by invalidateAll is only cleared again by executeBindings.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public class ActivitySystemaccessMyProfileBindingImpl extends ActivitySystemaccessMyProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slots in the array mapBindings returns. Slot 0 is reserved for the root
        // coordinator, so these three views take slots 1 to 3.
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.actionbar, 2);
        sViewsWithIds.put(R.id.my_profile_container, 3);
    }

    public ActivitySystemaccessMyProfileBindingImpl(@NonNull DataBindingComponent binding, @NonNull View root) {
        // The count of 4 must exceed the highest slot used above.
        this(binding, root, mapBindings(binding, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemaccessMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: the coordinator is slot 0 but the third
        // argument, and the container is slot 3 and the last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.coordinateLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used by this class, so assigning rather than OR-ing loses nothing.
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
