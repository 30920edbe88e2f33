/*
 * Keeps the transfer-details views and a Transfer model in step in both directions through a long
 * bitmask of dirty flags that every setter, change callback and executeBindings shares. setModel
 * and setTransfer store a value, set a flag bit and request a rebind; observable changes on the
 * transfer or its two accounts arrive through onFieldChange and set narrower bits. executeBindings
 * later takes and clears the mask and refreshes only the views whose masks match. In the other
 * direction, each InverseBindingListener field reads a value back from its component and writes it
 * into the current transfer. Flags are read and written inside synchronized(this), so a bit set
 * during a rebind stays in the mask for the next pass.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.app.banking.movemoney.transfers.form.TransferFormModel;
import lib.app.binding.adapters.components.ComponentBindingAdapters;
import lib.app.framework.views.ViewVisibilityUtils;

public class FragmentTransferfundsTransactionDetailsBindingImpl extends FragmentTransferfundsTransactionDetailsBinding {

    @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings gets null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The values 10, 11 and
        // 12 are their slots in the array that mapBindings fills, and the private constructor
        // reads those slots as the fee-note group, the info button and the fee message.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norledex.android.mobi.R.id.additional_fee_note_group, 10);
        sViewsWithIds.put(com.norledex.android.mobi.R.id.button_additional_fee_info, 11);
        sViewsWithIds.put(com.norledex.android.mobi.R.id.message_additional_fee, 12);
    }
    /**
     * Writes the amount entered in currencyComponent back into the transfer. setAmount is skipped
     * while no transfer is set, so an edit made before setTransfer is dropped. The component
     * receives this listener through ComponentBindingAdapters.setAmount in executeBindings.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener currencyComponentamountAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.Amount
                    //         is mTransfer.setAmount((java.math.BigDecimal) callbackArg_0)
                    java.math.BigDecimal callbackArg_0 = currencyComponent.getAmount();
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    // The field was copied to a local first, so the null test and the setter call
                    // see the same transfer even if setTransfer runs on another thread between
                    // them.
                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setAmount(callbackArg_0);
                    }
            }
        };
    /**
     * Same pattern for the start date; the listener reaches dateComponent through
     * ComponentBindingAdapters.setDate.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener dateComponentdateAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.StartDate
                    //         is mTransfer.setStartDate((java.util.Date) callbackArg_0)
                    java.util.Date callbackArg_0 = dateComponent.getDate();
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setStartDate(callbackArg_0);
                    }
            }
        };
    /**
     * Same pattern for the end date, written with setEndDate.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener endingDateComponentdateAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.EndDate
                    //         is mTransfer.setEndDate((java.util.Date) callbackArg_0)
                    java.util.Date callbackArg_0 = endingDateComponent.getDate();
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setEndDate(callbackArg_0);
                    }
            }
        };
    /**
     * Copies the count text back as a String through setBindableTransferCount. Unlike the amount
     * and date listeners, this one is installed only under the full-refresh bit, through
     * setContentChangedListener.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener endingNumberComponentcontentAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.BindableTransferCount
                    //         is mTransfer.setBindableTransferCount((java.lang.String) callbackArg_0)
                    java.lang.String callbackArg_0 = endingNumberComponent.getContent();
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setBindableTransferCount(callbackArg_0);
                    }
            }
        };
    /**
     * Stores the chosen Frequency on the transfer; any change notification the transfer raises in
     * response comes back through onFieldChange.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener frequencyComponentfrequencyAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.BindableFrequencyType
                    //         is mTransfer.setBindableFrequencyType((com.norledex.ebanking.types.Frequency) callbackArg_0)
                    com.norledex.ebanking.types.Frequency callbackArg_0 = frequencyComponent.getFrequency();
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setBindableFrequencyType(callbackArg_0);
                    }
            }
        };
    /**
     * Stores the chosen StopCondition on the transfer; the component is given this listener
     * through setStopConditionChangedListener.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener frequencyEndComponentstopConditionAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.BindableStopCondition
                    //         is mTransfer.setBindableStopCondition((com.norledex.ebanking.types.StopCondition) callbackArg_0)
                    com.norledex.ebanking.types.StopCondition callbackArg_0 = frequencyEndComponent.getStopCondition();
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setBindableStopCondition(callbackArg_0);
                    }
            }
        };
    /**
     * The selected account is read through ComponentBindingAdapters.getAccount rather than through
     * a getter on the view, then stored as the transfer's source account.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener fromAccountComponentaccountAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.FromAccount
                    //         is mTransfer.setFromAccount((com.norledex.ebanking.models.Account) callbackArg_0)
                    com.norledex.ebanking.models.Account callbackArg_0 = ComponentBindingAdapters.getAccount(fromAccountComponent);
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setFromAccount(callbackArg_0);
                    }
            }
        };
    /**
     * The selected receiver is stored with setToReceiver; executeBindings reads it back with
     * getToReceiver and casts it to Account.
     */
    @Nullable
        private androidx.databinding.InverseBindingListener toAccountComponentaccountAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mTransfer.ToReceiver
                    //         is mTransfer.setToReceiver((T) callbackArg_0)
                    com.norledex.ebanking.models.Account callbackArg_0 = ComponentBindingAdapters.getAccount(toAccountComponent);
                    // localize variables for thread safety
                    // mTransfer != null
                    boolean mTransferJavaLangObjectNull = false;
                    // mTransfer
                    com.norledex.ebanking.models.TransactionModel mTransfer = FragmentTransferfundsTransactionDetailsBindingImpl.this.mTransfer;



                    mTransferJavaLangObjectNull = (mTransfer) != (null);
                    if (mTransferJavaLangObjectNull) {




                        mTransfer.setToReceiver(callbackArg_0);
                    }
            }
        };

    /**
     * mapBindings walks the root and fills a 13-slot array: slots 10–12 through sViewsWithIds and
     * the others from the layout. The private constructor then hands the array to the base class.
     */
    public FragmentTransferfundsTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots: 0 for the transfer, 1 for its from-account and 2 for
        // its to-receiver, matching the localFieldId values onFieldChange switches on. Slot 0 of
        // the view array is the ScrollView root.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.norledex.framework.views.component.CurrencyComponent) bindings[1]
            , (com.norledex.framework.views.component.DateComponent) bindings[4]
            , (com.norledex.framework.views.component.DateComponent) bindings[7]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[8]
            , (com.norledex.android.mobi.banking.views.components.FrequencyComponentView) bindings[5]
            , (com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView) bindings[6]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The tags are cleared once the views have been mapped, so only the root carries a tag
        // again, set through setRootTag, which lets the binding be found from its root view.
        this.currencyComponent.setTag(null);
        this.dateComponent.setTag(null);
        this.endingDateComponent.setTag(null);
        this.endingNumberComponent.setTag(null);
        this.frequencyComponent.setTag(null);
        this.frequencyEndComponent.setTag(null);
        this.fromAccountComponent.setTag(null);
        this.scrollview.setTag(null);
        this.toAccountComponent.setTag(null);
        this.transferFundsNote.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the listeners get
        // installed even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this single value makes every block run. Assigning it, rather than OR-ing it
                // in, also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is judged only by this binding's own flags, which stay non-zero until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter: 223 to setModel, 340 to setTransfer and 68
     * to setCurrencyRate. Any other id changes nothing and returns false, so the caller can tell
     * the value was not applied. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (223 == variableId) {
            setModel((TransferFormModel) variable);
        }
        else if (340 == variableId) {
            setTransfer((com.norledex.ebanking.models.Transfer) variable);
        }
        else if (68 == variableId) {
            setCurrencyRate((com.norledex.ebanking.models.movemoney.CurrencyRate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyRate(@Nullable com.norledex.ebanking.models.movemoney.CurrencyRate currencyRate) {
        this.mCurrencyRate = currencyRate;
    }
    /**
     * No updateRegistration call is made for the model, so later edits inside it are picked up
     * only when setModel is called again. Bit 0x8 selects the account-list reads and the frequency
     * visibility in executeBindings.
     */
    public void setModel(@Nullable TransferFormModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    public void setTransfer(@Nullable com.norledex.ebanking.models.Transfer Transfer) {
        // updateRegistration moves the slot-0 observer from any earlier transfer to this one, or
        // drops it for null, so field changes on the new transfer reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Transfer);
        this.mTransfer = Transfer;
        synchronized(this) {
            // Bit 0x1 is part of every transfer-dependent mask, so a new transfer rereads and
            // rebinds every transfer value at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransfer((com.norledex.ebanking.models.Transfer) object, fieldId);
            case 1 :
                return onChangeTransferFromAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 2 :
                return onChangeTransferToReceiver((com.norledex.ebanking.models.Account) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole transfer changed and sets the same 0x1 bit as setTransfer; each
     * other listed id sets one narrower bit. For example, field 40 sets 0x40, which only the 0x841
     * mask matches, so only the stop-condition view is refreshed. Unlisted ids return false and
     * cause no rebind.
     */
    private boolean onChangeTransfer(com.norledex.ebanking.models.Transfer Transfer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 231: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 235: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) on the from-account counts. It sets 0x2, which the
     * 0x80b mask matches, so fromAccountComponent is rebound and toAccountComponent is not.
     */
    private boolean onChangeTransferFromAccount(com.norledex.ebanking.models.Account TransferFromAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same for the receiver: 0x4 is matched by 0x80d and rebinds only toAccountComponent.
     */
    private boolean onChangeTransferToReceiver(com.norledex.ebanking.models.Account TransferToReceiver, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so bits set while the views are being
        // updated survive for the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model.displayFromAccounts
        java.util.List<com.norledex.ebanking.models.Account> displayFromAccounts = null;
        // model.transferFrequencyHidden
        boolean modelTransferFrequencyHidden = false;
        // !model.transferFrequencyHidden
        boolean modelTransferFrequencyVisible = false;
        // transfer.startDate
        java.util.Date transferStartDate = null;
        // transfer.endDate
        java.util.Date transferEndDate = null;
        // model.displayToReceivers
        java.util.List<com.norledex.ebanking.models.Account> displayToReceivers = null;
        // model
        TransferFormModel model = mModel;
        // transfer.bindableTransferCount
        java.lang.String transferTransferCount = null;
        // transfer.amount
        java.math.BigDecimal transferAmount = null;
        // transfer.isNotOnceFrequency()
        boolean transferIsNotOnceFrequency = false;
        // transfer.isNumberMode()
        boolean transferIsNumberMode = false;
        // transfer.bindableStopCondition
        com.norledex.ebanking.types.StopCondition transferBindableStopCondition = null;
        // transfer.bindableFrequencyType
        com.norledex.ebanking.types.Frequency transferBindableFrequencyType = null;
        // transfer
        com.norledex.ebanking.models.TransactionModel transfer = mTransfer;
        // transfer.isDateMode()
        boolean transferIsDateMode = false;
        // transfer.fromAccount
        com.norledex.ebanking.models.Account transferFromAccount = null;
        // transfer.toReceiver
        com.norledex.ebanking.models.Account transferToReceiver = null;

        // Reads from the model. When model is null, the locals keep their defaults: both account
        // lists become null and modelTransferFrequencyVisible becomes true.
        if ((dirtyFlags & 0x80fL) != 0) {


            // 0x80b joins the model bit 0x8 with the transfer bit 0x1 and the from-account bit
            // 0x2, because the source-account binding needs both the list and the current
            // selection.
            if ((dirtyFlags & 0x80bL) != 0) {

                    if (model != null) {
                        // read model.displayFromAccounts
                        displayFromAccounts = model.displayFromAccounts;
                    }
            }
            if ((dirtyFlags & 0x80dL) != 0) {

                    if (model != null) {
                        // read model.displayToReceivers
                        displayToReceivers = model.displayToReceivers;
                    }
            }

            if ((dirtyFlags & 0x808L) != 0) {

                    if (model != null) {
                        // read model.transferFrequencyHidden
                        modelTransferFrequencyHidden = model.transferFrequencyHidden;
                    }


                    // read !model.transferFrequencyHidden
                    modelTransferFrequencyVisible = !modelTransferFrequencyHidden;
            }
        }
        // The inner masks decide which transfer values are reread. With a null transfer the
        // booleans stay false, which hides the ending-date, ending-number and end-condition views.
        if ((dirtyFlags & 0xfefL) != 0) {




                if ((dirtyFlags & 0x881L) != 0) {

                        if (transfer != null) {
                            // read transfer.isNotOnceFrequency()
                            transferIsNotOnceFrequency = transfer.isNotOnceFrequency();
                        }
                }
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (transfer != null) {
                            // read transfer.isNumberMode()
                            transferIsNumberMode = transfer.isNumberMode();
                        }
                }
                // The amount and both dates are reread only on a full refresh or a new transfer
                // (0x801). No field id in onChangeTransfer sets a bit in this mask, so a transfer
                // that only reports a field change does not refresh these three views.
                if ((dirtyFlags & 0x801L) != 0) {

                        if (transfer != null) {
                            // read transfer.startDate
                            transferStartDate = transfer.getStartDate();
                            // read transfer.endDate
                            transferEndDate = transfer.getEndDate();
                            // read transfer.amount
                            transferAmount = transfer.getAmount();
                        }
                }
                if ((dirtyFlags & 0x841L) != 0) {

                        if (transfer != null) {
                            // read transfer.bindableStopCondition
                            transferBindableStopCondition = transfer.getBindableStopCondition();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {

                        if (transfer != null) {
                            // read transfer.bindableFrequencyType
                            transferBindableFrequencyType = transfer.getBindableFrequencyType();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (transfer != null) {
                            // read transfer.bindableTransferCount
                            transferTransferCount = transfer.getBindableTransferCount();
                        }
                }

                // The account is read, and observer slot 1 is re-pointed, even when transfer is
                // null, so an account left over from an earlier transfer stops being observed.
                if ((dirtyFlags & 0x80bL) != 0) {
                        if (transfer != null) {
                            // read transfer.fromAccount
                            transferFromAccount = transfer.getFromAccount();
                        }
                        updateRegistration(1, transferFromAccount);
                }


                if ((dirtyFlags & 0x80dL) != 0) {
                        if (transfer != null) {
                            // read transfer.toReceiver
                            transferToReceiver = (com.norledex.ebanking.models.Account) transfer.getToReceiver();
                        }
                        // Slot 2 follows the receiver the same way, and changes on it set bit 0x4.
                        updateRegistration(2, transferToReceiver);
                }

                if ((dirtyFlags & 0x901L) != 0) {

                        if (transfer != null) {
                            // read transfer.isDateMode()
                            transferIsDateMode = transfer.isDateMode();
                        }
                }
        }
        // The start-date and frequency pickers are shown exactly when the note is hidden, because
        // the two visibility values are complements of the same model flag.
        if ((dirtyFlags & 0x808L) != 0) {

            ViewVisibilityUtils.setVisible(this.dateComponent, modelTransferFrequencyVisible);
            ViewVisibilityUtils.setVisible(this.frequencyComponent, modelTransferFrequencyVisible);
            ViewVisibilityUtils.setVisible(this.transferFundsNote, modelTransferFrequencyHidden);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The ending-date picker follows isDateMode, which field 73 refreshes through bit
            // 0x100.
            ViewVisibilityUtils.setVisible(this.endingDateComponent, transferIsDateMode);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            ComponentBindingAdapters.setContent(this.endingNumberComponent, transferTransferCount);
        }
        if ((dirtyFlags & 0x80bL) != 0) {

            ComponentBindingAdapters.setAccount(this.fromAccountComponent, displayFromAccounts, fromAccountComponentaccountAttrChanged, transferFromAccount);
        }
        // The change listeners for the count, frequency and stop-condition components are
        // installed only under 0x800, that is on the first pass or after invalidateAll; the
        // listener objects themselves never change.
        if ((dirtyFlags & 0x800L) != 0) {

            ComponentBindingAdapters.setContentChangedListener(this.endingNumberComponent, endingNumberComponentcontentAttrChanged);
            ComponentBindingAdapters.setFrequencyChangedListener(this.frequencyComponent, frequencyComponentfrequencyAttrChanged);
            ComponentBindingAdapters.setStopConditionChangedListener(this.frequencyEndComponent, frequencyEndComponentstopConditionAttrChanged);
        }
        // The amount and date adapters get their inverse listener together with the value on every
        // one of these passes, and 0x800 guarantees the first pass wires them.
        if ((dirtyFlags & 0x801L) != 0) {

            ComponentBindingAdapters.setAmount(this.currencyComponent, currencyComponentamountAttrChanged, transferAmount);
            ComponentBindingAdapters.setDate(this.dateComponent, dateComponentdateAttrChanged, null, transferStartDate);
            ComponentBindingAdapters.setDate(this.endingDateComponent, endingDateComponentdateAttrChanged, null, transferEndDate);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The ending-number field follows isNumberMode, which field 235 refreshes through bit
            // 0x400.
            ViewVisibilityUtils.setVisible(this.endingNumberComponent, transferIsNumberMode);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.frequencyComponent.setFrequency(transferBindableFrequencyType);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.frequencyEndComponent.setStopCondition(transferBindableStopCondition);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The end-condition picker follows isNotOnceFrequency, which field 231 refreshes
            // through bit 0x80.
            ViewVisibilityUtils.setVisible(this.frequencyEndComponent, transferIsNotOnceFrequency);
        }
        if ((dirtyFlags & 0x80dL) != 0) {

            // The adapter gets the model's receiver list, the inverse listener and the current
            // receiver in one call, rerun whenever any bit of 0x80d is set.
            ComponentBindingAdapters.setAccount(this.toAccountComponent, displayToReceivers, toAccountComponentaccountAttrChanged, transferToReceiver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
