/*
 * Keeps the receive-money confirmation screen's views in step with a presenter, an active transfer
 * and a view model by using a bit mask of dirty flags. Setters and observer callbacks only set
 * bits and request a rebind. executeBindings later takes and clears the mask, reads only the
 * objects whose bits are set, and writes only the views those bits cover. The transfer's account,
 * sender and recipient, along with the view model's LiveData, are registered as observed slots
 * during each pass, so changes inside them set their own bits. Bit 0x80 stands for a full refresh.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

public class FragmentRallarenReceiveMoneyConfirmationBindingImpl extends FragmentRallarenReceiveMoneyConfirmationBinding  {

    /**
     * There are no included layouts, so sIncludes is null. sViewsWithIds maps the two views that
     * have an id but no binding expression to their slots in the bindings array, 7 and 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_receive_money_confirmation_remittance_info_divider, 7);
        sViewsWithIds.put(R.id.rallaren_receive_money_confirmation_remittance_info, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root coordinator and the RelativeLayout at slot 5 have no public field; the visibility
     * of mboundView5 follows the view model's remittance flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    /**
     * Finds all nine views of the inflated layout, indices 0 to 8, in one walk and passes them to
     * the private constructor.
     */
    public FragmentRallarenReceiveMoneyConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenReceiveMoneyConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six observable slots, 0 to 5, match the cases in onFieldChange. The array position
        // decides which view lands in which field; for example, index 1 is the sender display and
        // index 7 is the divider.
        super(bindingComponent, root, 6
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[2]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[4]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[6]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[8]
            , (android.view.View) bindings[7]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[1]
            );
        // Clears the tags that marked the bound views for mapping; the divider and remittance row
        // were found by id instead, so they are left alone.
        this.rallarenFulfillMoneyConfirmationAmount.setTag(null);
        this.rallarenReceiveMoneyConfirmationAccount.setTag(null);
        this.rallarenReceiveMoneyConfirmationAutoDepositSettings.setTag(null);
        this.rallarenReceiveMoneyConfirmationDeclineReason.setTag(null);
        this.rallarenSendMoneyConfirmationSender.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings writes every view, including
        // the icon visibilities that are only written on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x80 is part of every mask
                // tested in executeBindings, so one pass refreshes everything and any earlier bits
                // add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id. An unknown id leaves the state unchanged and
     * returns false, so the caller can tell this layout lacks that variable. A value of the wrong
     * type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter) variable);
        }
        else if (BR.activeTransfer == variableId) {
            setActiveTransfer((com.norledex.ebanking.models.EmtTransfer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter Presenter) {
        // Moves the observer in slot 1 to the new presenter so its later change notifications set
        // bit 0x2. That bit alone reruns the account and contact-information steps: 0x2 & 0x87 and
        // 0x2 & 0xa6 are non-zero, but 0x2 & 0x84 is zero, so the amount and decline views keep
        // their values.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setActiveTransfer(@Nullable com.norledex.ebanking.models.EmtTransfer ActiveTransfer) {
        // Observes the new transfer in slot 2. Bit 0x4 falls within every transfer-related mask,
        // so the amount, decline state, account, sender and recipient are all read again.
        updateRegistration(2, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel ViewModel) {
        // Only stores the view model and sets 0x40; nothing is registered for the view model
        // object itself, so only its LiveData, which is registered in executeBindings, reports
        // later changes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelShouldShowRemittanceDataEntryPoint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeActiveTransferRecipient((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit; other property ids coming from the account
     * are ignored.
     */
    private boolean onChangeActiveTransferAccount(com.norledex.ebanking.models.Account ActiveTransferAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, a change to the transfer's sender property sets only the
     * sender bit 0x8, so just the sender-name step reruns and the account and amount views keep
     * their values.
     */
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
    private boolean onChangeViewModelShouldShowRemittanceDataEntryPoint(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowRemittanceDataEntryPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransferRecipient(com.norledex.ebanking.models.EmtRecipient ActiveTransferRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Swaps the mask to zero under the lock before reading anything, so a setter that runs
        // during this pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter presenter = mPresenter;
        com.norledex.ebanking.models.EmtTransfer activeTransfer = mActiveTransfer;
        java.lang.String accountNumberContentDescription = null;
        java.lang.String senderDisplayName = null;
        java.lang.String activeTransferReason = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowRemittanceDataEntryPoint = null;
        com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel viewModel = mViewModel;
        java.lang.CharSequence presenterAccountBalanceContentDescription = null;
        java.lang.String senderContactInformation = null;
        java.lang.Boolean viewModelGetShouldShowRemittanceDataEntryPointGetValue = null;
        java.lang.String accountNumber = null;
        CharSequence activeTransferAmountFormattedAmount = null;
        java.lang.CharSequence presenterAccountBalance = null;
        java.lang.String presenterAccountDisplayName = null;
        com.norledex.ebanking.models.Funds activeTransferAmount = null;
        boolean activeTransferDeclined = false;
        boolean activeTransferNotDeclined = false;
        boolean stringUtilsIsNotEmptyActiveTransferReason = false;
        com.norledex.ebanking.models.Account activeTransferAccount = null;
        com.norledex.ebanking.models.EmtRecipient activeTransferSender = null;
        com.norledex.ebanking.models.EmtRecipient activeTransferRecipient = null;

        // 0xaf is the union of the presenter, transfer, account, sender, recipient and
        // full-refresh bits; the view-model bits are handled separately below.
        if ((dirtyFlags & 0xafL) != 0) {

                // Runs on a new transfer or a full refresh. With a null transfer, the amount stays
                // null, declined stays false and the reason stays null, so the screen shows the
                // not-declined layout with no reason.
                if ((dirtyFlags & 0x84L) != 0) {
                        if (activeTransfer != null) {
                            activeTransferAmount = activeTransfer.getAmount();
                            activeTransferDeclined = activeTransfer.isDeclined();
                            activeTransferReason = activeTransfer.getReason();
                        }
                        if (activeTransferDeclined) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                        if (activeTransferAmount != null) {
                            activeTransferAmountFormattedAmount = activeTransferAmount.getFormattedAmount();
                        }
                        activeTransferNotDeclined = !activeTransferDeclined;
                        // StringUtils.isNotEmpty decides whether a reason exists; its result
                        // drives the reason text and, combined with the decline state, the
                        // visibility of the reason row.
                        stringUtilsIsNotEmptyActiveTransferReason = com.norledex.tools.basic.StringUtils.isNotEmpty(activeTransferReason);
                        if (stringUtilsIsNotEmptyActiveTransferReason) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                if ((dirtyFlags & 0x87L) != 0) {
                        if (activeTransfer != null) {
                            activeTransferAccount = activeTransfer.getAccount();
                        }
                        // Points slot 0 at the current account each time this step runs, dropping
                        // the old one, so later changes to the account set bit 0x1 for the right
                        // object; a null account just clears the slot.
                        updateRegistration(0, activeTransferAccount);

                        // Without a presenter, all five account values stay null, and the account
                        // view's texts are set to null below.
                        if (presenter != null) {
                            accountNumberContentDescription = presenter.getAccountNumberContentDescription(activeTransferAccount);
                            presenterAccountBalanceContentDescription = presenter.getAccountBalanceContentDescription(activeTransferAccount);
                            presenterAccountBalance = presenter.getAccountBalance(activeTransferAccount);
                            presenterAccountDisplayName = presenter.getAccountDisplayName(activeTransferAccount);
                            accountNumber = presenter.getAccountNumber(activeTransferAccount);
                        }
                }

                if ((dirtyFlags & 0x8cL) != 0) {
                        if (activeTransfer != null) {
                            activeTransferSender = activeTransfer.getSender();
                        }
                        // Slot 3 is re-pointed at the current sender in the same way; the sender's
                        // display name feeds the sender view's tertiary text.
                        updateRegistration(3, activeTransferSender);

                        if (activeTransferSender != null) {
                            senderDisplayName = activeTransferSender.getDisplayName();
                        }
                }

                if ((dirtyFlags & 0xa6L) != 0) {
                        if (activeTransfer != null) {
                            activeTransferRecipient = activeTransfer.getRecipient();
                        }
                        // Slot 5 follows the recipient. The presenter turns the recipient into the
                        // contact text shown in the sender view's quaternary line, so this step
                        // reruns on the presenter, recipient or transfer bits (0xa6).
                        updateRegistration(5, activeTransferRecipient);

                        if (presenter != null) {
                            senderContactInformation = presenter.generateSenderContactInformation(activeTransferRecipient);
                        }
                }
        }

        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    viewModelShouldShowRemittanceDataEntryPoint = viewModel.getShouldShowRemittanceDataEntryPoint();
                }
                // Observes the LiveData returned now in slot 4, so a posted value sets 0x10 and
                // only this visibility step reruns; getValue may still be null before anything has
                // been posted.
                updateLiveDataRegistration(4, viewModelShouldShowRemittanceDataEntryPoint);

                if (viewModelShouldShowRemittanceDataEntryPoint != null) {
                    viewModelGetShouldShowRemittanceDataEntryPointGetValue = viewModelShouldShowRemittanceDataEntryPoint.getValue();
                }
        }
        java.lang.String stringUtilsIsNotEmptyActiveTransferReasonActiveTransferRea = null;
        boolean stringUtilsIsNotEmptyActiveTransferReasonActiveTransferDeclined = false;

        if ((dirtyFlags & 0x84L) != 0) {
                    // Worked cases: declined with reason "X" shows "X" and makes the reason row
                    // visible. Declined with an empty reason sets "" and hides the row. Not
                    // declined with reason "X" sets "X" but keeps the row hidden, because
                    // visibility needs both a decline and a reason.
                    stringUtilsIsNotEmptyActiveTransferReasonActiveTransferRea = (stringUtilsIsNotEmptyActiveTransferReason) ? (activeTransferReason) : ("");
                    stringUtilsIsNotEmptyActiveTransferReasonActiveTransferDeclined = ((activeTransferDeclined) ? (stringUtilsIsNotEmptyActiveTransferReason) : (false));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyConfirmationAmount, activeTransferAmountFormattedAmount);
            // The account and auto-deposit rows show only when the transfer is not declined, the
            // reverse of the decline-reason row.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyConfirmationAccount, activeTransferNotDeclined);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyConfirmationAutoDepositSettings, activeTransferNotDeclined);
            this.rallarenReceiveMoneyConfirmationDeclineReason.setTertiaryDataText(stringUtilsIsNotEmptyActiveTransferReasonActiveTransferRea);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyConfirmationDeclineReason, stringUtilsIsNotEmptyActiveTransferReasonActiveTransferDeclined);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // 8 is View.GONE; these icons are hidden once on the full-refresh bit, and no other
            // bit rewrites them.
            this.rallarenReceiveMoneyConfirmationAccount.setActionIconVisibility(8);
            this.rallarenReceiveMoneyConfirmationAccount.setDescriptionIconVisibility(8);
            this.rallarenReceiveMoneyConfirmationDeclineReason.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyConfirmationSender.setDescriptionIconVisibility(8);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            this.rallarenReceiveMoneyConfirmationAccount.setQuaternaryDataText(accountNumber);
            this.rallarenReceiveMoneyConfirmationAccount.setQuaternaryDataTextContentDescription(accountNumberContentDescription);
            this.rallarenReceiveMoneyConfirmationAccount.setRightSecondaryDataText(presenterAccountBalance);
            this.rallarenReceiveMoneyConfirmationAccount.setRightSecondaryDataTextContentDescription(presenterAccountBalanceContentDescription);
            this.rallarenReceiveMoneyConfirmationAccount.setTertiaryDataText(presenterAccountDisplayName);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            this.rallarenSendMoneyConfirmationSender.setQuaternaryDataText(senderContactInformation);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            this.rallarenSendMoneyConfirmationSender.setTertiaryDataText(senderDisplayName);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                // The Boolean is passed exactly as read from the LiveData, including null when no
                // value is set or no view model exists.
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView5, viewModelGetShouldShowRemittanceDataEntryPointGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
