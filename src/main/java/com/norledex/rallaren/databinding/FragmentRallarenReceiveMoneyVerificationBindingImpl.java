/*
 * Fills a transfer verification screen from an EmtTransfer and a RallarenReceiveMoneyPresenter,
 * using four data display components for the decline reason, sender, account and amount. A setter
 * call or a change notification from an observed object sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. Bits 0x1 to 0x10 stand for the account, presenter, transfer, sender and
 * recipient, which are observed as local fields 0 to 4, and 0x20 marks a full invalidation. After
 * construction every read and write of the flag field happens under the instance lock.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentRallarenReceiveMoneyVerificationBindingImpl extends FragmentRallarenReceiveMoneyVerificationBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra id-only views, and
     * only the tagged views fill the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with every bit set, so the object counts as having pending bindings until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRallarenReceiveMoneyVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 5 views into an array, with the root coordinator
        // layout at index 0 and the four components at 1 to 4; the private constructor then
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenReceiveMoneyVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the count of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[4]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[1]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[2]
            );
        // Tags are cleared once the views have been found, and setRootTag then links the root view
        // to this binding.
        this.rallarenReceiveMoneyVerificationDeclineReason.setTag(null);
        this.rallarenReceiveMoneyVerificationSender.setTag(null);
        this.rallarenSendMoneyVerificationAccount.setTag(null);
        this.rallarenSendMoneyVerificationAmount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation so that the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 is part of every mask tested in
                // executeBindings, so every group of views is refreshed and the fixed icon
                // visibilities are applied again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any dirty bit is set, that is, a rebind has been requested
            // but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a value by its BR id; an unknown id changes nothing and returns false, so the
     * caller can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter) variable);
        }
        else if (BR.activeTransfer == variableId) {
            setActiveTransfer((com.norledex.ebanking.models.EmtTransfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter Presenter) {
        // Registers the presenter as observed field 1 so its own notifications reach
        // onFieldChange. It then stores it, marks bit 0x2 and schedules a rebind. With null, every
        // presenter-derived text becomes null on the next pass.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setActiveTransfer(@Nullable com.norledex.ebanking.models.EmtTransfer ActiveTransfer) {
        // Follows the same sequence for the transfer, as field 2 with bit 0x4. Because 0x4 lies in
        // every data mask (0x24, 0x27, 0x2e, 0x36), a new transfer refreshes the amount, decline,
        // account, sender and recipient views.
        updateRegistration(2, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by the local field id given to updateRegistration. A true result
        // means a dirty bit was set and a rebind is needed; an unknown id or an unhandled property
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveTransferAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 1 :
                return onChangePresenter((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter) object, fieldId);
            case 2 :
                return onChangeActiveTransfer((com.norledex.ebanking.models.EmtTransfer) object, fieldId);
            case 3 :
                return onChangeActiveTransferSender((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 4 :
                return onChangeActiveTransferRecipient((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveTransferAccount(com.norledex.ebanking.models.Account ActiveTransferAccount, int fieldId) {
        // Only a whole-object change (BR._all) of the account is acted on, and any single property
        // notification from it is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter Presenter, int fieldId) {
        // A whole-object change of the presenter sets 0x2, which lies in the account, sender and
        // recipient masks, so all presenter-derived texts are fetched again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransfer(com.norledex.ebanking.models.EmtTransfer ActiveTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sender) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransferSender(com.norledex.ebanking.models.EmtRecipient ActiveTransferSender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransferRecipient(com.norledex.ebanking.models.EmtRecipient ActiveTransferRecipient, int fieldId) {
        // Bit 0x10 falls only within mask 0x36, so a recipient change refreshes just the contact
        // information line of the sender component.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
        // while the views are being updated then sets fresh bits and triggers another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter presenter = mPresenter;
        com.norledex.ebanking.models.EmtTransfer activeTransfer = mActiveTransfer;
        java.lang.String senderPresenterGenerateSenderContactInformationActiveTransferRecipient = null;
        com.norledex.ebanking.models.EmtRecipient activeTransferRecipient = null;
        java.lang.CharSequence activeTransferAmountFormattedAmount = null;
        java.lang.String senderPresenterGetSenderDisplayNameActiveTransferSender = null;
        java.lang.String activeTransferReason = null;
        boolean activeTransferIsDeclined = false;
        boolean stringUtilsIsNotEmptyActiveTransferReason = false;
        java.lang.String presenterGetAccountNumberContentDescriptionActiveTransferAccount = null;
        com.norledex.ebanking.models.Account activeTransferAccount = null;
        java.lang.CharSequence presenterGetAccountBalanceContentDescriptionActiveTransferAccount = null;
        java.lang.CharSequence presenterGetAccountBalanceActiveTransferAccount = null;
        com.norledex.ebanking.models.Funds activeTransferAmount = null;
        java.lang.String presenterGetAccountDisplayNameActiveTransferAccount = null;
        java.lang.String presenterGetAccountNumberActiveTransferAccount = null;
        com.norledex.ebanking.models.EmtRecipient activeTransferSender = null;
        boolean activeTransferIsDeclinedGoneFormatActiveTransferReasonEmptyString = false;
        java.lang.String activeTransferIsDeclinedFormatActiveTransferReasonEmptyString = null;
        boolean declineReasonVisible = false;

        // 0x3f covers bits 0x1 to 0x20, and each inner block runs only when one of its inputs is
        // dirty. For example, a sender-only change leaves 0x8, which matches 0x2e but not 0x24,
        // 0x27 or 0x36, so only the sender display name is fetched.
        if ((dirtyFlags & 0x3fL) != 0) {
                // A null transfer yields a null amount and reason and counts as not declined.
                if ((dirtyFlags & 0x24L) != 0) {
                    // read activeTransfer.amount
                    activeTransferAmount = (activeTransfer != null) ? activeTransfer.getAmount() : null;
                    // read activeTransfer.isDeclined
                    activeTransferIsDeclined = (activeTransfer != null) ? activeTransfer.isDeclined() : false;
                    // read activeTransfer.reason
                    activeTransferReason = (activeTransfer != null) ? activeTransfer.getReason() : null;
                    if(activeTransferIsDeclined) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    // read activeTransfer.amount.formattedAmount
                    activeTransferAmountFormattedAmount = (activeTransferAmount != null) ? activeTransferAmount.getFormattedAmount() : null;
                    // read !activeTransferIsDeclined
                    activeTransferIsDeclinedGoneFormatActiveTransferReasonEmptyString = !activeTransferIsDeclined;
                    // read StringUtils.isNotEmpty(activeTransferReason)
                    stringUtilsIsNotEmptyActiveTransferReason = com.norledex.tools.basic.StringUtils.isNotEmpty(activeTransferReason);
                    if(stringUtilsIsNotEmptyActiveTransferReason) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // Field 0 is re-registered with the current account on every such pass, so account
            // notifications follow whichever account the transfer now holds; a null transfer
            // registers null.
            if ((dirtyFlags & 0x27L) != 0) {
                    // read activeTransfer.account
                    activeTransferAccount = (activeTransfer != null) ? activeTransfer.getAccount() : null;
                updateRegistration(0, activeTransferAccount);
                // With no presenter, every account text and content description stays null and is
                // written to the view as null.
                if (presenter != null) {
                    // read presenter.getAccountNumberContentDescription(activeTransfer.account)
                    presenterGetAccountNumberContentDescriptionActiveTransferAccount = presenter.getAccountNumberContentDescription(activeTransferAccount);
                    // read presenter.getAccountBalanceContentDescription(activeTransfer.account)
                    presenterGetAccountBalanceContentDescriptionActiveTransferAccount = presenter.getAccountBalanceContentDescription(activeTransferAccount);
                    // read presenter.getAccountBalance(activeTransfer.account)
                    presenterGetAccountBalanceActiveTransferAccount = presenter.getAccountBalance(activeTransferAccount);
                    // read presenter.getAccountDisplayName(activeTransfer.account)
                    presenterGetAccountDisplayNameActiveTransferAccount = presenter.getAccountDisplayName(activeTransferAccount);
                    // read presenter.getAccountNumber(activeTransfer.account)
                    presenterGetAccountNumberActiveTransferAccount = presenter.getAccountNumber(activeTransferAccount);
                }
            }
            // Registers field 3 with the transfer's current sender, in the same way as the account
            // above.
            if ((dirtyFlags & 0x2eL) != 0) {
                    // read activeTransfer.sender
                    activeTransferSender = (activeTransfer != null) ? activeTransfer.getSender() : null;
                updateRegistration(3, activeTransferSender);
                if (presenter != null) {
                    // read presenter.getSenderDisplayName(activeTransfer.sender)
                    senderPresenterGetSenderDisplayNameActiveTransferSender = presenter.getSenderDisplayName(activeTransferSender);
                }
            }
            if ((dirtyFlags & 0x36L) != 0) {
                    // read activeTransfer.recipient
                    activeTransferRecipient = (activeTransfer != null) ? activeTransfer.getRecipient() : null;
                updateRegistration(4, activeTransferRecipient);
                if (presenter != null) {
                    // read presenter.generateSenderContactInformation(activeTransfer.recipient)
                    senderPresenterGenerateSenderContactInformationActiveTransferRecipient = presenter.generateSenderContactInformation(activeTransferRecipient);
                }
            }
        }
        // For example, declined with reason R gives text R and visible true, declined with an
        // empty reason gives text "" and false, and not declined gives false whatever the reason.
        if ((dirtyFlags & 0x24L) != 0) {
            // the decline reason is shown only for a declined transfer that has a reason
            activeTransferIsDeclinedFormatActiveTransferReasonEmptyString = stringUtilsIsNotEmptyActiveTransferReason ? activeTransferReason : "";
            declineReasonVisible = !activeTransferIsDeclined ? false : stringUtilsIsNotEmptyActiveTransferReason;
        }
        // Bit 0x20 is set only by invalidateAll, so these fixed icon visibilities are applied on
        // the first pass and after each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rallarenReceiveMoneyVerificationDeclineReason.setActionIconVisibility(android.view.View.GONE);
            this.rallarenReceiveMoneyVerificationSender.setActionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyVerificationAccount.setActionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyVerificationAmount.setDescriptionIconVisibility(android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rallarenReceiveMoneyVerificationDeclineReason.setTertiaryDataText(activeTransferIsDeclinedFormatActiveTransferReasonEmptyString);
            ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyVerificationDeclineReason, declineReasonVisible);
            // A declined transfer hides the account row, and may show the decline reason row
            // instead.
            ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyVerificationAccount, activeTransferIsDeclinedGoneFormatActiveTransferReasonEmptyString);
            this.rallarenSendMoneyVerificationAmount.setTertiaryDataText(activeTransferAmountFormattedAmount);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            this.rallarenReceiveMoneyVerificationSender.setQuaternaryDataText(senderPresenterGenerateSenderContactInformationActiveTransferRecipient);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            this.rallarenReceiveMoneyVerificationSender.setTertiaryDataText(senderPresenterGetSenderDisplayNameActiveTransferSender);
        }
        // All five account texts are written together because they share the same inputs: account,
        // presenter and transfer.
        if ((dirtyFlags & 0x27L) != 0) {
            this.rallarenSendMoneyVerificationAccount.setQuaternaryDataText(presenterGetAccountNumberActiveTransferAccount);
            this.rallarenSendMoneyVerificationAccount.setQuaternaryDataTextContentDescription(presenterGetAccountNumberContentDescriptionActiveTransferAccount);
            this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataText(presenterGetAccountBalanceActiveTransferAccount);
            this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataTextContentDescription(presenterGetAccountBalanceContentDescriptionActiveTransferAccount);
            this.rallarenSendMoneyVerificationAccount.setTertiaryDataText(presenterGetAccountDisplayNameActiveTransferAccount);
        }
    }
}
