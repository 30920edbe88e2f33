/*
 * Declares the typed view handles and the three bindable variables for the transfer-details
 * layout, and leaves the three setters abstract for a subclass that decides how a new value
 * reaches the views. All the static bind and inflate entry points resolve to ViewDataBinding calls
 * on R.layout.fragment_transferfunds_transaction_details. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. The getters
 * return whatever the last setter stored, so they return null until a setter has run.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.app.banking.movemoney.transfers.form.TransferFormModel;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.movemoney.CurrencyRate;
import com.norledex.framework.views.component.CurrencyComponent;
import com.norledex.framework.views.component.DateComponent;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * The base class for the `fragment_transferfunds_transaction_details` page layout.
 *
 * Accepts the following attribute values:
 *
 * * `model` - A {@link TransferFormModel} containing reference data required for the transfer.
 * * `transfer` - A {@link Transfer} to view.
 * * `currencyRate` - A {@link CurrencyRate} containing the current rate between currencies.
 */
public abstract class FragmentTransferfundsTransactionDetailsBinding extends ViewDataBinding {
    /**
     * Each view handle is final and assigned once in the constructor, so a field always points at
     * the same view for the life of the binding.
     */
    @NonNull
    public final RelativeLayout additionalFeeNoteGroup;
    @NonNull
    public final ImageView buttonAdditionalFeeInfo;
    @NonNull
    public final CurrencyComponent currencyComponent;
    @NonNull
    public final DateComponent dateComponent;
    @NonNull
    public final DateComponent endingDateComponent;
    @NonNull
    public final SimpleComponentView endingNumberComponent;
    @NonNull
    public final FrequencyComponentView frequencyComponent;
    @NonNull
    public final FrequencyEndComponentView frequencyEndComponent;
    @NonNull
    public final ReceiverComponentView fromAccountComponent;
    @NonNull
    public final TextView messageAdditionalFee;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final ReceiverComponentView toAccountComponent;
    @NonNull
    public final TextView transferFundsNote;
    /**
     * The bindable values are kept in this base class so that the getters below work without
     * knowing the subclass; the subclass setters are what write them.
     */
    @Bindable
    public CurrencyRate mCurrencyRate;
    @Bindable
    public TransferFormModel mModel;
    @Bindable
    public Transfer mTransfer;
    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observed objects the
     * subclass registers. Each view argument is stored in the field of the same name, so the order
     * of arguments must match the order of the view parameters.
     */
    public FragmentTransferfundsTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout additionalFeeNoteGroup, ImageView buttonAdditionalFeeInfo, CurrencyComponent currencyComponent, DateComponent dateComponent, DateComponent endingDateComponent, SimpleComponentView endingNumberComponent, FrequencyComponentView frequencyComponent, FrequencyEndComponentView frequencyEndComponent, ReceiverComponentView fromAccountComponent, TextView messageAdditionalFee, ScrollView scrollview, ReceiverComponentView toAccountComponent, TextView transferFundsNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalFeeNoteGroup = additionalFeeNoteGroup;
        this.buttonAdditionalFeeInfo = buttonAdditionalFeeInfo;
        this.currencyComponent = currencyComponent;
        this.dateComponent = dateComponent;
        this.endingDateComponent = endingDateComponent;
        this.endingNumberComponent = endingNumberComponent;
        this.frequencyComponent = frequencyComponent;
        this.frequencyEndComponent = frequencyEndComponent;
        this.fromAccountComponent = fromAccountComponent;
        this.messageAdditionalFee = messageAdditionalFee;
        this.scrollview = scrollview;
        this.toAccountComponent = toAccountComponent;
        this.transferFundsNote = transferFundsNote;
    }

    /**
     * Binds to a view that is already inflated instead of inflating a new one, using the default
     * binding component.
     */
    public static FragmentTransferfundsTransactionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentTransferfundsTransactionDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding made for this layout id and returns it. The
        // cast holds only when that binding is of this type, so the view must come from this
        // layout.
        return (FragmentTransferfundsTransactionDetailsBinding)bind(component, view, R.layout.fragment_transferfunds_transaction_details);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static FragmentTransferfundsTransactionDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new root is added to root or only takes its layout
     * parameters.
     */
    public static FragmentTransferfundsTransactionDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentTransferfundsTransactionDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding in one step; a null
        // component falls back to whatever ViewDataBinding uses by default.
        return (FragmentTransferfundsTransactionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transferfunds_transaction_details, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    public static FragmentTransferfundsTransactionDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated root has no parent and no parent layout
        // parameters, so the caller has to attach it.
        return (FragmentTransferfundsTransactionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transferfunds_transaction_details, null, false, component);
    }

    /**
     * This is the last value passed to setCurrencyRate, or null before any call.
     */
    @Nullable
    public CurrencyRate getCurrencyRate() {
        return mCurrencyRate;
    }

    @Nullable
    public TransferFormModel getModel() {
        return mModel;
    }

    @Nullable
    public Transfer getTransfer() {
        return mTransfer;
    }

    /**
     * Each setter is left to the subclass, which owns the bookkeeping that decides whether a new
     * value schedules a rebind.
     */
    public abstract void setCurrencyRate(@Nullable CurrencyRate currencyRate);

    public abstract void setModel(@Nullable TransferFormModel model);

    public abstract void setTransfer(@Nullable Transfer transfer);
}
