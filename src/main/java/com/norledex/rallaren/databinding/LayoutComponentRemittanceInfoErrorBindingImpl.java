/*
 * Pushes a list of State values into the StateComponent at the root of the remittance info error
 * layout. setStateList stores the list, sets bit 0x1 and requests a rebind. executeBindings then
 * passes the current list to BaseComponentBindingAdapter.setStateList whenever bit 0x1 or the
 * invalidate-all bit 0x2 is set. The list itself is not observed, so edits to its contents reach
 * the view only after setStateList or invalidateAll is called again.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;

public class LayoutComponentRemittanceInfoErrorBindingImpl extends LayoutComponentRemittanceInfoErrorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no ids; the only view is the root, slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.norledex.framework.ui.views.state.StateComponent mboundView0;

    public LayoutComponentRemittanceInfoErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutComponentRemittanceInfoErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has 0 local fields because the list is never registered with
        // updateRegistration.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.norledex.framework.ui.views.state.StateComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass applies the
                // list even while it is still null.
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

    /**
     * Only BR.stateList is accepted. The cast is unchecked, so a value that is not a List throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateList == variableId) {
            setStateList((java.util.List<com.norledex.framework.ui.views.state.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateList(@Nullable java.util.List<com.norledex.framework.ui.views.state.State> StateList) {
        // The reference itself is stored, so changes made to this list later appear only on the
        // next rebind.
        this.mStateList = StateList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a setStateList call during binding leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.util.List<com.norledex.framework.ui.views.state.State> stateList = mStateList;

        // Example: after setStateList alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // adapter runs. A null list is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.mboundView0, stateList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateList
        flag 1 (0x2L): null
    flag mapping end*/
}
