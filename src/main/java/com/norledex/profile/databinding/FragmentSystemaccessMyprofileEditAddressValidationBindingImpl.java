/*
 * Sets the validation message from the presenter's recognized flag: one string when the address
 * was recognized, another when it was not. The presenter is held as a plain variable and is not
 * observed, so the text changes only after setPresenter or invalidateAll schedules a pass. Dirty
 * bit 0x1 marks a new presenter and bit 0x2 a full invalidation; executeBindings reads and clears
 * both under a lock before reading the presenter.
 */
package com.norledex.profile.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.profile.presenters.AddressValidationPresenter;
import app.common.ui.core.binding.context.AppContext;

import com.norledex.android.mobi.R;

public class FragmentSystemaccessMyprofileEditAddressValidationBindingImpl extends FragmentSystemaccessMyprofileEditAddressValidationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The address list has only an id, so it is mapped to slot 2; the message view in slot 1
        // comes from its binding tag.
        sViewsWithIds.put(R.id.edit_address_validation_address_list, 2);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditAddressValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing on the presenter is watched for changes.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.editAddressValidationMessage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies within the mask 0x3 used in executeBindings, so a full invalidation
                // re-reads the message.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 255, the presenter, is accepted; any other id returns false.
        if (255 == variableId) {
            setPresenter((AddressValidationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(AddressValidationPresenter Presenter) {
        // There is no updateRegistration call here, so later changes to presenter.recognized are
        // not seen until a presenter is set again or the binding is invalidated.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressValidationPresenter presenter = mPresenter;
        String message = null;
        // After construction the flags are 0x2, so presenterDirty is 2 and the message is set.
        // After setPresenter alone they are 0x1, giving 1.
        long presenterDirty = dirtyFlags & 0x3L;
        if (presenterDirty != 0 && presenter != null) {
            Context context;
            int messageId;
            // Both branches read the same app-wide context; only the string resource id differs.
            if (presenter.recognized) {
                context = AppContext.getContext();
                messageId = R.string.systemaccess_myprofile_edit_address_validation_message;
            } else {
                context = AppContext.getContext();
                messageId = R.string.systemaccess_myprofile_edit_address_validation_message_address_not_recognized;
            }
            message = context.getString(messageId);
        }
        // With a null presenter the message stays null, and that null is passed to setText.
        if (presenterDirty != 0) {
            TextViewBindingAdapter.setText(this.editAddressValidationMessage, message);
        }
    }
}
