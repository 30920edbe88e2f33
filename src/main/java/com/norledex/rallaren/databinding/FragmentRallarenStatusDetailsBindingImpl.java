/*
 * Binds a status-details screen's views to a presenter and a remittance view model, writing text,
 * HTML and visibility into 19 views mapped from the inflated layout. Each setter stores its
 * object, sets a bit in mDirtyFlags and requests a rebind. Observed changes from the presenter or
 * the model's three LiveData values arrive through onFieldChange, which sets their own bits.
 * executeBindings then takes and clears those bits under the object lock. It refreshes only the
 * groups of views whose bit masks match, and re-registers each LiveData it reads. The constructor
 * must end with invalidateAll so that the first pass fills every view.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

/**
 * Concrete binding whose view fields and mModel, mPresenter and mStatusType are inherited from
 * FragmentRallarenStatusDetailsBinding, since they are used here without being declared.
 */
public class FragmentRallarenStatusDetailsBindingImpl extends FragmentRallarenStatusDetailsBinding  {

    /**
     * A null sIncludes means the layout has no included layouts, and sViewsWithIds lists the views
     * that have ids but no binding expressions, so that mapBindings can put them in fixed slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views go to slots 17 and 18 of the 19-slot bindings array; the other
        // slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.rallaren_transfer_type, 17);
        sViewsWithIds.put(R.id.recycler, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView0 holds the root; this field and the ones below hold views without ids whose
     * visibility executeBindings sets.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Maps all 19 slots from root and then delegates to the private constructor; bindingComponent
     * may be null.
     */
    public FragmentRallarenStatusDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenStatusDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields: the presenter at 0 and the model's three
        // LiveData at 1 to 3, matching the cases in onFieldChange. The casts pick views by slot,
        // so the argument order must match the base class constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[14]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[5]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[11]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[10]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[13]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[8]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // Clearing each tag removes the binding marker the layout left on the view, which frees
        // its tag slot; the root gets its own tag from setRootTag.
        this.rallarenStatusAdditionalDetails.setTag(null);
        this.rallarenStatusAmount.setTag(null);
        this.rallarenStatusDetailInvoiceDate.setTag(null);
        this.rallarenStatusDetailInvoiceNumber.setTag(null);
        this.rallarenStatusDetailsMemoMessage.setTag(null);
        this.rallarenStatusExpiryDate.setTag(null);
        this.rallarenStatusInitiatedDate.setTag(null);
        this.rallarenStatusPrimaryDetail.setTag(null);
        this.rallarenStatusRecipientDetails.setTag(null);
        this.rallarenStatusSecondaryDetail.setTag(null);
        this.rallarenStatusType.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit 0x40. Every mask in executeBindings includes that bit,
        // so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so the field's all-ones start value becomes 0x40 when the
        // constructor calls here. Every read and write of mDirtyFlags in this class holds this
        // object's lock.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a setter call or an observed
        // change and the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A value of the wrong type fails its cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.models.RallarenRemittanceInfoViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter) variable);
        }
        else if (BR.statusType == variableId) {
            setStatusType((com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.rallaren.models.RallarenRemittanceInfoViewModel Model) {
        // The model itself is never registered for observation; only its three LiveData are,
        // inside executeBindings. Bit 0x10 is part of the masks 0x52, 0x54 and 0x58, so the next
        // pass re-reads all three.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter Presenter) {
        // Registers the presenter on local field 0 and replaces any earlier registration, so the
        // presenter's change notifications reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches only the mask 0x41. A new presenter therefore refreshes the
            // presenter-driven views and leaves the memo message and the remittance visibility
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setStatusType(@Nullable com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType StatusType) {
        this.mStatusType = StatusType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed change by the local field index given at registration: 0 is the
        // presenter, and 1 to 3 are the model's LiveData. It returns true only when a dirty bit
        // was set.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter) object, fieldId);
            case 1 :
                return onChangeModelShouldShowUnstructuredRemittanceData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelGetUnstructuredRemittanceData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShouldShowStructuredRemittanceData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter Presenter, int fieldId) {
        // Only whole-object notifications (BR._all) mark the presenter dirty. A change reported
        // for a single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowUnstructuredRemittanceData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowUnstructuredRemittanceData, int fieldId) {
        // LiveData changes arrive with BR._all, so each emission sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetUnstructuredRemittanceData(androidx.lifecycle.LiveData<java.lang.String> ModelGetUnstructuredRemittanceData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShouldShowStructuredRemittanceData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShouldShowStructuredRemittanceData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the bits in one locked step means that a change arriving during
        // binding sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, so any value whose source is not read in this pass
        // keeps that default.
        java.lang.String rallarenStatusDetailTitle = null;
        java.lang.String rallarenStatusInitiatedDateTitle = null;
        java.lang.Boolean modelShouldShowStructuredRemittanceDataGetValue = null;
        boolean shouldShowInvoiceNumber = false;
        java.lang.CharSequence rallarenInitiationDate = null;
        java.lang.Boolean modelShouldShowUnstructuredRemittanceDataGetValue = null;
        java.lang.CharSequence additionalDetailsNote = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShouldShowUnstructuredRemittanceData = null;
        java.lang.String rallarenStatusRecipientDetailsTitle = null;
        java.lang.String modelGetUnstructuredRemittanceDataGetValue = null;
        java.lang.String recipientDisplayName = null;
        java.lang.String rallarenStatusType = null;
        java.lang.String recipientAvailableContactMethod = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetUnstructuredRemittanceData = null;
        java.lang.String recipientAvailableContactMethodContentDescription = null;
        java.lang.String rallarenInitiationDateContentDescription = null;
        java.lang.CharSequence formattedAmount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShouldShowStructuredRemittanceData = null;
        boolean shouldShowStatusDetailTitle = false;
        java.lang.String invoiceDate = null;
        java.lang.String invoiceDateContentDescription = null;
        java.lang.String invoiceNumber = null;
        boolean shouldShowStatusType = false;
        // Reading both fields once gives the whole pass one consistent model and presenter, even
        // if a setter runs meanwhile.
        com.norledex.rallaren.models.RallarenRemittanceInfoViewModel model = mModel;
        com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter presenter = mPresenter;
        java.lang.String transferExpiryDateContentDescription = null;
        java.lang.String transferExpiryDate = null;
        boolean isAdditionalDetailsNoteVisible = false;
        boolean isAdditionalDetailsNoteHidden = false;
        boolean isExpiryDateComponentVisible = false;
        boolean shouldShowDateSection = false;
        boolean shouldShowInvoiceDate = false;
        boolean shouldShowInvoiceData = false;
        boolean shouldShowStatusDetailSubTitle = false;
        java.lang.String rallarenStatusDetailSubTitle = null;
        boolean isTransferDateNotEmpty = false;

        // The mask 0x5e covers the model, its three LiveData and invalidateAll. The inner masks
        // then narrow this down to one LiveData each, plus the model and invalidateAll bits.
        if ((dirtyFlags & 0x5eL) != 0) {


                if ((dirtyFlags & 0x52L) != 0) {

                        if (model != null) {
                            // read model.shouldShowUnstructuredRemittanceData
                            modelShouldShowUnstructuredRemittanceData = model.getShouldShowUnstructuredRemittanceData();
                        }
                        // Moves slot 1's observation to the LiveData just read. With a null model
                        // this passes null, which ends observation of the old LiveData.
                        updateLiveDataRegistration(1, modelShouldShowUnstructuredRemittanceData);

                        if (modelShouldShowUnstructuredRemittanceData != null) {
                            // read model.shouldShowUnstructuredRemittanceData.getValue()
                            modelShouldShowUnstructuredRemittanceDataGetValue = modelShouldShowUnstructuredRemittanceData.getValue();
                        }
                }


                // For example, when the unstructured-data LiveData emits, it sets 0x4. Then 0x4 &
                // 0x54 is nonzero while 0x4 & 0x52 and 0x4 & 0x58 are zero, so only this read and
                // the memo text write run.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (model != null) {
                            // read model.getUnstructuredRemittanceData
                            modelGetUnstructuredRemittanceData = model.getGetUnstructuredRemittanceData();
                        }
                        updateLiveDataRegistration(2, modelGetUnstructuredRemittanceData);

                        if (modelGetUnstructuredRemittanceData != null) {
                            // read model.getUnstructuredRemittanceData.getValue()
                            modelGetUnstructuredRemittanceDataGetValue = modelGetUnstructuredRemittanceData.getValue();
                        }
                }


                // A new model (0x10) passes all three inner masks, so every LiveData is fetched
                // again and its registration is replaced.
                if ((dirtyFlags & 0x58L) != 0) {

                        if (model != null) {
                            // read model.shouldShowStructuredRemittanceData
                            modelShouldShowStructuredRemittanceData = model.getShouldShowStructuredRemittanceData();
                        }
                        updateLiveDataRegistration(3, modelShouldShowStructuredRemittanceData);

                        if (modelShouldShowStructuredRemittanceData != null) {
                            // read model.shouldShowStructuredRemittanceData.getValue()
                            modelShouldShowStructuredRemittanceDataGetValue = modelShouldShowStructuredRemittanceData.getValue();
                        }
                }
        }



        // The mask 0x41 is the presenter bit plus invalidateAll. The presenter getters are called
        // only here, so none of them run on a model-only change.
        if ((dirtyFlags & 0x41L) != 0) {



                // With a null presenter every value stays null or false, which makes
                // isAdditionalDetailsNoteHidden true below.
                if (presenter != null) {
                    // read presenter.getRallarenStatusType()
                    rallarenStatusType = presenter.getRallarenStatusType();
                    // read presenter.getRecipientDisplayName()
                    recipientDisplayName = presenter.getRecipientDisplayName();
                    // read presenter.shouldShowStatusType()
                    shouldShowStatusType = presenter.shouldShowStatusType();
                    // read presenter.getFormattedAmount()
                    formattedAmount = presenter.getFormattedAmount();
                    // read presenter.getRecipientAvailableContactMethodContentDescription()
                    recipientAvailableContactMethodContentDescription = presenter.getRecipientAvailableContactMethodContentDescription();
                    // read presenter.getRallarenStatusInitiatedDateTitle()
                    rallarenStatusInitiatedDateTitle = presenter.getRallarenStatusInitiatedDateTitle();
                    // read presenter.getTransferExpiryDate()
                    transferExpiryDate = presenter.getTransferExpiryDate();
                    // read presenter.shouldShowStatusDetailTitle()
                    shouldShowStatusDetailTitle = presenter.shouldShowStatusDetailTitle();
                    // read presenter.getRecipientAvailableContactMethod()
                    recipientAvailableContactMethod = presenter.getRecipientAvailableContactMethod();
                    // read presenter.shouldShowDateSection()
                    shouldShowDateSection = presenter.shouldShowDateSection();
                    // read presenter.getTransferExpiryDateContentDescription()
                    transferExpiryDateContentDescription = presenter.getTransferExpiryDateContentDescription();
                    // read presenter.getInvoiceDate()
                    invoiceDate = presenter.getInvoiceDate();
                    // read presenter.isAdditionalDetailsNoteVisible()
                    isAdditionalDetailsNoteVisible = presenter.isAdditionalDetailsNoteVisible();
                    // read presenter.shouldShowInvoiceNumber()
                    shouldShowInvoiceNumber = presenter.shouldShowInvoiceNumber();
                    // read presenter.getAdditionalDetailsNote()
                    additionalDetailsNote = presenter.getAdditionalDetailsNote();
                    // read presenter.shouldShowInvoiceDate()
                    shouldShowInvoiceDate = presenter.shouldShowInvoiceDate();
                    // read presenter.shouldShowInvoiceData()
                    shouldShowInvoiceData = presenter.shouldShowInvoiceData();
                    // read presenter.getRallarenStatusRecipientPrimaryDataText()
                    rallarenStatusRecipientDetailsTitle = presenter.getRallarenStatusRecipientPrimaryDataText();
                    // read presenter.getRallarenStatusDetailTitle()
                    rallarenStatusDetailTitle = presenter.getRallarenStatusDetailTitle();
                    // read presenter.getInvoiceNumber()
                    invoiceNumber = presenter.getInvoiceNumber();
                    // read presenter.shouldShowStatusDetailSubTitle()
                    shouldShowStatusDetailSubTitle = presenter.shouldShowStatusDetailSubTitle();
                    // read presenter.isExpiryDateComponentVisible()
                    isExpiryDateComponentVisible = presenter.isExpiryDateComponentVisible();
                    // read presenter.getTransferDate()
                    rallarenInitiationDate = presenter.getTransferDate();
                    // read presenter.getRallarenStatusDetailSubTitle()
                    rallarenStatusDetailSubTitle = presenter.getRallarenStatusDetailSubTitle();
                    // read presenter.getInvoiceDateContentDescription()
                    invoiceDateContentDescription = presenter.getInvoiceDateContentDescription();
                    // read presenter.getTransferDateContentDescription()
                    rallarenInitiationDateContentDescription = presenter.getTransferDateContentDescription();
                }


                // read !isAdditionalDetailsNoteVisible
                isAdditionalDetailsNoteHidden = !isAdditionalDetailsNoteVisible;
                // read StringUtils.isNotEmpty(transferDate)
                isTransferDateNotEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(rallarenInitiationDate);
        }
        // The writes use the same masks as the reads, so a view is written only in a pass where
        // its source was read.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rallarenStatusAdditionalDetails, additionalDetailsNote);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusAmount, formattedAmount);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusDetailInvoiceDate, invoiceDate);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataTextContentDescription(this.rallarenStatusDetailInvoiceDate, invoiceDateContentDescription);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusDetailInvoiceDate, shouldShowInvoiceDate);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusDetailInvoiceNumber, invoiceNumber);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusDetailInvoiceNumber, shouldShowInvoiceNumber);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusExpiryDate, transferExpiryDate);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataTextContentDescription(this.rallarenStatusExpiryDate, transferExpiryDateContentDescription);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusExpiryDate, isExpiryDateComponentVisible);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusInitiatedDate, rallarenInitiationDate);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setPrimaryDataText(this.rallarenStatusInitiatedDate, rallarenStatusInitiatedDateTitle);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataTextContentDescription(this.rallarenStatusInitiatedDate, rallarenInitiationDateContentDescription);
            // The initiated-date row is shown only when StringUtils.isNotEmpty reports the
            // transfer date text as non-empty.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusInitiatedDate, isTransferDateNotEmpty);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.rallarenStatusPrimaryDetail, rallarenStatusDetailTitle);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusPrimaryDetail, shouldShowStatusDetailTitle);
            // The recipient row takes four values: the title as primary text, the display name as
            // tertiary text, and the contact method with its content description as quaternary
            // text.
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataTextContentDescription(this.rallarenStatusRecipientDetails, recipientAvailableContactMethodContentDescription);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setPrimaryDataText(this.rallarenStatusRecipientDetails, rallarenStatusRecipientDetailsTitle);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenStatusRecipientDetails, recipientAvailableContactMethod);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusRecipientDetails, recipientDisplayName);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.rallarenStatusSecondaryDetail, rallarenStatusDetailSubTitle);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusSecondaryDetail, shouldShowStatusDetailSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rallarenStatusType, rallarenStatusType);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusType, shouldShowStatusType);
            // mboundView16 gets the inverse of isAdditionalDetailsNoteVisible, so it is shown when
            // that flag is false; the note's own text is set whatever the flag is.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView16, isAdditionalDetailsNoteHidden);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView6, shouldShowDateSection);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView9, shouldShowInvoiceData);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The memo text comes from the unstructured-data LiveData's value at bind time, while
            // this view's visibility comes from a different LiveData in the block below.
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStatusDetailsMemoMessage, modelGetUnstructuredRemittanceDataGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The memo row and mboundView12 share one visibility value, a boxed Boolean that stays
            // null when the model or its LiveData is null.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenStatusDetailsMemoMessage, modelShouldShowUnstructuredRemittanceDataGetValue);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView12, modelShouldShowUnstructuredRemittanceDataGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // mboundView15 alone follows the structured-data LiveData.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView15, modelShouldShowStructuredRemittanceDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): model.shouldShowUnstructuredRemittanceData
        flag 2 (0x4L): model.getUnstructuredRemittanceData
        flag 3 (0x8L): model.shouldShowStructuredRemittanceData
        flag 4 (0x10L): model
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
