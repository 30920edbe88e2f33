/*
 * Concrete binding for the card-management layout that shows either the close button or the drag
 * bar depending on the model's dialog mode. Two dirty bits drive it: setDataModel sets 0x1 and
 * invalidateAll sets 0x2, and executeBindings reacts to either one. Each pass reads isDialogMode
 * once and passes that value and its inverse to changeVisibility for the two image views. A null
 * model counts as dialog mode false.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentCreditCardManagementBindingImpl extends FragmentCreditCardManagementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by id and placed in slot 3. Slots 0 to 2 come from layout tags;
        // slot 2 is the close button and slot 1 is the drag bar, as passed below.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreditCardManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.cardManagementCloseButton.setTag(null);
        this.cardManagementDragBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 73 is the only variable this binding accepts. Any other id leaves the state unchanged
        // and returns false, so the caller can tell it was not handled.
        if (73 == variableId) {
            setDataModel((com.norledex.app.modules.accounts.AccountDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norledex.app.modules.accounts.AccountDetailsViewModel DataModel) {
        // The field is written before the flag and the notification, so a rebind started by either
        // one reads the new model.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // requestRebind merges repeated calls, so setting the model several times before the next
        // frame produces one executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataModelDialogModeGetValue = false;
        boolean dataModelDialogModeGetValueInverse = false;
        com.norledex.app.modules.accounts.AccountDetailsViewModel dataModel = mDataModel;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no model
        // yet, the close button gets false and the drag bar gets true. After setDataModel with a
        // model whose isDialogMode is true, the flags are 0x1, the close button gets true and the
        // drag bar gets false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataModel != null) {
                    dataModelDialogModeGetValue = dataModel.isDialogMode();
                }
                // Worked out even when dataModel is null, so the drag bar always receives the
                // opposite of the close button's value.
                dataModelDialogModeGetValueInverse = !dataModelDialogModeGetValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.cardManagementCloseButton, dataModelDialogModeGetValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.cardManagementDragBar, dataModelDialogModeGetValueInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
