/*
 * Pushes a money-request transfer from the view model into the views of the request confirmation
 * screen, along with text supplied by the presenter. Setters and change callbacks only raise bits
 * in a shared dirty mask and ask for a rebind. executeBindings later takes and clears that mask
 * and walks model → transfer LiveData → transfer value → recipient and account. Along the way it
 * re-registers each link so later changes are observed, and it writes only the view properties
 * whose bits are set. The observed objects sit in five numbered slots, and onFieldChange maps a
 * callback from each slot back to its bit. After construction, every read or write of the mask
 * happens under the instance lock.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

public class FragmentRallarenRequestMoneyConfirmationBindingImpl extends FragmentRallarenRequestMoneyConfirmationBinding  {

    /**
     * Null because the layout includes no other binding layouts, so there are no nested bindings
     * to create or check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression are found by id rather than by tag; the
     * track-transfer row lands in slot 6 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_request_money_confirmation_track_transfer, 6);
    }
    /**
     * Slot 0 of the bindings array; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Bits: 0x1 presenter, 0x2 transfer recipient, 0x4 transfer account, 0x8 transfer LiveData,
     * 0x10 transfer value, 0x20 model, 0x40 account number, 0x80 account-number content
     * description, 0x100 account display name, 0x200 full refresh. The constructor's invalidateAll
     * replaces this starting value with 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRallarenRequestMoneyConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are the tagged bound views and 6 is the id-only row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenRequestMoneyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 5
            , (DataDisplayComponent) bindings[1]
            , (DataDisplayComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayRowComponent) bindings[6]
            , (DataDisplayRowComponent) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.rallarenRequestMoneyConfirmationAccount.setTag(null);
        this.rallarenRequestMoneyConfirmationAmount.setTag(null);
        this.rallarenRequestMoneyConfirmationExpiryDate.setTag(null);
        this.rallarenRequestMoneyConfirmationRecipient.setTag(null);
        this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Schedules the first bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone passes every mask in executeBindings, since each mask contains it,
                // and it is the only bit that runs the one-time icon calls.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work is only this binding's own mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model or presenter, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RallarenMoveMoneyViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RallarenMoveMoneyPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel Model) {
        // The model itself is never observed; only its transfer LiveData is registered, in slot 3,
        // during executeBindings. Swapping the model therefore has to go through this setter to be
        // noticed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter Presenter) {
        // Puts the presenter in slot 0 and replaces any earlier registration there, so its
        // whole-object notifications reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: with only 0x1 set, executeBindings re-reads the transfer chain and the
            // recipient, then recomputes expiry, fee message and contact info. It rewrites only
            // the expiry row, the fee row and the recipient contact line; the amount and account
            // rows are skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in setPresenter and executeBindings; an
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RallarenMoveMoneyPresenter) object, fieldId);
            case 1 :
                return onChangeModelEmtRequestMoneyTransferRecipient((EmtRecipient) object, fieldId);
            case 2 :
                return onChangeModelEmtRequestMoneyTransferAccount((Account) object, fieldId);
            case 3 :
                return onChangeModelEmtRequestMoneyTransfer((MutableLiveData<EmtRequestMoneyTransfer>) object, fieldId);
            case 4 :
                return onChangeModelEmtRequestMoneyTransferGetValue((EmtRequestMoneyTransfer) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RallarenMoveMoneyPresenter Presenter, int fieldId) {
        // Only a whole-object notification counts; any specific presenter property id returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtRequestMoneyTransferRecipient(EmtRecipient ModelEmtRequestMoneyTransferRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtRequestMoneyTransferAccount(Account ModelEmtRequestMoneyTransferAccount, int fieldId) {
        // _all sets 0x4, which refreshes every account-derived field; the three named ids each
        // refresh a single field, and any other id is ignored. Example: BR.number sets 0x40, which
        // passes only 0x3ff, 0x3fc and 0x27c, so only the account number text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.number) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.contentDescriptionAccountNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.displayName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the LiveData in slot 3 emits, so a new transfer value rebinds amount, recipient
     * and account.
     */
    private boolean onChangeModelEmtRequestMoneyTransfer(MutableLiveData<EmtRequestMoneyTransfer> ModelEmtRequestMoneyTransfer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtRequestMoneyTransferGetValue(EmtRequestMoneyTransfer ModelEmtRequestMoneyTransferGetValue, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. Bits raised while binding runs then start a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RallarenMoveMoneyViewModel model = mModel;
        RallarenMoveMoneyPresenter presenter = mPresenter;
        String accountDisplayName = null;
        String presenterRecipientContactInformation = null;
        String modelEmtRequestMoneyTransferGetValueRecipientDisplayName = null;
        LiveData<EmtRequestMoneyTransfer> modelEmtRequestMoneyTransfer = null;
        CharSequence modelEmtRequestMoneyTransferGetValueAmountFormattedAmount = null;
        CharSequence modelEmtRequestMoneyTransferAccountBalanceContentDescriptionBalance = null;
        CharSequence modelEmtRequestMoneyTransferAccountBalanceFormattedBalance = null;
        String modelEmtRequestMoneyTransferAccountContentDescriptionAccountNumber = null;
        String modelEmtRequestMoneyTransferAccountNumber = null;
        String presenterStopServiceFeeInformationMessage = null;
        boolean emptyPresenterStopServiceFeeInformationMessage = false;
        EmtRequestMoneyTransfer modelEmtRequestMoneyTransferGetValue = null;
        String presenterExpiryDate = null;
        Account modelEmtRequestMoneyTransferAccount = null;
        String presenterExpiryDateContentDescription = null;
        EmtRecipient modelEmtRequestMoneyTransferRecipient = null;

        // 0x3ff covers every bit, so even a presenter-only change re-reads the model chain,
        // because the recipient feeds generateRecipientContactInformation below.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if (model != null) {
                    // read model.emtRequestMoneyTransfer
                    modelEmtRequestMoneyTransfer = model.getEmtRequestMoneyTransfer();
                }
            // Moves slot 3 to the current LiveData; when the model is null this is null, and the
            // previous observer is dropped.
            updateLiveDataRegistration(3, modelEmtRequestMoneyTransfer);

                if (modelEmtRequestMoneyTransfer != null) {
                    // read model.emtRequestMoneyTransfer.value
                    modelEmtRequestMoneyTransferGetValue = modelEmtRequestMoneyTransfer.getValue();
                }
            // Slot 4 observes the transfer object itself, so its notifications set 0x10.
            updateRegistration(4, modelEmtRequestMoneyTransferGetValue);

            // 0x238 is full refresh, model, LiveData and value, which are the only links the
            // amount depends on. A null at any link leaves the amount null.
            if ((dirtyFlags & 0x238L) != 0) {

                    if (modelEmtRequestMoneyTransferGetValue != null) {
                        // read model.emtRequestMoneyTransfer.value.amount
                        Funds modelEmtRequestMoneyTransferGetValueAmount = modelEmtRequestMoneyTransferGetValue.getAmount();

                        if (modelEmtRequestMoneyTransferGetValueAmount != null) {
                            // read model.emtRequestMoneyTransfer.value.amount.formattedAmount
                            modelEmtRequestMoneyTransferGetValueAmountFormattedAmount = modelEmtRequestMoneyTransferGetValueAmount.getFormattedAmount();
                        }
                    }
            }
            // 0x23b adds the presenter and recipient bits; the presenter bit is included because
            // the recipient read here is passed to the presenter later.
            if ((dirtyFlags & 0x23bL) != 0) {

                    if (modelEmtRequestMoneyTransferGetValue != null) {
                        // read model.emtRequestMoneyTransfer.value.recipient
                        modelEmtRequestMoneyTransferRecipient = modelEmtRequestMoneyTransferGetValue.getRecipient();
                    }
                // Slot 1 follows the current recipient; a null value releases the old one.
                updateRegistration(1, modelEmtRequestMoneyTransferRecipient);

                // 0x23a is 0x23b without 0x1, since the display name does not depend on the
                // presenter.
                if ((dirtyFlags & 0x23aL) != 0) {
                    if (modelEmtRequestMoneyTransferRecipient != null) {
                        // read model.emtRequestMoneyTransfer.value.recipient.displayName
                        modelEmtRequestMoneyTransferGetValueRecipientDisplayName = modelEmtRequestMoneyTransferRecipient.getDisplayName();
                    }
                }
            }
            // 0x3fc contains every account-related bit, so any account change reaches this read
            // and the re-registration of slot 2.
            if ((dirtyFlags & 0x3fcL) != 0) {

                    if (modelEmtRequestMoneyTransferGetValue != null) {
                        // read model.emtRequestMoneyTransfer.value.account
                        modelEmtRequestMoneyTransferAccount = modelEmtRequestMoneyTransferGetValue.getAccount();
                    }
                updateRegistration(2, modelEmtRequestMoneyTransferAccount);

                // 0x2bc adds the content-description bit 0x80 to the shared chain bits 0x23c.
                if ((dirtyFlags & 0x2bcL) != 0) {

                        if (modelEmtRequestMoneyTransferAccount != null) {
                            // read model.emtRequestMoneyTransfer.value.account.contentDescriptionAccountNumber
                            modelEmtRequestMoneyTransferAccountContentDescriptionAccountNumber = modelEmtRequestMoneyTransferAccount.getContentDescriptionAccountNumber();
                        }
                }
                if ((dirtyFlags & 0x23cL) != 0) {

                        if (modelEmtRequestMoneyTransferAccount != null) {
                            // read model.emtRequestMoneyTransfer.value.account.formattedBalance
                            modelEmtRequestMoneyTransferAccountBalanceFormattedBalance = modelEmtRequestMoneyTransferAccount.getFormattedBalance();
                            // read model.emtRequestMoneyTransfer.value.account.contentDescriptionBalance
                            modelEmtRequestMoneyTransferAccountBalanceContentDescriptionBalance = modelEmtRequestMoneyTransferAccount.getContentDescriptionBalance();
                        }
                }
                // 0x33c adds 0x100, the display-name bit.
                if ((dirtyFlags & 0x33cL) != 0) {

                        if (modelEmtRequestMoneyTransferAccount != null) {
                            // read model.emtRequestMoneyTransfer.value.account.displayName
                            accountDisplayName = modelEmtRequestMoneyTransferAccount.getDisplayName();
                        }
                }
                // 0x27c adds 0x40, the number bit.
                if ((dirtyFlags & 0x27cL) != 0) {

                        if (modelEmtRequestMoneyTransferAccount != null) {
                            // read model.emtRequestMoneyTransfer.value.account.number
                            modelEmtRequestMoneyTransferAccountNumber = modelEmtRequestMoneyTransferAccount.getNumber();
                        }
                }
            }
        }
        // This sits outside the model block but uses the recipient read above, so it shares that
        // read's 0x23b mask.
        if ((dirtyFlags & 0x23bL) != 0) {

            // Expiry and fee text depend only on the presenter, so 0x201 (presenter or full
            // refresh) is enough.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (presenter != null) {
                        // read presenter.getExpiryDate
                        presenterExpiryDate = presenter.getExpiryDate();
                        // read presenter.getExpiryDateContentDescription
                        presenterExpiryDateContentDescription = presenter.getExpiryDateContentDescription();
                        // read presenter.getStopServiceFeeInformationMessage
                        presenterStopServiceFeeInformationMessage = presenter.getStopServiceFeeInformationMessage();
                    }

                    // read StringUtils.isNotEmpty(presenter.getStopServiceFeeInformationMessage)
                    emptyPresenterStopServiceFeeInformationMessage = StringUtils.isNotEmpty(presenterStopServiceFeeInformationMessage);
            }

                // A null presenter leaves the contact line null, and that null is then written to
                // the view.
                if (presenter != null) {
                    // read presenter.generateRecipientContactInformation(model.emtRequestMoneyTransfer.value.recipient)
                    presenterRecipientContactInformation = presenter.generateRecipientContactInformation(modelEmtRequestMoneyTransferRecipient);
                }
        }
        // Full refresh only: 8 is View.GONE, so the four description icons are hidden once and
        // left alone on partial rebinds.
        if ((dirtyFlags & 0x200L) != 0) {

                this.rallarenRequestMoneyConfirmationAccount.setDescriptionIconVisibility(8);
                this.rallarenRequestMoneyConfirmationAmount.setDescriptionIconVisibility(8);
                this.rallarenRequestMoneyConfirmationExpiryDate.setDescriptionIconVisibility(8);
                this.rallarenRequestMoneyConfirmationRecipient.setDescriptionIconVisibility(8);
        }
        // Each write mask equals the mask that computed its value, so a skipped read never
        // overwrites a view with a default null.
        if ((dirtyFlags & 0x27cL) != 0) {

            this.rallarenRequestMoneyConfirmationAccount.setQuaternaryDataText(modelEmtRequestMoneyTransferAccountNumber);
        }
        if ((dirtyFlags & 0x2bcL) != 0) {

            this.rallarenRequestMoneyConfirmationAccount.setQuaternaryDataTextContentDescription(modelEmtRequestMoneyTransferAccountContentDescriptionAccountNumber);
        }
        if ((dirtyFlags & 0x23cL) != 0) {

            this.rallarenRequestMoneyConfirmationAccount.setRightSecondaryDataText(modelEmtRequestMoneyTransferAccountBalanceFormattedBalance);
            this.rallarenRequestMoneyConfirmationAccount.setRightSecondaryDataTextContentDescription(modelEmtRequestMoneyTransferAccountBalanceContentDescriptionBalance);
        }
        if ((dirtyFlags & 0x33cL) != 0) {

            this.rallarenRequestMoneyConfirmationAccount.setTertiaryDataText(accountDisplayName);
        }
        if ((dirtyFlags & 0x238L) != 0) {

            this.rallarenRequestMoneyConfirmationAmount.setTertiaryDataText(modelEmtRequestMoneyTransferGetValueAmountFormattedAmount);
        }
        // Example: a presenter returning an empty fee message still has that empty text written,
        // and changeVisibility receives false.
        if ((dirtyFlags & 0x201L) != 0) {

            this.rallarenRequestMoneyConfirmationExpiryDate.setTertiaryDataText(presenterExpiryDate);
            this.rallarenRequestMoneyConfirmationExpiryDate.setTertiaryDataTextContentDescription(presenterExpiryDateContentDescription);
            this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage.setSecondaryDataText(presenterStopServiceFeeInformationMessage);
            ViewBindingAdapter.changeVisibility(this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage, emptyPresenterStopServiceFeeInformationMessage);
        }
        // Rewritten whenever the presenter or anything on the recipient chain changes.
        if ((dirtyFlags & 0x23bL) != 0) {

            this.rallarenRequestMoneyConfirmationRecipient.setQuaternaryDataText(presenterRecipientContactInformation);
        }
        // No presenter bit here, so a presenter swap leaves the recipient name as it was.
        if ((dirtyFlags & 0x23aL) != 0) {

            this.rallarenRequestMoneyConfirmationRecipient.setTertiaryDataText(modelEmtRequestMoneyTransferGetValueRecipientDisplayName);
        }
    }
}
