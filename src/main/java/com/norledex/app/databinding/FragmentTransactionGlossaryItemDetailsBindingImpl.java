/*
 * Fills in the glossary item details views and keeps them in step with the model. Setting the
 * model, or a change in the model's selected-item LiveData, sets a bit in a dirty mask and asks
 * the runtime to schedule a rebind. executeBindings then takes and clears the mask under the
 * object lock. It walks from the model down to the localized term and definition, checking for
 * null at each step, and writes them to the title and message views. The LiveData registration is
 * refreshed on every rebind, so a newly set model's item stream is the one observed.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel;

public class FragmentTransactionGlossaryItemDetailsBindingImpl extends FragmentTransactionGlossaryItemDetailsBinding      {
    
    

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the close button's id to slot 3 of the bindings array. Slots 0 to 2 (root, title,
     * message) are found through their layout tags instead, which is why the constructor clears
     * those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transaction_glossary_item_details_close_button, 3);
    }
    
    
    private final android.widget.LinearLayout mboundView0;
    
    /**
     * Bit 0x1 marks a change in the selected-item LiveData, 0x2 a new model and 0x4 a full
     * invalidation. The initial -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentTransactionGlossaryItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionGlossaryItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the selected-item LiveData. bindings[3],
        // [2] and [1] are the close button, message and title, matching the slots the layout
        // mapping assigned.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        
        
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transactionGlossaryItemDetailsMessage.setTag(null);
        this.transactionGlossaryItemDetailsTitle.setTag(null);
        setRootTag(root);
        
        // Sets the mask so the first rebind fills the text views even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That loses nothing, because executeBindings tests
                // the combined mask 0x7 and any single bit triggers the same full rebind.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means executeBindings still has work to do. The mask is read under
            // the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 222 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false to tell the caller this binding has no such variable.
        if (222 == variableId) {
            setModel((TransactionGlossaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionGlossaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's property with id 222. requestRebind then schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the selected-item LiveData. Any
                // other slot returns false, so no rebind is requested.
                return onChangeModelSelectedTransactionGlossaryItem((androidx.lifecycle.LiveData<com.norledex.ebanking.models.accounts.TransactionGlossaryItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectedTransactionGlossaryItem(androidx.lifecycle.LiveData<com.norledex.ebanking.models.accounts.TransactionGlossaryItem> ModelSelectedTransactionGlossaryItem, int fieldId) {
        // fieldId 0 reports that the observed LiveData value changed. Setting bit 0x1 and
        // returning true makes the runtime schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter firing during the rest of
        // this method sets fresh bits and causes another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.ebanking.dtos.config.solutions.DynamicContent modelDefinition = null;
        java.lang.String modelTermLocalizedValueContentDescription = null;
        java.lang.String modelDefinitionLocalizedValueContentDescription = null;
        java.lang.String modelTermLocalizedValue = null;
        androidx.lifecycle.LiveData<com.norledex.ebanking.models.accounts.TransactionGlossaryItem> modelSelectedTransactionGlossaryItem = null;
        com.norledex.ebanking.dtos.config.solutions.DynamicContent modelTerm = null;
        com.norledex.ebanking.models.accounts.TransactionGlossaryItem modelSelectedTransactionGlossaryItemGetValue = null;
        java.lang.String modelDefinitionLocalizedValue = null;
        com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel model = mModel;

        // Every bit in use lies inside 0x7, so any pending change recomputes all four strings. For
        // example, setModel leaves 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (model != null) {
                        // read model.selectedTransactionGlossaryItem
                        modelSelectedTransactionGlossaryItem = model.getSelectedTransactionGlossaryItem();
                    }
                    // This also runs when the model or its LiveData is null. Registering null
                    // drops the observation of the previously registered LiveData, so the old
                    // stream stops triggering rebinds after a model swap.
                    updateLiveDataRegistration(0, modelSelectedTransactionGlossaryItem);


                    if (modelSelectedTransactionGlossaryItem != null) {
                        // read model.selectedTransactionGlossaryItem.getValue()
                        modelSelectedTransactionGlossaryItemGetValue = modelSelectedTransactionGlossaryItem.getValue();
                    }


                    // A missing model, LiveData or current value leaves definition and term null,
                    // so both views are bound with null strings.
                    if (modelSelectedTransactionGlossaryItemGetValue != null) {
                        // read model.selectedTransactionGlossaryItem.getValue().getDefinition()
                        modelDefinition = modelSelectedTransactionGlossaryItemGetValue.getDefinition();
                        // read model.selectedTransactionGlossaryItem.getValue().getTerm()
                        modelTerm = modelSelectedTransactionGlossaryItemGetValue.getTerm();
                    }


                    if (modelDefinition != null) {
                        // read model.selectedTransactionGlossaryItem.getValue().getDefinition().getLocalizedValue()
                        modelDefinitionLocalizedValue = modelDefinition.getLocalizedValue();
                        // read model.selectedTransactionGlossaryItem.getValue().getDefinition().getLocalizedValueContentDescription()
                        modelDefinitionLocalizedValueContentDescription = modelDefinition.getLocalizedValueContentDescription();
                    }


                    if (modelTerm != null) {
                        // read model.selectedTransactionGlossaryItem.getValue().getTerm().getLocalizedValue()
                        modelTermLocalizedValue = modelTerm.getLocalizedValue();
                        // read model.selectedTransactionGlossaryItem.getValue().getTerm().getLocalizedValueContentDescription()
                        modelTermLocalizedValueContentDescription = modelTerm.getLocalizedValueContentDescription();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Displayed text goes through setHtml. Each view's content description comes from its
            // own localized description value rather than the displayed text.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.transactionGlossaryItemDetailsMessage, modelDefinitionLocalizedValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.transactionGlossaryItemDetailsTitle, modelTermLocalizedValue);
            // Content descriptions are applied only when getBuildSdkInt() is at least 4. The HTML
            // text above is set regardless of this check.
            if (getBuildSdkInt() >= 4) {
                this.transactionGlossaryItemDetailsMessage.setContentDescription(modelDefinitionLocalizedValueContentDescription);
                this.transactionGlossaryItemDetailsTitle.setContentDescription(modelTermLocalizedValueContentDescription);
            }
        }
    }
}
