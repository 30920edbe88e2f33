/*
 * Binds the accept-or-decline screen for fulfilling a money request: it pushes fields of an active
 * transfer, text and visibility decisions from a presenter, and remittance data from a view model
 * into fixed views. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the sources whose bits are
 * set, and writes only the views that depend on them. The presenter, the transfer, its recipient
 * and the model's two LiveData fields are observed under local ids 0 to 4, so their changes come
 * back through onFieldChange as new dirty bits.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.tools.basic.StringUtils;

public class FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBindingImpl extends FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 11 to 15 of the bindings
        // array; slots 0 to 10 are located through the tags they carry in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_fulfill_money_invoice_container, 11);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_additional_data, 12);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_additional_data_container, 13);
        sViewsWithIds.put(R.id.rallaren_receive_money_remittance_info, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;

    /**
     * Dirty bits: 0x1 presenter, 0x2 transfer recipient, 0x4 model error-state LiveData, 0x8 model
     * remittance LiveData, 0x10 active transfer, 0x20 model, 0x40 presenter message, 0x80 full
     * refresh; 0x100 and 0x200 are set only on the local copy inside executeBindings, to choose
     * the remittance branch.
     */
    private long mDirtyFlags = -1L;

    public FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 16 slots, one for each view index 0 to 15,
        // which the private constructor casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local slots and matches ids 0 to 4 in onFieldChange;
        // slots 11 to 15 are passed as plain views with no expressions.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[2]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[8]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[7]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[6]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Once the views have been mapped, the tags that marked the bound views are cleared.
        this.rallarenFulfillMoneyAmount.setTag(null);
        this.rallarenFulfillMoneyExpiry.setTag(null);
        this.rallarenFulfillMoneyFromData.setTag(null);
        this.rallarenFulfillMoneyInvoiceCardView.setTag(null);
        this.rallarenFulfillMoneyInvoiceDueDate.setTag(null);
        this.rallarenFulfillMoneyInvoiceNumber.setTag(null);
        this.rallarenFulfillMoneyMessage.setTag(null);
        this.rallarenFulfillMoneyMessageCardView.setTag(null);
        this.rallarenFulfillMoneyReferenceNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        // Ties this binding to root so that a later lookup of the binding from the root view finds
        // this instance.
        setRootTag(root);
        // Leaves every view pending, so the first executeBindings fills the whole screen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of ORing it in: every mask tested in executeBindings
                // includes 0x80, so this bit alone makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some views still lag behind their sources, including a change that
            // arrived while a binding pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false so the caller can tell that the layout has no such
        // variable; a value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RallarenRemittanceInfoViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RallarenFulfillMoneyRequestPresenter) variable);
        }
        else if (BR.activeTransfer == variableId) {
            setActiveTransfer((EmtTransferMoneyRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RallarenRemittanceInfoViewModel Model) {
        // The model itself is not registered as an observable. Only its remittanceInfo and
        // remittanceInfoErrorState LiveData are registered, in executeBindings under ids 3 and 2,
        // so bit 0x20 makes a new model's LiveData be re-read and re-registered.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter Presenter) {
        // Switches the id-0 listener from the old presenter to the new one before the field is
        // stored; passing null drops the listener.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setActiveTransfer(@Nullable EmtTransferMoneyRequest ActiveTransfer) {
        // Does the same for id 4. The recipient is registered separately under id 1 in
        // executeBindings, so a recipient change is noticed even while the transfer object stays
        // the same.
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
        // Returning true tells ViewDataBinding that a dirty bit was set and a rebind is needed; an
        // unhandled id or field id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RallarenFulfillMoneyRequestPresenter) object, fieldId);
            case 1 :
                return onChangeActiveTransferRecipient((com.norledex.ebanking.models.EmtRecipient) object, fieldId);
            case 2 :
                return onChangeModelRemittanceInfoErrorState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 3 :
                return onChangeModelRemittanceInfo((androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo>) object, fieldId);
            case 4 :
                return onChangeActiveTransfer((com.norledex.ebanking.models.EmtTransferMoneyRequest) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RallarenFulfillMoneyRequestPresenter Presenter, int fieldId) {
        // BR._all from the presenter sets 0x1 and redraws everything that depends on it. A
        // BR.message change sets only 0x40, which reaches just the message text and the message
        // card visibility through mask 0xc1. Any other presenter property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransferRecipient(com.norledex.ebanking.models.EmtRecipient TransferRecipient, int fieldId) {
        // Only whole-object changes of the recipient count. Bit 0x2 reruns the 0x93 block, so the
        // display name and contact line are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The error-state LiveData is handled as a whole; bit 0x4 reruns the 0xac remittance
     * visibility logic.
     */
    private boolean onChangeModelRemittanceInfoErrorState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelRemittanceInfoErrorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemittanceInfo(androidx.lifecycle.MutableLiveData<com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo> ModelRemittanceInfo, int fieldId) {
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

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.models.RallarenRemittanceInfoViewModel model = mModel;
        java.util.List<com.norledex.ebanking.models.rallaren.remittancedata.StructuredRemittanceInformation> rallarenRemittanceInfoViewModelRemittanceInfoValueGetStructuredRemittanceInformation = null;
        com.norledex.ebanking.models.EmtTransferMoneyRequest activeTransfer = mActiveTransfer;
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter presenter = mPresenter;
        int java_util_ListSize = 0;
        com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo rallarenRemittanceInfoViewModelRemittanceInfoValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> rallarenRemittanceInfoViewModelRemittanceInfoErrorState = null;
        java.util.List<com.norledex.framework.ui.views.state.State> rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1 = null;
        androidx.lifecycle.LiveData<com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo> rallarenRemittanceInfoViewModelRemittanceInfo = null;
        java.lang.String activeTransferReferenceNumber = null;
        java.lang.String message = null;
        boolean presenterMessageNotEmpty = false;
        int rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1Size = 0;
        boolean rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1SizeInt0 = false;
        boolean rallarenRemittanceInfoViewModelRemittanceInfoValueStructuredRemittanceInformationSizeInt0 = false;
        boolean remittanceInfoContainerVisible = false;
        com.norledex.ebanking.models.EmtRecipient activeTransferRecipient = null;
        java.lang.String activeTransferRecipientDisplayName = null;
        java.lang.String activeTransferRecipientCon = null;
        com.norledex.ebanking.models.Funds activeTransferAmount = null;
        java.lang.String activeTransferInvoiceNumber = null;
        java.util.Date activeTransferExpiryDate = null;
        boolean presenterShouldShowInvoiceDetailsCardView = false;
        java.lang.CharSequence presenterFormattedAmount = null;
        java.lang.String presenterFormattedExpiryDate = null;
        boolean presenterShouldShowInvoiceDueDate = false;
        boolean presenterShouldShowInvoiceNumber = false;
        java.lang.CharSequence presenterFormattedDateContentDescription = null;
        java.lang.CharSequence presenterFormattedDateContentDescription_1 = null;
        java.util.Date activeTransferInvoiceDueDate = null;
        java.lang.String presenterFormattedDueDate = null;

        // 0x100 cannot be set on entry, because mDirtyFlags never receives that bit; it is added
        // to the local copy only at the else branch below, so on entry this test acts on 0xac
        // alone.
        if ((dirtyFlags & (0xacL | 0x100L)) != 0) {


            // Mask 0xac covers a full refresh, a new model, and changes to remittanceInfo or to
            // the error state.
            if ((dirtyFlags & 0xacL) != 0) {
                    // read model.remittanceInfo
                    rallarenRemittanceInfoViewModelRemittanceInfo = ((model != null) ? model.getRemittanceInfo() : null);


                    // Re-registering id 3 on every pass follows the current model's LiveData, so a
                    // replaced model or LiveData is observed and the old one is released; a null
                    // model unregisters the slot.
                    updateLiveDataRegistration(3, rallarenRemittanceInfoViewModelRemittanceInfo);


                    if (rallarenRemittanceInfoViewModelRemittanceInfo != null) {
                        // read model.remittanceInfo.getValue()
                        rallarenRemittanceInfoViewModelRemittanceInfoValue = rallarenRemittanceInfoViewModelRemittanceInfo.getValue();
                    }


                    if (rallarenRemittanceInfoViewModelRemittanceInfoValue != null) {
                        // read model.remittanceInfo.getValue().getStructuredRemittanceInformation()
                        rallarenRemittanceInfoViewModelRemittanceInfoValueGetStructuredRemittanceInformation = rallarenRemittanceInfoViewModelRemittanceInfoValue.getStructuredRemittanceInformation();
                    }


                    // read model.remittanceInfo.getValue().getStructuredRemittanceInformation().size()
                    java_util_ListSize = ViewDataBinding.safeUnbox(rallarenRemittanceInfoViewModelRemittanceInfoValueGetStructuredRemittanceInformation != null ? rallarenRemittanceInfoViewModelRemittanceInfoValueGetStructuredRemittanceInformation.size() : null);
                    // read model.remittanceInfo.getValue().getStructuredRemittanceInformation().size() > 0
                    rallarenRemittanceInfoViewModelRemittanceInfoValueStructuredRemittanceInformationSizeInt0 = (java_util_ListSize) > (0);

                // Example: a structured list of 3 entries gives 3 > 0 and sets 0x200, so the error
                // state is never read. A null model, value or list counts as size 0, because
                // safeUnbox turns null into 0, and sets 0x100 so that the error state is
                // consulted.
                if((dirtyFlags & 0xacL) != 0) {
                    if(rallarenRemittanceInfoViewModelRemittanceInfoValueStructuredRemittanceInformationSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // Reached only when there is no structured data. The error list size stays 0 for a
            // null LiveData, a null value or an empty list, and a size of 0 keeps the container
            // hidden.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read model.remittanceInfoErrorState
                    rallarenRemittanceInfoViewModelRemittanceInfoErrorState = ((model != null) ? model.getRemittanceInfoErrorState() : null);


                    updateLiveDataRegistration(2, rallarenRemittanceInfoViewModelRemittanceInfoErrorState);


                    if (rallarenRemittanceInfoViewModelRemittanceInfoErrorState != null) {
                        // read model.remittanceInfoErrorState.getValue()
                        rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1 = rallarenRemittanceInfoViewModelRemittanceInfoErrorState.getValue();
                    }


                    if (rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1 != null) {
                        // read model.remittanceInfoErrorState.getValue().size()
                        rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1Size = rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1.size();
                    }


                    // read model.remittanceInfoErrorState.getValue().size() > 0
                    rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1SizeInt0 = (rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1Size) > (0);
            }
        }
        if ((dirtyFlags & 0xacL) != 0) {

                // shown when there is structured remittance information, otherwise when there are error states
                remittanceInfoContainerVisible = ((rallarenRemittanceInfoViewModelRemittanceInfoValueStructuredRemittanceInformationSizeInt0) ? (true) : (rallarenRemittanceInfoViewModelRemittanceInfoErrorStateValue_1SizeInt0));
        }
        // 0xd3 groups presenter, message, recipient, transfer and full refresh, but this block
        // acts only on the 0xc1 part (presenter, message, full refresh); the other bits are
        // handled by the later blocks.
        if ((dirtyFlags & 0xd3L) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {

                        // A null presenter leaves message null, and null is what gets written to
                        // the message view.
                        if (presenter != null) {
                            // read presenter.getMessage()
                            message = presenter.getMessage();
                        }
                        // read StringUtils.isNotEmpty(presenter.getMessage())
                        presenterMessageNotEmpty = StringUtils.isNotEmpty(message);
                }
        }
        // Bit 0x10 or a full refresh; a null transfer leaves amount, reference and invoice number
        // null, and those views receive null text.
        if ((dirtyFlags & 0x90L) != 0) {

                if (activeTransfer != null) {
                    // read activeTransfer.getAmount()
                    activeTransferAmount = activeTransfer.getAmount();
                    // read activeTransfer.getReferenceNumber()
                    activeTransferReferenceNumber = activeTransfer.getReferenceNumber();
                    // read activeTransfer.getInvoiceNumber()
                    activeTransferInvoiceNumber = activeTransfer.getInvoiceNumber();
                }


                if (activeTransferAmount != null) {
                    // read activeTransfer.getAmount().getFormattedAmount()
                    presenterFormattedAmount = activeTransferAmount.getFormattedAmount();
                }
        }
        // 0x93 also takes in recipient and presenter changes, because the sender name and contact
        // line depend on both.
        if ((dirtyFlags & 0x93L) != 0) {





                // Dates and visibility decisions depend on transfer and presenter but not on the
                // recipient, hence 0x91 without 0x2.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (activeTransfer != null) {
                            // read activeTransfer.getExpiryDate()
                            activeTransferExpiryDate = activeTransfer.getExpiryDate();
                            // read activeTransfer.getInvoiceDueDate()
                            activeTransferInvoiceDueDate = activeTransfer.getInvoiceDueDate();
                        }


                        // With a null presenter all three flags stay false, which hides the
                        // invoice card, the due date and the invoice number.
                        if (presenter != null) {
                            // read presenter.shouldShowInvoiceDetailsCardView(activeTransfer)
                            presenterShouldShowInvoiceDetailsCardView = presenter.shouldShowInvoiceDetailsCardView(mActiveTransfer);
                            // read presenter.shouldShowInvoiceDueDate(activeTransfer)
                            presenterShouldShowInvoiceDueDate = presenter.shouldShowInvoiceDueDate(mActiveTransfer);
                            // read presenter.shouldShowInvoiceNumber(activeTransfer)
                            presenterShouldShowInvoiceNumber = presenter.shouldShowInvoiceNumber(mActiveTransfer);
                        }


                        // Null dates from a null transfer are passed on unchanged; with a null
                        // presenter all four date texts stay null.
                        if (presenter != null) {
                            // read presenter.getFormattedDate(activeTransferExpiryDate)
                            presenterFormattedExpiryDate = presenter.getFormattedDate(activeTransferExpiryDate);
                            // read presenter.getFormattedDateContentDescription(activeTransferExpiryDate)
                            presenterFormattedDateContentDescription = presenter.getFormattedDateContentDescription(activeTransferExpiryDate);
                            // read presenter.getFormattedDateContentDescription(activeTransferInvoiceDueDate)
                            presenterFormattedDateContentDescription_1 = presenter.getFormattedDateContentDescription(activeTransferInvoiceDueDate);
                            // read presenter.getFormattedDate(activeTransferInvoiceDueDate)
                            presenterFormattedDueDate = presenter.getFormattedDate(activeTransferInvoiceDueDate);
                        }
                }


                if (activeTransfer != null) {
                    // read activeTransfer.getRecipient()
                    activeTransferRecipient = activeTransfer.getRecipient();
                }


                    // Called even when the recipient is null, which drops any listener left on a
                    // previous transfer's recipient.
                    updateRegistration(1, activeTransferRecipient);


                    // The recipient may be null here and is passed as is.
                    if (presenter != null) {
                        // read presenter.getRecipientDisplayName(activeTransferRecipient)
                        activeTransferRecipientDisplayName = presenter.getRecipientDisplayName(activeTransferRecipient);
                        // read presenter.generateRecipientContactInformation(activeTransferRecipient)
                        activeTransferRecipientCon = presenter.generateRecipientContactInformation(activeTransferRecipient);
                    }


        }

        // The apply blocks reuse the read masks, so each view is written only when a value it
        // shows was recomputed in this pass.
        if ((dirtyFlags & 0x90L) != 0) {

            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyAmount, presenterFormattedAmount);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyInvoiceNumber, activeTransferInvoiceNumber);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyReferenceNumber, activeTransferReferenceNumber);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyExpiry, presenterFormattedExpiryDate);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataTextContentDescription(this.rallarenFulfillMoneyExpiry, presenterFormattedDateContentDescription);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyInvoiceCardView, presenterShouldShowInvoiceDetailsCardView);
            // The due-date view is a DataDisplayRowComponent, so its setters are called directly
            // rather than through DataDisplayLiteComponentBindingAdapter.
            this.rallarenFulfillMoneyInvoiceDueDate.setSecondaryDataText(presenterFormattedDueDate);
            this.rallarenFulfillMoneyInvoiceDueDate.setSecondaryDataTextContentDescription(presenterFormattedDateContentDescription_1);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyInvoiceDueDate, presenterShouldShowInvoiceDueDate);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyInvoiceNumber, presenterShouldShowInvoiceNumber);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            // The quaternary line gets the contact information and the tertiary line the display
            // name.
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenFulfillMoneyFromData, activeTransferRecipientCon);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyFromData, activeTransferRecipientDisplayName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenFulfillMoneyMessage, message);
            // The message card is hidden whenever presenterMessageNotEmpty is false, including
            // when the presenter is null.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyMessageCardView, presenterMessageNotEmpty);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            // mboundView10 has no public field; its visibility follows
            // remittanceInfoContainerVisible.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView10, remittanceInfoContainerVisible);
        }
    }

}
