/*
 * Binds a send-money verification screen's views to three variables: a move-money view model, a
 * button-bar model and a presenter. Setters and change callbacks only OR bits into mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits,
 * reads only the values the set bits affect, and re-registers observers on every LiveData or
 * observable object it reads. It then pushes the results into the rows, visibility states and
 * button bar. Bit 0x4000 means full invalidation and is part of every mask, so invalidateAll
 * refreshes every view on the next pass.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

/**
 * The public constructor maps the inflated root into a sixteen-slot view array and hands it to the
 * private constructor. The private constructor casts each slot to its view type, so slot order and
 * cast order must stay in step.
 */
public class FragmentRallarenSendMoneyVerificationBindingImpl extends FragmentRallarenSendMoneyVerificationBinding {

    /**
     * Null because the layout merges no included layouts, which leaves hasPendingBindings with
     * only this object's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get the slots after the bound views 0 to
        // 13, so mapBindings can still place them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the title in slot 14 and confirmationText in slot 15, which is why mapBindings is
        // asked for 16 slots.
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.confirmationText, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRallarenSendMoneyVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the array by slot index; the private
        // constructor below reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenSendMoneyVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local slots, matching the ids 0 to 9 used by the
        // registration calls and by onFieldChange.
        super(bindingComponent, root, 10
            , (com.norledex.framework.ui.views.ButtonBar) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[5]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[4]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[7]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[8]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[11]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[9]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[6]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[10]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[12]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the tag
        // free once the view is held in a field.
        this.buttonbar.setTag(null);
        this.rallarenSendMoneyVerificationAccount.setTag(null);
        this.rallarenSendMoneyVerificationAccountContainer.setTag(null);
        this.rallarenSendMoneyVerificationAmount.setTag(null);
        this.rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner.setTag(null);
        this.rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage.setTag(null);
        this.rallarenSendMoneyVerificationEnds.setTag(null);
        this.rallarenSendMoneyVerificationFrequency.setTag(null);
        this.rallarenSendMoneyVerificationRecipient.setTag(null);
        this.rallarenSendMoneyVerificationStartingOn.setTag(null);
        this.rallarenSendMoneyVerificationStopServiceFeeInformationMessage.setTag(null);
        this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setTag(null);
        this.feeInformationLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no binding expressions but is kept so its
        // tag can be cleared too.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // one-time icon settings under mask 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x4000. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not reached the views yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and only drops to false when the id matches none of the three variables, in
        // which case no state is touched.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.models.RallarenMoveMoneyViewModel) variable);
        }
        else if (BR.buttonBar == variableId) {
            setButtonBar((com.norledex.framework.ui.binding.BindingButtonbarModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.tools.RallarenMoveMoneyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.rallaren.models.RallarenMoveMoneyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setButtonBar(@Nullable com.norledex.framework.ui.binding.BindingButtonbarModel buttonBar) {
        // Moves the slot 0 observer from the previous button bar to this one, so later property
        // changes on it reach onChangeButtonBar.
        updateRegistration(0, buttonBar);
        this.mButtonBar = buttonBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonBar);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.tools.RallarenMoveMoneyPresenter Presenter) {
        // Slot 3 observes the presenter, so its property changes reach onChangePresenter and mark
        // bit 0x8.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case casts to the type registered in that slot. A true result means a bit was
        // marked and the view needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonBar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
            case 1 :
                return onChangeModelCibcStateFlow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 3 :
                return onChangePresenter((com.norledex.rallaren.tools.RallarenMoveMoneyPresenter) object, fieldId);
            case 4 :
                return onChangeModelIsAutoDeposit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelEmtTransferAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 6 :
                return onChangeModelEmtTransfer((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtTransfer>) object, fieldId);
            case 7 :
                return onChangeModelShouldShowFeeDetails((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelTransferMethodLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelEmtTransferGetValue((com.norledex.ebanking.models.EmtTransfer) object, fieldId);
        }
        // Slots outside 0 to 9 are never registered, so they report no change.
        return false;
    }
    private boolean onChangeButtonBar(com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBar, int fieldId) {
        // Only a whole-object change counts; notifications for a single property id are ignored
        // here, since no finer bit exists for this value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCibcStateFlow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelCibcStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.tools.RallarenMoveMoneyPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAutoDeposit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAutoDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives three account properties their own bits so only the matching setter runs. For example,
     * a displayName change sets 0x2000, which is inside 0x6660 and 0x7e60 but not 0x4e60, 0x5660
     * or 0x4660. So only the account row's tertiary text is rebound.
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
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.contentDescriptionAccountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtTransfer(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtTransfer> ModelEmtTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowFeeDetails(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowFeeDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTransferMethodLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTransferMethodLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtTransferGetValue(com.norledex.ebanking.models.EmtTransfer ModelEmtTransferGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so this pass uses the same model, button bar and
        // presenter throughout.
        com.norledex.rallaren.models.RallarenMoveMoneyViewModel model = mModel;
        com.norledex.framework.ui.binding.BindingButtonbarModel buttonBar = mButtonBar;
        com.norledex.rallaren.tools.RallarenMoveMoneyPresenter presenter = mPresenter;
        int buttonbarLayoutId = 0;
        int buttonbarLayoutType = 0;
        java.util.List<com.norledex.framework.ui.views.state.State> modelAccountStateGetValue = null;
        java.lang.Boolean modelIsAutoDepositGetValue = null;
        com.norledex.ebanking.models.EmtTransfer modelEmtTransferGetValue = null;
        com.norledex.ebanking.models.Account modelEmtTransferAccount = null;
        com.norledex.ebanking.models.Funds modelEmtTransferAmount = null;
        java.lang.CharSequence modelEmtTransferFormattedAmount = null;
        java.lang.String modelAccountDisplayNameGetValue = null;
        java.lang.String modelAccountNumberContentDescriptionGetValue = null;
        java.lang.String modelAccountNumberGetValue = null;
        java.lang.CharSequence modelAccountFormattedBalance = null;
        java.lang.CharSequence modelAccountContentDescriptionBalance = null;
        // Primitive defaults stand for missing data: a null LiveData or null value leaves these
        // false.
        boolean shouldShowFeeDetails = false;
        java.lang.String modelTransferMethodLabelGetValue = null;
        java.lang.String presenterStopServiceFeeInformationMessage = null;
        java.lang.String presenterCibcStopServiceFeeInformationMessage = null;
        java.lang.String presenterDisplayRecipientName = null;
        boolean presenterShouldShowBankTransferInformationBanner = false;
        // true when fee details are shown and the stop service fee message is not empty
        boolean shouldShowStopServiceFeeInformation = false;
        boolean modelCibcStateFlowGetValue = false;
        boolean showStopServiceFeeInformationMessage = false;
        boolean showFeeInformationLayout = false;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelAccountState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsAutoDeposit = null;
        androidx.lifecycle.LiveData<com.norledex.ebanking.models.EmtTransfer> modelEmtTransfer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShouldShowFeeDetails = null;
        androidx.lifecycle.LiveData<java.lang.String> modelTransferMethodLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelCibcStateFlow = null;

        // 0x7ffe covers bits 1 to 14, so a change to the button bar alone (0x1) skips all model
        // reads.
        if ((dirtyFlags & 0x7ffeL) != 0) {


                // 0x4404 is full invalidation, a new model, or a change in model.accountState.
                if ((dirtyFlags & 0x4404L) != 0) {

                        // read model.accountState
                        modelAccountState = (model != null) ? model.getAccountState() : null;
                        // Re-registers slot 2 on whatever LiveData the current model returns, so a
                        // replaced model's old LiveData stops driving this binding.
                        updateLiveDataRegistration(2, modelAccountState);
                        if (modelAccountState != null) {
                            // read model.accountState.getValue()
                            modelAccountStateGetValue = modelAccountState.getValue();
                        }
                }
                // 0x4410 is full invalidation, a new model, or a change in model.isAutoDeposit.
                if ((dirtyFlags & 0x4410L) != 0) {

                        // read model.isAutoDeposit
                        modelIsAutoDeposit = (model != null) ? model.isAutoDeposit() : null;
                        updateLiveDataRegistration(4, modelIsAutoDeposit);
                        if (modelIsAutoDeposit != null) {
                            // read model.isAutoDeposit.getValue()
                            modelIsAutoDepositGetValue = modelIsAutoDeposit.getValue();
                        }
                }
                // 0x7e60 gathers every bit tied to the transfer: the LiveData, its value, its
                // account, the three account properties, the model and full invalidation.
                if ((dirtyFlags & 0x7e60L) != 0) {

                        // read model.emtTransfer
                        modelEmtTransfer = (model != null) ? model.getEmtTransfer() : null;
                        updateLiveDataRegistration(6, modelEmtTransfer);
                        if (modelEmtTransfer != null) {
                            // read model.emtTransfer.getValue()
                            modelEmtTransferGetValue = modelEmtTransfer.getValue();
                        }
                        // Registers the current transfer value in slot 9 and its account in slot
                        // 5. Property changes on those objects then mark bits 0x200 and 0x20 and
                        // its finer account bits.
                        updateRegistration(9, modelEmtTransferGetValue);
                        if (modelEmtTransferGetValue != null) {
                            // read model.emtTransfer.getValue().account
                            modelEmtTransferAccount = modelEmtTransferGetValue.getAccount();
                        }
                        updateRegistration(5, modelEmtTransferAccount);

                        // 0x6660 is the transfer chain plus the displayName bit 0x2000; a number
                        // change (0x800) alone skips this read.
                        if ((dirtyFlags & 0x6660L) != 0) {

                                if (modelEmtTransferAccount != null) {
                                    // read model.emtTransfer.getValue().account.getDisplayName()
                                    modelAccountDisplayNameGetValue = modelEmtTransferAccount.getDisplayName();
                                }
                        }
                        // 0x5660 is the transfer chain plus the content-description bit 0x1000.
                        if ((dirtyFlags & 0x5660L) != 0) {

                                if (modelEmtTransferAccount != null) {
                                    // read model.emtTransfer.getValue().account.getContentDescriptionAccountNumber()
                                    modelAccountNumberContentDescriptionGetValue = modelEmtTransferAccount.getContentDescriptionAccountNumber();
                                }
                        }
                        // 0x4660 has no per-property bit, so balance and its description are
                        // reread only when the account, transfer, model or everything changes.
                        if ((dirtyFlags & 0x4660L) != 0) {

                                if (modelEmtTransferAccount != null) {
                                    // read model.emtTransfer.getValue().account.getFormattedBalance()
                                    modelAccountFormattedBalance = modelEmtTransferAccount.getFormattedBalance();
                                    // read model.emtTransfer.getValue().account.getContentDescriptionBalance()
                                    modelAccountContentDescriptionBalance = modelEmtTransferAccount.getContentDescriptionBalance();
                                }
                        }
                        // 0x4e60 is the transfer chain plus the number bit 0x800.
                        if ((dirtyFlags & 0x4e60L) != 0) {

                                if (modelEmtTransferAccount != null) {
                                    // read model.emtTransfer.getValue().account.getNumber()
                                    modelAccountNumberGetValue = modelEmtTransferAccount.getNumber();
                                }
                        }
                        // 0x4640 leaves out the account bits, since the amount comes from the
                        // transfer itself; an account-only change does not reformat the amount.
                        if ((dirtyFlags & 0x4640L) != 0) {

                                if (modelEmtTransferGetValue != null) {
                                    // read model.emtTransfer.getValue().amount
                                    modelEmtTransferAmount = modelEmtTransferGetValue.getAmount();
                                }
                                if (modelEmtTransferAmount != null) {
                                    // read model.emtTransfer.getValue().amount.getFormattedAmount()
                                    modelEmtTransferFormattedAmount = modelEmtTransferAmount.getFormattedAmount();
                                }
                        }
                }
                // 0x448a is full invalidation, model, shouldShowFeeDetails, presenter, or the flow
                // in slot 1. The fee visibility result depends on all of them, so any one
                // recomputes it.
                if ((dirtyFlags & 0x448aL) != 0) {

                        // read model.shouldShowFeeDetails
                        modelShouldShowFeeDetails = (model != null) ? model.getShouldShowFeeDetails() : null;
                        updateLiveDataRegistration(7, modelShouldShowFeeDetails);
                        // read model.shouldShowFeeDetails.getValue()
                        shouldShowFeeDetails = androidx.databinding.ViewDataBinding.safeUnbox((modelShouldShowFeeDetails != null) ? modelShouldShowFeeDetails.getValue() : null);
                        // Sets bit 0x100000 when fee details are shown, otherwise 0x80000. These
                        // bits lie above the mapped flags and live only in this local copy,
                        // steering later steps of this pass.
                        if ((dirtyFlags & 0x448aL) != 0) {
                            if (shouldShowFeeDetails) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x4500L) != 0) {

                        // read model.transferMethodLabel
                        modelTransferMethodLabel = (model != null) ? model.getTransferMethodLabel() : null;
                        updateLiveDataRegistration(8, modelTransferMethodLabel);
                        if (modelTransferMethodLabel != null) {
                            // read model.transferMethodLabel.getValue()
                            modelTransferMethodLabelGetValue = modelTransferMethodLabel.getValue();
                        }
                }
        }

        // 0x4001 is a button bar change or full invalidation; with a null button bar the layout id
        // and type stay 0.
        if ((dirtyFlags & 0x4001L) != 0) {

                if (buttonBar != null) {
                    // read buttonBar.layoutId
                    buttonbarLayoutId = buttonBar.layoutId;
                    // read buttonBar.layoutType
                    buttonbarLayoutType = buttonBar.layoutType;
                }
        }
        // Any presenter change rereads all four presenter values together, and they are pushed to
        // the views together under the same mask.
        if ((dirtyFlags & 0x4008L) != 0) {

                if (presenter != null) {
                    // read presenter.getCibcStopServiceFeeInformationMessage()
                    presenterCibcStopServiceFeeInformationMessage = presenter.getCibcStopServiceFeeInformationMessage();
                    // read presenter.getFormattedRecipientName()
                    presenterDisplayRecipientName = presenter.getFormattedRecipientName();
                    // read presenter.getStopServiceFeeInformationMessage()
                    presenterStopServiceFeeInformationMessage = presenter.getStopServiceFeeInformationMessage();
                    // read presenter.shouldShowBankTransferInformationBanner()
                    presenterShouldShowBankTransferInformationBanner = presenter.shouldShowBankTransferInformationBanner();
                }
        }

        // The message emptiness test runs only when fee details are shown. For example, fee
        // details on with message "" gives false, and any non-empty message gives true.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (presenter != null) {
                    // read presenter.getStopServiceFeeInformationMessage()
                    presenterStopServiceFeeInformationMessage = presenter.getStopServiceFeeInformationMessage();
                }
            shouldShowStopServiceFeeInformation = com.norledex.tools.basic.StringUtils.isNotEmpty(presenterStopServiceFeeInformationMessage);
        }
        if ((dirtyFlags & 0x448aL) != 0) {

                // Combines both conditions: the stop-service information counts as shown only if
                // fee details are on and the message is non-empty.
                shouldShowStopServiceFeeInformation = shouldShowFeeDetails ? shouldShowStopServiceFeeInformation : false;
                if ((dirtyFlags & 0x448aL) != 0) {
                    if (shouldShowStopServiceFeeInformation) {
                            // Bits 0x10000 and 0x40000 mark the shown case, and 0x8000 and 0x20000
                            // the hidden case. The shown bits decide whether the slot 1 flow is
                            // read below.
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }
        }
        else {
                // When no fee-related bit is dirty, the fee visibility setters below also stay
                // skipped, so the views keep their previous state.
                shouldShowStopServiceFeeInformation = false;
        }

        // The slot 1 flow is read and registered only when stop-service information is shown;
        // otherwise its value stays false.
        if ((dirtyFlags & 0x50000L) != 0) {

                // read model.cibcStateFlow
                modelCibcStateFlow = (model != null) ? model.getCibcStateFlow() : null;
                updateLiveDataRegistration(1, modelCibcStateFlow);
                // read model.cibcStateFlow.getValue()
                modelCibcStateFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox((modelCibcStateFlow != null) ? modelCibcStateFlow.getValue() : null);
                if ((dirtyFlags & 0x10000L) != 0) {
                    // When the information is shown, the plain message view appears only while the
                    // flow value is false.
                    showStopServiceFeeInformationMessage = !modelCibcStateFlowGetValue;
                }
        }
        // Final outcome: information not shown hides both views. If it is shown and the flow is
        // false, the message view is visible and the layout hidden. If it is shown and the flow is
        // true, the message view is hidden and the layout visible.
        if ((dirtyFlags & 0x448aL) != 0) {

                if (!shouldShowStopServiceFeeInformation) {
                        showStopServiceFeeInformationMessage = false;
                }
                showFeeInformationLayout = shouldShowStopServiceFeeInformation ? modelCibcStateFlowGetValue : false;
        }
        else {
                showFeeInformationLayout = false;
                showStopServiceFeeInformationMessage = false;
        }

        // The adapter receives the model together with its layout type and id; a null model passes
        // zeros.
        if ((dirtyFlags & 0x4001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, buttonBar, buttonbarLayoutType, buttonbarLayoutId);
        }
        // Runs only on full invalidation. The 8 is the value of View.GONE, which hides the
        // description icon on the six data rows once rather than on every pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationAccount.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyVerificationAmount.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyVerificationEnds.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyVerificationFrequency.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyVerificationRecipient.setDescriptionIconVisibility(8);
            this.rallarenSendMoneyVerificationStartingOn.setDescriptionIconVisibility(8);
        }
        // The account row's quaternary text is the account number, which may be null when the
        // transfer or its account is missing.
        if ((dirtyFlags & 0x4e60L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationAccount.setQuaternaryDataText(modelAccountNumberGetValue);
        }
        // The content description for the number is set separately, so a change under bit 0x1000
        // updates it without touching the visible text.
        if ((dirtyFlags & 0x5660L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationAccount.setQuaternaryDataTextContentDescription(modelAccountNumberContentDescriptionGetValue);
        }
        // Balance text and its content description are always set together, since they are read
        // together under 0x4660.
        if ((dirtyFlags & 0x4660L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataText(modelAccountFormattedBalance);
            this.rallarenSendMoneyVerificationAccount.setRightSecondaryDataTextContentDescription(modelAccountContentDescriptionBalance);
        }
        // The account display name goes into the tertiary text of the same row that shows the
        // number and balance.
        if ((dirtyFlags & 0x6660L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationAccount.setTertiaryDataText(modelAccountDisplayNameGetValue);
        }
        // The container's state list follows model.accountState; a null model or value passes
        // null.
        if ((dirtyFlags & 0x4404L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenSendMoneyVerificationAccountContainer, modelAccountStateGetValue);
        }
        // The amount row shows the formatted amount, or null when the transfer or its amount is
        // missing.
        if ((dirtyFlags & 0x4640L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationAmount.setTertiaryDataText(modelEmtTransferFormattedAmount);
        }
        // Visibility of the bank transfer banner follows the presenter's boolean; a null presenter
        // leaves it false.
        if ((dirtyFlags & 0x4008L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyVerificationBankAccountTransferMethodInformationBanner, presenterShouldShowBankTransferInformationBanner);
            this.rallarenSendMoneyVerificationRecipient.setTertiaryDataText(presenterDisplayRecipientName);
            // Both stop-service message texts are filled whenever the presenter changes, even
            // though only one of the two views ends up visible.
            this.rallarenSendMoneyVerificationStopServiceFeeInformationMessage.setSecondaryDataText(presenterStopServiceFeeInformationMessage);
            this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc.setSecondaryDataText(presenterCibcStopServiceFeeInformationMessage);
        }
        // The direct-deposit message's visibility follows the model's isAutoDeposit value as read
        // in this pass.
        if ((dirtyFlags & 0x4410L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyVerificationDirectDepositEnabledInformationMessage, modelIsAutoDepositGetValue);
        }
        // The recipient row's quaternary text shows the transfer method label, and its tertiary
        // text comes from the presenter.
        if ((dirtyFlags & 0x4500L) != 0) {
            // api target 1

            this.rallarenSendMoneyVerificationRecipient.setQuaternaryDataText(modelTransferMethodLabelGetValue);
        }
        // Both visibility results are applied in the same step, so at most one of the two
        // stop-service views is visible after a pass.
        if ((dirtyFlags & 0x448aL) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenSendMoneyVerificationStopServiceFeeInformationMessage, showStopServiceFeeInformationMessage);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.feeInformationLayout, showFeeInformationLayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonBar
        flag 1 (0x2L): model.cibcStateFlow
        flag 2 (0x4L): model.accountState
        flag 3 (0x8L): presenter
        flag 4 (0x10L): model.isAutoDeposit
        flag 5 (0x20L): model.emtTransfer.account
        flag 6 (0x40L): model.emtTransfer
        flag 7 (0x80L): model.shouldShowFeeDetails
        flag 8 (0x100L): model.transferMethodLabel
        flag 9 (0x200L): model.emtTransfer.getValue()
        flag 10 (0x400L): model
        flag 11 (0x800L): model.emtTransfer.account.number
        flag 12 (0x1000L): model.emtTransfer.account.contentDescriptionAccountNumber
        flag 13 (0x2000L): model.emtTransfer.account.displayName
        flag 14 (0x4000L): null
    flag mapping end*/
}
