/*
 * Binds the remittance information layout around an included bottom-sheet header, which it owns as
 * a contained binding. Invalidation, lifecycle owner changes and pending-binding checks are all
 * passed on to the header, and each rebind ends by running the header's own bindings. On a full
 * invalidation the header gets its title, header description and close and drag bar descriptions
 * from string resources. When the account details model is set, the header's dialog mode is
 * refreshed from it. The remittance view model is only stored and causes no rebind.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;

public class FragmentTransactionRemittanceInformationBindingImpl extends FragmentTransactionRemittanceInformationBinding       {
    
    

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include under root slot 0: the stub_bottomsheet_header layout becomes
        // bindings[1] and is bound with its own binding class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"stub_bottomsheet_header"},
            new int[] {1},
            new int[] {R.layout.stub_bottomsheet_header});
        
        sViewsWithIds = null;
    }
    
    
    private final android.widget.LinearLayout mboundView0;
    
    private long mDirtyFlags = -1L;
    public FragmentTransactionRemittanceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionRemittanceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves slot 0 for the header binding, so changes inside it arrive
        // at onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (StubBottomsheetHeaderBinding) bindings[1]
            );
        
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the header as a contained binding is what sends its changes to
        // onChangeStubRemittanceHeader.
        setContainedBinding(this.stubRemittanceHeader);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation, 0x2 a new account details model and 0x1 a
                // header change. The header is invalidated too, so both sides rebind together.
                mDirtyFlags = 8L;
        }
        stubRemittanceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header rebind also counts as pending here, because executeBindings runs the
        // header's bindings at its end.
        if (stubRemittanceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 269 and 73 are the two accepted ids, and 73 is the id setDataModel reports through
        // notifyPropertyChanged. Any other id returns false.
        if (269 == variableId) {
            setRemittanceViewModel((RallarenRemittanceInfoViewModel) variable);
        }
        else if (73 == variableId) {
            setDataModel((AccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemittanceViewModel(@Nullable RallarenRemittanceInfoViewModel RemittanceViewModel) {
        // Only the field is written. No flag is set and no rebind is requested, because
        // executeBindings never reads this model.
        this.mRemittanceViewModel = RemittanceViewModel;
    }
    @Override
    public void setDataModel(@Nullable AccountDetailsViewModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so any LiveData in its own expressions is
        // observed against the same lifecycle.
        stubRemittanceHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStubRemittanceHeader((StubBottomsheetHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStubRemittanceHeader(StubBottomsheetHeaderBinding StubRemittanceHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit falls outside both masks in executeBindings (0x1 &
        // 0xa = 0 and 0x1 & 0x8 = 0), so it leads only to the header's own executeBindingsOn call.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataModelIsDialogMode = false;
        com.norledex.app.modules.accounts.AccountDetailsViewModel dataModel = mDataModel;

        // 0xa is 0x8 | 0x2, so the dialog flag is read after a full invalidation or a new data
        // model. With a null model the flag stays false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (dataModel != null) {
                    // read dataModel.isDialogMode()
                    dataModelIsDialogMode = dataModel.isDialogMode();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The header texts depend on no variable, so they are set only on a full invalidation
            // (0x8). The close button and drag bar share one description string, and so do the
            // title and header description.
            this.stubRemittanceHeader.setCloseButtonDescription(getRoot().getResources().getString(R.string.myaccounts_details_transaction_remittance_information_bottomsheet_close_button_description));
            this.stubRemittanceHeader.setDragBarDescription(getRoot().getResources().getString(R.string.myaccounts_details_transaction_remittance_information_bottomsheet_close_button_description));
            this.stubRemittanceHeader.setHeaderDescription(getRoot().getResources().getString(R.string.myaccounts_details_transaction_remittance_information_bottomsheet_title));
            this.stubRemittanceHeader.setHeaderTitle(getRoot().getResources().getString(R.string.myaccounts_details_transaction_remittance_information_bottomsheet_title));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.stubRemittanceHeader.setIsDialogMode(dataModelIsDialogMode);
        }
        // Runs last, so the header's pending bindings, including the values just pushed in, are
        // applied in the same pass.
        executeBindingsOn(stubRemittanceHeader);
    }
}
