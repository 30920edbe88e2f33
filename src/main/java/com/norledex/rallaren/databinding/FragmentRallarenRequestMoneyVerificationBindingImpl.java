/*
 * Keeps the request-money verification screen in step with a view model and a presenter by
 * recording which inputs changed as bits in mDirtyFlags and redrawing only the views that depend
 * on them. Setters and observer callbacks (onFieldChange, reached through registrations at local
 * ids 0 to 4) set bits under the object lock and request a rebind. executeBindings later takes and
 * clears the bits, re-reads the chain from the transfer LiveData down to its amount, recipient and
 * account, re-registers observers on whatever objects it now finds, and pushes values to the
 * views. Bit 0x200 means a full refresh; invalidateAll sets it, and the constructor calls
 * invalidateAll.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

public class FragmentRallarenRequestMoneyVerificationBindingImpl extends FragmentRallarenRequestMoneyVerificationBinding  {

    /**
     * Both are null: mapBindings gets no included layouts and no id-only views to collect, so the
     * bindings array holds just the six tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * mapBindings returns six views ordered by their binding tags; the private constructor casts
     * each slot to its view type.
     */
    public FragmentRallarenRequestMoneyVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenRequestMoneyVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout tags: 0 root, 1 recipient, 2 account, 3 fee message
        // row, 4 amount, 5 disclaimer. The 5 passed up is the number of observed slots, matching
        // local ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayComponent) bindings[4]
            , (TextView) bindings[5]
            , (DataDisplayComponent) bindings[1]
            , (DataDisplayRowComponent) bindings[3]
            );
        // Clears the tags used by the lookup once each view is held in a field.
        this.rallarenRequestMoneyVerificationAccount.setTag(null);
        this.rallarenRequestMoneyVerificationAmount.setTag(null);
        this.rallarenRequestMoneyVerificationAmountLimitDisclaimer.setTag(null);
        this.rallarenRequestMoneyVerificationRecipient.setTag(null);
        this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // bind with every input treated as changed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x200, so this
                // bit alone refreshes all views and also runs the setup kept under 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without touching state; a value of the wrong type for a known
        // id fails the cast.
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
        // The model itself is not registered for callbacks; only its LiveData and the objects
        // reached through it are observed, from executeBindings. Bit 0x20 is part of every
        // model-derived mask.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter Presenter) {
        // Registering at local id 0 moves the observer from any previous presenter to this one, so
        // a BR._all notification from it sets 0x1 through onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; a
        // true return marks the change as relevant and leads to a rebind.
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
    /**
     * Only whole-object notifications count; a single-property change on the presenter returns
     * false and leaves its views as they are.
     */
    private boolean onChangePresenter(RallarenMoveMoneyPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmtRequestMoneyTransferRecipient(EmtRecipient EmtRequestMoneyTransferRecipient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The account is the only observed object with per-property bits: number 0x40, its description
     * 0x80, display name 0x100. The balance values have no bit of their own and refresh only on
     * BR._all (0x4); any other property id returns false.
     */
    private boolean onChangeModelEmtRequestMoneyTransferAccount(Account EmtRequestMoneyTransferAccount, int fieldId) {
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

    /**
     * Bits used by the masks below: 0x1 presenter, 0x2 recipient, 0x4 whole account, 0x8 transfer
     * LiveData, 0x10 transfer value, 0x20 model, 0x40 account number, 0x80 number description,
     * 0x100 account display name, 0x200 full refresh.
     */
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RallarenMoveMoneyViewModel model = mModel;
        RallarenMoveMoneyPresenter presenter = mPresenter;
        String accountNumber = null;
        String accountContentDescriptionAccountNumber = null;
        CharSequence accountFormattedBalance = null;
        String recipientDisplayName = null;
        Account recipientContactInformationAccount = null;
        CharSequence accountContentDescriptionBalance = null;
        CharSequence stringText = null;
        EmtRecipient recipient = null;
        LiveData<EmtRequestMoneyTransfer> modelEmtRequestMoneyTransfer = null;
        EmtBaseMoneyTransfer emtRequestMoneyTransferGetValue = null;
        String accountDisplayName = null;
        Funds amount = null;
        String presenterStopServiceFeeInformationMessage = null;
        String recipientContactInformation = null;
        boolean stringTextIsNotEmpty = false;

        // 0x3ff covers all ten bits, so any pending change re-walks the model chain; each read
        // below stays null when an earlier link is null.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if (model != null) {
                    // read model.emtRequestMoneyTransfer
                    modelEmtRequestMoneyTransfer = model.getEmtRequestMoneyTransfer();
                }
            // Re-registered on every pass so slot 3 follows whichever LiveData the current model
            // returns, and a null unregisters it. LiveData is observed only while a lifecycle
            // owner is set on the binding.
            updateLiveDataRegistration(3, modelEmtRequestMoneyTransfer);


                if (modelEmtRequestMoneyTransfer != null) {
                    // read model.emtRequestMoneyTransfer.getValue()
                    emtRequestMoneyTransferGetValue = modelEmtRequestMoneyTransfer.getValue();
                }
            // Slot 4 observes the transfer value itself, so replacing the value (0x8) and
            // notifying on it (0x10) both reach the masks below.
            updateRegistration(4, emtRequestMoneyTransferGetValue);


                // The amount depends on full refresh, model, LiveData and value (0x238); the Funds
                // object is not observed, so a change inside it shows only when one of those bits
                // is set. A null transfer or amount leaves stringText null, and the amount text is
                // then set to null.
                if ((dirtyFlags & 0x238L) != 0) {
                    if (emtRequestMoneyTransferGetValue != null) {
                        // read model.emtRequestMoneyTransfer.getValue().amount
                        amount = emtRequestMoneyTransferGetValue.getAmount();
                    }


                    if (amount != null) {
                        // read model.emtRequestMoneyTransfer.getValue().amount.formattedAmount
                        stringText = amount.getFormattedAmount();
                    }
                }


                // 0x23b adds the presenter and recipient bits: the recipient is read even when
                // only the presenter changed, because the contact-information step below passes it
                // to the presenter.
                if ((dirtyFlags & 0x23bL) != 0) {


                    if (emtRequestMoneyTransferGetValue != null) {
                        // read model.emtRequestMoneyTransfer.getValue().recipient
                        recipient = emtRequestMoneyTransferGetValue.getRecipient();
                    }
                // Slot 1 observes the recipient now in the transfer; the display-name read uses
                // 0x23a, which drops the presenter bit because the name does not depend on it.
                updateRegistration(1, recipient);


                    if ((dirtyFlags & 0x23aL) != 0) {



                            if (recipient != null) {
                                // read model.emtRequestMoneyTransfer.getValue().recipient.displayName
                                recipientDisplayName = recipient.getDisplayName();
                            }
                    }
                }
                // 0x3fc is every bit except presenter and recipient. Example: the account fires
                // BR.number, so flags are 0x40; that passes 0x3ff and 0x3fc, fails 0x2bc, 0x23c
                // and 0x33c, and passes 0x27c, so only the account number text is rewritten.
                if ((dirtyFlags & 0x3fcL) != 0) {


                    if (emtRequestMoneyTransferGetValue != null) {
                        // read model.emtRequestMoneyTransfer.getValue().account
                        recipientContactInformationAccount = emtRequestMoneyTransferGetValue.getAccount();
                    }
                // Slot 2 observes the account; its per-property bits decide which of the four
                // reads below run.
                updateRegistration(2, recipientContactInformationAccount);


                    if ((dirtyFlags & 0x2bcL) != 0) {



                            if (recipientContactInformationAccount != null) {
                                // read model.emtRequestMoneyTransfer.getValue().account.contentDescriptionAccountNumber
                                accountContentDescriptionAccountNumber = recipientContactInformationAccount.getContentDescriptionAccountNumber();
                            }
                    }
                    if ((dirtyFlags & 0x23cL) != 0) {


                        if (recipientContactInformationAccount != null) {
                            // read model.emtRequestMoneyTransfer.getValue().account.formattedBalance
                            accountFormattedBalance = recipientContactInformationAccount.getFormattedBalance();
                            // read model.emtRequestMoneyTransfer.getValue().account.contentDescriptionBalance
                            accountContentDescriptionBalance = recipientContactInformationAccount.getContentDescriptionBalance();
                        }
                    }
                    if ((dirtyFlags & 0x33cL) != 0) {



                            if (recipientContactInformationAccount != null) {
                                // read model.emtRequestMoneyTransfer.getValue().account.displayName
                                accountDisplayName = recipientContactInformationAccount.getDisplayName();
                            }
                    }
                    if ((dirtyFlags & 0x27cL) != 0) {



                            if (recipientContactInformationAccount != null) {
                                // read model.emtRequestMoneyTransfer.getValue().account.number
                                accountNumber = recipientContactInformationAccount.getNumber();
                            }
                    }
                }
        }


        // Only invalidateAll sets this bit, so the icon settings and the disclaimer, rendered as
        // HTML from a string resource, are applied on the first bind and on later full refreshes,
        // not on ordinary changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.rallarenRequestMoneyVerificationAccount.setDescriptionIconVisibility(8);
            this.rallarenRequestMoneyVerificationAmount.setDescriptionIconVisibility(8);
            ViewBindingAdapter.setHtml(this.rallarenRequestMoneyVerificationAmountLimitDisclaimer, this.rallarenRequestMoneyVerificationAmountLimitDisclaimer.getResources().getString(R.string.rallaren_request_money_verification_amount_limit_disclaimer));
            this.rallarenRequestMoneyVerificationRecipient.setDescriptionIconVisibility(8);
        }
        // Runs on a presenter change or a full refresh; the message and the row's visibility come
        // from the same read, so the row shows only when StringUtils reports the message as not
        // empty.
        if ((dirtyFlags & 0x201L) != 0) {


                if (presenter != null) {
                    // read presenter.getStopServiceFeeInformationMessage()
                    presenterStopServiceFeeInformationMessage = presenter.getStopServiceFeeInformationMessage();
                }


                // read !presenter.getStopServiceFeeInformationMessage().isEmpty()
                stringTextIsNotEmpty = StringUtils.isNotEmpty(presenterStopServiceFeeInformationMessage);
        }
        // Runs for presenter or recipient changes; the recipient passed in may be null when the
        // transfer or its recipient is missing, and with no presenter the text stays null.
        if ((dirtyFlags & 0x23bL) != 0) {
            if (presenter != null) {
                recipientContactInformation = presenter.generateRecipientContactInformation(recipient);
            }
        }
        // Each view write uses the same mask as the read that produced its value, so a value that
        // was not re-read, and so is still null, never overwrites the current text.
        if ((dirtyFlags & 0x27cL) != 0) {
            this.rallarenRequestMoneyVerificationAccount.setQuaternaryDataText(accountNumber);
        }
        if ((dirtyFlags & 0x2bcL) != 0) {
            this.rallarenRequestMoneyVerificationAccount.setQuaternaryDataTextContentDescription(accountContentDescriptionAccountNumber);
        }
        if ((dirtyFlags & 0x23cL) != 0) {
            this.rallarenRequestMoneyVerificationAccount.setRightSecondaryDataText(accountFormattedBalance);
            this.rallarenRequestMoneyVerificationAccount.setRightSecondaryDataTextContentDescription(accountContentDescriptionBalance);
        }
        if ((dirtyFlags & 0x33cL) != 0) {
            this.rallarenRequestMoneyVerificationAccount.setTertiaryDataText(accountDisplayName);
        }
        if ((dirtyFlags & 0x238L) != 0) {
            this.rallarenRequestMoneyVerificationAmount.setTertiaryDataText(stringText);
        }
        if ((dirtyFlags & 0x23bL) != 0) {
            this.rallarenRequestMoneyVerificationRecipient.setQuaternaryDataText(recipientContactInformation);
        }
        if ((dirtyFlags & 0x23aL) != 0) {
            this.rallarenRequestMoneyVerificationRecipient.setTertiaryDataText(recipientDisplayName);
        }
        // Text and visibility are written from the same presenter read, so the row cannot show one
        // message while its visibility reflects another.
        if ((dirtyFlags & 0x201L) != 0) {
            this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage.setSecondaryDataText(presenterStopServiceFeeInformationMessage);
            ViewBindingAdapter.changeVisibility(this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage, stringTextIsNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
