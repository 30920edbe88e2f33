/*
 * Copies data from the active transfer and the presenter into the confirmation views: account
 * details, sender title and contact line, and a decline-reason row. Setters and change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the values whose inputs are flagged, and pushes the results
 * to the views. The nested account and recipient objects are registered again each time they are
 * read, so their own change notifications mark their own bits. mDirtyFlags is the shared state and
 * is guarded by synchronized(this).
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

public class FragmentRallarenFulfillMoneyConfirmationBindingImpl extends FragmentRallarenFulfillMoneyConfirmationBinding {
    /**
     * This layout has no included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 9 of the bindings array. Slots 0 to 4 hold the root and the
     * tagged views that the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bits: 1 is the account, 2 the presenter, 4 the active transfer, 8 the recipient, and 32 a
     * full refresh. The initial value of -1 keeps the binding pending until invalidateAll in the
     * constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rallaren_fulfill_money_confirmation_amount, 5);
        sViewsWithIds.put(R.id.rallaren_send_money_date, 6);
        sViewsWithIds.put(R.id.fulfilling_request_divider, 7);
        sViewsWithIds.put(R.id.upcoming_transactions_divider, 8);
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_track_upcoming_transfers, 9);
    }

    public FragmentRallarenFulfillMoneyConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenFulfillMoneyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, which match the cases in
        // onFieldChange. Slot order here differs from field order; for example, slot 3 is the
        // decline-reason view.
        super(bindingComponent, root, 4, (DataDisplayComponent)bindings[1], (DataDisplayLiteComponent)bindings[5], (DataDisplayComponent)bindings[3], (DataDisplayComponent)bindings[2], (DataDisplayRowComponent)bindings[9], (DataDisplayLiteComponent)bindings[6], (DataDisplayComponent)bindings[4], (View)bindings[7], (View)bindings[8]);
        // The tags on these views were needed only so that mapBindings could find them, so they
        // are cleared here.
        this.rallarenFulfillMoneyConfirmationAccount.setTag((Object)null);
        this.rallarenFulfillMoneyConfirmationDeclineReason.setTag((Object)null);
        this.rallarenFulfillMoneyConfirmationSender.setTag((Object)null);
        this.fulfillingRequest.setTag((Object)null);
        this.mboundView0 = (CoordinatorLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        this.setRootTag(root);
        // Forces the first pass to run every section, including the one-time action-icon settings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough, because every mask in executeBindings includes 32. A
            // value of 32 therefore makes every section run.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment any bit is set until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((RallarenFulfillMoneyRequestViewModel)variable);
        } else if (BR.presenter == variableId) {
            this.setPresenter((RallarenFulfillMoneyRequestPresenter)variable);
        } else if (BR.activeTransfer == variableId) {
            this.setActiveTransfer((EmtTransferMoneyRequest)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeActiveTransferAccount((Account)object, fieldId);
            case 1:
                return this.onChangePresenter((RallarenFulfillMoneyRequestPresenter)object, fieldId);
            case 2:
                return this.onChangeActiveTransfer((EmtTransferMoneyRequest)object, fieldId);
            case 3:
                return this.onChangeActiveTransferRecipient((EmtRecipient)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeActiveTransferAccount(Account object, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1. A notification for a single property
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangePresenter(RallarenFulfillMoneyRequestPresenter object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 feeds the account, sender-title and contact-line sections, whose masks are
                // 39, 38 and 46.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeActiveTransfer(EmtTransferMoneyRequest object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 appears in every data mask, so any change to the transfer recomputes every
                // section.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeActiveTransferRecipient(EmtRecipient object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 8 appears only in mask 46 and mask 47, so a recipient change refreshes only
                // the contact line.
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter Presenter) {
        // Moves observation to the new presenter as field 1, or drops it when the new value is
        // null.
        this.updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Tells listeners on this binding about the new value, then schedules executeBindings.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RallarenFulfillMoneyRequestViewModel Model) {
        // Only stores the model. It sets no bit and requests no rebind, because executeBindings
        // never reads mModel.
        this.mModel = Model;
    }

    @Override
    public void setActiveTransfer(@Nullable EmtTransferMoneyRequest ActiveTransfer) {
        // Observes the new transfer as field 2, so a whole-object change on it reaches
        // onChangeActiveTransfer.
        this.updateRegistration(2, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        boolean activeTransferRecipientSendMoneyConfirmationBoolean = false;
        String activeTransferDeclineReason = null;
        String activeTransferRecipientGenerateRecipientContactInformationString = null;
        String presenterAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransferString = null;
        String presenterAccountDisplayNameActiveTransferAccountString = null;
        String presenterAccountNumberActiveTransferAccountString = null;
        CharSequence presenterAccountBalanceActiveTransferAccountSpannedString = null;
        String presenterAccountNumberContentDescriptionActiveTransferAccountString = null;
        CharSequence presenterAccountBalanceContentDescriptionActiveTransferAccountSpannedString = null;
        synchronized(this) {
            // Reads and clears the flags under the lock. A setter that runs after this point sets
            // fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Copies both fields to locals so that one pass works with a single consistent pair of
        // values.
        RallarenFulfillMoneyRequestPresenter presenter = this.mPresenter;
        EmtTransferMoneyRequest activeTransfer = this.mActiveTransfer;
        // 47 is 32|8|4|2|1, meaning at least one input has changed.
        if ((dirtyFlags & 47L) != 0L) {
            // 39 is 32|4|2|1: the account values depend on the transfer, its account and the
            // presenter.
            if ((dirtyFlags & 39L) != 0L) {
                Account account = activeTransfer != null ? activeTransfer.getAccount() : null;
                // Registers the account before the presenter check, so it stays observed even when
                // there is no presenter. Passing null unregisters it.
                this.updateRegistration(0, account);
                // With a null presenter all five values stay null, and those nulls are still
                // written to the account row.
                if (presenter != null) {
                    presenterAccountNumberContentDescriptionActiveTransferAccountString = presenter.getAccountNumberContentDescription(account);
                    presenterAccountBalanceContentDescriptionActiveTransferAccountSpannedString = presenter.getAccountBalanceContentDescription(account);
                    presenterAccountBalanceActiveTransferAccountSpannedString = presenter.getAccountBalance(account);
                    presenterAccountDisplayNameActiveTransferAccountString = presenter.getAccountDisplayName(account);
                    presenterAccountNumberActiveTransferAccountString = presenter.getAccountNumber(account);
                }
            }

            // 38 is 32|4|2. The title is built from the whole transfer, so the recipient bit is
            // not part of this mask.
            if ((dirtyFlags & 38L) != 0L) {
                presenterAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransferString = presenter != null ? presenter.getAcceptDeclineFulfillMoneyRequestRecipientTitle(activeTransfer) : null;
            }

            if ((dirtyFlags & 36L) != 0L) {
                // A null transfer counts as not declined with no reason, which hides the decline
                // row.
                boolean activeTransferDeclineBoolean = activeTransfer != null ? activeTransfer.isDeclined() : false;
                String activeTransferReason = activeTransfer != null ? activeTransfer.getReason() : null;
                if ((dirtyFlags & 36L) != 0L) {
                    dirtyFlags |= activeTransferDeclineBoolean ? 512L : 256L;
                }

                boolean activeTransferDeclineReasonStringUtilsBoolean = StringUtils.isNotEmpty(activeTransferReason);
                if ((dirtyFlags & 36L) != 0L) {
                    dirtyFlags |= activeTransferDeclineReasonStringUtilsBoolean ? 128L : 64L;
                }

                // Example: declined with reason "Wrong amount" gives that text and a visible row.
                // Declined with a null reason gives empty text and a hidden row.
                activeTransferDeclineReason = activeTransferDeclineReasonStringUtilsBoolean ? activeTransferReason : "";
                // The decline reason row is shown only for a declined transfer that has a reason
                activeTransferRecipientSendMoneyConfirmationBoolean = activeTransferDeclineBoolean ? activeTransferDeclineReasonStringUtilsBoolean : false;
            }

            // 46 is 32|8|4|2. The contact line depends on the recipient, not on the account.
            if ((dirtyFlags & 46L) != 0L) {
                EmtRecipient activeTransferRecipient = activeTransfer != null ? activeTransfer.getRecipient() : null;
                // Observes the current recipient as field 3, replacing any earlier one.
                this.updateRegistration(3, activeTransferRecipient);
                activeTransferRecipientGenerateRecipientContactInformationString = presenter != null ? presenter.generateRecipientContactInformation(activeTransferRecipient) : null;
            }
        }

        // Bit 32 is set only by invalidateAll, so the four action icons are set to View.GONE (8)
        // on full refreshes only.
        if ((dirtyFlags & 32L) != 0L) {
            this.rallarenFulfillMoneyConfirmationAccount.setActionIconVisibility(8);
            this.rallarenFulfillMoneyConfirmationDeclineReason.setActionIconVisibility(8);
            this.rallarenFulfillMoneyConfirmationSender.setActionIconVisibility(8);
            this.fulfillingRequest.setActionIconVisibility(8);
        }

        // Fills the account row with the number, the right-hand balance and the display name,
        // along with accessibility descriptions for the number and the balance.
        if ((dirtyFlags & 39L) != 0L) {
            this.rallarenFulfillMoneyConfirmationAccount.setQuaternaryDataText(presenterAccountNumberActiveTransferAccountString);
            this.rallarenFulfillMoneyConfirmationAccount.setQuaternaryDataTextContentDescription(presenterAccountNumberContentDescriptionActiveTransferAccountString);
            this.rallarenFulfillMoneyConfirmationAccount.setRightSecondaryDataText(presenterAccountBalanceActiveTransferAccountSpannedString);
            this.rallarenFulfillMoneyConfirmationAccount.setRightSecondaryDataTextContentDescription(presenterAccountBalanceContentDescriptionActiveTransferAccountSpannedString);
            this.rallarenFulfillMoneyConfirmationAccount.setTertiaryDataText(presenterAccountDisplayNameActiveTransferAccountString);
        }

        if ((dirtyFlags & 36L) != 0L) {
            this.rallarenFulfillMoneyConfirmationDeclineReason.setTertiaryDataText(activeTransferDeclineReason);
            // Applies the visibility decision computed above together with the text, because both
            // come from mask 36.
            ViewBindingAdapter.changeVisibility(this.rallarenFulfillMoneyConfirmationDeclineReason, activeTransferRecipientSendMoneyConfirmationBoolean);
        }

        if ((dirtyFlags & 38L) != 0L) {
            // The sender title and the contact line sit on the same view but use separate masks.
            // This lets a recipient-only change skip the title.
            this.rallarenFulfillMoneyConfirmationSender.setPrimaryDataText(presenterAcceptDeclineFulfillMoneyRequestRecipientTitleActiveTransferString);
        }

        if ((dirtyFlags & 46L) != 0L) {
            this.rallarenFulfillMoneyConfirmationSender.setQuaternaryDataText(activeTransferRecipientGenerateRecipientContactInformationString);
        }

    }
}
