/*
 * Default-width variant of the transaction list binding: it maps the layout into three slots and
 * exposes only the search bar header as a typed field. setVariable accepts the presenter id, but
 * setPresenter only stores the presenter; it registers no observer and requests no rebind.
 * executeBindings only clears the dirty flags, so presenter values are not written to any view
 * here. Dirty flags are read and written while synchronized on the binding.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class FragmentAccountsDetailsTransactionsWithSearchBindingImpl extends FragmentAccountsDetailsTransactionsWithSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the search bar is located by id, at index 1; index 0 holds the root and index 2 the
        // included empty-list layout.
        sViewsWithIds.put(R.id.search_bar, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.norledex.app.databinding.StubAccountDetailsTransactionEmptylistBinding mboundView01;

    public FragmentAccountsDetailsTransactionsWithSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the highest index used, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsDetailsTransactionsWithSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the presenter; every view field except searchBar is passed as
        // null in this variant.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (bindings[1] != null) ? com.norledex.app.databinding.StubAccountsDetailsHeaderTransactionBinding.bind((View) bindings[1]) : null
            , null
            , null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view that was used to locate it during mapping.
        this.mboundView0.setTag(null);
        // The included empty-list layout is bound only when slot 2 holds a view, and it is kept
        // private.
        this.mboundView01 = (bindings[2] != null) ? com.norledex.app.databinding.StubAccountDetailsTransactionEmptylistBinding.bind((View) bindings[2]) : null;
        setRootTag(root);
        // The field initializer has already set every dirty bit; this replaces them with the
        // single 0x2 invalidate flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, including the initial 0x2, counts as pending until executeBindings
                // clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 251: presenter
        if (251 == variableId) {
            // The cast throws ClassCastException if the value is not a
            // CreditCardTransactionViewPresenter. Any other variable id returns false, so callers
            // can tell the variable does not belong to this binding.
            setPresenter((com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the presenter; notifications for any other slot are reported as
                // unhandled.
                return onChangePresenter((com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter Presenter, int fieldId) {
        // Field id 0 marks the presenter dirty; any other field id returns false and sets no bit.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding is dirty from construction; the mapping below names
     * each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
