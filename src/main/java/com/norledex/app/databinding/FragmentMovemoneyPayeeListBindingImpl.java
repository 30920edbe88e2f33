/*
 * Concrete payee list binding in which only the headings row, the last-payment column header and
 * the included empty-list stub are found; every other view field is null. mapBindings fills a
 * four-slot array from the root, and the constructor hands those slots to the base class. Changes
 * to the view model or the stub set bits in mDirtyFlags. executeBindings then reads isErrorVisible
 * and pushes it into the stub's setErrorMessageVisible before running the stub's own bindings.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.app.modules.movemoney.billpayments.payees.viewmodel.BillPaymentViewModel;

import com.norledex.android.mobi.R;

public class FragmentMovemoneyPayeeListBindingImpl extends FragmentMovemoneyPayeeListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included stub binding, and 2 and 3 the views mapped by
        // ID below.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stub_billpayment_payee_emptylist"},
            new int[] {1},
            new int[] {com.norledex.android.mobi.R.layout.stub_billpayment_payee_emptylist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headings, 2);
        sViewsWithIds.put(R.id.last_payment_column_header, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMovemoneyPayeeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMovemoneyPayeeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the stub; nulls fill the view parameters that this
        // layout does not provide.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , null
            , null
            , (com.norledex.app.databinding.StubBillpaymentPayeeEmptylistBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.stubNoPayees);
        setRootTag(root);
        // Leaves only flag 0x4 set, so the first executeBindings pushes the view model state even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (stubNoPayees.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the view model's variable id, the one notified in setViewModel; any other
        // id returns false so callers know the variable is not part of this layout.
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
            // Bit 0x2 marks the view model as changed; for example 0x2 & 0x6 = 0x2, so the next
            // pass re-reads isErrorVisible.
            mDirtyFlags |= 0x2L;
        }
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
            // Snapshot and clear under the lock, so a change made during this pass sets fresh bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsErrorVisible = false;
        BillPaymentViewModel viewModel = mViewModel;

        // A stub-only change (0x1 & 0x6 = 0) skips the read and the update; a null view model
        // leaves the value false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isErrorVisible()
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.stubNoPayees.setErrorMessageVisible(viewModelIsErrorVisible);
        }
        // Runs on every pass regardless of the flags, so the stub applies its own pending
        // bindings.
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
