/*
 * Binds the transfer-funds confirmation screen's views to three inputs through the Android data
 * binding library: a confirmation presenter, the active transfer and a reference-number presenter.
 * Each setter, and each observed change of the transfer or its two accounts, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, recomputes
 * only the values whose bits are set and pushes them into the views. The presenter supplies
 * amounts, exchange rate and stop-condition rows; the active transfer supplies the account, date
 * and frequency components; the reference presenter supplies the reference-number text.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;

import java.math.BigDecimal;
import java.util.Date;

import shared.app.banking.modules.transfers.common.reference.presenter.ReferenceNumberPresenter;
import shared.app.banking.modules.transfers.funds.presenter.TransferFundsConfirmationPresenter;
import shared.app.formatting.CurrencyFormatter;
import shared.app.framework.binding.adapters.ComponentBindingAdapters;
import shared.app.ui.visibility.ViewVisibilityUtils;
import shared.app.utils.text.HtmlUtils;
import shared.base.lang.strings.StringHelper;

public class FragmentTransferFundsConfirmationBindingImpl extends FragmentTransferFundsConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views lack binding tags in the layout, so mapBindings is told their ids
        // and stores them at slots 14 and 15 of the 16-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_container, 14);
        sViewsWithIds.put(R.id.mto_offer_teaser, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final com.norledex.framework.views.component.SimpleComponentView mboundView1;
    // State
    private long mDirtyFlags = -1L;

    public FragmentTransferFundsConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings must match the highest slot index used below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentTransferFundsConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding may register: 0 for the
        // from-account, 1 for the transfer and 2 for the receiver, the same ids onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
            , (com.norledex.framework.views.component.DateComponentView) bindings[7]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[11]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[10]
            , (com.norledex.android.mobi.banking.views.components.FrequencyComponentView) bindings[8]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[5]
            , (com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[9]
            , (com.norledex.android.mobi.banking.views.components.ReceiverComponentView) bindings[3]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // code.
        this.amountComponent.setTag(null);
        this.crossborderAmountComponent.setTag(null);
        this.dateComponent.setTag(null);
        this.endingDateComponent.setTag(null);
        this.endingNumberComponent.setTag(null);
        this.frequencyComponent.setTag(null);
        this.fromComponent.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norledex.framework.views.component.SimpleComponentView) bindings[1];
        this.mboundView1.setTag(null);
        this.referenceNumber.setTag(null);
        this.stopConditionComponent.setTag(null);
        this.toComponent.setTag(null);
        this.transferExchangeRate.setTag(null);
        this.transferFundsNote.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until a variable is set; it queues a full first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is included in every mask
                // that executeBindings tests, so this one bit forces every section to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means executeBindings still has work; there are no included
            // layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids compared below are the binding variable ids for presenter, activeTransfer and
        // referenceNumberPresenter; any other id returns false so the caller can try another
        // binding. A value of the wrong type fails with ClassCastException.
        boolean variableSet = true;
            if (255 == variableId) {
                setPresenter((TransferFundsConfirmationPresenter) variable);
            }
            else if (24 == variableId) {
                setActiveTransfer((Transfer) variable);
            }
            else if (270 == variableId) {
                setReferenceNumberPresenter((ReferenceNumberPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TransferFundsConfirmationPresenter Presenter) {
        // The presenter is not registered as an observable, so changes made inside it only reach
        // the views after another call to setPresenter or invalidateAll.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setActiveTransfer(@Nullable Transfer ActiveTransfer) {
        // Registering at slot 1 first drops any listener on the previous transfer and, for a
        // non-null one, starts routing its change events to onFieldChange with local id 1; null
        // just removes the listener.
        updateRegistration(1, ActiveTransfer);
        this.mActiveTransfer = ActiveTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setReferenceNumberPresenter(@Nullable ReferenceNumberPresenter ReferenceNumberPresenter) {
        // Like the presenter, this one is not observed; only this setter or invalidateAll marks
        // its views dirty.
        this.mReferenceNumberPresenter = ReferenceNumberPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each case marks the matching
        // dirty bit, and an unknown slot returns false so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeActiveTransferFromAccount((com.norledex.ebanking.models.Account) object, fieldId);
            case 1 :
                return onChangeActiveTransfer((com.norledex.ebanking.models.Transfer) object, fieldId);
            case 2 :
                return onChangeActiveTransferToReceiver((com.norledex.ebanking.models.Account) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActiveTransferFromAccount(com.norledex.ebanking.models.Account ActiveTransferFromAccount, int fieldId) {
        // Only field id 0, the whole-object change, marks the account dirty; a notification for
        // one specific property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransfer(com.norledex.ebanking.models.Transfer ActiveTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveTransferToReceiver(com.norledex.ebanking.models.Account ActiveTransferToReceiver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot of the bits and clearing them under the lock means a change that
        // arrives while binding is in progress sets fresh bits and gets its own later pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferFundsConfirmationPresenter presenter = mPresenter;
        TransactionModel activeTransfer = mActiveTransfer;
        ReferenceNumberPresenter referenceNumberPresenter = mReferenceNumberPresenter;
        // 0x28 is the presenter bit or the full-invalidate bit; every presenter-derived value
        // below is read from presenter.transfer and presenter.exchangeQuote, not from
        // activeTransfer.
        long presenterFlags = dirtyFlags & 0x28L;
        String endingNumberText;
        CharSequence amountText;
        boolean showEndingNumber;
        boolean crossBorder;
        boolean showFrequency;
        CharSequence exchangeRateText;
        String stopConditionText;
        boolean showEndingDate;
        boolean showStopCondition;
        String exchangeRateDescription;
        String endingDateText;
        boolean showTransferFundsNote;
        CharSequence crossBorderAmountText;
        CharSequence localAmountText;
        boolean notCrossBorder;
        if (presenterFlags != 0) {
            boolean hideFrequency;
            if (presenter != null) {
                if (presenter.isCrossBorder()) {
                    // the cross-border line shows the side of the exchange other than the selected one
                    BigDecimal convertedAmount;
                    String convertedCurrencyCode;
                    // When the from-account currency equals the selected currency, e.g. EUR
                    // account, EUR selected, quote 100 EUR to 108 USD, this row shows 108 in USD
                    // and the main amount row shows 100 in EUR; with USD selected the two sides
                    // swap.
                    if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.exchangeQuote.getSelectedCurrencyCode())) {
                        convertedAmount = presenter.exchangeQuote.getConvertedAmount();
                        convertedCurrencyCode = presenter.exchangeQuote.getConvertedCurrencyCode();
                    } else {
                        convertedAmount = presenter.exchangeQuote.getAmount();
                        convertedCurrencyCode = presenter.exchangeQuote.getSelectedCurrencyCode();
                    }
                    crossBorderAmountText = CurrencyFormatter.formatAmountWithCurrency(convertedAmount, convertedCurrencyCode);
                } else {
                    crossBorderAmountText = "";
                }
                endingDateText = presenter.context.getString(R.string.transferfunds_confirmation_label_on_date) + " "
                        + presenter.transfer.getFormattedEndDate();
                showTransferFundsNote = presenter.showTransferFundsNote;
                // hideFrequency is false only for a transfer that is neither cross-border nor has
                // a note, so the frequency row appears just in that one case.
                if (!presenter.isCrossBorder() && !presenter.showTransferFundsNote) {
                    hideFrequency = false;
                } else {
                    hideFrequency = true;
                }
                stopConditionText = presenter.context.getString(presenter.transfer.getStopCondition().getResId());
                // A one-time transfer never shows the stop-condition row; a repeating one shows it
                // only when the condition is NEVER, while DATE and NUMBER are shown by the
                // ending-date and ending-number rows instead.
                showStopCondition = presenter.transfer.getFrequencyType().equals(Frequency.ONCE) ? false
                        : presenter.transfer.getStopCondition().equals(StopCondition.NEVER);
                // The rate text is two lines, rate in each direction, joined with an HTML break
                // and parsed by fromHtml; without a rate or for a domestic transfer it is empty.
                if (presenter.isCrossBorder() && presenter.exchangeQuote.getExchangeRate() != null) {
                    exchangeRateText = HtmlUtils.fromHtml(CurrencyFormatter.formatExchangeRate(presenter.exchangeQuote.getExchangeRate(),
                            presenter.exchangeQuote.getSelectedCurrencyCode(), presenter.exchangeQuote.getConvertedCurrencyCode()) + "<br>"
                            + CurrencyFormatter.formatExchangeRate(presenter.exchangeQuote.getExchangeRateCounterCurrency(),
                            presenter.exchangeQuote.getConvertedCurrencyCode(), presenter.exchangeQuote.getSelectedCurrencyCode()));
                } else {
                    exchangeRateText = "";
                }
                showEndingNumber = presenter.transfer.getStopCondition().equals(StopCondition.NUMBER);
                showEndingDate = presenter.transfer.getStopCondition().equals(StopCondition.DATE);
                // The spoken description mirrors the two rate lines but joins them with a newline,
                // since it is plain text rather than HTML.
                if (presenter.isCrossBorder() && presenter.exchangeQuote.getExchangeRate() != null) {
                    exchangeRateDescription = StringHelper.concat(CurrencyFormatter.formatExchangeRateDescription(presenter.exchangeQuote.getExchangeRate().doubleValue(),
                            presenter.exchangeQuote.getSelectedCurrencyCode(), presenter.exchangeQuote.getConvertedCurrencyCode()), "\n",
                            CurrencyFormatter.formatExchangeRateDescription(presenter.exchangeQuote.getExchangeRateCounterCurrency().doubleValue(),
                            presenter.exchangeQuote.getConvertedCurrencyCode(), presenter.exchangeQuote.getSelectedCurrencyCode()));
                } else {
                    exchangeRateDescription = "";
                }
                endingNumberText = presenter.context.getString(R.string.transferfunds_confirmation_frequency_label_num_transactions,
                        presenter.transfer.getTransfersCount());
                // For a domestic transfer from a USD account the local amount is formatted with
                // the quote's currency code; any other currency shows the bare transfer amount; a
                // cross-border transfer leaves it empty.
                localAmountText = !presenter.isCrossBorder()
                        ? "USD".equals(presenter.transfer.getFromAccount().getCurrencyCode())
                        ? CurrencyFormatter.formatAmountWithCurrency(presenter.exchangeQuote.getAmount(), presenter.exchangeQuote.getSelectedCurrencyCode())
                        : CurrencyFormatter.formatAmount(presenter.transfer.getAmount()) : "";
                crossBorder = presenter.isCrossBorder();
                if (presenter.isCrossBorder()) {
                    BigDecimal amount;
                    String selectedCurrencyCode;
                    if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.exchangeQuote.getSelectedCurrencyCode())) {
                        amount = presenter.exchangeQuote.getAmount();
                        selectedCurrencyCode = presenter.exchangeQuote.getSelectedCurrencyCode();
                    } else {
                        amount = presenter.exchangeQuote.getConvertedAmount();
                        selectedCurrencyCode = presenter.exchangeQuote.getConvertedCurrencyCode();
                    }
                    amountText = CurrencyFormatter.formatAmountWithCurrency(amount, selectedCurrencyCode);
                } else {
                    amountText = CurrencyFormatter.formatAmount(presenter.transfer.getAmount());
                }
            } else {
                // With no presenter every row is hidden except the local-amount view, which ends
                // up visible with null text because notCrossBorder becomes true.
                endingNumberText = null;
                hideFrequency = false;
                exchangeRateText = null;
                endingDateText = null;
                amountText = null;
                crossBorderAmountText = null;
                exchangeRateDescription = null;
                showEndingDate = false;
                showEndingNumber = false;
                showStopCondition = false;
                stopConditionText = null;
                localAmountText = null;
                showTransferFundsNote = false;
                crossBorder = false;
            }
            showFrequency = !hideFrequency;
            notCrossBorder = !crossBorder;
        } else {
            // These placeholders are never applied, since the block that writes them to views is
            // guarded by the same presenterFlags test.
            crossBorder = false;
            notCrossBorder = false;
            amountText = null;
            showEndingNumber = false;
            showEndingDate = false;
            endingNumberText = null;
            crossBorderAmountText = null;
            endingDateText = null;
            localAmountText = null;
            showFrequency = false;
            showTransferFundsNote = false;
            exchangeRateText = null;
            exchangeRateDescription = null;
            stopConditionText = null;
            showStopCondition = false;
        }
        Account fromAccount;
        Date startDate;
        Frequency frequencyType;
        Account toReceiver;
        if ((dirtyFlags & 0x27L) != 0) {
            // 0x23 covers a changed from-account, a replaced or changed transfer, and a full
            // invalidate; re-registering slot 0 moves the listener to whichever account is
            // current, or drops it when there is none.
            if ((dirtyFlags & 0x23L) != 0) {
                // read activeTransfer.fromAccount
                fromAccount = activeTransfer != null ? activeTransfer.getFromAccount() : null;
                updateRegistration(0, fromAccount);
            } else {
                fromAccount = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (activeTransfer != null) {
                    // read activeTransfer.toReceiver
                    toReceiver = (Account) activeTransfer.getToReceiver();
                } else {
                    toReceiver = null;
                }
                // Registration happens even when the receiver is null, which removes the listener
                // still attached to the previous receiver.
                updateRegistration(2, toReceiver);
            } else {
                toReceiver = null;
            }
            if ((dirtyFlags & 0x22L) != 0 && activeTransfer != null) {
                startDate = activeTransfer.getStartDate();
                frequencyType = activeTransfer.getFrequencyType();
            } else {
                startDate = null;
                frequencyType = null;
            }
        } else {
            toReceiver = null;
            startDate = null;
            frequencyType = null;
            fromAccount = null;
        }
        long referenceNumberFlags = dirtyFlags & 0x30L;
        String referenceNumberPresenterReferenceNumberDescriptionRoot;
        boolean referenceNumberPresenterReferenceNumberVisibleRoot;
        String referenceNumberPresenterReferenceNumberText;
        // The reference values are only read when the reference presenter is set; otherwise the
        // view gets null text and is hidden.
        if (referenceNumberFlags != 0 && referenceNumberPresenter != null) {
            referenceNumberPresenterReferenceNumberVisibleRoot = referenceNumberPresenter.isReferenceNumberVisible();
            referenceNumberPresenterReferenceNumberText = referenceNumberPresenter.getReferenceNumberText(getRoot().getContext());
            referenceNumberPresenterReferenceNumberDescriptionRoot = referenceNumberPresenter.getReferenceNumberDescription(getRoot().getContext());
        } else {
            referenceNumberPresenterReferenceNumberDescriptionRoot = null;
            referenceNumberPresenterReferenceNumberText = null;
            referenceNumberPresenterReferenceNumberVisibleRoot = false;
        }
        if (presenterFlags != 0) {
            // amountComponent and mboundView1 take opposite visibilities, so with a presenter
            // exactly one amount row is shown, chosen by isCrossBorder.
            ViewVisibilityUtils.setVisible(this.amountComponent, crossBorder);
            ComponentBindingAdapters.setText(this.amountComponent, amountText);
            ViewVisibilityUtils.setVisible(this.crossborderAmountComponent, crossBorder);
            ComponentBindingAdapters.setText(this.crossborderAmountComponent, crossBorderAmountText);
            ViewVisibilityUtils.setVisible(this.endingDateComponent, showEndingDate);
            ComponentBindingAdapters.setText(this.endingDateComponent, endingDateText);
            ViewVisibilityUtils.setVisible(this.endingNumberComponent, showEndingNumber);
            ComponentBindingAdapters.setText(this.endingNumberComponent, endingNumberText);
            ViewVisibilityUtils.setVisible(this.frequencyComponent, showFrequency);
            ViewVisibilityUtils.setVisible(this.mboundView1, notCrossBorder);
            ComponentBindingAdapters.setText(this.mboundView1, localAmountText);
            ViewVisibilityUtils.setVisible(this.stopConditionComponent, showStopCondition);
            ComponentBindingAdapters.setText(this.stopConditionComponent, stopConditionText);
            this.transferExchangeRate.setDescription(exchangeRateDescription);
            ViewVisibilityUtils.setVisible(this.transferExchangeRate, crossBorder);
            ComponentBindingAdapters.setText(this.transferExchangeRate, exchangeRateText);
            ViewVisibilityUtils.setVisible(this.transferFundsNote, showTransferFundsNote);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // A transfer without a start date hides the date row entirely instead of showing an
            // empty one.
            this.dateComponent.setVisibility(startDate == null ? View.GONE : View.VISIBLE);
            ComponentBindingAdapters.setDate(this.dateComponent, null, null, startDate);
            this.frequencyComponent.setFrequency(frequencyType);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ComponentBindingAdapters.setAccount(this.toComponent, null, null, toReceiver);
        }
        if (referenceNumberFlags != 0) {

                // View content descriptions exist from API level 4, so older platforms skip this
                // step.
                if (getBuildSdkInt() >= 4) {
                    this.referenceNumber.setContentDescription(referenceNumberPresenterReferenceNumberDescriptionRoot);
                }

            ViewVisibilityUtils.setText(this.referenceNumber, referenceNumberPresenterReferenceNumberText);
            ViewVisibilityUtils.setVisible(this.referenceNumber, referenceNumberPresenterReferenceNumberVisibleRoot);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // This last step runs on its own 0x23 mask, so a change to the from-account alone
            // updates only this component and no other view.
            ComponentBindingAdapters.setAccount(this.fromComponent, null, null, fromAccount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activeTransfer.fromAccount
        flag 1 (0x2L): activeTransfer
        flag 2 (0x4L): activeTransfer.toReceiver
        flag 3 (0x8L): presenter
        flag 4 (0x10L): referenceNumberPresenter
        flag 5 (0x20L): null
    flag mapping end*/
}
