/*
 * Keeps a Transfer's amount, start and end dates, frequency, stop condition and transfer count in
 * sync with seven component views, in both directions. It also shows or hides the end-date,
 * end-count and stop-condition views based on the Transfer's mode flags. setTransfer and
 * property-change callbacks from the observed Transfer set bits in mDirtyFlags. executeBindings
 * later takes a snapshot of those bits, clears them, calls only the getters whose bits are set and
 * pushes the results into the views. The inverse listeners work the other way: when a view reports
 * an edit, they copy its value back into mTransfer.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shared.core.banking.modules.movemoney.transfer.TransferFormModel;
import shared.core.binding.adapters.components.ComponentBindingAdapters;
import shared.core.ui.views.ViewVisibilityUtils;

public class FragmentTransferfundsTransactionDetailsBindingW600dpImpl extends FragmentTransferfundsTransactionDetailsBinding  {

    /**
     * Both stay null because this layout has no included layouts and no extra id-only views, so
     * mapBindings collects only the seven bound views.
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



            // The null check means an edit made before setTransfer, or after setTransfer(null), is
            // dropped instead of throwing.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setAmount(((java.math.BigDecimal) amount));
            }
        }
    };
    /**
     * Copies the date picked in dateComponent into the transfer's start date. bindDate passes this
     * listener along with the value.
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
     * Copies the date picked in endingDateComponent into the transfer's end date. This view is
     * only shown in date mode.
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
     * Stores the view's text content as the transfer count; the String is passed to the setter as
     * is. The listener is attached only on a full-rebind pass.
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
     * Copies the frequency chosen in frequencyComponent into the transfer. The listener is
     * attached only on a full-rebind pass.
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
     * Copies the stop condition chosen in frequencyEndComponent into the transfer. The listener is
     * attached only on a full-rebind pass.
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
     * mapBindings walks the root and returns seven views in slots 0 to 6. These slots must line up
     * with the casts in the private constructor.
     */
    public FragmentTransferfundsTransactionDetailsBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsTransactionDetailsBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the Transfer, at slot 0, is observed.
        // The null arguments are views of the base binding that this layout does not provide.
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
        // Clears the tags that mapBindings used to locate the views, so only the root keeps a
        // binding tag.
        this.currencyComponent.setTag(null);
        this.dateComponent.setTag(null);
        this.endingDateComponent.setTag(null);
        this.endingNumberComponent.setTag(null);
        this.frequencyComponent.setTag(null);
        this.frequencyEndComponent.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. That pass both fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, and replaces the all-ones initial value. Every
                // mask in executeBindings includes 0x200 (for example 0x201, 0x3f9 and 0x241), so
                // this bit alone redoes every step.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is waiting, for example 0x200 right after
            // construction, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter. 340 is the id that setTransfer
        // announces. Any other id returns false, so the caller can tell this layout does not use
        // it.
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
        // Only stores the value; no dirty bit is set and no rebind is requested. executeBindings
        // does not read mModel.
        this.mModel = Model;
    }
    @Override
    public void setTransfer(@Nullable com.norledex.ebanking.models.Transfer Transfer) {
        // Moves the local-field-0 observer to the new object, so the old transfer's property
        // changes stop reaching onFieldChange and the new one's start arriving. Null is accepted
        // and leaves nothing observed.
        updateRegistration(0, (com.norledex.ebanking.models.Transfer) Transfer);
        this.mTransfer = Transfer;
        synchronized(this) {
            // Bit 0x1 is in every transfer-reading mask, so all values are read again from the new
            // object. Only the listener-only 0x200 block is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }
    @Override
    public void setCurrencyRate(@Nullable com.norledex.ebanking.models.movemoney.CurrencyRate CurrencyRate) {
        // Like setModel, this only stores the value and triggers no binding pass.
        this.mCurrencyRate = CurrencyRate;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the Transfer at local field 0 is observed. Any other id returns false, meaning
        // nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeTransfer((com.norledex.ebanking.models.Transfer) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the Transfer to its dirty bit, and returns true to ask for
     * a rebind. Example: fieldId 40 sets 0x10, so the next pass runs only the 0x211 steps, reading
     * getBindableStopCondition and calling setStopCondition; the amount and dates are not touched.
     * fieldId 0 sets 0x1, like a new transfer. Unknown ids return false. Amount and dates have no
     * id of their own, so they refresh only on 0x1 or 0x200.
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
        // Taking the snapshot and clearing it under the lock keeps any bit set by a notification
        // during this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTransfer is read once, so the whole pass uses one object even if setTransfer runs at
        // the same time.
        com.norledex.ebanking.models.TransactionModel transfer = mTransfer;
        // When transfer is null these defaults are what the views receive: null values, and false
        // for every visibility call.
        java.util.Date transferStartDate = null;
        java.util.Date transferEndDate = null;
        java.math.BigDecimal transferAmount = null;
        boolean transferDateMode = false;
        boolean transferIsNotOnceFrequency = false;
        boolean transferIsNumberMode = false;
        com.norledex.ebanking.types.StopCondition transferBindableStopCondition = null;
        com.norledex.ebanking.types.Frequency transferBindableFrequencyType = null;
        java.lang.String transferBindableTransferCount = null;



        // 0x3f9 is the OR of all the bits in use, so no getter runs when nothing is dirty.
        if ((dirtyFlags & 0x3f9L) != 0) {


            // Amount and both dates share one block keyed on 0x201, because they have no property
            // bits of their own.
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
        // The adapters get each listener together with its value, so the listener is attached
        // again every time the value is pushed.
        if ((dirtyFlags & 0x201L) != 0) {
            ComponentBindingAdapters.bindAmount(this.currencyComponent, currencyComponentamountAttrChanged, transferAmount);
            ComponentBindingAdapters.bindDate(this.dateComponent, dateComponentdateAttrChanged, null, transferStartDate);
            ComponentBindingAdapters.bindDate(this.endingDateComponent, endingDateComponentdateAttrChanged, null, transferEndDate);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The end-date view follows the transfer's date mode; it is passed false when transfer
            // is null.
            ViewVisibilityUtils.setVisible(this.endingDateComponent, transferDateMode);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            ComponentBindingAdapters.setContent(this.endingNumberComponent, transferBindableTransferCount);
        }
        // These three listeners are attached only on full rebinds. Because the constructor calls
        // invalidateAll, they are set on the first pass and kept after that.
        if ((dirtyFlags & 0x200L) != 0) {
            ComponentBindingAdapters.setContentListener(this.endingNumberComponent, endingNumberComponentcontentAttrChanged);
            ComponentBindingAdapters.setFrequencyListener(this.frequencyComponent, frequencyComponentfrequencyAttrChanged);
            ComponentBindingAdapters.setStopConditionListener(this.frequencyEndComponent, frequencyEndComponentstopConditionAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The end-count view follows the transfer's number mode.
            ViewVisibilityUtils.setVisible(this.endingNumberComponent, transferIsNumberMode);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.frequencyComponent.setFrequency(transferBindableFrequencyType);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.frequencyEndComponent.setStopCondition(transferBindableStopCondition);
        }
        // The stop-condition view is passed the notOnceFrequency flag, so it is given false when
        // that flag is false.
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
