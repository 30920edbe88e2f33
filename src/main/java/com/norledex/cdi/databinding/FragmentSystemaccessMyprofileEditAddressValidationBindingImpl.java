/*
 * Shows the message from an EditAddressValidationPresenter in the layout's text view. setPresenter
 * and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings then snapshots
 * the flags, reads getAddressVerificationMessage once and sets the text. The presenter is not
 * registered as an observable field, so later changes inside it reach the view only when
 * setPresenter or invalidateAll runs again.
 */
package com.norledex.cdi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.BR;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditAddressValidationPresenter;

public class FragmentSystemaccessMyprofileEditAddressValidationBindingImpl extends FragmentSystemaccessMyprofileEditAddressValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The address list has no binding expression, so it is found by ID and put in slot 2 to
        // reach the superclass field.
        sViewsWithIds.put(R.id.edit_address_validation_address_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the message text view, 2 the address list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing is ever registered and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.editAddressValidationMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-refresh bit; like the presenter bit 0x1, it passes the 0x3
                // mask in executeBindings.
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
        if (BR.presenter == variableId) {
            setPresenter((EditAddressValidationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditAddressValidationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No updateRegistration call precedes this, so the text refreshes when the presenter
            // is replaced, not when the presenter's own values change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the update stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterAddressVerificationMessage = null;
        com.norledex.cdi.presenters.EditAddressValidationPresenter presenter = mPresenter;

        // With a null presenter the message stays null and the text view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.addressVerificationMessage
                    presenterAddressVerificationMessage = presenter.getAddressVerificationMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddressValidationMessage, presenterAddressVerificationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
