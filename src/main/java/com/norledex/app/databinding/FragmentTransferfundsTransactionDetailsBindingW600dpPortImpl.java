/*
 * Binds a Transfer's amount, start and end dates, frequency, stop condition and transfer count to
 * seven component views, in both directions. The end-date, end-count and stop-condition views are
 * shown or hidden from the Transfer's mode flags. Changes come in through setTransfer and the
 * Transfer's property callbacks, which record dirty bits in mDirtyFlags. executeBindings then
 * consumes those bits and reads and pushes only the affected values. Five inverse listeners send
 * user edits from the views back into mTransfer, and every access to the flags is done inside
 * synchronized(this).
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shared.core.banking.modules.movemoney.transfer.TransferFormModel;
import shared.core.binding.adapters.components.ComponentBindingAdapters;
import shared.core.ui.views.ViewVisibilityUtils;

public class FragmentTransferfundsTransactionDetailsBindingW600dpPortImpl extends FragmentTransferfundsTransactionDetailsBinding  {

    /**
     * Both stay null because nothing is included and no extra id-only views exist, so mapBindings
     * returns just the seven bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currencyComponentamountAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.amount
            //         is model.setAmount((BigDecimal) amount)
            java.math.BigDecimal amount = currencyComponent.getAmount();
            com.norledex.ebanking.models.TransactionModel model = mTransfer;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If no transfer is set, the edited value is discarded instead of causing a
            // NullPointerException.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAmount(((java.math.BigDecimal) amount));
            }
        }
    };
    /**
     * Writes the date from dateComponent into the transfer's start date. The listener is attached
     * through bindDate.
     */
    private androidx.databinding.InverseBindingListener dateComponentdateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.startDate
            //         is model.setStartDate((java.util.Date) date)
            java.util.Date date = dateComponent.getDate();
            com.norledex.ebanking.models.TransactionModel model = mTransfer;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setStartDate(((java.util.Date) date));
            }
        }
    };
    /**
     * Writes the date from endingDateComponent into the end date. That view is visible only in
     * date mode.
     */
    private androidx.databinding.InverseBindingListener endingDateComponentdateAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.endDate
            //         is model.setEndDate((Date) date)
            java.util.Date date = endingDateComponent.getDate();
            com.norledex.ebanking.models.TransactionModel model = mTransfer;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEndDate(((java.util.Date) date));
            }
        }
    };
    /**
     * Passes the view's text content to the transfer-count setter as a String. The listener is
     * attached only when 0x200 is set.
     */
    private androidx.databinding.InverseBindingListener endingNumberComponentcontentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bindableTransferCount
            //         is model.setBindableTransferCount((java.lang.String) content)
            java.lang.String content = endingNumberComponent.getContent();
            com.norledex.ebanking.models.TransactionModel model = mTransfer;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBindableTransferCount(((java.lang.String) content));
            }
        }
    };
    /**
     * Writes the chosen frequency into the transfer. The listener is attached only when 0x200 is
     * set.
     */
    private androidx.databinding.InverseBindingListener frequencyComponentfrequencyAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bindableFrequencyType
            //         is model.setBindableFrequencyType((com.norledex.ebanking.types.Frequency) frequency)
            com.norledex.ebanking.types.Frequency frequency = frequencyComponent.getFrequency();
            com.norledex.ebanking.models.TransactionModel model = mTransfer;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBindableFrequencyType(((com.norledex.ebanking.types.Frequency) frequency));
            }
        }
    };
    /**
     * Writes the chosen stop condition into the transfer. The listener is attached only when 0x200
     * is set.
     */
    private androidx.databinding.InverseBindingListener frequencyEndComponentstopConditionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bindableStopCondition
            //         is model.setBindableStopCondition((com.norledex.ebanking.types.StopCondition) stopCondition)
            com.norledex.ebanking.types.StopCondition stopCondition = frequencyEndComponent.getStopCondition();
            com.norledex.ebanking.models.TransactionModel model = mTransfer;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBindableStopCondition(((com.norledex.ebanking.types.StopCondition) stopCondition));
            }
        }
    };

    /**
     * mapBindings returns seven views indexed 0 to 6. The private constructor casts each slot to
     * its expected view type.
     */
    public FragmentTransferfundsTransactionDetailsBindingW600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsTransactionDetailsBindingW600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 gives one observed local field, the Transfer at slot 0. The nulls fill base-binding
        // views that this layout lacks.
        super(bindingComponent, root, 1
            , null
            , null
            , (com.norledex.framework.views.component.CurrencyComponent) bindings[1]
            , (com.norledex.framework.views.component.DateComponent) bindings[2]
            , (com.norledex.framework.views.component.DateComponent) bindings[5]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
            , (com.norledex.android.mobi.banking.views.components.FrequencyComponentView) bindings[3]
            , (com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView) bindings[4]
            , null
            , null
            , (android.widget.ScrollView) bindings[0]
            , null
            , null
            );
        // Removes the lookup tags left by mapBindings from the bound views; the root is tagged
        // separately just after.
        this.currencyComponent.setTag(null);
        this.dateComponent.setTag(null);
        this.endingDateComponent.setTag(null);
        this.endingNumberComponent.setTag(null);
        this.frequencyComponent.setTag(null);
        this.frequencyEndComponent.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        // Requests the initial pass, which fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with 0x200. Every test in
                // executeBindings includes that bit, so a full rebind needs nothing else.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any waiting bit counts, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps known variable ids to setters. 340 matches the id that setTransfer notifies.
        // Returning false tells the caller the variable is not part of this layout.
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
    public void setModel(@Nullable TransferFormModel Model) {
        // Stores the value without marking anything dirty or requesting a pass; no binding step
        // reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setTransfer(@Nullable com.norledex.ebanking.models.Transfer Transfer) {
        // Re-targets the observer for local field 0, so callbacks now come from the new transfer
        // and the previous one is no longer watched. Passing null stops observation.
        updateRegistration(0, (com.norledex.ebanking.models.Transfer) Transfer);
        this.mTransfer = Transfer;
        synchronized(this) {
            // 0x1 appears in every mask that reads the transfer, so the next pass refreshes every
            // transfer-backed view, but it does not attach listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    @Override
    public void setCurrencyRate(@Nullable com.norledex.ebanking.models.movemoney.CurrencyRate CurrencyRate) {
        // Only keeps the reference; no rebind is requested.
        this.mCurrencyRate = CurrencyRate;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object. Any other local id reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTransfer((com.norledex.ebanking.models.Transfer) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a Transfer property id into the matching dirty bit, and returns true so a rebind
     * follows. Example: fieldId 231 sets 0x20, so the next pass reads isNotOnceFrequency and
     * updates the stop-condition view's visibility; the amount and dates stay as they are. fieldId
     * 0 acts like a new transfer by setting 0x1. Unknown ids give false. Amount and dates refresh
     * only on 0x1 or 0x200.
     */
    private boolean onChangeTransfer(com.norledex.ebanking.models.Transfer Transfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and reset inside the lock, so any bit raised while this pass runs stays
        // set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mTransfer keeps the pass consistent if setTransfer is called during it.
        com.norledex.ebanking.models.TransactionModel transfer = mTransfer;
        // These null or false starting values reach the views when no transfer is set, including
        // false for each visibility call.
        java.util.Date transferStartDate = null;
        java.util.Date transferEndDate = null;
        java.math.BigDecimal transferAmount = null;
        boolean transferDateMode = false;
        boolean transferIsNotOnceFrequency = false;
        boolean transferIsNumberMode = false;
        com.norledex.ebanking.types.StopCondition transferBindableStopCondition = null;
        com.norledex.ebanking.types.Frequency transferBindableFrequencyType = null;
        java.lang.String transferBindableTransferCount = null;



        // 0x3f9 combines all the bits in use, and skips every getter when none is set.
        if ((dirtyFlags & 0x3f9L) != 0) {


            // One shared block under 0x201 reads the amount and both dates, since they have no
            // separate property bits.
            if ((dirtyFlags & 0x201L) != 0 && transfer != null) {
                // read transfer.startDate
                transferStartDate = transfer.getStartDate();
                // read transfer.endDate
                transferEndDate = transfer.getEndDate();
                // read transfer.amount
                transferAmount = transfer.getAmount();
            }
            if ((dirtyFlags & 0x221L) != 0 && transfer != null) {
                // read transfer.notOnceFrequency
                transferIsNotOnceFrequency = transfer.isNotOnceFrequency();
            }
            if ((dirtyFlags & 0x301L) != 0 && transfer != null) {
                // read transfer.numberMode
                transferIsNumberMode = transfer.isNumberMode();
            }
            if ((dirtyFlags & 0x211L) != 0 && transfer != null) {
                // read transfer.bindableStopCondition
                transferBindableStopCondition = transfer.getBindableStopCondition();
            }
            if ((dirtyFlags & 0x209L) != 0 && transfer != null) {
                // read transfer.bindableFrequencyType
                transferBindableFrequencyType = transfer.getBindableFrequencyType();
            }
            if ((dirtyFlags & 0x281L) != 0 && transfer != null) {
                // read transfer.bindableTransferCount
                transferBindableTransferCount = transfer.getBindableTransferCount();
            }
            if ((dirtyFlags & 0x241L) != 0 && transfer != null) {
                // read transfer.dateMode
                transferDateMode = transfer.isDateMode();
            }
        }
        // Each value is pushed together with its inverse listener, so the listener is reattached
        // on every such update.
        if ((dirtyFlags & 0x201L) != 0) {
            ComponentBindingAdapters.bindAmount(this.currencyComponent, currencyComponentamountAttrChanged, transferAmount);
            ComponentBindingAdapters.bindDate(this.dateComponent, dateComponentdateAttrChanged, null, transferStartDate);
            ComponentBindingAdapters.bindDate(this.endingDateComponent, endingDateComponentdateAttrChanged, null, transferEndDate);
        }
        // The end-date view is shown according to isDateMode.
        if ((dirtyFlags & 0x241L) != 0) {
            ViewVisibilityUtils.setVisible(this.endingDateComponent, transferDateMode);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ComponentBindingAdapters.setContent(this.endingNumberComponent, transferBindableTransferCount);
        }
        // These listeners are attached only on a full rebind, so they are first set by the pass
        // that the constructor's invalidateAll schedules.
        if ((dirtyFlags & 0x200L) != 0) {
            ComponentBindingAdapters.setContentListener(this.endingNumberComponent, endingNumberComponentcontentAttrChanged);
            ComponentBindingAdapters.setFrequencyListener(this.frequencyComponent, frequencyComponentfrequencyAttrChanged);
            ComponentBindingAdapters.setStopConditionListener(this.frequencyEndComponent, frequencyEndComponentstopConditionAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The end-count view is shown according to isNumberMode.
            ViewVisibilityUtils.setVisible(this.endingNumberComponent, transferIsNumberMode);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.frequencyComponent.setFrequency(transferBindableFrequencyType);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.frequencyEndComponent.setStopCondition(transferBindableStopCondition);
        }
        // The stop-condition view's visibility comes from isNotOnceFrequency.
        if ((dirtyFlags & 0x221L) != 0) {
            ViewVisibilityUtils.setVisible(this.frequencyEndComponent, transferIsNotOnceFrequency);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: transfer
        0x8L: transfer.bindableFrequencyType
        0x10L: transfer.bindableStopCondition
        0x20L: transfer.notOnceFrequency
        0x40L: transfer.dateMode
        0x80L: transfer.bindableTransferCount
        0x100L: transfer.numberMode
        0x200L: full rebind
    */
}
