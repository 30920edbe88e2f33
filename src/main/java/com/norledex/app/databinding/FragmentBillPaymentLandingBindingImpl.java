/*
 * Concrete binding for the fragment_bill_payment_landing layout: it maps the view tree into a
 * four-slot array, keeps slot 0, the CardContainerComponent root, privately and hands slots 1 to 3
 * to the base class as the three rows. It declares no variables and no observable fields. Its
 * dirty-flag bookkeeping therefore only records that a first binding pass is pending, and
 * executeBindings just clears it.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.norledex.component.card.CardContainerComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public class FragmentBillPaymentLandingBindingImpl extends FragmentBillPaymentLandingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each row's view id maps to its slot in the array filled by mapBindings; slot 0 is left for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bill_payment_pay_a_bill, 1);
        sViewsWithIds.put(R.id.bill_payment_manage_payees, 2);
        sViewsWithIds.put(R.id.bill_payment_landing_upcoming_transactions, 3);
    }
    @NonNull
    private final CardContainerComponent mboundView0;
    /**
     * Starts with all bits set; invalidateAll in the constructor narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBillPaymentLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBillPaymentLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, so slot 3 goes to
        // billPaymentLandingUpcomingTransactions and slot 1 to billPaymentPayABill, matching the
        // ids registered above.
        super(bindingComponent, root, 0
            , (DataDisplayRowComponent) bindings[3]
            , (DataDisplayRowComponent) bindings[2]
            , (DataDisplayRowComponent) bindings[1]
            );
        this.mboundView0 = (CardContainerComponent) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags share the instance lock.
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
            mDirtyFlags = 0;
        }
    }
}
