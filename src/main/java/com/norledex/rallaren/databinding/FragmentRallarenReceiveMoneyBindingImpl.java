/*
 * Binds a money-receiving screen's views to four variables: a screen model, a presenter, a
 * remittance-info model and the active transfer. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads those bits once, fetches only the
 * values behind them, and pushes them into the views. Observable sources are watched through eight
 * numbered slots, which onFieldChange maps back to dirty bits. The security-answer field also
 * writes its text back into the active transfer through an inverse listener.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

/**
 * Its views are fixed at construction; its variables can be replaced at any time, and each
 * replacement only marks work for the next executeBindings pass.
 */
public class FragmentRallarenReceiveMoneyBindingImpl extends FragmentRallarenReceiveMoneyBinding  {

    /**
     * Stays null because the layout includes no nested layouts, so mapBindings has nothing extra
     * to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without bound expressions to their index in the bindings array. Indices 11 to
     * 18 follow the eight bound views and the two root-level views at 0 and 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Is assigned explicitly because a static final field must be set exactly once in the
        // initializer.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_receive_money_container, 11);
        sViewsWithIds.put(R.id.rallaren_receive_money_title, 12);
        sViewsWithIds.put(R.id.rallaren_receive_money_message_card_view, 13);
        sViewsWithIds.put(R.id.rallaren_receive_money_message_container, 14);
        sViewsWithIds.put(R.id.rallaren_receive_money_security_question_card_view, 15);
        sViewsWithIds.put(R.id.rallaren_receive_money_security_question_container, 16);
        sViewsWithIds.put(R.id.rallaren_receive_money_remittance_info, 17);
        sViewsWithIds.put(R.id.recycler, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rallarenReceiveMoneyDetailsSecurityAnswertextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activeTransfer.securityAnswer
            //         is activeTransfer.setSecurityAnswer((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = com.norledex.component.textfield.TextFieldBindingAdapter.getText(rallarenReceiveMoneyDetailsSecurityAnswer);
            // activeTransfer != null
            boolean activeTransferJavaLangObjectNull = false;
            // activeTransfer
            com.norledex.ebanking.models.EmtTransfer activeTransfer = mActiveTransfer;

            // The transfer variable may not be set yet, so the typed text is dropped rather than
            // dereferencing null.
            activeTransferJavaLangObjectNull = (activeTransfer) != (null);
            if (activeTransferJavaLangObjectNull) {
                activeTransfer.setSecurityAnswer(((java.lang.CharSequence) (callbackArg_0)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * The 19 passed to mapBindings is the array length: indices 0 to 18, which cover every view
     * referenced by the private constructor.
     */
    public FragmentRallarenReceiveMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array already filled by mapBindings and hands the typed views to the
     * superclass. The 8 is the number of observation slots, matching cases 0 to 7 in
     * onFieldChange.
     */
    private FragmentRallarenReceiveMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[8]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[7]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[9]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[6]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[5]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[4]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[1]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate each view, so they no longer carry
        // binding markers.
        this.rallarenReceiveMoneyAmount.setTag(null);
        this.rallarenReceiveMoneyDepositAccount.setTag(null);
        this.rallarenReceiveMoneyDepositAccountContainer.setTag(null);
        this.rallarenReceiveMoneyDetailsDeclineReason.setTag(null);
        this.rallarenReceiveMoneyDetailsSecurityAnswer.setTag(null);
        this.rallarenReceiveMoneyDetailsSecurityAnswerContainer.setTag(null);
        this.rallarenReceiveMoneyDetailsSecurityQuestion.setTag(null);
        this.rallarenReceiveMoneyFromData.setTag(null);
        this.rallarenReceiveMoneyMessage.setTag(null);
        // The root CoordinatorLayout and the RelativeLayout at index 10 are not exposed by the
        // superclass, so this class keeps its own references. The RelativeLayout's visibility
        // follows the remittance info.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Schedules the first full bind, so views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000. Every mask tested in executeBindings except 0x2000 includes 0x1000, so
     * one full pass refreshes every view. The 0x2000 block runs through the remittance branch,
     * which sets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: bit 0x1000 already forces every branch, so
                // older bits add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Before the first invalidateAll, mDirtyFlags is -1L with all bits set, so this reports
     * pending work from the moment of creation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so callers can tell that
     * nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter) variable);
        }
        else if (BR.remittanceInfoModel == variableId) {
            setRemittanceInfoModel((com.norledex.rallaren.models.RallarenRemittanceInfoViewModel) variable);
        }
        else if (BR.activeTransfer == variableId) {
            setActiveTransfer((com.norledex.ebanking.models.EmtTransfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model itself is not observed: only its LiveData fields are, in slots 0 and 7. A new
     * model sets bit 0x100, which makes the next pass re-read both state lists.
     */
    @Override
    public void setModel(@Nullable com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Observes the presenter in slot 1, so property changes on it reach onChangePresenter. Bit 0x2
     * re-runs every block that calls presenter methods.
     */
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Like setModel, it only marks bit 0x200. The remittance LiveData are observed when
     * executeBindings reads them.
     */
    @Override
    public void setRemittanceInfoModel(@Nullable com.norledex.rallaren.models.RallarenRemittanceInfoViewModel RemittanceInfoModel) {
        this.mRemittanceInfoModel = RemittanceInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.remittanceInfoModel);
        super.requestRebind();
    }
    /**
     * Observes the transfer in slot 5. A replacement sets bit 0x20, which rebuilds the amount,
     * texts, visibilities, sender and account.
     */
    @Override
    public void setActiveTransfer(@Nullable com.norledex.ebanking.models.EmtTransfer ActiveTransfer) {
        updateRegistration(5, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    /**
     * The slot number comes from the matching updateRegistration or updateLiveDataRegistration
     * call. A true return means a bit was set and a rebind is wanted; false means the change has
     * no effect here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 1 :
                return onChangePresenter((com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter) object, fieldId);
            case 2 :
                return onChangeActiveTransferSender((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 3 :
                return onChangeActiveTransferAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 4 :
                return onChangeRemittanceInfoModelRemittanceInfoErrorState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 5 :
                return onChangeActiveTransfer((com.norledex.ebanking.models.EmtTransfer) object, fieldId);
            case 6 :
                return onChangeRemittanceInfoModelRemittanceInfo((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo>) object, fieldId);
            case 7 :
                return onChangeModelSecurityAnswerState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the account-state LiveData maps to bit 0x1, which re-runs only the
     * account-state branch and its setStateList call.
     */
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks every presenter-based value. The two named properties mark only
     * their own bits, so toggling answer visibility re-sets just the drawable (0x400) or its
     * description (0x800).
     */
    private boolean onChangePresenter(com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerVisibilityButtonDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.securityAnswerVisibilityButtonContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the sender object itself; bit 0x4 re-reads the sender name and contact text.
     */
    private boolean onChangeActiveTransferSender(com.norledex.ebanking.models.EmtRecipient ActiveTransferSender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the account object; bit 0x8 refreshes the five deposit-account texts.
     */
    private boolean onChangeActiveTransferAccount(com.norledex.ebanking.models.Account ActiveTransferAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 watches the error-state list. Its bit 0x10 is part of mask 0x1250, so the structured
     * check runs again first.
     */
    private boolean onChangeRemittanceInfoModelRemittanceInfoErrorState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> RemittanceInfoModelRemittanceInfoErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the transfer's sender property sets only 0x4, not 0x20. The sender is fetched
     * again and re-observed without touching the amount or visibilities.
     */
    private boolean onChangeActiveTransfer(com.norledex.ebanking.models.EmtTransfer ActiveTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.sender) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 watches the remittance-info LiveData; bit 0x40 re-runs the visibility decision for
     * the remittance section.
     */
    private boolean onChangeRemittanceInfoModelRemittanceInfo(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo> RemittanceInfoModelRemittanceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 watches the security-answer state list; bit 0x80 refreshes the state of the answer's
     * container.
     */
    private boolean onChangeModelSecurityAnswerState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelSecurityAnswerState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes values only for branches whose bits are set, then
     * applies them to the views under the same masks. A view is touched only when one of its
     * inputs changed or a full invalidate happened.
     */
    @Override
    public void executeBindings() {
        // Every local below starts at null, 0 or false, so a missing variable or LiveData value
        // still reaches its view as an empty or default value.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving while views are
            // being set raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so each pass uses one consistent set even if a
        // setter runs on another thread.
        com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel Model = mModel;
        com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter presenter = mPresenter;
        com.norledex.rallaren.models.RallarenRemittanceInfoViewModel remittanceInfoModel = mRemittanceInfoModel;
        com.norledex.ebanking.models.EmtTransfer activeTransfer = mActiveTransfer;
        java.lang.CharSequence modelAccountBalance = null;
        java.util.List<com.norledex.framework.ui.views.state.State> remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValue = null;
        java.util.List<com.norledex.framework.ui.views.state.State> accountStateAndroidxLifecycleMutableLiveDataJavaUtilListAccountStateValue = null;
        java.lang.CharSequence activeTransferSecurityAnswer = null;
        java.lang.String senderAndPresenterGenerateSenderContactInformationSenderString = null;
        java.lang.String senderDisplayName = null;
        java.util.List<com.norledex.framework.ui.views.state.State> securityAnswerStateValue = null;
        java.lang.String modelDepositMemo = null;
        int presenterGetSecurityAnswerVisibilityButtonContentDescriptionInt0 = 0;
        java.lang.String modelAccountNumber = null;
        int remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValueSizeInt0Int = 0;
        int securityAnswerVisibilityButtonDrawable = 0;
        java.lang.String modelAccountDisplayName = null;
        boolean activeTransferIsDeclinedBoolean = false;
        boolean activeTransferIsNotDeclined = false;
        java.lang.String modelAccountNumberContentDescription = null;
        java.lang.CharSequence modelAccountBalanceContentDescription = null;
        java.lang.String presenterGetDenialReasonJavaLangStringDenialReason = null;
        java.lang.String activeTransferSecurityQuestion = null;
        java.lang.CharSequence modelAmountFieldContent = null;
        boolean hasStructuredRemittanceInformation = false;
        boolean hasRemittanceInfoErrorState = false;

        // 0x1181 combines bits 0, 7, 8 and 12: either state list, the model, or a full invalidate.
        if ((dirtyFlags & 0x1181L) != 0) {

                // 0x1101 is account state (0x1), model (0x100) or full (0x1000). A new model
                // therefore switches observation to its own accountState LiveData.
                if ((dirtyFlags & 0x1101L) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> accountState = null;

                        if (Model != null) {
                            // read model.accountState
                            accountState = Model.getAccountState();
                        }
                        // Runs even when the LiveData is null, so observation moves off an old
                        // model's LiveData when the model is cleared or replaced.
                        updateLiveDataRegistration(0, accountState);

                        if (accountState != null) {
                            // read model.accountState.getValue()
                            accountStateAndroidxLifecycleMutableLiveDataJavaUtilListAccountStateValue = accountState.getValue();
                        }
                }
                // 0x1180 is the same pattern for the security-answer state in slot 7.
                if ((dirtyFlags & 0x1180L) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> securityAnswerState = null;

                        if (Model != null) {
                            // read model.securityAnswerState
                            securityAnswerState = Model.getSecurityAnswerState();
                        }
                        updateLiveDataRegistration(7, securityAnswerState);

                        if (securityAnswerState != null) {
                            // read model.securityAnswerState.getValue()
                            securityAnswerStateValue = securityAnswerState.getValue();
                        }
                }
        }
        // 0x1c2e gathers the presenter (0x2), sender (0x4), account (0x8), transfer (0x20), the
        // two presenter properties (0x400, 0x800) and full (0x1000). The nested masks then narrow
        // this to what each read needs.
        if ((dirtyFlags & 0x1c2eL) != 0) {

                // 0x1802: only a new presenter, its content-description property, or a full pass
                // re-reads the description resource.
                if ((dirtyFlags & 0x1802L) != 0) {

                        // Without a presenter, both ints stay 0 and are passed to the text-field
                        // adapter as they are.
                        if (presenter != null) {
                            // read presenter.getSecurityAnswerVisibilityButtonContentDescription()
                            presenterGetSecurityAnswerVisibilityButtonContentDescriptionInt0 = presenter.getSecurityAnswerVisibilityButtonContentDescription();
                        }
                }
                if ((dirtyFlags & 0x1402L) != 0) {

                        if (presenter != null) {
                            // read presenter.getSecurityAnswerVisibilityButtonDrawable()
                            securityAnswerVisibilityButtonDrawable = presenter.getSecurityAnswerVisibilityButtonDrawable();
                        }
                }
        }
        // 0x1250 is error state (0x10), remittance info (0x40), remittance model (0x200) or full.
        // Each of them can change whether the remittance section should show.
        if ((dirtyFlags & 0x1250L) != 0) {
                androidx.lifecycle.LiveData<com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo> remittanceInfoModelRemittanceInfo = null;
                com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo remittanceInfoModelRemittanceInfoValue = null;
                java.util.ArrayList<com.norledex.ebanking.models.rallaren.remittancedata.StructuredRemittanceInformation> remittanceInfoRemittanceInfoStructuredRemittanceInformation = null;

                if (remittanceInfoModel != null) {
                    // read remittanceInfoModel.remittanceInfo
                    remittanceInfoModelRemittanceInfo = remittanceInfoModel.getRemittanceInfo();
                }
                // Slot 6 now follows whichever remittanceInfo LiveData the current model exposes,
                // or none when the model or LiveData is null.
                updateLiveDataRegistration(6, remittanceInfoModelRemittanceInfo);

                if (remittanceInfoModelRemittanceInfo != null) {
                    // read remittanceInfoModel.remittanceInfo.getValue()
                    remittanceInfoModelRemittanceInfoValue = remittanceInfoModelRemittanceInfo.getValue();
                }

                if (remittanceInfoModelRemittanceInfoValue != null) {
                    // read remittanceInfoModel.remittanceInfo.getValue().getStructuredRemittanceInformation()
                    remittanceInfoRemittanceInfoStructuredRemittanceInformation = remittanceInfoModelRemittanceInfoValue.getStructuredRemittanceInformation();
                }

                // A null value or a null list both count as size 0, so
                // hasStructuredRemittanceInformation is false unless at least one entry exists.
                int remittanceInfoModelRemittanceInfoValueGetStructuredRemittanceInformationSize = 0;
                if ((remittanceInfoRemittanceInfoStructuredRemittanceInformation) != null) {
                    remittanceInfoModelRemittanceInfoValueGetStructuredRemittanceInformationSize = (remittanceInfoRemittanceInfoStructuredRemittanceInformation.size());
                }

                hasStructuredRemittanceInformation = (remittanceInfoModelRemittanceInfoValueGetStructuredRemittanceInformationSize) > (0);

                // the error state is only read when there is no structured remittance information
                if (hasStructuredRemittanceInformation) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
        }
        // 0x102e covers presenter, sender, account, transfer and full. Each of these changes at
        // least one transfer-derived view.
        if ((dirtyFlags & 0x102eL) != 0) {

                // 0x1020 is a new transfer or a full pass. The presenter is not involved, so these
                // values come straight from the transfer.
                if ((dirtyFlags & 0x1020L) != 0) {
                        com.norledex.ebanking.models.Funds activeTransferAmount = null;

                        // With no transfer, isDeclined stays false. The deposit-account views are
                        // then shown, the decline reason is hidden and the texts are cleared.
                        if (activeTransfer != null) {
                            activeTransferSecurityAnswer = activeTransfer.getSecurityAnswer();
                            activeTransferAmount = activeTransfer.getAmount();
                            modelDepositMemo = activeTransfer.getSenderMemo();
                            activeTransferIsDeclinedBoolean = activeTransfer.isDeclined();
                            activeTransferSecurityQuestion = activeTransfer.getSecurityQuestion();
                        }

                        if (activeTransferAmount != null) {
                            // read activeTransfer.getAmount().getFormattedAmount()
                            modelAmountFieldContent = activeTransferAmount.getFormattedAmount();
                        }
                        // The negation is taken once so the two deposit-account views and the
                        // decline-reason view always show opposite visibility.
                        activeTransferIsNotDeclined = !activeTransferIsDeclinedBoolean;
                }
                // 0x1026 adds the sender bit to presenter and transfer, because both the sender
                // object and the presenter feed the two sender strings.
                if ((dirtyFlags & 0x1026L) != 0) {
                        com.norledex.ebanking.models.EmtRecipient activeTransferSender = null;

                        if (activeTransfer != null) {
                            // read activeTransfer.getSender()
                            activeTransferSender = activeTransfer.getSender();
                        }
                        // Observes the current sender in slot 2. A null transfer passes null here,
                        // which stops watching the previous sender.
                        updateRegistration(2, activeTransferSender);

                        // With no presenter, both sender strings stay null even when the sender
                        // exists.
                        if (presenter != null) {
                            senderAndPresenterGenerateSenderContactInformationSenderString = presenter.generateSenderContactInformation(activeTransferSender);
                            senderDisplayName = presenter.getSenderDisplayName(activeTransferSender);
                        }
                }
                // 0x1022: the reason string is not observed separately, so it is re-read only when
                // the transfer or presenter changes or on a full pass.
                if ((dirtyFlags & 0x1022L) != 0) {
                        // read activeTransfer.getReason()
                        java.lang.String activeTransferReason = activeTransfer != null ? activeTransfer.getReason() : null;

                        if (presenter != null) {
                            // read presenter.getDenialReason(activeTransfer.reason)
                            presenterGetDenialReasonJavaLangStringDenialReason = presenter.getDenialReason(activeTransferReason);
                        }
                }
                // 0x102a adds the account bit, so a change inside the account object refreshes
                // balance, number and name without re-reading the rest of the transfer.
                if ((dirtyFlags & 0x102aL) != 0) {
                        com.norledex.ebanking.models.Account activeTransferAccount = null;

                        if (activeTransfer != null) {
                            // read activeTransfer.getAccount()
                            activeTransferAccount = activeTransfer.getAccount();
                        }
                        // Observes the current account in slot 3; null drops the watch on the
                        // previous one.
                        updateRegistration(3, activeTransferAccount);

                        if (presenter != null) {
                            modelAccountBalanceContentDescription = presenter.getAccountBalanceContentDescription(activeTransferAccount);
                            modelAccountNumberContentDescription = presenter.getAccountNumberContentDescription(activeTransferAccount);
                            modelAccountBalance = presenter.getAccountBalance(activeTransferAccount);
                            modelAccountDisplayName = presenter.getAccountDisplayName(activeTransferAccount);
                            modelAccountNumber = presenter.getAccountNumber(activeTransferAccount);
                        }
                }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> remittanceInfoErrorState = null;

                if (remittanceInfoModel != null) {
                    // read remittanceInfoModel.remittanceInfoErrorState
                    remittanceInfoErrorState = remittanceInfoModel.getRemittanceInfoErrorState();
                }
                updateLiveDataRegistration(4, remittanceInfoErrorState);

                if (remittanceInfoErrorState != null) {
                    // read remittanceInfoModel.remittanceInfoErrorState.getValue()
                    remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValue = remittanceInfoErrorState.getValue();
                }

                // A null list leaves the size at 0, so a missing error state counts as no error.
                if (remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValue != null) {
                    remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValueSizeInt0Int = (remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValue.size());
                }

                hasRemittanceInfoErrorState = (remittanceInfoErrorStateAndroidxLifecycleMutableLiveDataJavaUtilListRemittanceInfoErrorStateValueSizeInt0Int) > (0);
        }

        // Structured entries win. The section shows when any exist; otherwise it shows only if the
        // error list is non-empty. For example, 0 structured entries with 1 error gives visible; 0
        // and 0 gives hidden.
        boolean remittanceInfoVisible = false;
        if ((dirtyFlags & 0x1250L) != 0) {
                remittanceInfoVisible = hasStructuredRemittanceInformation ? true : hasRemittanceInfoErrorState;
        }
        // Apply phase. Each mask below matches the one that computed its values, so a view is
        // never set from a local that this pass left at its default.
        if ((dirtyFlags & 0x1020L) != 0) {
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenReceiveMoneyAmount, modelAmountFieldContent);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyDepositAccount, activeTransferIsNotDeclined);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyDepositAccountContainer, activeTransferIsNotDeclined);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenReceiveMoneyDetailsDeclineReason, activeTransferIsDeclinedBoolean);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenReceiveMoneyDetailsSecurityAnswer, activeTransferSecurityAnswer);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenReceiveMoneyDetailsSecurityQuestion, activeTransferSecurityQuestion);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenReceiveMoneyMessage, modelDepositMemo);
        }
        // Bit 0x1000 alone: the fixed icon visibility and the inverse listener are set on the
        // initial bind and again after any invalidateAll, but not on narrower updates.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.rallarenReceiveMoneyDepositAccount.setDescriptionIconVisibility(View.GONE);
            this.rallarenReceiveMoneyDetailsDeclineReason.setDescriptionIconVisibility(View.GONE);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenReceiveMoneyDetailsSecurityAnswer, rallarenReceiveMoneyDetailsSecurityAnswertextAttrChanged);
        }
        // The five deposit-account texts share mask 0x102a, so they always update together and
        // stay consistent with the same account.
        if ((dirtyFlags & 0x102aL) != 0) {
            this.rallarenReceiveMoneyDepositAccount.setQuaternaryDataText(modelAccountNumber);
            this.rallarenReceiveMoneyDepositAccount.setQuaternaryDataTextContentDescription(modelAccountNumberContentDescription);
            this.rallarenReceiveMoneyDepositAccount.setRightSecondaryDataText(modelAccountBalance);
            this.rallarenReceiveMoneyDepositAccount.setRightSecondaryDataTextContentDescription(modelAccountBalanceContentDescription);
            this.rallarenReceiveMoneyDepositAccount.setTertiaryDataText(modelAccountDisplayName);
        }
        // Null state lists are passed through to the adapter. It receives whatever the LiveData
        // held, including null when there is no model.
        if ((dirtyFlags & 0x1101L) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenReceiveMoneyDepositAccountContainer, accountStateAndroidxLifecycleMutableLiveDataJavaUtilListAccountStateValue);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            this.rallarenReceiveMoneyDetailsDeclineReason.setTertiaryDataText(presenterGetDenialReasonJavaLangStringDenialReason);
        }
        // The drawable and its content description are updated separately, so the presenter can
        // announce either property alone.
        if ((dirtyFlags & 0x1402L) != 0) {
            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawable(this.rallarenReceiveMoneyDetailsSecurityAnswer, securityAnswerVisibilityButtonDrawable);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawableContentDescription(this.rallarenReceiveMoneyDetailsSecurityAnswer, presenterGetSecurityAnswerVisibilityButtonContentDescriptionInt0);
        }
        if ((dirtyFlags & 0x1180L) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenReceiveMoneyDetailsSecurityAnswerContainer, securityAnswerStateValue);
        }
        // Both texts of the sender view come from the same sender in one pass, so name and contact
        // details cannot come from different senders.
        if ((dirtyFlags & 0x1026L) != 0) {
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenReceiveMoneyFromData, senderAndPresenterGenerateSenderContactInformationSenderString);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenReceiveMoneyFromData, senderDisplayName);
        }
        if ((dirtyFlags & 0x1250L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView10, remittanceInfoVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.accountState
        flag 1 (0x2L): presenter
        flag 2 (0x4L): activeTransfer.sender
        flag 3 (0x8L): activeTransfer.account
        flag 4 (0x10L): remittanceInfoModel.remittanceInfoErrorState
        flag 5 (0x20L): activeTransfer
        flag 6 (0x40L): remittanceInfoModel.remittanceInfo
        flag 7 (0x80L): model.securityAnswerState
        flag 8 (0x100L): model
        flag 9 (0x200L): remittanceInfoModel
        flag 10 (0x400L): presenter.securityAnswerVisibilityButtonDrawable
        flag 11 (0x800L): presenter.securityAnswerVisibilityButtonContentDescription
        flag 12 (0x1000L): null
        flag 13 (0x2000L): remittanceInfo has no structured remittance information
        flag 14 (0x4000L): remittanceInfo has structured remittance information
    flag mapping end*/
}
