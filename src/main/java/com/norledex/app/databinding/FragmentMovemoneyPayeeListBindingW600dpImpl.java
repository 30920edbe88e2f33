/*
 * Binds a payee list layout. The constructor maps the inflated view tree into eleven slots, hands
 * them to the base binding and marks the binding dirty. Setters and change callbacks OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes those bits and, when
 * a view model or a full invalidation is pending, shows or hides the add and delete buttons from
 * the view model's error state. The included empty-list binding shares the lifecycle owner,
 * invalidation and pending checks, and is executed at the end of every pass.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.app.modules.movemoney.billpayments.payees.viewmodel.BillPaymentViewModel;
import common.app.framework.binding.ViewVisibilityUtils;

import com.norledex.android.mobi.R;

public class FragmentMovemoneyPayeeListBindingW600dpImpl extends FragmentMovemoneyPayeeListBinding {

    /**
     * Slot 0 holds one included layout, which is placed in slot 3; the table is sized to the 11
     * binding slots.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"stub_billpayment_payee_emptylist"},
            new int[] {3},
            new int[] {com.norledex.android.mobi.R.layout.stub_billpayment_payee_emptylist});
        // Views that have ids but no expressions, each mapped to a fixed slot from 4 to 10 so the
        // constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.line_separator, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.button_divider, 7);
        sViewsWithIds.put(R.id.headings, 8);
        sViewsWithIds.put(R.id.last_payment_column_header, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMovemoneyPayeeListBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-element array indexed by the slots declared
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMovemoneyPayeeListBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single localFieldId 0 handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.norledex.app.databinding.StubBillpaymentPayeeEmptylistBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags drops the markers used to locate bound views during mapping.
        this.mboundView0.setTag(null);
        this.payeeAdd.setTag(null);
        this.payeeDelete.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange.
        setContainedBinding(this.stubNoPayees);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings applies button visibility even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits; 0x4 alone already passes
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        stubNoPayees.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding
        // also wait for the empty-list view.
        if (stubNoPayees.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 349 is the same id that setViewModel notifies; any other id returns false and leaves
        // state unchanged.
        if (349 == variableId) {
            setViewModel((BillPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BillPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled, and that rebind reads the
        // mViewModel stored above.
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stubNoPayees.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStubNoPayees((com.norledex.app.databinding.StubBillpaymentPayeeEmptylistBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStubNoPayees(com.norledex.app.databinding.StubBillpaymentPayeeEmptylistBinding StubNoPayees, int fieldId) {
        // Only field id 0 sets flag 0x1. That bit never drives the button update, but the
        // resulting pass still executes the included binding.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so bits set while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsErrorVisible = false;
        BillPaymentViewModel viewModel = mViewModel;

        // 0x6 covers a new view model (0x2) or a full invalidation (0x4); a change in the included
        // binding alone (0x1) skips the buttons.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null viewModel yields false, which shows both buttons.
                if (viewModel != null) {
                    // read viewModel.isErrorVisible()
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Both buttons are gone while the error is visible, the reverse of driving the
                // stub message.
                ViewVisibilityUtils.setGoneUnless(this.payeeAdd, !viewModelIsErrorVisible);
                ViewVisibilityUtils.setGoneUnless(this.payeeDelete, !viewModelIsErrorVisible);
        }
        // Runs the included binding on every pass, whatever bits were set.
        executeBindingsOn(stubNoPayees);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stubNoPayees
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
