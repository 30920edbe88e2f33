/*
 * Binds the request-money details screen's views to a RallarenMoveMoneyViewModel and a
 * RallarenMoveMoneyPresenter, in both directions. Setting either variable, or a change reported by
 * an observed LiveData, account, recipient or the presenter, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the values whose masks match, and pushes them into the views. Model LiveData
 * drives state lists and visibility, while presenter properties supply the text, styles and
 * colours of the account and recipient rows. Edits in the amount, due-date, checkbox, message and
 * invoice-number views flow back through the InverseBindingListener fields into the model's
 * setters.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.datadisplay.DataDisplayComponentBindingAdapter;
import com.norledex.component.textbox.TextBoxBindingAdapter;
import com.norledex.component.textfield.TextFieldBindingAdapter;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.state.State;
import com.norledex.tools.basic.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Holds the views found by mapBindings plus the dirty-bit bookkeeping; the named view fields and
 * the mModel and mPresenter variables are inherited, since they are used here but not declared.
 */
public class FragmentRallarenRequestMoneyDetailsBindingImpl extends FragmentRallarenRequestMoneyDetailsBinding  {

    /**
     * Null because the layout includes no other layouts; it is handed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no binding expression,
     * so mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 reaches the superclass as the TextView argument, 17 as the ScrollView, and 18
        // and 19 as the two LinearLayouts.
        sViewsWithIds.put(R.id.moreInfo, 16);
        sViewsWithIds.put(R.id.rallaren_request_money_details_container, 17);
        sViewsWithIds.put(R.id.rallaren_request_money_invoice_details_container, 18);
        sViewsWithIds.put(R.id.rallaren_request_money_details_message_box, 19);
    }
    /**
     * Root CoordinatorLayout from slot 0; kept here only so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Card from slot 13; like mboundView9, its visibility follows whether model.account currently
     * holds a non-null value.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    /**
     * StateComponent from slot 15 that receives the model's message state list.
     */
    @NonNull
    private final com.norledex.framework.ui.views.state.StateComponent mboundView15;
    /**
     * Card from slot 9, driven by the same account-nullness flag as mboundView13.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // Inverse binding event handlers: push view edits back into the model
    private androidx.databinding.InverseBindingListener rallarenRequestMoneyDetailsAmountamountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener is not registered once; it is passed with every setAmount call in
            // executeBindings, so the amount component can call it back when the user changes the
            // value, which then goes to setAmount.
            java.math.BigDecimal amount = ComponentBindingAdapter.getAmount(rallarenRequestMoneyDetailsAmount);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel viewModel = mModel;
            // With no model bound, the edit stays in the view and is not stored anywhere.
            if (viewModel != null) {
                viewModel.setAmount(amount);
            }
        }
    };
    /**
     * Attached only in the full-rebind block of executeBindings through
     * CompoundButtonBindingAdapter.setListeners, with no plain change listener alongside it.
     */
    private androidx.databinding.InverseBindingListener rallarenRequestMoneyDetailsExistingRelationshipCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the state straight from the CheckBox, so the model receives what the user
            // sees.
            boolean checked = rallarenRequestMoneyDetailsExistingRelationshipCheckbox.isChecked();
            // localize variables for thread safety
            boolean viewModelNotNull = false;
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel viewModel = mModel;
            // Same null guard as the other listeners, written through a flag; a missing model
            // means the toggle is not recorded.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                // The model keeps the flag in a plain property, which executeBindings reads back
                // only on a model or full rebind.
                viewModel.setExistingRelationshipWithRecipient(checked);
            }
        }
    };
    /**
     * Attached once through TextBoxBindingAdapter.setListener in the full-rebind block.
     */
    private androidx.databinding.InverseBindingListener rallarenRequestMoneyDetailsMessagetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.CharSequence text = BaseComponentBindingAdapter.getText(rallarenRequestMoneyDetailsMessage);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel viewModel = mModel;
            if (viewModel != null) {
                // The message text is stored as the model's memo, which executeBindings reads back
                // with getMemo.
                viewModel.setMemo(text);
            }
        }
    };
    /**
     * Like the amount listener, it is handed to setDate on each model rebind rather than
     * registered once.
     */
    private androidx.databinding.InverseBindingListener rallarenRequestMoneyInvoiceDueDatedateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.util.Date date = ComponentBindingAdapter.getDate(rallarenRequestMoneyInvoiceDueDate);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel viewModel = mModel;
            if (viewModel != null) {
                // A null date from the component is passed through unchanged.
                viewModel.setInvoiceDueDate(date);
            }
        }
    };
    /**
     * Attached once through TextFieldBindingAdapter.setListener in the full-rebind block.
     */
    private androidx.databinding.InverseBindingListener rallarenRequestMoneyInvoiceNumbertextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.CharSequence text = TextFieldBindingAdapter.getText(rallarenRequestMoneyInvoiceNumber);
            // localize variables for thread safety
            com.norledex.rallaren.models.RallarenMoveMoneyViewModel viewModel = mModel;
            if (viewModel != null) {
                // The CharSequence goes to the model without conversion.
                viewModel.setInvoiceNumber(text);
            }
        }
    };

    /**
     * Bit layout: 0x1 to 0x400 match observed local fields 0 to 10, 0x800 the model variable,
     * 0x1000 to 0x200000 single presenter properties, and 0x400000 a full rebind. It starts as -1
     * but is overwritten by invalidateAll in the constructor, and every access is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentRallarenRequestMoneyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, slots 0 to 19, which covers the tagged views and
        // the four id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenRequestMoneyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching the cases 0 to 10 in onFieldChange.
        // The array slots are cast to the view types in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 11
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[6]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[5]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[3]
            , (com.norledex.framework.views.component.CurrencyComponent) bindings[8]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[7]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.CheckBox) bindings[4]
            , (com.norledex.component.textbox.TextBoxComponent) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[2]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (com.norledex.framework.views.component.DateComponent) bindings[12]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[11]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that mapBindings used to find each bound view, so that lookup tag is not
        // left on the view.
        this.rallarenRequestMoneyDetailsAccount.setTag(null);
        this.rallarenRequestMoneyDetailsAccountContainer.setTag(null);
        this.rallarenRequestMoneyDetailsAddNotificationPreferenceButton.setTag(null);
        this.rallarenRequestMoneyDetailsAmount.setTag(null);
        this.rallarenRequestMoneyDetailsAmountContainer.setTag(null);
        this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox.setTag(null);
        this.rallarenRequestMoneyDetailsMessage.setTag(null);
        this.rallarenRequestMoneyDetailsRecipient.setTag(null);
        this.rallarenRequestMoneyDetailsRecipientContainer.setTag(null);
        this.rallarenRequestMoneyInvoiceDueDate.setTag(null);
        this.rallarenRequestMoneyInvoiceDueDateContainer.setTag(null);
        this.rallarenRequestMoneyInvoiceNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.norledex.framework.ui.views.state.StateComponent) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules the first full bind; without it no view would receive values or listeners
        // until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x400000 is part of every mask tested in
                // executeBindings, so this bit alone forces every read and every view update.
                mDirtyFlags = 0x400000L;
        }
        // Flags are set before requesting so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or presenter, telling the caller this layout
        // has no such variable; a wrong object type fails at the cast.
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

    @Override
    public void setModel(@Nullable com.norledex.rallaren.models.RallarenMoveMoneyViewModel Model) {
        // The model object itself is not observed. Only its LiveData fields are registered later,
        // so values read through plain getters (amount, memo, invoice number, due date,
        // relationship flag) refresh only when bit 0x800 or 0x400000 is set.
        this.mModel = Model;
        synchronized(this) {
            // 0x800 is inside the outer model mask 0x400fff and inside every model sub-mask, so a
            // new model re-reads every model-derived value.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.tools.RallarenMoveMoneyPresenter Presenter) {
        // Registers the presenter as observed local field 3, so its property notifications are
        // routed to onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 appears in every presenter mask and in the outer 0x400fff mask, so a new
            // presenter also re-reads model.invoiceDueDate for the date picker builder.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed, and any unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccountGetValue((com.norledex.ebanking.models.Account) object, fieldId);
            case 1 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangeModelRequestMoneyAmountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 3 :
                return onChangePresenter((com.norledex.rallaren.tools.RallarenMoveMoneyPresenter) object, fieldId);
            case 4 :
                return onChangeModelInvoiceDueDateState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 5 :
                return onChangeModelAccount((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.Account>) object, fieldId);
            case 6 :
                return onChangeModelRecipientGetValue((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 7 :
                return onChangeModelRecipientHasNoContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelRecipient((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient>) object, fieldId);
            case 9 :
                return onChangeModelMessageState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 10 :
                return onChangeModelRecipientState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAccountGetValue(com.norledex.ebanking.models.Account ModelAccountGetValue, int fieldId) {
        // Only a whole-object notification on the Account counts; per-property notifications
        // return false, since no view reads an Account property directly and only the value's
        // nullness is bound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        // LiveData observers report value changes with BR._all, so this branch fires whenever the
        // account state list changes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRequestMoneyAmountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelRequestMoneyAmountState, int fieldId) {
        // Sets 0x4, which only the 0x400804 blocks test, so only the amount container's state list
        // is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.tools.RallarenMoveMoneyPresenter Presenter, int fieldId) {
        // A whole-presenter notification sets 0x8, which every presenter mask contains, so all
        // presenter-derived values are re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.recipientContactInformation) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.recipientTextStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.recipientDisplayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.existingRelationshipWithRecipientTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.accountNumberContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.accountBalance) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.accountBalanceContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.accountTextStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.accountDisplayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Notifications for any other presenter property need no rebind and are ignored.
        return false;
    }
    private boolean onChangeModelRecipientHasNoContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecipientHasNoContact, int fieldId) {
        // Sets 0x80, tested only by the 0x400880 blocks, which re-read the flag and update the
        // notification button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecipientGetValue(com.norledex.ebanking.models.EmtRecipient ModelRecipientGetValue, int fieldId) {
        // As with the account, only whole-object changes on the recipient matter, because only its
        // nullness is bound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInvoiceDueDateState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelInvoiceDueDateState, int fieldId) {
        // Sets 0x10, refreshing only the due-date container's state list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccount(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.Account> ModelAccount, int fieldId) {
        // A new value in model.account sets 0x20, which also re-registers the new Account at local
        // id 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecipient(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.EmtRecipient> ModelRecipient, int fieldId) {
        // A new value in model.recipient sets 0x100, which also re-registers the new recipient at
        // local id 6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMessageState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelMessageState, int fieldId) {
        // Sets 0x200, refreshing only the StateComponent's list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecipientState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelRecipientState, int fieldId) {
        // Sets 0x400, refreshing only the recipient container's state list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RallarenMoveMoneyViewModel model = mModel;
        RallarenMoveMoneyPresenter presenter = mPresenter;
        // These defaults (null, false, 0) are what the views receive when model or presenter is
        // null or a block is skipped; e.g. a null model leaves both account-nullness and
        // recipient-nullness flags false.
        CharSequence modelInvoiceNumber = null;
        boolean modelExistingRelationshipWithRecipient = false;
        CharSequence modelMemo = null;
        BigDecimal modelAmount = null;
        List<State> modelAccountStateGetValue = null;
        List<State> modelRequestMoneyAmountStateGetValue = null;
        List<State> modelInvoiceDueDateStateGetValue = null;
        boolean modelAccountGetValueNotNull = false;
        Boolean modelRecipientHasNoContactGetValue = null;
        boolean modelRecipientGetValueNotNull = false;
        List<State> modelMessageStateGetValue = null;
        Date modelInvoiceDueDate = null;
        List<State> modelRecipientStateGetValue = null;
        CharSequence presenterAccountBalanceContentDescription = null;
        CharSequence presenterRecipientDisplayName = null;
        DatePickerViewModel.Builder presenterDatePickerBuilder = null;
        int presenterRecipientTextStyle = 0;
        String presenterAccountNumber = null;
        String presenterAccountNumberContentDescription = null;
        CharSequence presenterAccountBalance = null;
        int presenterAccountTextStyle = 0;
        int presenterExistingRelationshipWithRecipientTextColor = 0;
        CharSequence presenterAccountDisplayName = null;
        String presenterRecipientContactInformation = null;
        String shortDateFormat = null;

        // The outer mask covers the model bit, local field bits 0x1 to 0x400 and the full-rebind
        // bit. It also includes 0x8 so that a presenter-only change still reaches the
        // invoiceDueDate read in the 0x400808 block.
        if ((dirtyFlags & 0x400fffL) != 0) {
                // Plain getters, read only on a model change or full rebind, since these values
                // are not observed.
                if ((dirtyFlags & 0x400800L) != 0) {
                        if (model != null) {
                            modelInvoiceNumber = model.getInvoiceNumber();
                            modelExistingRelationshipWithRecipient = model.getExistingRelationshipWithRecipient();
                            modelMemo = model.getMemo();
                            modelAmount = model.getAmount();
                        }
                }
                if ((dirtyFlags & 0x400802L) != 0) {
                        LiveData<List<State>> modelAccountState = null;
                        if (model != null) {
                            // read model.accountState
                            modelAccountState = model.getAccountState();
                        }
                    // Runs even when modelAccountState is null, so slot 1 always tracks the
                    // current model's LiveData; the value stays null when there is no LiveData or
                    // it holds nothing.
                    updateLiveDataRegistration(1, modelAccountState);
                        if (modelAccountState != null) {
                            modelAccountStateGetValue = modelAccountState.getValue();
                        }
                }
                if ((dirtyFlags & 0x400804L) != 0) {
                        LiveData<List<State>> modelRequestMoneyAmountState = null;
                        if (model != null) {
                            // read model.requestMoneyAmountState
                            modelRequestMoneyAmountState = model.getRequestMoneyAmountState();
                        }
                    // Slot 2 follows the current model's amount-state LiveData in the same way.
                    updateLiveDataRegistration(2, modelRequestMoneyAmountState);
                        if (modelRequestMoneyAmountState != null) {
                            modelRequestMoneyAmountStateGetValue = modelRequestMoneyAmountState.getValue();
                        }
                }
                if ((dirtyFlags & 0x400810L) != 0) {
                        LiveData<List<State>> modelInvoiceDueDateState = null;
                        if (model != null) {
                            // read model.invoiceDueDateState
                            modelInvoiceDueDateState = model.getInvoiceDueDateState();
                        }
                    // Slot 4 follows the due-date state LiveData.
                    updateLiveDataRegistration(4, modelInvoiceDueDateState);
                        if (modelInvoiceDueDateState != null) {
                            modelInvoiceDueDateStateGetValue = modelInvoiceDueDateState.getValue();
                        }
                }
                // 0x400821 joins the Account object bit 0x1, the account LiveData bit 0x20 and the
                // model bit 0x800.
                if ((dirtyFlags & 0x400821L) != 0) {
                        LiveData<Account> modelAccount = null;
                        if (model != null) {
                            // read model.account
                            modelAccount = model.getAccount();
                        }
                    updateLiveDataRegistration(5, modelAccount);
                        Account modelAccountGetValue = null;
                        if (modelAccount != null) {
                            // read model.account.getValue()
                            modelAccountGetValue = modelAccount.getValue();
                        }
                    // Registering the current Account at id 0 lets a whole-object notification on
                    // it rerun this block.
                    updateRegistration(0, modelAccountGetValue);
                        // Only nullness is used, and it drives the visibility of both cards.
                        modelAccountGetValueNotNull = modelAccountGetValue != null;
                }
                // 0x400880 combines the recipientHasNoContact LiveData bit 0x80 with the model
                // bit.
                if ((dirtyFlags & 0x400880L) != 0) {
                        LiveData<Boolean> modelRecipientHasNoContact = null;
                        if (model != null) {
                            // read model.recipientHasNoContact
                            modelRecipientHasNoContact = model.getRecipientHasNoContact();
                        }
                    // Slot 7 follows the current model's LiveData; the Boolean may stay null.
                    updateLiveDataRegistration(7, modelRecipientHasNoContact);
                        if (modelRecipientHasNoContact != null) {
                            // read model.recipientHasNoContact.getValue()
                            modelRecipientHasNoContactGetValue = modelRecipientHasNoContact.getValue();
                        }
                }
                // 0x400940 joins the recipient value bit 0x40, the recipient LiveData bit 0x100
                // and the model bit 0x800.
                if ((dirtyFlags & 0x400940L) != 0) {
                        LiveData<EmtRecipient> modelRecipient = null;
                        if (model != null) {
                            // read model.recipient
                            modelRecipient = model.getRecipient();
                        }
                    updateLiveDataRegistration(8, modelRecipient);
                        EmtRecipient modelRecipientGetValue = null;
                        if (modelRecipient != null) {
                            // read model.recipient.getValue()
                            modelRecipientGetValue = modelRecipient.getValue();
                        }
                    // Registers the current recipient at id 6 so a whole-object notification on it
                    // reruns this block.
                    updateRegistration(6, modelRecipientGetValue);
                        // Only nullness is used; it drives the relationship checkbox's visibility.
                        modelRecipientGetValueNotNull = modelRecipientGetValue != null;
                }
                // 0x400a00 is the message state bit 0x200 plus the model bit.
                if ((dirtyFlags & 0x400a00L) != 0) {
                        LiveData<List<State>> modelMessageState = null;
                        if (model != null) {
                            // read model.messageState
                            modelMessageState = model.getMessageState();
                        }
                    updateLiveDataRegistration(9, modelMessageState);
                        if (modelMessageState != null) {
                            modelMessageStateGetValue = modelMessageState.getValue();
                        }
                }
                // Reached on a model change or a presenter change (0x8), because the date feeds
                // the presenter's date picker builder below.
                if ((dirtyFlags & 0x400808L) != 0) {
                        if (model != null) {
                            // read model.invoiceDueDate
                            modelInvoiceDueDate = model.getInvoiceDueDate();
                        }
                }
                // 0x400c00 is the recipient state bit 0x400 plus the model bit.
                if ((dirtyFlags & 0x400c00L) != 0) {
                        LiveData<List<State>> modelRecipientState = null;
                        if (model != null) {
                            // read model.recipientState
                            modelRecipientState = model.getRecipientState();
                        }
                    updateLiveDataRegistration(10, modelRecipientState);
                        if (modelRecipientState != null) {
                            modelRecipientStateGetValue = modelRecipientState.getValue();
                        }
                }
        }
        // Each presenter block pairs 0x8 with one property bit; here 0x80000 is the
        // accountBalanceContentDescription bit from onChangePresenter.
        if ((dirtyFlags & 0x480008L) != 0) {
                if (presenter != null) {
                    // read presenter.accountBalanceContentDescription
                    presenterAccountBalanceContentDescription = presenter.getAccountBalanceContentDescription();
                }
        }
        if ((dirtyFlags & 0x404008L) != 0) {
                if (presenter != null) {
                    // read presenter.recipientDisplayName
                    presenterRecipientDisplayName = presenter.getRecipientDisplayName();
                }
        }
        // Depends on both variables: rebuilt when the model or the presenter changes, and left
        // null when there is no presenter, even if a date exists.
        if ((dirtyFlags & 0x400808L) != 0) {
                if (presenter != null) {
                    // read presenter.createDatePickerBuilder(model.invoiceDueDate)
                    presenterDatePickerBuilder = presenter.createDatePickerBuilder(modelInvoiceDueDate);
                }
        }
        // 0x2000 is the recipientTextStyle bit; the style stays 0 without a presenter.
        if ((dirtyFlags & 0x402008L) != 0) {
                if (presenter != null) {
                    // read presenter.recipientTextStyle
                    presenterRecipientTextStyle = presenter.getRecipientTextStyle();
                }
        }
        // 0x10000 is the accountNumber bit.
        if ((dirtyFlags & 0x410008L) != 0) {
                if (presenter != null) {
                    // read presenter.accountNumber
                    presenterAccountNumber = presenter.getAccountNumber();
                }
        }
        if ((dirtyFlags & 0x420008L) != 0) {
                if (presenter != null) {
                    // read presenter.accountNumberContentDescription
                    presenterAccountNumberContentDescription = presenter.getAccountNumberContentDescription();
                }
        }
        if ((dirtyFlags & 0x440008L) != 0) {
                if (presenter != null) {
                    // read presenter.accountBalance
                    presenterAccountBalance = presenter.getAccountBalance();
                }
        }
        // 0x100000 is the accountTextStyle bit.
        if ((dirtyFlags & 0x500008L) != 0) {
                if (presenter != null) {
                    // read presenter.accountTextStyle
                    presenterAccountTextStyle = presenter.getAccountTextStyle();
                }
        }
        // 0x8000 is the existingRelationshipWithRecipientTextColor bit; the colour stays 0 without
        // a presenter.
        if ((dirtyFlags & 0x408008L) != 0) {
                if (presenter != null) {
                    // read presenter.existingRelationshipWithRecipientTextColor
                    presenterExistingRelationshipWithRecipientTextColor = presenter.getExistingRelationshipWithRecipientTextColor();
                }
        }
        // 0x200000 is the accountDisplayName bit.
        if ((dirtyFlags & 0x600008L) != 0) {
                if (presenter != null) {
                    // read presenter.accountDisplayName
                    presenterAccountDisplayName = presenter.getAccountDisplayName();
                }
        }
        // 0x1000 is the recipientContactInformation bit.
        if ((dirtyFlags & 0x401008L) != 0) {
                if (presenter != null) {
                    // read presenter.recipientContactInformation
                    presenterRecipientContactInformation = presenter.getRecipientContactInformation();
                }
        }
        if ((dirtyFlags & 0x400800L) != 0) {
                // Fetched under the same mask as the setDate call below, so it is never stale or
                // null when used.
                shortDateFormat = DateUtils.getShortFormat();
        }
        // One-time setup, run only on a full rebind: hides both description icons and attaches the
        // checkbox, message and invoice-number listeners; the amount and due-date listeners go in
        // with each setAmount and setDate call instead.
        if ((dirtyFlags & 0x400000L) != 0) {
                this.rallarenRequestMoneyDetailsAccount.setDescriptionIconVisibility(View.GONE);
                CompoundButtonBindingAdapter.setListeners(this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox, null, rallarenRequestMoneyDetailsExistingRelationshipCheckboxandroidCheckedAttrChanged);
                TextBoxBindingAdapter.setListener(this.rallarenRequestMoneyDetailsMessage, rallarenRequestMoneyDetailsMessagetextAttrChanged);
                this.rallarenRequestMoneyDetailsRecipient.setDescriptionIconVisibility(View.GONE);
                TextFieldBindingAdapter.setListener(this.rallarenRequestMoneyInvoiceNumber, rallarenRequestMoneyInvoiceNumbertextAttrChanged);
        }
        if ((dirtyFlags & 0x410008L) != 0) {
                // The account row's text and descriptions come from the presenter, each written
                // only when its own property bit or the presenter bit is set.
                this.rallarenRequestMoneyDetailsAccount.setQuaternaryDataText(presenterAccountNumber);
        }
        if ((dirtyFlags & 0x420008L) != 0) {
                this.rallarenRequestMoneyDetailsAccount.setQuaternaryDataTextContentDescription(presenterAccountNumberContentDescription);
        }
        if ((dirtyFlags & 0x440008L) != 0) {
                this.rallarenRequestMoneyDetailsAccount.setRightSecondaryDataText(presenterAccountBalance);
        }
        if ((dirtyFlags & 0x480008L) != 0) {
                this.rallarenRequestMoneyDetailsAccount.setRightSecondaryDataTextContentDescription(presenterAccountBalanceContentDescription);
        }
        if ((dirtyFlags & 0x500008L) != 0) {
                // Style is applied through an adapter rather than a direct setter, with 0 when
                // there is no presenter.
                DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenRequestMoneyDetailsAccount, presenterAccountTextStyle);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
                this.rallarenRequestMoneyDetailsAccount.setTertiaryDataText(presenterAccountDisplayName);
        }
        if ((dirtyFlags & 0x400802L) != 0) {
                // Receives the current state list, or null when the model or LiveData is absent or
                // empty.
                BaseComponentBindingAdapter.setStateList(this.rallarenRequestMoneyDetailsAccountContainer, modelAccountStateGetValue);
        }
        if ((dirtyFlags & 0x400880L) != 0) {
                // The Boolean is passed as is, so null reaches changeVisibility when the LiveData
                // has no value.
                ViewBindingAdapter.changeVisibility(this.rallarenRequestMoneyDetailsAddNotificationPreferenceButton, modelRecipientHasNoContactGetValue);
        }
        if ((dirtyFlags & 0x400800L) != 0) {
                // These model values refresh only on a model change or full rebind; later user
                // edits return through the listeners passed or attached here.
                ComponentBindingAdapter.setAmount(this.rallarenRequestMoneyDetailsAmount, rallarenRequestMoneyDetailsAmountamountAttrChanged, modelAmount);
                CompoundButtonBindingAdapter.setChecked(this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox, modelExistingRelationshipWithRecipient);
                BaseComponentBindingAdapter.setText(this.rallarenRequestMoneyDetailsMessage, modelMemo);
                // The short date format and the listener go in together so the component can both
                // format the date and report changes.
                ComponentBindingAdapter.setDate(this.rallarenRequestMoneyInvoiceDueDate, rallarenRequestMoneyInvoiceDueDatedateAttrChanged, shortDateFormat, modelInvoiceDueDate);
                TextFieldBindingAdapter.setText(this.rallarenRequestMoneyInvoiceNumber, modelInvoiceNumber);
        }
        if ((dirtyFlags & 0x400804L) != 0) {
                BaseComponentBindingAdapter.setStateList(this.rallarenRequestMoneyDetailsAmountContainer, modelRequestMoneyAmountStateGetValue);
        }
        if ((dirtyFlags & 0x408008L) != 0) {
                // Colour comes from the presenter as an int, 0 when there is no presenter.
                ViewBindingAdapter.setTextColor(this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox, presenterExistingRelationshipWithRecipientTextColor);
        }
        if ((dirtyFlags & 0x400940L) != 0) {
                // The checkbox's visibility follows whether model.recipient holds a non-null
                // value.
                ViewBindingAdapter.changeVisibility(this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox, modelRecipientGetValueNotNull);
        }
        if ((dirtyFlags & 0x401008L) != 0) {
                this.rallarenRequestMoneyDetailsRecipient.setQuaternaryDataText(presenterRecipientContactInformation);
        }
        if ((dirtyFlags & 0x402008L) != 0) {
                DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenRequestMoneyDetailsRecipient, presenterRecipientTextStyle);
        }
        if ((dirtyFlags & 0x404008L) != 0) {
                // Recipient row text, style and contact line come from the presenter, each gated
                // by its own bit.
                this.rallarenRequestMoneyDetailsRecipient.setTertiaryDataText(presenterRecipientDisplayName);
        }
        if ((dirtyFlags & 0x400c00L) != 0) {
                // Recipient container state list from the model, null when absent.
                BaseComponentBindingAdapter.setStateList(this.rallarenRequestMoneyDetailsRecipientContainer, modelRecipientStateGetValue);
        }
        if ((dirtyFlags & 0x400808L) != 0) {
                // The builder is null whenever there is no presenter.
                ComponentBindingAdapter.setDatePickerSettings(this.rallarenRequestMoneyInvoiceDueDate, presenterDatePickerBuilder);
        }
        if ((dirtyFlags & 0x400810L) != 0) {
                // Due-date container state list, refreshed on a 0x10 or model change.
                BaseComponentBindingAdapter.setStateList(this.rallarenRequestMoneyInvoiceDueDateContainer, modelInvoiceDueDateStateGetValue);
        }
        if ((dirtyFlags & 0x400821L) != 0) {
                // Both cards share one flag, so they always follow the same account-nullness
                // value.
                ViewBindingAdapter.changeVisibility(this.mboundView13, modelAccountGetValueNotNull);
                ViewBindingAdapter.changeVisibility(this.mboundView9, modelAccountGetValueNotNull);
        }
        if ((dirtyFlags & 0x400a00L) != 0) {
                // The message state list goes to the StateComponent found at slot 15.
                BaseComponentBindingAdapter.setStateList(this.mboundView15, modelMessageStateGetValue);
        }
    }
}
