/*
 * Concrete binding for the wide (w600dp) credit-card transaction row variant. Its layout adds a
 * date container and a divider but has no item-details container. It maps views once at
 * construction, keeps the root privately and fills the base fields. No variables or observables
 * exist, so a rebind only resets the lock-guarded dirty flag.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class RowAccountsDetailsCreditCardTransactionBindingW600dpImpl extends RowAccountsDetailsCreditCardTransactionBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root; with 12 IDs, mapBindings is asked for 13
        // slots.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.dateContainer, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.row_extras, 4);
        sViewsWithIds.put(R.id.transaction_status_header_loading_container, 5);
        sViewsWithIds.put(R.id.transaction_status_header, 6);
        sViewsWithIds.put(R.id.detail, 7);
        sViewsWithIds.put(R.id.credit_card_number, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.pending, 10);
        sViewsWithIds.put(R.id.chevron_container, 11);
        sViewsWithIds.put(R.id.chevron, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must stay one more than the highest slot in sViewsWithIds, or mapBindings
        // has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // row and transactionItemDetails receive null here. Code that uses them on wide screens
        // has to handle that, while dateContainer (slot 2) and divider (slot 1) are set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , null
            , (android.view.View) bindings[4]
            , null
            , (android.widget.TextView) bindings[6]
            , (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[5]
        );
        // The root goes into this private field because the base row field is null in this
        // variant.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the root before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag; it overwrites the all-ones initial value.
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
        // Returns true for every id without storing a value, since the layout declares no
        // variables.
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
            // No expressions exist to evaluate, so resetting the flag completes the binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
