/*
 * Binds a money-transfer confirmation screen to a view model and a presenter. Setters and change
 * callbacks record which inputs changed as bits in mDirtyFlags, and executeBindings later reads
 * only the affected values and pushes them into the screen's text, visibility and description-icon
 * views. The model's LiveData holders, their current values and the transfer's account are
 * registered under local field ids 0 to 8. A change notification therefore arrives at
 * onFieldChange, which maps the id to a dirty bit and requests a rebind. Bit 13 marks a full
 * refresh: invalidateAll sets it, and every mask tested in executeBindings contains it, so one
 * full pass rewrites every view.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

public class FragmentRallarenSendMoneyConfirmationBindingImpl extends FragmentRallarenSendMoneyConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for that argument.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 11 is located by the view's resource id rather than by a binding tag. It is handed
        // to the superclass, but no value is ever bound to it here.
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_track_transfer, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRallarenSendMoneyConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11. mapBindings walks the
        // root's view tree and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenSendMoneyConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, ids 0 through 8, which are the same ids
        // dispatched in onFieldChange. Each cast must match the view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[5]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[2]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[6]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[10]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[7]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[8]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[4]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[9]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer hold
        // binding markers.
        this.rallarenConfirmationStoppingBankTransfer.setTag(null);
        this.rallarenOneTimeTransactionSaveContact.setTag(null);
        this.rallarenSendMoneyConfirmationAccount.setTag(null);
        this.rallarenSendMoneyConfirmationAmount.setTag(null);
        this.rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage.setTag(null);
        this.rallarenSendMoneyConfirmationEnds.setTag(null);
        this.rallarenSendMoneyConfirmationExpiryDate.setTag(null);
        this.rallarenSendMoneyConfirmationFrequency.setTag(null);
        this.rallarenSendMoneyConfirmationRecipient.setTag(null);
        this.rallarenSendMoneyConfirmationStartingOn.setTag(null);
        // Slot 0 is the layout's root CoordinatorLayout, which needs no bound values of its own.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with bit 13
        // alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because bit 13 alone already selects every branch
                // in executeBindings, so any older bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id and returns false for ids this layout does not
     * declare. An object of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.models.RallarenMoveMoneyViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.tools.RallarenMoveMoneyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.rallaren.models.RallarenMoveMoneyViewModel Model) {
        // The model object itself is not registered for changes; only its LiveData are observed,
        // and that happens in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            // Bit 9 (0x200) is in every model-related mask but not in the presenter mask 0x2002.
            // Swapping the model therefore re-reads and re-registers all its LiveData but leaves
            // the presenter values alone.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norledex.rallaren.tools.RallarenMoveMoneyPresenter Presenter) {
        // Registers the presenter under id 1, so a later whole-object change on it comes back
        // through onChangePresenter and sets bit 1 again.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 appears only in mask 0x2002, so a presenter change re-reads the four presenter
            // values and nothing from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so cases 0 to 8 must stay in step with those calls. Returning true
        // tells the caller a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransferMethodLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenter((com.norledex.rallaren.tools.RallarenMoveMoneyPresenter) object, fieldId);
            case 2 :
                return onChangeModelIsAutoDeposit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelRecipient((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient>) object, fieldId);
            case 4 :
                return onChangeModelRecipientGetValue((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 5 :
                return onChangeModelEmtTransferAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 6 :
                return onChangeModelEmtTransfer((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtTransfer>) object, fieldId);
            case 7 :
                return onChangeModelShouldShowExpiryDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelEmtTransferGetValue((com.norledex.ebanking.models.EmtTransfer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTransferMethodLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTransferMethodLabel, int fieldId) {
        // Only a whole-object change (BR._all) marks the label dirty; any other field id is
        // ignored and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.tools.RallarenMoveMoneyPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAutoDeposit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAutoDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecipient(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> ModelRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 covers the recipient value itself, separate from bit 3 for its LiveData holder. Both
     * fall in mask 0x2218, so either change refreshes the save-contact visibility.
     */
    private boolean onChangeModelRecipientGetValue(com.norledex.ebanking.models.EmtRecipient ModelRecipientGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps single account properties to their own bits so a single property change refreshes only
     * its own view. For example, a displayName change sets 0x1000; among the view-writing masks
     * only 0x3360 contains it, so just the account's tertiary text is rewritten. Other property
     * ids return false and trigger nothing.
     */
    private boolean onChangeModelEmtTransferAccount(com.norledex.ebanking.models.Account ModelEmtTransferAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.number) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.contentDescriptionAccountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 marks the transfer's LiveData holder, while bit 8 in onChangeModelEmtTransferGetValue
     * marks the transfer object held in it.
     */
    private boolean onChangeModelEmtTransfer(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtTransfer> ModelEmtTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as read-only LiveData, unlike the other model holders, but dirtied the same way
     * through BR._all.
     */
    private boolean onChangeModelShouldShowExpiryDate(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowExpiryDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtTransferGetValue(com.norledex.ebanking.models.EmtTransfer ModelEmtTransferGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, then works outside it. A
        // change that arrives mid-pass sets fresh bits and is handled by the next pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null or false. When the model, the presenter or any link in
        // a chain is null, the views receive null or false instead of a stale value.
        com.norledex.rallaren.models.RallarenMoveMoneyViewModel model = mModel;
        com.norledex.rallaren.tools.RallarenMoveMoneyPresenter presenter = mPresenter;
        java.lang.String modelTransferMethodLabelGetValue = null;
        java.lang.CharSequence modelEmtTransferGetValueAmountGetFormattedAmount = null;
        java.lang.String presenterExpiryDateContentDescription = null;
        java.lang.CharSequence modelEmtTransferAccountGetFormattedBalance = null;
        java.lang.String modelEmtTransferAccountDisplayName = null;
        java.lang.String modelEmtTransferAccountNumber = null;
        java.lang.Boolean modelIsAutoDepositGetValue = null;
        java.lang.CharSequence modelEmtTransferAccountGetContentDescriptionBalance = null;
        com.norledex.ebanking.models.EmtTransfer modelEmtTransferGetValue = null;
        boolean modelRecipientGetValueIsOneTimeRecipient = false;
        java.lang.String presenterFormattedRecipientName = null;
        androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtTransfer> modelEmtTransfer = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAutoDeposit = null;
        com.norledex.ebanking.models.Account modelEmtTransferAccount = null;
        com.norledex.ebanking.models.EmtRecipient modelRecipientGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShouldShowExpiryDate = null;
        java.lang.Boolean modelShouldShowExpiryDateGetValue = null;
        java.lang.String presenterExpiryDate = null;
        com.norledex.ebanking.models.Funds modelEmtTransferGetValueAmount = null;
        androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> modelRecipient = null;
        boolean presenterShouldShowBankTransferInformationBanner = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTransferMethodLabel = null;
        java.lang.String modelEmtTransferAccountContentDescriptionAccountNumber = null;

        // 0x3ffd is every model-related bit plus bit 13 and leaves out bit 1, so a presenter-only
        // change skips all model reads.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            if ((dirtyFlags & 0x2201L) != 0) {
                    if (model != null) {
                        // read model.transferMethodLabel
                        modelTransferMethodLabel = model.getTransferMethodLabel();
                    }
                    // Registers id 0 even when the holder is null, keeping the observation in step
                    // with the current model. The value read next is a snapshot of the LiveData at
                    // this moment.
                    updateLiveDataRegistration(0, modelTransferMethodLabel);


                    if (modelTransferMethodLabel != null) {
                        // read model.transferMethodLabel.getValue()
                        modelTransferMethodLabelGetValue = modelTransferMethodLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x2204L) != 0) {
                    if (model != null) {
                        // read model.isAutoDeposit
                        modelIsAutoDeposit = model.isAutoDeposit();
                    }
                    updateLiveDataRegistration(2, modelIsAutoDeposit);


                    if (modelIsAutoDeposit != null) {
                        // read model.isAutoDeposit.getValue()
                        modelIsAutoDepositGetValue = modelIsAutoDeposit.getValue();
                    }
            }
            if ((dirtyFlags & 0x2218L) != 0) {
                    if (model != null) {
                        // read model.recipient
                        modelRecipient = model.getRecipient();
                    }
                    updateLiveDataRegistration(3, modelRecipient);


                    if (modelRecipient != null) {
                        // read model.recipient.getValue()
                        modelRecipientGetValue = modelRecipient.getValue();
                    }
                    // Also registers the recipient value under id 4, so changes inside the
                    // recipient object reach onChangeModelRecipientGetValue, not just a new value
                    // set into the LiveData.
                    updateRegistration(4, modelRecipientGetValue);


                    // With no model, no LiveData or no recipient, the flag stays false and the
                    // save-contact view receives false.
                    if (modelRecipientGetValue != null) {
                        // read model.recipient.getValue().isOneTimeRecipient()
                        modelRecipientGetValueIsOneTimeRecipient = modelRecipientGetValue.isOneTimeRecipient();
                    }
            }
            // 0x3f60 gathers bits 5, 6, 8, 9, 10, 11, 12 and 13. Any change along the
            // transfer-to-account chain re-reads the whole chain and re-registers ids 6, 8 and 5,
            // so later notifications follow the current objects.
            if ((dirtyFlags & 0x3f60L) != 0) {
                    if (model != null) {
                        // read model.emtTransfer
                        modelEmtTransfer = model.getEmtTransfer();
                    }
                    updateLiveDataRegistration(6, modelEmtTransfer);


                    if (modelEmtTransfer != null) {
                        // read model.emtTransfer.getValue()
                        modelEmtTransferGetValue = modelEmtTransfer.getValue();
                    }
                    updateRegistration(8, modelEmtTransferGetValue);
                    if (modelEmtTransferGetValue != null) {
                        // read model.emtTransfer.getValue().getAccount()
                        modelEmtTransferAccount = modelEmtTransferGetValue.getAccount();
                    }
                    updateRegistration(5, modelEmtTransferAccount);

                // The inner masks narrow the reads to what each view needs. Here 0x3360 adds bit
                // 12 (displayName) to the shared chain bits 5, 6, 8, 9 and 13.
                if ((dirtyFlags & 0x3360L) != 0) {
                        if (modelEmtTransferAccount != null) {
                            // read model.emtTransfer.getValue().getAccount().getDisplayName()
                            modelEmtTransferAccountDisplayName = modelEmtTransferAccount.getDisplayName();
                        }
                }
                if ((dirtyFlags & 0x2b60L) != 0) {
                        if (modelEmtTransferAccount != null) {
                            // read model.emtTransfer.getValue().getAccount().getContentDescriptionAccountNumber()
                            modelEmtTransferAccountContentDescriptionAccountNumber = modelEmtTransferAccount.getContentDescriptionAccountNumber();
                        }
                }
                // 0x2760 adds bit 10, so a change to the account number alone re-reads just the
                // number here.
                if ((dirtyFlags & 0x2760L) != 0) {
                        if (modelEmtTransferAccount != null) {
                            // read model.emtTransfer.getValue().getAccount().getNumber()
                            modelEmtTransferAccountNumber = modelEmtTransferAccount.getNumber();
                        }
                }
                // The balance text and its content description share one mask, so they are always
                // read, and later written, together.
                if ((dirtyFlags & 0x2360L) != 0) {
                        if (modelEmtTransferAccount != null) {
                            // read model.emtTransfer.getValue().getAccount().getContentDescriptionBalance()
                            modelEmtTransferAccountGetContentDescriptionBalance = modelEmtTransferAccount.getContentDescriptionBalance();
                            // read model.emtTransfer.getValue().getAccount().getFormattedBalance()
                            modelEmtTransferAccountGetFormattedBalance = modelEmtTransferAccount.getFormattedBalance();
                        }
                }
                // 0x2340 leaves out bit 5, so an account-only change does not touch the formatted
                // amount. The amount comes from the transfer, not the account.
                if ((dirtyFlags & 0x2340L) != 0) {
                        if (modelEmtTransferGetValue != null) {
                            // read model.emtTransfer.getValue().getAmount()
                            modelEmtTransferGetValueAmount = modelEmtTransferGetValue.getAmount();
                        }


                        if (modelEmtTransferGetValueAmount != null) {
                            // read model.emtTransfer.getValue().getAmount().getFormattedAmount()
                            modelEmtTransferGetValueAmountGetFormattedAmount = modelEmtTransferGetValueAmount.getFormattedAmount();
                        }
                }
            }
            // The expiry-date flag uses registration id 7 and bit 7, together with the model and
            // full-refresh bits.
            if ((dirtyFlags & 0x2280L) != 0) {
                    if (model != null) {
                        // read model.shouldShowExpiryDate
                        modelShouldShowExpiryDate = model.getShouldShowExpiryDate();
                    }
                    updateLiveDataRegistration(7, modelShouldShowExpiryDate);


                    if (modelShouldShowExpiryDate != null) {
                        // read model.shouldShowExpiryDate.getValue()
                        modelShouldShowExpiryDateGetValue = modelShouldShowExpiryDate.getValue();
                    }
            }
        }
        // Presenter values are read only for bit 1 or a full refresh. The four getters are called
        // together, so any presenter change refreshes the banner, expiry date and recipient name
        // at once.
        if ((dirtyFlags & 0x2002L) != 0) {

                if (presenter != null) {
                    // read presenter.expiryDate
                    presenterExpiryDate = presenter.getExpiryDate();
                    // read presenter.expiryDateContentDescription
                    presenterExpiryDateContentDescription = presenter.getExpiryDateContentDescription();
                    // read presenter.formattedRecipientName
                    presenterFormattedRecipientName = presenter.getFormattedRecipientName();
                    // read presenter.shouldShowBankTransferInformationBanner()
                    presenterShouldShowBankTransferInformationBanner = presenter.shouldShowBankTransferInformationBanner();
                }
        }

        // Uses the same mask as the read above, so these views are written only when their values
        // were freshly read.
        if ((dirtyFlags & 0x2002L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenConfirmationStoppingBankTransfer, presenterShouldShowBankTransferInformationBanner);
            this.rallarenSendMoneyConfirmationExpiryDate.setTertiaryDataText(presenterExpiryDate);
            this.rallarenSendMoneyConfirmationExpiryDate.setTertiaryDataTextContentDescription(presenterExpiryDateContentDescription);
            this.rallarenSendMoneyConfirmationRecipient.setTertiaryDataText(presenterFormattedRecipientName);
        }
        if ((dirtyFlags & 0x2218L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenOneTimeTransactionSaveContact, modelRecipientGetValueIsOneTimeRecipient);
        }
        // Only a full refresh reaches this block. The icons are hidden with a constant, and later
        // partial passes neither repeat nor undo this.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.rallarenSendMoneyConfirmationAccount.setDescriptionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyConfirmationAmount.setDescriptionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyConfirmationEnds.setDescriptionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyConfirmationExpiryDate.setDescriptionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyConfirmationFrequency.setDescriptionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyConfirmationRecipient.setDescriptionIconVisibility(android.view.View.GONE);
            this.rallarenSendMoneyConfirmationStartingOn.setDescriptionIconVisibility(android.view.View.GONE);
        }
        // The account number, its content description, the balance and the display name each get
        // their own mask, matching the narrowed reads above.
        if ((dirtyFlags & 0x2760L) != 0) {

            this.rallarenSendMoneyConfirmationAccount.setQuaternaryDataText(modelEmtTransferAccountNumber);
        }
        if ((dirtyFlags & 0x2b60L) != 0) {

            this.rallarenSendMoneyConfirmationAccount.setQuaternaryDataTextContentDescription(modelEmtTransferAccountContentDescriptionAccountNumber);
        }
        if ((dirtyFlags & 0x2360L) != 0) {

            this.rallarenSendMoneyConfirmationAccount.setRightSecondaryDataText(modelEmtTransferAccountGetFormattedBalance);
            this.rallarenSendMoneyConfirmationAccount.setRightSecondaryDataTextContentDescription(modelEmtTransferAccountGetContentDescriptionBalance);
        }
        if ((dirtyFlags & 0x3360L) != 0) {

            this.rallarenSendMoneyConfirmationAccount.setTertiaryDataText(modelEmtTransferAccountDisplayName);
        }
        // The formatted amount is written under the same mask it was read with, so account-only
        // changes leave this text as it is.
        if ((dirtyFlags & 0x2340L) != 0) {

            this.rallarenSendMoneyConfirmationAmount.setTertiaryDataText(modelEmtTransferGetValueAmountGetFormattedAmount);
        }
        if ((dirtyFlags & 0x2204L) != 0) {

            // modelIsAutoDepositGetValue is a boxed Boolean and stays null when the model or its
            // LiveData is null; it is passed through unchanged.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage, modelIsAutoDepositGetValue);
        }
        if ((dirtyFlags & 0x2280L) != 0) {

            // The expiry-date row's visibility comes from the model, while its text and content
            // description come from the presenter block above.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyConfirmationExpiryDate, modelShouldShowExpiryDateGetValue);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // The transfer method label fills the recipient row's quaternary text, next to the
            // formatted name set from the presenter.
            this.rallarenSendMoneyConfirmationRecipient.setQuaternaryDataText(modelTransferMethodLabelGetValue);
        }
    }
    /**
     * Starts with every bit set, though the constructor's invalidateAll replaces this with bit 13
     * alone before any pass runs. Bits 3 and 4, and bits 6 and 8, share a label in the mapping
     * below: the lower bit is the LiveData holder and the higher bit is its current value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.transferMethodLabel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.isAutoDeposit
        flag 3 (0x8L): model.recipient
        flag 4 (0x10L): model.recipient
        flag 5 (0x20L): model.emtTransfer.account
        flag 6 (0x40L): model.emtTransfer
        flag 7 (0x80L): model.shouldShowExpiryDate
        flag 8 (0x100L): model.emtTransfer
        flag 9 (0x200L): model
        flag 10 (0x400L): model.emtTransfer.account.number
        flag 11 (0x800L): model.emtTransfer.account.contentDescriptionAccountNumber
        flag 12 (0x1000L): model.emtTransfer.account.displayName
        flag 13 (0x2000L): null
    flag mapping end*/
}
