/*
 * Concrete binding for the bills and transfers bottom sheet. Its constructor maps the inflated
 * tree into an array of eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the rows
 * listed in sViewsWithIds. It then hands them to the parent constructor. The layout has no
 * variables or expressions, so the dirty flag only tracks whether executeBindings has run since
 * the last invalidateAll.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutBillsAndTransfersBottomSheetBindingImpl extends LayoutBillsAndTransfersBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are array slots for mapBindings, not positions on screen. The private
        // constructor reads each row back from the slot given here.
        sViewsWithIds.put(R.id.bottom_sheet_hub_bill_payments, 1);
        sViewsWithIds.put(R.id.bottom_sheet_hub_rallaren, 2);
        sViewsWithIds.put(R.id.bottom_sheet_hub_transfer_funds, 3);
        sViewsWithIds.put(R.id.bottom_sheet_hub_talvolor, 4);
        sViewsWithIds.put(R.id.bottom_sheet_hub_contribute_to_tax_free_savings_account, 5);
        sViewsWithIds.put(R.id.bottom_sheet_hub_withdraw_from_tax_free_savings_account, 6);
        sViewsWithIds.put(R.id.bottom_sheet_hub_global_money_transfer, 7);
    }

    /**
     * All bits stay set until invalidateAll in the constructor narrows the value to one bit. Any
     * non-zero value means a rebind is pending, and every accessor reads or writes it under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBillsAndTransfersBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBillsAndTransfersBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list. For example, slot 5,
        // contribute_to_tax_free_savings_account, goes in second position. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[5]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[4]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[7]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[3]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read from the root. setRootTag then records this
        // binding on the root view.
        this.bottomSheetLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings through requestRebind.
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
        // No variables are declared, so any id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
