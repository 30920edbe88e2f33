/*
 * Binds a layout whose root is a LinearLayout to a CreditCardTransactionViewPresenter variable,
 * and tracks pending work in a dirty-flag bitmask. The constructor maps the inflated views, clears
 * the root's tag and calls invalidateAll, which sets bit 0x2 and requests a rebind. A change to
 * the presenter's field 0, reported through onFieldChange, sets bit 0x1. executeBindings only
 * clears the mask, because no view here reads the presenter, so hasPendingBindings is true only
 * between a mark and the next pass.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutDalteTraEligibleTransactionsBindingImpl extends LayoutDalteTraEligibleTransactionsBinding  {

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
    private final android.widget.LinearLayout rootLayout;

    public LayoutDalteTraEligibleTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect one slot, the root alone, with no ID map and no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutDalteTraEligibleTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        // Slot 0 of the mapped array is always the root, and its tag is cleared once it has been
        // mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mask's initializer runs after super(...) and sets all 64 bits; this call narrows the
        // mask to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped and the mask
                // becomes exactly 2, which is still non-zero.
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
        // Only variable ID 251 is accepted; any other ID returns false, so the caller knows the
        // variable does not belong to this layout.
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter Presenter) {
        // It only stores the reference; neither the dirty mask nor a rebind request is touched
        // here.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter Presenter, int fieldId) {
        // Only field ID 0 marks the presenter dirty (bit 0x1) and returns true; every other field
        // ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings return false, and there are no view
            // values to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
