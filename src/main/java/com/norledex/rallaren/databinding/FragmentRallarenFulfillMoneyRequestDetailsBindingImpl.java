/*
 * Binds the fulfill-money-request details layout to three variables (a view model, a presenter and
 * an active transfer) and pushes values read from them into the layout's views. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads only the values whose inputs changed, and applies them to views. Seven
 * observed sources are tracked through local field ids 0 to 6, which onFieldChange maps back to
 * dirty bits: the three model LiveData values, the account, the presenter, the transfer and the
 * recipient. Bit 0x100 stands for a full refresh and is part of every mask, so invalidateAll makes
 * every branch run.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

/**
 * Keeps its own final fields for the views the parent binding does not expose; the parent's views
 * are handed to its constructor from the same bindings array.
 */
public class FragmentRallarenFulfillMoneyRequestDetailsBindingImpl extends FragmentRallarenFulfillMoneyRequestDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 14 to 17 in the 18-slot
        // array that mapBindings fills. The other slots, 0 to 13, are the views read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.rallaren_dynamic_limit_alert, 15);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_message_container, 16);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_message, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final com.norledex.framework.ui.views.state.StateComponent messageComponent;
    @NonNull
    private final android.widget.TextView messageLabel;
    @NonNull
    private final android.widget.TextView transferDateWarningText;

    public FragmentRallarenFulfillMoneyRequestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 must cover the highest slot used, 17. The returned array is indexed exactly
        // as the private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenFulfillMoneyRequestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching ids 0 to 6 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange. The order of the casts
        // must match the parent constructor's parameters.
        super(bindingComponent, root, 7
            , (androidx.compose.ui.platform.ComposeView) bindings[15]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[3]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[5]
            , (com.norledex.component.date.DateComponent) bindings[7]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[12]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[4]
            , (com.norledex.component.textbox.TextBoxComponent) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ScrollView) bindings[14]
            );
        // The parent constructor has already stored these views, so their layout tags, which serve
        // only to locate views while mapping, are cleared here.
        this.rallarenFulfillMoneyAccount.setTag(null);
        this.rallarenFulfillMoneyAccountContainer.setTag(null);
        this.rallarenFulfillMoneyAdditionalData.setTag(null);
        this.rallarenFulfillMoneyAmount.setTag(null);
        this.rallarenFulfillMoneyDate.setTag(null);
        this.rallarenFulfillMoneyDeclineReason.setTag(null);
        this.rallarenFulfillMoneyFromData.setTag(null);
        this.rallarenFulfillMoneyMessageCardView.setTag(null);
        this.rallarenFulfillMoneyRequestFutureDatedTransferCardview.setTag(null);
        // The array still holds these views after mapping, so the views kept only by this class
        // are read from their slots here.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageComponent = (com.norledex.framework.ui.views.state.StateComponent) bindings[10];
        this.messageComponent.setTag(null);
        this.messageLabel = (android.widget.TextView) bindings[13];
        this.messageLabel.setTag(null);
        this.transferDateWarningText = (android.widget.TextView) bindings[8];
        this.transferDateWarningText.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set. This also replaces the all-ones initial value of mDirtyFlags with
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 lies in every mask tested in
                // executeBindings, which makes any other pending bit redundant. Example: 0x100 &
                // 0x1c3 and 0x100 & 0x13c are both nonzero, so every read and every view update
                // runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A remaining dirty bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on BR ids. An id this layout does not declare falls through and returns
        // false, so the caller can tell the variable was ignored.
        boolean variableSet = true;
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel Model) {
        // The model itself is never registered as observable; only its LiveData members, wired in
        // executeBindings, push later changes. Replacing the model sets 0x80, which each
        // model-derived mask (0x181, 0x182, 0x180, 0x1c0) contains.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter Presenter) {
        // Slot 3 observes the presenter, so a whole-object change it reports reaches
        // onChangePresenter and sets the same 0x8 bit as this setter. Registering a new object in
        // the slot moves the listener off the previous one.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setActiveTransfer(@Nullable com.norledex.ebanking.models.EmtTransferMoneyRequest ActiveTransfer) {
        // Slot 4 observes the transfer in the same way, with bit 0x10. Its account and recipient
        // are registered separately in slots 2 and 5 during executeBindings.
        updateRegistration(4, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given at registration, and each case casts object to the
        // type registered in that slot. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTransferDateWarning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangeActiveTransferAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 3 :
                return onChangePresenter((com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter) object, fieldId);
            case 4 :
                return onChangeActiveTransfer((com.norledex.ebanking.models.EmtTransferMoneyRequest) object, fieldId);
            case 5 :
                return onChangeActiveTransferRecipient((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 6 :
                return onChangeModelShouldShowFutureDatedCardView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTransferDateWarning(androidx.lifecycle.LiveData<java.lang.Boolean> ModelTransferDateWarning, int fieldId) {
        // Only a whole-object notification (BR._all, which is also how LiveData changes arrive)
        // sets the bit. A notification naming a specific property returns false and does not
        // trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the account registered under slot 2. Its bit 0x4 appears only in mask 0x11c, so
     * only the five account texts are recomputed.
     */
    private boolean onChangeActiveTransferAccount(com.norledex.ebanking.models.Account ActiveTransferAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransfer(com.norledex.ebanking.models.EmtTransferMoneyRequest ActiveTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x138 among the branches, so a recipient change refreshes only
     * the two recipient texts.
     */
    private boolean onChangeActiveTransferRecipient(com.norledex.ebanking.models.EmtRecipient ActiveTransferRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns only the future-dated card visibility, through mask 0x1c0.
     */
    private boolean onChangeModelShouldShowFutureDatedCardView(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowFutureDatedCardView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null or false, and those defaults are what the views receive when
        // a source object or presenter is missing.
        java.lang.String accountFLdValue = null;
        java.lang.String rallarenSendMoneyRecipient = null;
        java.lang.Boolean modelTransferDateWarningGetValue = null;
        java.lang.CharSequence stringValue = null;
        java.util.List<com.norledex.framework.ui.views.state.State> modelAccountStateGetValue = null;
        boolean activeTransferDeclined = false;
        boolean activeTransferNotDeclined = false;
        java.lang.String rallarenFulfillMoneyVerificationDeclineReasonFulfillMoneyRequestDenialReasonPresenterGetFulfillMoneyRequestDenialReasonActiveTransfer = null;
        java.lang.String rallarenFulfillMoneyVerificationSenderAcceptDeclineFulfillMoneyRequestRecipientTitlePresenterGetAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransfer = null;
        java.lang.String recipientContentDescription = null;
        com.norledex.ebanking.models.EmtRecipient activeTransferRecipient = null;
        com.norledex.ebanking.models.Account activeTransferAccount = null;
        // The variables are read once into locals, so one pass works on a single set of values
        // even if a setter runs meanwhile.
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter presenter = mPresenter;
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel model = mModel;
        java.util.List<com.norledex.framework.ui.views.state.State> presenterGetMessageComponentState = null;
        java.lang.String accountFLdValueDataDdlAccountNumberContentDescription = null;
        java.lang.CharSequence stringValue2 = null;
        com.norledex.ebanking.models.EmtTransferMoneyRequest activeTransfer = mActiveTransfer;
        java.lang.Boolean modelShouldShowFutureDatedCardViewGetValue = null;
        java.lang.String presenterGetAcceptDeclineFulfillMoneyRequestTitleActiveTransfer = null;
        java.lang.String stringValue3 = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelAccountState = null;
        java.util.Date activeTransferExpiryDate = null;
        java.util.Date modelNow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShouldShowFutureDatedCardView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelTransferDateWarning = null;
        java.lang.CharSequence stringValue4 = null;

        // 0x1c3 is the union of the model branches (bits 0, 1, 6, 7 and 8), so model reads are
        // skipped when only presenter or transfer bits are set.
        if ((dirtyFlags & 0x1c3L) != 0) {


            // Runs when the warning LiveData emitted (0x1), when the model was replaced (0x80), or
            // on a full refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.transferDateWarning
                        modelTransferDateWarning = model.getTransferDateWarning();
                    }
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData, or drops it when the model or the LiveData is null.
                    updateLiveDataRegistration(0, modelTransferDateWarning);


                    if (modelTransferDateWarning != null) {
                        // read model.transferDateWarning.getValue()
                        modelTransferDateWarningGetValue = modelTransferDateWarning.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read model.accountState
                        modelAccountState = model.getAccountState();
                    }
                    updateLiveDataRegistration(1, modelAccountState);


                    if (modelAccountState != null) {
                        // read model.accountState.getValue()
                        modelAccountStateGetValue = modelAccountState.getValue();
                    }
            }
            // getNow is not observable, so the minimum date is refreshed only when the model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (model != null) {
                        // read model.getNow()
                        modelNow = model.getNow();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.shouldShowFutureDatedCardView
                        modelShouldShowFutureDatedCardView = model.getShouldShowFutureDatedCardView();
                    }
                    updateLiveDataRegistration(6, modelShouldShowFutureDatedCardView);


                    if (modelShouldShowFutureDatedCardView != null) {
                        // read model.shouldShowFutureDatedCardView.getValue()
                        modelShouldShowFutureDatedCardViewGetValue = modelShouldShowFutureDatedCardView.getValue();
                    }
            }
        }
        // 0x13c unites bits 2 to 5 and bit 8: account, presenter, transfer, recipient and full
        // refresh.
        if ((dirtyFlags & 0x13cL) != 0) {


            if ((dirtyFlags & 0x108L) != 0) {

                    if (presenter != null) {
                        // read presenter.getMessageComponentState()
                        presenterGetMessageComponentState = presenter.getMessageComponentState();
                    }
            }
            // A null transfer leaves activeTransferDeclined false, so activeTransferNotDeclined
            // becomes true. The account and message views are then shown and the additional data
            // is hidden.
            if ((dirtyFlags & 0x110L) != 0) {

                com.norledex.ebanking.models.Funds activeTransferAmount = null;
                if (activeTransfer != null) {
                    // read activeTransfer.amount
                    activeTransferAmount = activeTransfer.getAmount();

                    // read activeTransfer.isDeclined()
                    activeTransferDeclined = activeTransfer.isDeclined();

                    // read activeTransfer.expiryDate
                    activeTransferExpiryDate = activeTransfer.getExpiryDate();
                }

                // read activeTransfer.amount.formattedAmount
                if (activeTransferAmount != null) {
                    // A null amount leaves stringValue null, which the amount view then receives.
                    stringValue = activeTransferAmount.getFormattedAmount();
                }

                // read !activeTransfer.isDeclined()
                activeTransferNotDeclined = !activeTransferDeclined;
            }
            // This needs both the presenter bit and the transfer bit because the presenter
            // computes these texts from the transfer. The transfer is passed even when it is null.
            if ((dirtyFlags & 0x118L) != 0) {

                if (presenter != null) {
                    // read presenter.getFulfillMoneyRequestDenialReason(activeTransfer)
                    rallarenFulfillMoneyVerificationDeclineReasonFulfillMoneyRequestDenialReasonPresenterGetFulfillMoneyRequestDenialReasonActiveTransfer = presenter.getFulfillMoneyRequestDenialReason(activeTransfer);
                    // read presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(activeTransfer)
                    rallarenFulfillMoneyVerificationSenderAcceptDeclineFulfillMoneyRequestRecipientTitlePresenterGetAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransfer = presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(activeTransfer);
                    // read presenter.getAcceptDeclineFulfillMoneyRequestTitle(activeTransfer)
                    presenterGetAcceptDeclineFulfillMoneyRequestTitleActiveTransfer = presenter.getAcceptDeclineFulfillMoneyRequestTitle(activeTransfer);
                }
            }
            // The mask includes the account bit 0x4, so a whole change on the registered account
            // recomputes these texts without touching the other transfer-derived views.
            if ((dirtyFlags & 0x11cL) != 0) {

                if (activeTransfer != null) {
                    // read activeTransfer.account
                    activeTransferAccount = activeTransfer.getAccount();
                }
                // Registered on every pass so that slot 2 follows the current transfer's account;
                // a null transfer registers null.
                updateRegistration(2, activeTransferAccount);
                if (presenter != null) {
                    // read presenter.getAccountNumber(activeTransferAccount)
                    accountFLdValue = presenter.getAccountNumber(activeTransferAccount);
                    // read presenter.getAccountNumberContentDescription(activeTransferAccount)
                    accountFLdValueDataDdlAccountNumberContentDescription = presenter.getAccountNumberContentDescription(activeTransferAccount);
                    // read presenter.getAccountBalanceContentDescription(activeTransferAccount)
                    stringValue4 = presenter.getAccountBalanceContentDescription(activeTransferAccount);
                    // read presenter.getAccountDisplayName(activeTransferAccount)
                    stringValue3 = presenter.getAccountDisplayName(activeTransferAccount);
                    // read presenter.getAccountBalance(activeTransferAccount)
                    stringValue2 = presenter.getAccountBalance(activeTransferAccount);
                }
            }
            // The mask joins presenter, transfer and recipient bits, because the recipient is read
            // from the transfer and then formatted by the presenter.
            if ((dirtyFlags & 0x138L) != 0) {

                if (activeTransfer != null) {
                    // read activeTransfer.recipient
                    activeTransferRecipient = activeTransfer.getRecipient();
                }
                // Slot 5 tracks the current recipient the same way slot 2 tracks the account.
                updateRegistration(5, activeTransferRecipient);
                if (presenter != null) {
                    // read presenter.generateRecipientContactInformation(activeTransferRecipient)
                    rallarenSendMoneyRecipient = presenter.generateRecipientContactInformation(activeTransferRecipient);
                    // read presenter.getRecipientDisplayName(activeTransferRecipient)
                    recipientContentDescription = presenter.getRecipientDisplayName(activeTransferRecipient);
                }
            }
        }
        // These visibilities never change, so they are set only when bit 0x100 is present, that is
        // after invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rallarenFulfillMoneyAccount.setDescriptionIconVisibility(View.GONE);
            this.rallarenFulfillMoneyDeclineReason.setActionIconVisibility(View.VISIBLE);
            this.rallarenFulfillMoneyDeclineReason.setDescriptionIconVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // The message component's state list comes straight from the presenter and stays null
            // when there is no presenter.
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.messageComponent, presenterGetMessageComponentState);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyRequestFutureDatedTransferCardview, modelShouldShowFutureDatedCardViewGetValue);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // The three presenter texts are applied together because they share the 0x118 mask.
            this.rallarenFulfillMoneyDeclineReason.setTertiaryDataText(rallarenFulfillMoneyVerificationDeclineReasonFulfillMoneyRequestDenialReasonPresenterGetFulfillMoneyRequestDenialReasonActiveTransfer);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setPrimaryDataText(this.rallarenFulfillMoneyFromData, rallarenFulfillMoneyVerificationSenderAcceptDeclineFulfillMoneyRequestRecipientTitlePresenterGetAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransfer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterGetAcceptDeclineFulfillMoneyRequestTitleActiveTransfer);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.transferDateWarningText, modelTransferDateWarningGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The account container gets its state list from the model here, while its visibility
            // is set from the transfer under 0x110. The two refresh under different bits.
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenFulfillMoneyAccountContainer, modelAccountStateGetValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // For a declined transfer (declined true), the account container, message card and
            // message label are hidden and the additional data is shown. A transfer that is not
            // declined gives the reverse.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyAccountContainer, activeTransferNotDeclined);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyAdditionalData, activeTransferDeclined);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyAmount, stringValue);
            // The date component is bounded above by the transfer's expiry date here and below by
            // model.getNow in the 0x180 step.
            com.norledex.component.date.DateComponentBindingAdapterKt.setMaximumDate(this.rallarenFulfillMoneyDate, activeTransferExpiryDate);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyMessageCardView, activeTransferNotDeclined);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.messageLabel, activeTransferNotDeclined);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.norledex.component.date.DateComponentBindingAdapterKt.setMinimumDate(this.rallarenFulfillMoneyDate, modelNow);
        }
        if ((dirtyFlags & 0x11cL) != 0) {

            // All five account values come from the presenter, applied as a group under 0x11c.
            // With no presenter, each is set to null.
            this.rallarenFulfillMoneyAccount.setQuaternaryDataText(accountFLdValue);
            this.rallarenFulfillMoneyAccount.setQuaternaryDataTextContentDescription(accountFLdValueDataDdlAccountNumberContentDescription);
            this.rallarenFulfillMoneyAccount.setRightSecondaryDataText(stringValue2);
            this.rallarenFulfillMoneyAccount.setRightSecondaryDataTextContentDescription(stringValue4);
            this.rallarenFulfillMoneyAccount.setTertiaryDataText(stringValue3);
        }
        if ((dirtyFlags & 0x138L) != 0) {

            // The recipient's contact information becomes the quaternary text, and the value from
            // getRecipientDisplayName becomes the tertiary text.
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenFulfillMoneyFromData, rallarenSendMoneyRecipient);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyFromData, recipientContentDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.transferDateWarning
        flag 1 (0x2L): model.accountState
        flag 2 (0x4L): activeTransfer.account
        flag 3 (0x8L): presenter
        flag 4 (0x10L): activeTransfer
        flag 5 (0x20L): activeTransfer.recipient
        flag 6 (0x40L): model.shouldShowFutureDatedCardView
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
