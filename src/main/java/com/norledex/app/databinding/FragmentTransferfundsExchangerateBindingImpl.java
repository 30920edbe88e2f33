/*
 * Binds the exchange-rate transfer screen: a presenter and a countdown model are pushed into a
 * scroll view holding a timer label and three component rows for amount, converted amount and
 * rate. Setters and observed property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and recomputes only the strings whose inputs
 * changed. Both variables are registered as observables, so a property change on either one
 * reaches onFieldChange, which picks the bit to set.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import internal.app.banking.feature.movemoney.transfer.model.CountDownDataModel;
import internal.app.banking.feature.movemoney.transfer.presenter.ExchangeRatePresenter;
import internal.app.formatting.CurrencyFormatter;
import internal.app.framework.mobile.common.ComponentBindingAdapters;
import internal.app.util.text.HtmlFormatter;
import internal.support.strings.builder.StringConcat;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

import java.math.BigDecimal;

public class FragmentTransferfundsExchangerateBindingImpl extends FragmentTransferfundsExchangerateBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expression to their slot in the bindings array;
     * rateAvailableLayout lands in slot 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 are found through binding tags, so only the untagged view with an id needs
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rateAvailableLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Six slots: the root scroll view at 0, the four bound views at 1 to 4 and rateAvailableLayout
     * at 5.
     */
    public FragmentTransferfundsExchangerateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTransferfundsExchangerateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields; setPresenter registers slot 0 and
        // setCountDownDataModel registers slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (SimpleComponentView) bindings[3]
            , (SimpleComponentView) bindings[4]
            , (SimpleComponentView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving them free for other use.
        this.mboundView0.setTag(null);
        this.timer.setTag(null);
        this.transferAmount.setTag(null);
        this.transferConvertedAmount.setTag(null);
        this.transferExchangeRate.setTag(null);
        setRootTag(root);
        // Marks every expression dirty so the first pass fills all views even if neither variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings includes 0x40, so each block
                // runs on a full invalidation.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the lock because setters and change callbacks may write the flags
        // from other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 255 routes to setPresenter and 67 to setCountDownDataModel; any other id
        // returns false so the caller knows it was not taken.
        if (255 == variableId) {
            setPresenter((ExchangeRatePresenter) variable);
        }
        else if (67 == variableId) {
            setCountDownDataModel((CountDownDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ExchangeRatePresenter Presenter) {
        // Registering in slot 0 first moves the change listener off the old presenter, so later
        // changes on the new one arrive as localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setCountDownDataModel(@Nullable CountDownDataModel CountDownDataModel) {
        // Slot 1 must match the case 1 branch of onFieldChange, which casts the object to
        // CountDownDataModel.
        updateRegistration(1, CountDownDataModel);
        this.mCountDownDataModel = CountDownDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for an unknown slot tells the framework that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ExchangeRatePresenter) object, fieldId);
            case 1 :
                return onChangeCountDownDataModel((CountDownDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ExchangeRatePresenter Presenter, int fieldId) {
        // Field id 0 signals that the whole object changed, so it raises the same bit as replacing
        // the presenter, and every presenter block recomputes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountDownDataModel(CountDownDataModel CountDownDataModel, int fieldId) {
        // Field 86 raises 0x20, which is covered by the 0x62 mask that refreshes the timer text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass, not a lost update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeRatePresenter presenter = mPresenter;
        // These locals stay null when their variable is null, so a missing presenter or model
        // clears the matching view text.
        java.lang.String presenterFormattedAmount = null;
        java.lang.String presenterFormattedAmountConverted = null;
        java.lang.String presenterExchangeRateText = null;
        CountDownDataModel countDownDataModel = mCountDownDataModel;
        java.lang.CharSequence presenterAmountDescription = null;
        java.lang.CharSequence presenterConvertedAmountDescription = null;
        java.lang.CharSequence presenterExchangeRateDescription = null;
        java.lang.String countDownDataModelText = null;

        // Mask 0x41 is presenter replaced or full invalidation; it feeds the three setDescription
        // calls below.
        if ((dirtyFlags & 0x41L) != 0) {
                if (presenter != null) {
                    // amount and converted amount swap places when the selected currency is not the from-account's
                    BigDecimal convertedAmount;
                    java.lang.String convertedCurrencyCode;
                    // If the selected currency is the from-account currency, the amount row shows
                    // getAmount in the selected currency and the converted row shows
                    // getConvertedAmount in the converted currency; otherwise the two pairs are
                    // swapped.
                    if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.exchangeRateDetails.getSelectedCurrencyCode())) {
                        convertedAmount = presenter.exchangeRateDetails.getConvertedAmount();
                        convertedCurrencyCode = presenter.exchangeRateDetails.getConvertedCurrencyCode();
                    } else {
                        convertedAmount = presenter.exchangeRateDetails.getAmount();
                        convertedCurrencyCode = presenter.exchangeRateDetails.getSelectedCurrencyCode();
                    }
                    presenterFormattedAmountConverted = CurrencyFormatter.formatAmount(convertedAmount, convertedCurrencyCode).toString();
                    // Two rate lines, direct then counter, are joined by a newline; a null
                    // exchange rate gives an empty string, blanking the row.
                    presenterExchangeRateText = presenter.exchangeRateDetails.getExchangeRate() != null
                            ? StringConcat.concat(CurrencyFormatter.formatRate(presenter.exchangeRateDetails.getExchangeRate().doubleValue(),
                            presenter.exchangeRateDetails.getSelectedCurrencyCode(), presenter.exchangeRateDetails.getConvertedCurrencyCode()), "\n",
                            CurrencyFormatter.formatRate(presenter.exchangeRateDetails.getExchangeRateCounterCurrency().doubleValue(),
                            presenter.exchangeRateDetails.getConvertedCurrencyCode(), presenter.exchangeRateDetails.getSelectedCurrencyCode())) : "";
                    // Same currency test as above, repeated here to pick the amount that fills the
                    // first row.
                    BigDecimal amount;
                    java.lang.String currencyCode;
                    if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.exchangeRateDetails.getSelectedCurrencyCode())) {
                        amount = presenter.exchangeRateDetails.getAmount();
                        currencyCode = presenter.exchangeRateDetails.getSelectedCurrencyCode();
                    } else {
                        amount = presenter.exchangeRateDetails.getConvertedAmount();
                        currencyCode = presenter.exchangeRateDetails.getConvertedCurrencyCode();
                    }
                    presenterFormattedAmount = CurrencyFormatter.formatAmount(amount, currencyCode).toString();
                }
        }
        // Mask 0x45 adds field 131, so that presenter change rebuilds only the rate description.
        if ((dirtyFlags & 0x45L) != 0) {
                if (presenter != null) {
                    // both rate directions, one per line
                    presenterExchangeRateDescription = presenter.exchangeRateDetails.getExchangeRate() != null
                            ? HtmlFormatter.fromHtml(CurrencyFormatter.formatRateDescription(presenter.exchangeRateDetails.getExchangeRate(),
                            presenter.exchangeRateDetails.getSelectedCurrencyCode(), presenter.exchangeRateDetails.getConvertedCurrencyCode()) + "<br>"
                            + CurrencyFormatter.formatRateDescription(presenter.exchangeRateDetails.getExchangeRateCounterCurrency(),
                            presenter.exchangeRateDetails.getConvertedCurrencyCode(), presenter.exchangeRateDetails.getSelectedCurrencyCode())) : "";
                }
        }
        // Mask 0x49 adds field 32, and that change reaches only the transferAmount description.
        if ((dirtyFlags & 0x49L) != 0) {
                if (presenter != null) {
                    BigDecimal amount;
                    java.lang.String currencyCode;
                    if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.exchangeRateDetails.getSelectedCurrencyCode())) {
                        amount = presenter.exchangeRateDetails.getAmount();
                        currencyCode = presenter.exchangeRateDetails.getSelectedCurrencyCode();
                    } else {
                        amount = presenter.exchangeRateDetails.getConvertedAmount();
                        currencyCode = presenter.exchangeRateDetails.getConvertedCurrencyCode();
                    }
                    presenterAmountDescription = CurrencyFormatter.formatAmountDescription(amount, currencyCode);
                }
        }
        // Mask 0x51 adds field 31, and that change reaches only the transferConvertedAmount
        // description; the swap rule matches the one used for the formatted text.
        if ((dirtyFlags & 0x51L) != 0) {
                if (presenter != null) {
                    BigDecimal convertedAmount;
                    java.lang.String convertedCurrencyCode;
                    if (presenter.transfer.getFromAccount().getCurrencyCode().equals(presenter.exchangeRateDetails.getSelectedCurrencyCode())) {
                        convertedAmount = presenter.exchangeRateDetails.getConvertedAmount();
                        convertedCurrencyCode = presenter.exchangeRateDetails.getConvertedCurrencyCode();
                    } else {
                        convertedAmount = presenter.exchangeRateDetails.getAmount();
                        convertedCurrencyCode = presenter.exchangeRateDetails.getSelectedCurrencyCode();
                    }
                    presenterConvertedAmountDescription = CurrencyFormatter.formatAmountDescription(convertedAmount, convertedCurrencyCode);
                }
        }
        // Mask 0x62 is model replaced, field 86 changed or full invalidation.
        if ((dirtyFlags & 0x62L) != 0) {
                if (countDownDataModel != null) {
                    // read countDownDataModel.text
                    countDownDataModelText = countDownDataModel.text;
                }
        }
        // Applied outside the null check so a null model sets a null timer text.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, countDownDataModelText);
        }
        // Views are written only after every value is computed, each under the same mask that
        // guarded its computation.
        if ((dirtyFlags & 0x41L) != 0) {
            this.transferAmount.setDescription(presenterFormattedAmount);
            this.transferConvertedAmount.setDescription(presenterFormattedAmountConverted);
            this.transferExchangeRate.setDescription(presenterExchangeRateText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Each row's description text goes through ComponentBindingAdapters, kept apart from
            // the formatted value set with setDescription.
            ComponentBindingAdapters.setDescriptionText(this.transferAmount, presenterAmountDescription);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ComponentBindingAdapters.setDescriptionText(this.transferConvertedAmount, presenterConvertedAmountDescription);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ComponentBindingAdapters.setDescriptionText(this.transferExchangeRate, presenterExchangeRateDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): countDownDataModel
        flag 2 (0x4L): presenter field 131
        flag 3 (0x8L): presenter field 32
        flag 4 (0x10L): presenter field 31
        flag 5 (0x20L): countDownDataModel field 86
        flag 6 (0x40L): null
    flag mapping end*/
}
