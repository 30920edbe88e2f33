/*
 * Keeps the verification screen for fulfilling a money request in step with three bound variables:
 * a view model, a presenter and the active transfer. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, recomputes only the values whose source bits are set, and writes them into six display
 * components. Five sources are observed through local field ids 0 to 4: the transfer's account,
 * the presenter, the transfer, the transfer's recipient and the model's formatted-send-date
 * LiveData. onFieldChange maps each id back to its own bit.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

/**
 * Concrete binding for the abstract FragmentRallarenFulfillMoneyVerificationBinding, whose
 * inherited fields hold the typed views and the mModel, mPresenter and mActiveTransfer variables
 * that this class reads and writes.
 */
public class FragmentRallarenFulfillMoneyVerificationBindingImpl extends FragmentRallarenFulfillMoneyVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the subheading at index 7 of the bindings array; it reaches the superclass as the
        // last view but never receives a value in executeBindings.
        sViewsWithIds.put(R.id.subheading, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRallarenFulfillMoneyVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0, six data display components at indexes 1 to 6 and the
        // subheading at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenFulfillMoneyVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[6]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[2]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[5]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[4]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[1]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings located these views through their tags, so each tag is cleared once the view
        // is held in a field.
        this.rallarenFulfillMoneyVerificationDeclineReason.setTag(null);
        this.rallarenFulfillMoneyVerificationSender.setTag(null);
        this.rallarenReceiveMoneyMessage.setTag(null);
        this.rallarenSendMoneyDate.setTag(null);
        this.rallarenSendMoneyVerificationAccount.setTag(null);
        this.rallarenSendMoneyVerificationAmount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so the binding can be recovered from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, including the icon settings
        // that only bit 0x40 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every block in
                // executeBindings: each mask there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Defers the actual view updates to a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts throw ClassCastException if a known id arrives with a value of the wrong type.
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter) variable);
        }
        else if (BR.activeTransfer == variableId) {
            setActiveTransfer((com.norledex.ebanking.models.EmtTransferMoneyRequest) variable);
        }
        else {
            // An unknown id leaves the binding untouched and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel Model) {
        // Unlike the presenter and the transfer, the model itself gets no registration; only its
        // formattedSendDate LiveData is watched, and that registration is made inside
        // executeBindings.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x70, so a new model refreshes just the send date row.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter Presenter) {
        // Slot 1 follows the presenter, so a whole-object change from it reaches
        // onChangePresenter; setting a new presenter moves the listener to it.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in masks 0x4f, 0x47, 0x46 and 0x4e, so the account row, the sender title
            // and the recipient lines are rebuilt, while the amount and decline views are left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setActiveTransfer(@Nullable com.norledex.ebanking.models.EmtTransferMoneyRequest ActiveTransfer) {
        // Slot 2 follows the transfer object itself; its account and recipient get their own
        // slots, 0 and 3, during executeBindings.
        updateRegistration(2, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            // Bit 0x4 is in every recompute mask except 0x70, so a new transfer refreshes every
            // transfer-derived view but not the send date.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, so
        // each cast matches the object registered there; slot 4 holds the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveTransferAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 1 :
                return onChangePresenter((com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter) object, fieldId);
            case 2 :
                return onChangeActiveTransfer((com.norledex.ebanking.models.EmtTransferMoneyRequest) object, fieldId);
            case 3 :
                return onChangeActiveTransferRecipient((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 4 :
                return onChangeModelFormattedSendDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 4 report no change.
        return false;
    }
    private boolean onChangeActiveTransferAccount(com.norledex.ebanking.models.Account ActiveTransferAccount, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; a notice for a single property
        // id returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x47 (inside 0x4f), so a change inside the
                    // account recomputes only the account row's values.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransfer(com.norledex.ebanking.models.EmtTransferMoneyRequest ActiveTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransferRecipient(com.norledex.ebanking.models.EmtRecipient ActiveTransferRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches masks 0x4f and 0x4e, refreshing just the sender's recipient
                    // name and contact text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFormattedSendDate(androidx.lifecycle.LiveData<java.lang.String> ModelFormattedSendDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Set when the LiveData emits; bit 0x10 is in mask 0x70 only, so only the send
                    // date text is rewritten.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags under the lock, so a setter that runs during this
        // pass sets fresh bits that cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so every block below works on the same objects even if a
        // setter replaces one mid-pass.
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel model = mModel;
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter presenter = mPresenter;
        com.norledex.ebanking.models.EmtTransferMoneyRequest activeTransfer = mActiveTransfer;
        java.lang.String modelFormattedSendDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelFormattedSendDate = null;
        com.norledex.ebanking.models.Funds activeTransferAmount = null;
        java.lang.CharSequence activeTransferAmountFormattedAmount = null;
        boolean activeTransferIsDeclined = false;
        boolean activeTransferIsNotDeclined = false;
        java.lang.String activeTransferReason = null;
        boolean stringUtilsIsNotEmptyActiveTransferReason = false;
        com.norledex.ebanking.models.Account activeTransferAccount = null;
        java.lang.String presenterGetAccountNumberContentDescriptionActiveTransferAccount = null;
        java.lang.CharSequence presenterGetAccountBalanceContentDescriptionActiveTransferAccount = null;
        java.lang.CharSequence presenterGetAccountBalanceActiveTransferAccount = null;
        java.lang.String presenterGetAccountDisplayNameActiveTransferAccount = null;
        java.lang.String presenterGetAccountNumberActiveTransferAccount = null;
        java.lang.String presenterGetAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransfer = null;
        com.norledex.ebanking.models.EmtRecipient activeTransferRecipient = null;
        java.lang.String presenterGetRecipientDisplayNameActiveTransferRecipient = null;
        java.lang.String presenterGenerateRecipientContactInformationActiveTransferRecipient = null;
        java.lang.String declineReasonText = null;
        boolean declineReasonVisible = false;

        // Mask 0x70 covers a new model, a LiveData emission or a full invalidation.
        if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.getFormattedSendDate()
                    modelFormattedSendDate = model.getFormattedSendDate();
                }
                // Runs even when the LiveData is null, which drops an earlier LiveData from slot 4
                // once the model or its getter yields null.
                updateLiveDataRegistration(4, modelFormattedSendDate);

                // A null model or LiveData leaves the date text null.
                if (modelFormattedSendDate != null) {
                    // read model.getFormattedSendDate().getValue()
                    modelFormattedSendDateGetValue = modelFormattedSendDate.getValue();
                }
        }
        // 0x4f gathers every transfer- and presenter-derived value; the inner masks narrow this
        // down to what each changed bit affects.
        if ((dirtyFlags & 0x4fL) != 0) {

                if ((dirtyFlags & 0x44L) != 0) {

                    // With a null transfer the amount and reason stay null and isDeclined stays
                    // false, so the screen is laid out as for a transfer that is not declined.
                    if (activeTransfer != null) {
                        // read activeTransfer.getAmount()
                        activeTransferAmount = activeTransfer.getAmount();
                        // read activeTransfer.isDeclined()
                        activeTransferIsDeclined = activeTransfer.isDeclined();
                        // read activeTransfer.getReason()
                        activeTransferReason = activeTransfer.getReason();
                    }
                    if((dirtyFlags & 0x44L) != 0) {
                        if(activeTransferIsDeclined) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // The formatted amount stays null when the transfer has no amount.
                    if (activeTransferAmount != null) {
                        // read activeTransfer.getAmount().getFormattedAmount()
                        activeTransferAmountFormattedAmount = activeTransferAmount.getFormattedAmount();
                    }

                        // read !activeTransferIsDeclined
                        activeTransferIsNotDeclined = !activeTransferIsDeclined;
                        // read StringUtils.isNotEmpty(activeTransferReason)
                        stringUtilsIsNotEmptyActiveTransferReason = com.norledex.tools.basic.StringUtils.isNotEmpty(activeTransferReason);
                    if((dirtyFlags & 0x44L) != 0) {
                        if(stringUtilsIsNotEmptyActiveTransferReason) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // Mask 0x47: the account row depends on the account, the presenter and the
                // transfer that holds the account.
                if ((dirtyFlags & 0x47L) != 0) {

                    if (activeTransfer != null) {
                        // read activeTransfer.getAccount()
                        activeTransferAccount = activeTransfer.getAccount();
                    }
                    // Re-registering slot 0 on each pass moves the listener from a previous
                    // transfer's account to the current one, or removes it when the account is
                    // null.
                    updateRegistration(0, activeTransferAccount);

                    // With a null presenter all five account values stay null and are passed as
                    // null to the account row below.
                    if (presenter != null) {
                        // read presenter.getAccountNumberContentDescription(activeTransferAccount)
                        presenterGetAccountNumberContentDescriptionActiveTransferAccount = presenter.getAccountNumberContentDescription(activeTransferAccount);
                        // read presenter.getAccountBalanceContentDescription(activeTransferAccount)
                        presenterGetAccountBalanceContentDescriptionActiveTransferAccount = presenter.getAccountBalanceContentDescription(activeTransferAccount);
                        // read presenter.getAccountBalance(activeTransferAccount)
                        presenterGetAccountBalanceActiveTransferAccount = presenter.getAccountBalance(activeTransferAccount);
                        // read presenter.getAccountDisplayName(activeTransferAccount)
                        presenterGetAccountDisplayNameActiveTransferAccount = presenter.getAccountDisplayName(activeTransferAccount);
                        // read presenter.getAccountNumber(activeTransferAccount)
                        presenterGetAccountNumberActiveTransferAccount = presenter.getAccountNumber(activeTransferAccount);
                    }
                }

                // Mask 0x46: the sender title depends on the presenter and the transfer, but not
                // on the account or the recipient.
                if ((dirtyFlags & 0x46L) != 0) {

                    if (presenter != null) {
                        // read presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(activeTransfer)
                        presenterGetAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransfer = presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(activeTransfer);
                    }
                }

                if ((dirtyFlags & 0x4eL) != 0) {

                    if (activeTransfer != null) {
                        // read activeTransfer.getRecipient()
                        activeTransferRecipient = activeTransfer.getRecipient();
                    }
                    // Same re-registration as slot 0, here keeping slot 3 on the current
                    // transfer's recipient.
                    updateRegistration(3, activeTransferRecipient);

                    if (presenter != null) {
                        // read presenter.getRecipientDisplayName(activeTransferRecipient)
                        presenterGetRecipientDisplayNameActiveTransferRecipient = presenter.getRecipientDisplayName(activeTransferRecipient);
                        // read presenter.generateRecipientContactInformation(activeTransferRecipient)
                        presenterGenerateRecipientContactInformationActiveTransferRecipient = presenter.generateRecipientContactInformation(activeTransferRecipient);
                    }
                }
        }
        // Example: declined with reason "Wrong amount" gives text "Wrong amount" and visible true;
        // declined with an empty reason gives text "" and visible false; a transfer that is not
        // declined gives visible false whatever its reason.
        if ((dirtyFlags & 0x44L) != 0) {

                // read StringUtils.isNotEmpty(activeTransferReason) ? activeTransferReason : ""
                declineReasonText = stringUtilsIsNotEmptyActiveTransferReason ? activeTransferReason : "";
                // read activeTransferIsDeclined ? StringUtils.isNotEmpty(activeTransferReason) : false
                declineReasonVisible = activeTransferIsDeclined ? stringUtilsIsNotEmptyActiveTransferReason : false;
        }
        // Bit 0x40 is set only by invalidateAll, so these icon settings are applied on the first
        // pass and after each full invalidation, not on ordinary updates.
        if ((dirtyFlags & 0x40L) != 0) {

                // 8 is the value of View.GONE.
                this.rallarenFulfillMoneyVerificationDeclineReason.setDescriptionIconVisibility(8);
                this.rallarenFulfillMoneyVerificationSender.setActionIconVisibility(8);
                this.rallarenSendMoneyDate.setDescriptionIconVisibility(8);
                this.rallarenSendMoneyVerificationAccount.setActionIconVisibility(8);
                this.rallarenSendMoneyVerificationAmount.setDescriptionIconVisibility(8);
        }
        // A declined transfer passes false for the message, date and account rows; the
        // decline-reason row gets true only when the transfer is declined and has a non-empty
        // reason.
        if ((dirtyFlags & 0x44L) != 0) {

                this.rallarenFulfillMoneyVerificationDeclineReason.setTertiaryDataText(declineReasonText);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyVerificationDeclineReason, declineReasonVisible);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyMessage, activeTransferIsNotDeclined);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyDate, activeTransferIsNotDeclined);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyVerificationAccount, activeTransferIsNotDeclined);
                this.rallarenSendMoneyVerificationAmount.setTertiaryDataText(activeTransferAmountFormattedAmount);
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // The sender title comes from the presenter and the whole transfer, not from the
                // recipient alone.
                this.rallarenFulfillMoneyVerificationSender.setPrimaryDataText(presenterGetAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransfer);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

                this.rallarenFulfillMoneyVerificationSender.setQuaternaryDataText(presenterGenerateRecipientContactInformationActiveTransferRecipient);
                this.rallarenFulfillMoneyVerificationSender.setTertiaryDataText(presenterGetRecipientDisplayNameActiveTransferRecipient);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // Uses whatever value the LiveData held at the moment of this pass; this is null
                // before it has a value.
                this.rallarenSendMoneyDate.setTertiaryDataText(modelFormattedSendDateGetValue);
        }
        if ((dirtyFlags & 0x47L) != 0) {

                // Each of the five values comes from a presenter call on the same account, read in
                // the 0x47 block above.
                this.rallarenSendMoneyVerificationAccount.setQuaternaryDataText(presenterGetAccountNumberActiveTransferAccount);
                this.rallarenSendMoneyVerificationAccount.setQuaternaryDataTextContentDescription(presenterGetAccountNumberContentDescriptionActiveTransferAccount);
                this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataText(presenterGetAccountBalanceActiveTransferAccount);
                this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataTextContentDescription(presenterGetAccountBalanceContentDescriptionActiveTransferAccount);
                this.rallarenSendMoneyVerificationAccount.setTertiaryDataText(presenterGetAccountDisplayNameActiveTransferAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    0x1L: activeTransfer.account
    0x2L: presenter
    0x4L: activeTransfer
    0x8L: activeTransfer.recipient
    0x10L: model.formattedSendDate
    0x20L: model
    0x40L: invalidate all
    0x80L / 0x100L: activeTransfer.reason empty / not empty
    0x200L / 0x400L: activeTransfer not declined / declined
flag mapping end*/
}
