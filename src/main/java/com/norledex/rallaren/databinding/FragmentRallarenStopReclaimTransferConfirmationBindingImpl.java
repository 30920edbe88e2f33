/*
 * Binds a stop-transfer confirmation screen: it wraps a root LinearLayout and four data-display
 * components, and copies text and content descriptions from a presenter onto them. setPresenter
 * stores the presenter, registers it as the single observed local field, marks it dirty and
 * requests a rebind. Presenter property changes arrive through onFieldChange and set narrower
 * dirty bits. executeBindings later takes and clears the bit set under the object lock, calls only
 * the getters whose masks match, and pushes the values to the views. invalidateAll sets a bit that
 * every mask includes, so the first pass writes every view.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;

public class FragmentRallarenStopReclaimTransferConfirmationBindingImpl extends FragmentRallarenStopReclaimTransferConfirmationBinding {

    /**
     * Both tables are null, so mapBindings gets no include table and no id table here and every
     * view reaches this class through the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRallarenStopReclaimTransferConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into the array, indexes 0 to 4, which the private
        // constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenStopReclaimTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count and matches the single observed slot, index 0, that
        // setPresenter registers. bindings[4] becomes the confirmation date, [2] the amount, [3]
        // the deposit account (the full DataDisplayComponent) and [1] the recipient.
        super(bindingComponent, root, 1
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[4]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[2]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[1]
            );
        this.rallarenConfirmationDate.setTag(null);
        this.rallarenStopTransferAmount.setTag(null);
        this.rallarenStopTransferDepositAccount.setTag(null);
        this.rallarenStopTransferRecipient.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view is filled before any presenter notification
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, replacing the all-ones starting value with only
                // 0x10. Because 0x10 is also part of the masks 0x11, 0x13, 0x15 and 0x19, the next
                // executeBindings still refreshes every view, and it also runs the one-time icon
                // step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a presenter change or from invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter Presenter) {
        // Registers the presenter in local slot 0 so its property notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is part of every presenter mask, so each call refreshes all presenter-driven
            // views. If the presenter is null, every value reaches the views as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other slot returns false.
                return onChangePresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter Presenter, int fieldId) {
        // BR._all means any property may have changed, so it sets the whole-presenter bit 0x1
        // instead of a single field bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumberContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.accountDisplayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterAccountNumber = null;
        java.lang.CharSequence presenterAccountNumberBalance = null;
        java.lang.CharSequence presenterAmount = null;
        java.lang.String presenterAccountNumberContentDescription = null;
        java.lang.String presenterAccountNumberRecipientContactMethodContentDescription = null;
        java.lang.String presenterRecipientContactMethod = null;
        java.lang.String presenterRecipientDisplayName = null;
        java.lang.String presenterTransferDateContentDescription = null;
        java.lang.String presenterAccountDisplayName = null;
        java.lang.CharSequence presenterAccountNumberBalanceContentDescription = null;
        java.lang.String presenterTransferDate = null;
        com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter presenter = mPresenter;

        // 0x1f is the union of all five bits, and each inner mask adds one field bit to 0x11
        // (presenter plus invalidate). Example: a BR.accountNumber notification sets only 0x2; 0x2
        // & 0x13 is nonzero, so the account number is read and written, while 0x2 & 0x11, 0x15 and
        // 0x19 are zero and the other views keep their text.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null presenter the locals keep their null defaults, and the matching
                // views are then given null.
                if (presenter != null) {
                    // read presenter.accountNumber
                    presenterAccountNumber = presenter.getAccountNumber();
                }
            }
            // Values without their own bit are grouped under 0x11 and fetched together, on a new
            // presenter, _all or invalidation.
            if ((dirtyFlags & 0x11L) != 0) {
                if (presenter != null) {
                    // read presenter.recipientContactMethod
                    presenterRecipientContactMethod = presenter.getRecipientContactMethod();
                    // read presenter.transferDateContentDescription
                    presenterTransferDateContentDescription = presenter.getTransferDateContentDescription();
                    // read presenter.accountBalance
                    presenterAccountNumberBalance = presenter.getAccountBalance();
                    // read presenter.recipientContactMethodContentDescription
                    presenterAccountNumberRecipientContactMethodContentDescription = presenter.getRecipientContactMethodContentDescription();
                    // read presenter.recipientDisplayName
                    presenterRecipientDisplayName = presenter.getRecipientDisplayName();
                    // read presenter.transferDate
                    presenterTransferDate = presenter.getTransferDate();
                    // read presenter.formattedAmount
                    presenterAmount = presenter.getFormattedAmount();
                    // read presenter.accountBalanceContentDescription
                    presenterAccountNumberBalanceContentDescription = presenter.getAccountBalanceContentDescription();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (presenter != null) {
                    // read presenter.accountNumberContentDescription
                    presenterAccountNumberContentDescription = presenter.getAccountNumberContentDescription();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (presenter != null) {
                    // read presenter.accountDisplayName
                    presenterAccountDisplayName = presenter.getAccountDisplayName();
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // The date, amount and recipient rows are written through static adapter methods,
                // while the deposit account component is written through its own instance setters.
                com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenConfirmationDate, presenterTransferDate);
                com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataTextContentDescription(this.rallarenConfirmationDate, presenterTransferDateContentDescription);
                com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStopTransferAmount, presenterAmount);
                this.rallarenStopTransferDepositAccount.setRightSecondaryDataText(presenterAccountNumberBalance);
                this.rallarenStopTransferDepositAccount.setRightSecondaryDataTextContentDescription(presenterAccountNumberBalanceContentDescription);
                com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenStopTransferRecipient, presenterRecipientContactMethod);
                com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataTextContentDescription(this.rallarenStopTransferRecipient, presenterAccountNumberRecipientContactMethodContentDescription);
                com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStopTransferRecipient, presenterRecipientDisplayName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when bit 0x10 is set, which only invalidateAll sets, so both icon
            // visibilities get the value 8 at the first bind and are not touched by presenter
            // changes.
            this.rallarenStopTransferDepositAccount.setActionIconVisibility(8);
            this.rallarenStopTransferDepositAccount.setDescriptionIconVisibility(8);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.rallarenStopTransferDepositAccount.setQuaternaryDataText(presenterAccountNumber);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.rallarenStopTransferDepositAccount.setQuaternaryDataTextContentDescription(presenterAccountNumberContentDescription);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.rallarenStopTransferDepositAccount.setTertiaryDataText(presenterAccountDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.accountNumber
        flag 2 (0x4L): presenter.accountNumberContentDescription
        flag 3 (0x8L): presenter.accountDisplayName
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
