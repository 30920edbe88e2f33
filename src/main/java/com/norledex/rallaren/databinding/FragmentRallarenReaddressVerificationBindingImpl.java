/*
 * Concrete binding that fills two DataDisplayComponent views from a
 * RallarenReaddressDetailsPresenter by calling the views' own setters. Changes are recorded as
 * bits in mDirtyFlags, 0x1 for the presenter and 0x2 for a full invalidation. executeBindings
 * takes and clears those bits under the lock before reading four presenter values. Any set bit
 * refreshes the texts, but only the 0x2 bit also hides the two description icons. The icons are
 * therefore hidden on the first bind and on later invalidateAll calls, not on a presenter change
 * alone.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;

public class FragmentRallarenReaddressVerificationBindingImpl extends FragmentRallarenReaddressVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentRallarenReaddressVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the two bound views in 1 and 2, found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenReaddressVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, slot 2 becomes
        // rallarenSendMoneyVerificationAmount and slot 1
        // rallarenStopTransferVerificationRecipient.
        super(bindingComponent, root, 1
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[2]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[1]
            );
        this.rallarenSendMoneyVerificationAmount.setTag(null);
        this.rallarenStopTransferVerificationRecipient.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that triggers the icon-hiding step in executeBindings.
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
            setPresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter Presenter) {
        // Repoints observation slot 0 at the new presenter before storing it, so that later
        // whole-object notifications from it reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, so a presenter set before the first bind still
            // lets the icons be hidden.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter Presenter, int fieldId) {
        // Only BR._all counts; a single-property notification returns false and leaves the views
        // as they are.
        if (fieldId == BR._all) {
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
        java.lang.String presenterRecipientContactMethod = null;
        java.lang.String presenterRecipientDisplayName = null;
        java.lang.String presenterRecipientContactMethodContentDescription = null;
        java.lang.CharSequence presenterFormattedAmount = null;

        synchronized(this) {
            // Snapshot and reset under the lock; updates that race with the writes below set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter presenter = mPresenter;
        // Example: setPresenter after the first bind leaves 0x1. Since 0x1 & 0x3 is nonzero the
        // values are read, while the 0x2 test below fails.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves all four values null, and those nulls are written to the
                // views.
                if (presenter != null) {
                    // read presenter.recipientContactMethod
                    presenterRecipientContactMethod = presenter.getRecipientContactMethod();
                    // read presenter.recipientDisplayName
                    presenterRecipientDisplayName = presenter.getRecipientDisplayName();
                    // read presenter.formattedAmount
                    presenterFormattedAmount = presenter.getFormattedAmount();
                    // read presenter.recipientContactMethodContentDescription
                    presenterRecipientContactMethodContentDescription = presenter.getRecipientContactMethodContentDescription();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rallarenSendMoneyVerificationAmount.setDescriptionIconVisibility(View.GONE);
            this.rallarenStopTransferVerificationRecipient.setDescriptionIconVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The recipient view gets its contact method and that method's description as
            // quaternary data, and its display name as tertiary text.
            this.rallarenSendMoneyVerificationAmount.setTertiaryDataText(presenterFormattedAmount);
            this.rallarenStopTransferVerificationRecipient.setQuaternaryDataText(presenterRecipientContactMethod);
            this.rallarenStopTransferVerificationRecipient.setQuaternaryDataTextContentDescription(presenterRecipientContactMethodContentDescription);
            this.rallarenStopTransferVerificationRecipient.setTertiaryDataText(presenterRecipientDisplayName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag mapping end*/
}
