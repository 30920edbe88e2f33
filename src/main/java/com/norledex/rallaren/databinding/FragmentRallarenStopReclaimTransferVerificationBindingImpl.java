/*
 * Binds a RallarenStopTransferDetailPresenter to the stop/reclaim verification screen: the account
 * row, amount, recipient, a note text view and a fee information layout. setPresenter registers
 * the presenter as observed local field 0 and marks it dirty. onFieldChange turns later property
 * notifications into narrower dirty bits. executeBindings takes a snapshot of those bits, reads
 * only the getters they call for and pushes the values into the views. All of this shares
 * mDirtyFlags, guarded by synchronized(this), and the constructor's call to invalidateAll makes
 * the first pass bind every value.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentRallarenStopReclaimTransferVerificationBindingImpl extends FragmentRallarenStopReclaimTransferVerificationBinding {

    /**
     * Both are null, so mapBindings locates the views from the layout's binding markers alone,
     * with no included layouts and no extra ID lookups.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentRallarenStopReclaimTransferVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the CoordinatorLayout root and 1 to 6 are the bound child views,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenStopReclaimTransferVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, the presenter, which setPresenter
        // registers as id 0 and onFieldChange dispatches in case 0.
        super(bindingComponent, root, 1
            , (DataDisplayComponent) bindings[5]
            , (DataDisplayComponent) bindings[4]
            , (DataDisplayRowComponent) bindings[2]
            , (TextView) bindings[6]
            , (DataDisplayComponent) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Tags are cleared once the views are in hand, since they only served to locate the views
        // during mapBindings.
        this.rallarenSendMoneyVerificationAccount.setTag(null);
        this.rallarenSendMoneyVerificationAmount.setTag(null);
        this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setTag(null);
        this.rallarenStopTransferAdditionNote.setTag(null);
        this.rallarenStopTransferVerificationRecipient.setTag(null);
        this.feeInformationLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x10. Every presenter-reading mask in executeBindings
        // includes 0x10 (0x11, 0x13, 0x15, 0x19), so the first pass reads everything even before a
        // presenter is set, binding nulls and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending narrower bits, which loses nothing
                // because 0x10 already passes every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags. The branch bits 0x20
            // to 0x100 live only on executeBindings' local copy, so they never keep this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable belongs to this layout; returning false for any other id
        // tells the caller the value was not applied.
        if (BR.presenter == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setPresenter((RallarenStopTransferDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RallarenStopTransferDetailPresenter Presenter) {
        // Moves the property-change registration for local field 0 to the new presenter, so its
        // notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 passes the 0x11 mask and also 0x13, 0x15 and 0x19, so every presenter-driven
            // view is rebound for the new presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // requestRebind schedules executeBindings instead of running it inline, so several changes
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RallarenStopTransferDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RallarenStopTransferDetailPresenter Presenter, int fieldId) {
        // BR._all, meaning every property changed, is treated like a new presenter: bit 0x1.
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
        // Any other property returns false, so it causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means notifications that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterRecipientContactMethodContentDescription = null;
        boolean presenterShouldShowAccountDetails = false;
        boolean presenterAdditionalDetailsNoteVisible = false;
        String presenterAccountNumber = null;
        String presenterAccountDisplayName = null;
        CharSequence presenterAdditionalDetailsNote = null;
        boolean presenterAdditionalDetailsNoteForReclaimVisible = false;
        String presenterAccountNumberContentDescription = null;
        boolean cibcFallbackIsCibc = false;
        CharSequence presenterFormattedAmount = null;
        String presenterRecipientContactMethod = null;
        RallarenStopTransferDetailPresenter presenter = mPresenter;
        CharSequence presenterAccountBalance = null;
        String presenterRecipientDisplayName = null;
        Boolean presenterIsCibc = null;
        String presenterNote2 = null;
        CharSequence presenterAccountBalanceContentDescription = null;
        boolean newPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisibleAndFeeInformationLayoutBooleanFalse = false;

        boolean PresenterAdditionalDetailsNoteVisibleIsCibcNewPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisible = false;


        // Bits 0x1 or 0x10 mean a new presenter or a full rebind. Properties without a bit of
        // their own are read only here.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null presenter the locals keep their null and false defaults, and those
                // are what the views receive.
                if (presenter != null) {
                    // read presenter.recipientContactMethodContentDescription
                    presenterRecipientContactMethodContentDescription = presenter.getRecipientContactMethodContentDescription();
                    // read presenter.getAccountBalance()
                    presenterAccountBalance = presenter.getAccountBalance();
                    // read presenter.recipientDisplayName
                    presenterRecipientDisplayName = presenter.getRecipientDisplayName();
                    // read presenter.additionalDetailsNote
                    presenterAdditionalDetailsNote = presenter.getAdditionalDetailsNote();
                    // read presenter.recipientContactMethod
                    presenterRecipientContactMethod = presenter.getRecipientContactMethod();
                    // read presenter.getFormattedAmount()
                    presenterFormattedAmount = presenter.getFormattedAmount();
                    // read presenter.isAdditionalDetailsNoteVisible()
                    presenterAdditionalDetailsNoteVisible = presenter.isAdditionalDetailsNoteVisible();
                    // read presenter.shouldShowAccountDetails()
                    presenterShouldShowAccountDetails = presenter.shouldShowAccountDetails();
                    // read presenter.isAdditionalDetailsNoteForReclaimVisible()
                    presenterAdditionalDetailsNoteForReclaimVisible = presenter.isAdditionalDetailsNoteForReclaimVisible();
                    // read presenter.AccountBalanceContentDescription
                    presenterAccountBalanceContentDescription = presenter.getAccountBalanceContentDescription();
                    // read presenter.Note2
                    presenterNote2 = presenter.getNote2();
                }
            // The two visibility booleans become branch bits on the local copy only: 0x100 or 0x80
            // for the note flag, and 0x40 or 0x20 for the reclaim flag. The 0x140 test below then
            // asks whether either flag is true.
            if((dirtyFlags & 0x11L) != 0) {
                if(presenterAdditionalDetailsNoteVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(presenterAdditionalDetailsNoteForReclaimVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
            if((dirtyFlags & 0x13L) != 0) {

                    if (presenter != null) {
                        // read presenter.AccountNumber
                        presenterAccountNumber = presenter.getAccountNumber();
                    }
            }


            if((dirtyFlags & 0x15L) != 0) {

                    if (presenter != null) {
                        // read presenter.AccountNumberContentDescription
                        presenterAccountNumberContentDescription = presenter.getAccountNumberContentDescription();
                    }
            }
            if((dirtyFlags & 0x19L) != 0) {

                    if (presenter != null) {
                        // read presenter.AccountDisplayName
                        presenterAccountDisplayName = presenter.getAccountDisplayName();
                    }
            }
        // isCibc() is read only when at least one of the two visibility flags is true, since both
        // derived visibilities are false otherwise. safeUnbox turns a null Boolean, as with a null
        // presenter, into false.
        if((dirtyFlags & 0x140L) != 0) {

                if (presenter != null) {
                    // read presenter.isCibc()
                    presenterIsCibc = presenter.isCibc();
                }


                // read ViewDataBinding.safeUnbox(presenter.isCibc())
                cibcFallbackIsCibc = ViewDataBinding.safeUnbox(presenterIsCibc);
                // the additional note is shown only for non-CIBC presenters
                newPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisibleAndFeeInformationLayoutBooleanFalse = ((dirtyFlags & 0x100L) != 0) ? (!cibcFallbackIsCibc) : false;
        }
        // The note visibility must be copied before the shared variable is reused for the fee
        // layout below. Example: note true, reclaim false, isCibc false sets bits 0x100 and 0x20,
        // so the note gets !false = true and the fee layout false. With note true, reclaim true
        // and isCibc true, the note gets false and the fee layout true.
        if ((dirtyFlags & 0x11L) != 0) {
                if(presenterAdditionalDetailsNoteVisible) {
                    PresenterAdditionalDetailsNoteVisibleIsCibcNewPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisible = newPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisibleAndFeeInformationLayoutBooleanFalse;
                }
                else {
                    PresenterAdditionalDetailsNoteVisibleIsCibcNewPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisible = false;
                }
            // the fee information is shown only for CIBC presenters with a visible reclaim note
            if(presenterAdditionalDetailsNoteForReclaimVisible) {
                    newPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisibleAndFeeInformationLayoutBooleanFalse = cibcFallbackIsCibc;
            }
            else {
                    newPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisibleAndFeeInformationLayoutBooleanFalse = false;
            }
        }
        // Only invalidateAll sets 0x10, so these fixed icon visibilities are applied on the first
        // pass and after full invalidations, not when the presenter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rallarenSendMoneyVerificationAccount.setDescriptionIconVisibility(View.GONE);
            this.rallarenSendMoneyVerificationAmount.setDescriptionIconVisibility(View.GONE);
            this.rallarenStopTransferVerificationRecipient.setDescriptionIconVisibility(View.GONE);
        }
        // The account number text and its content description have their own masks, so
        // notifications 0x2 and 0x4 update them without touching the other views.
        if ((dirtyFlags & 0x13L) != 0) {

            this.rallarenSendMoneyVerificationAccount.setQuaternaryDataText(presenterAccountNumber);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.rallarenSendMoneyVerificationAccount.setQuaternaryDataTextContentDescription(presenterAccountNumberContentDescription);
        }
        // Every value read in the 0x11 block is applied together here, including the two derived
        // visibilities for the note view and the fee layout.
        if ((dirtyFlags & 0x11L) != 0) {

            this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataText(presenterAccountBalance);
            this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataTextContentDescription(presenterAccountBalanceContentDescription);
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyVerificationAccount, presenterShouldShowAccountDetails);
            this.rallarenSendMoneyVerificationAmount.setTertiaryDataText(presenterFormattedAmount);
            this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setSecondaryDataText(presenterNote2);
            TextViewBindingAdapter.setText(this.rallarenStopTransferAdditionNote, presenterAdditionalDetailsNote);
            ViewBindingAdapter.changeVisibility(this.rallarenStopTransferAdditionNote, PresenterAdditionalDetailsNoteVisibleIsCibcNewPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisible);
            this.rallarenStopTransferVerificationRecipient.setQuaternaryDataText(presenterRecipientContactMethod);
            this.rallarenStopTransferVerificationRecipient.setQuaternaryDataTextContentDescription(presenterRecipientContactMethodContentDescription);
            this.rallarenStopTransferVerificationRecipient.setTertiaryDataText(presenterRecipientDisplayName);
            ViewBindingAdapter.changeVisibility(this.feeInformationLayout, newPresenterIsCibcIsAdditionalDetailsNoteForReclaimVisibleAndFeeInformationLayoutBooleanFalse);
        }
        // The display name follows bit 0x8 from accountDisplayName notifications as well as full
        // passes.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rallarenSendMoneyVerificationAccount.setTertiaryDataText(presenterAccountDisplayName);
        }
    }
    // bits 0-3: presenter and its observed fields, bit 4: full rebind, bits 5-8: branch flags of executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
