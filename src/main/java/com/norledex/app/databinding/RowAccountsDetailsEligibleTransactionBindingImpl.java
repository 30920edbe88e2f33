/*
 * Concrete binding for the eligible-transaction row. It maps 10 IDs plus the root into slots once
 * at construction and hands them to the base class fields. It declares no variables or observed
 * fields, so a rebind only clears the lock-guarded dirty flag.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class RowAccountsDetailsEligibleTransactionBindingImpl extends RowAccountsDetailsEligibleTransactionBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so these IDs take slots 1 to 10 and mapBindings gets a
        // size of 11.
        sViewsWithIds.put(R.id.divider_top, 1);
        sViewsWithIds.put(R.id.row_extras, 2);
        sViewsWithIds.put(R.id.transaction_status_header_loading_container, 3);
        sViewsWithIds.put(R.id.transaction_status_header, 4);
        sViewsWithIds.put(R.id.transaction_item_details, 5);
        sViewsWithIds.put(R.id.detail, 6);
        sViewsWithIds.put(R.id.credit_card_number, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.chevron_container, 9);
        sViewsWithIds.put(R.id.chevron, 10);
    }

    public RowAccountsDetailsEligibleTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must exceed the highest slot in sViewsWithIds by one, or the last view has
        // no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowAccountsDetailsEligibleTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order. For example, amount comes from slot 8,
        // chevronContainer from slot 9, and row from the root at slot 0. Every field gets a view,
        // since this layout has all of them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[3]
        );
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
        this.row.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It replaces the all-ones starting value.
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
            // Reports success for any id without storing it, since there are no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
