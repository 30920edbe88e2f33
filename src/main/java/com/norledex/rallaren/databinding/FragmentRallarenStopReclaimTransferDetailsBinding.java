/*
 * Declares the binding for the stop/reclaim transfer details layout: eight view references exposed
 * as final fields, plus a model and a presenter held as bindable variables. The constructor takes
 * the views from a subclass and stores them unchanged, while the abstract setters leave observer
 * registration and rebinding to that subclass. Every inflate overload ends in inflateInternal with
 * the same layout id, and both bind overloads end in the inherited bind with that id, so callers
 * obtain instances through these static factories.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;

public abstract class FragmentRallarenStopReclaimTransferDetailsBinding extends ViewDataBinding {
    @NonNull
    public final DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
    @NonNull
    public final StateContainerComponent rallarenStopReclaimTransferAccountState;
    @NonNull
    public final TextView rallarenStopReclaimTransferAdditionNote;
    @NonNull
    public final DataDisplayLiteComponent rallarenStopReclaimTransferAmount;
    @NonNull
    public final ScrollView rallarenStopReclaimTransferContainer;
    @NonNull
    public final DataDisplayComponent rallarenStopReclaimTransferDepositAccount;
    @NonNull
    public final DataDisplayLiteComponent rallarenStopReclaimTransferRecipient;
    @NonNull
    public final LinearLayout feeInformationLayout;
    /**
     * Stays null until setModel runs; getModel just returns it.
     */
    @Bindable
    protected RallarenTransactionHistoryViewModel mModel;
    /**
     * Same presenter type the confirmation binding observes, stored here for the subclass to read
     * during binding.
     */
    @Bindable
    protected com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter mPresenter;
    public FragmentRallarenStopReclaimTransferDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            DataDisplayRowComponent rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc,
            StateContainerComponent rallarenStopReclaimTransferAccountState,
            TextView rallarenStopReclaimTransferAdditionNote,
            DataDisplayLiteComponent rallarenStopReclaimTransferAmount,
            ScrollView rallarenStopReclaimTransferContainer,
            DataDisplayComponent rallarenStopReclaimTransferDepositAccount,
            DataDisplayLiteComponent rallarenStopReclaimTransferRecipient,
            LinearLayout feeInformationLayout) {
        // _localFieldCount is passed on untouched; it sizes the slots the subclass can later
        // register for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc = rallarenSendMoneyVerificationStopServiceFeeInformationMessageCibc;
        this.rallarenStopReclaimTransferAccountState = rallarenStopReclaimTransferAccountState;
        this.rallarenStopReclaimTransferAdditionNote = rallarenStopReclaimTransferAdditionNote;
        this.rallarenStopReclaimTransferAmount = rallarenStopReclaimTransferAmount;
        this.rallarenStopReclaimTransferContainer = rallarenStopReclaimTransferContainer;
        this.rallarenStopReclaimTransferDepositAccount = rallarenStopReclaimTransferDepositAccount;
        this.rallarenStopReclaimTransferRecipient = rallarenStopReclaimTransferRecipient;
        this.feeInformationLayout = feeInformationLayout;
    }

    @NonNull
    public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and goes through the two-argument overload,
        // which inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same parent handling as the four-argument overload, with the default component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: a non-null root supplies layout
        // params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentRallarenStopReclaimTransferDetailsBinding>inflateInternal(inflater, com.norledex.rallaren.R.layout.fragment_rallaren_stop_reclaim_transfer_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenStopReclaimTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view is created unattached and without parent
        // layout params.
        return ViewDataBinding.<FragmentRallarenStopReclaimTransferDetailsBinding>inflateInternal(inflater, com.norledex.rallaren.R.layout.fragment_rallaren_stop_reclaim_transfer_details, null, false, component);
    }

    public static FragmentRallarenStopReclaimTransferDetailsBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed through unchanged; the annotation allows null.
     */
    @Deprecated
    public static FragmentRallarenStopReclaimTransferDetailsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from
        // fragment_rallaren_stop_reclaim_transfer_details. The layout id passed here selects
        // which binding class is created.
        return (FragmentRallarenStopReclaimTransferDetailsBinding)bind(component, view, com.norledex.rallaren.R.layout.fragment_rallaren_stop_reclaim_transfer_details);
    }

    /**
     * Returns whatever setModel last stored, or null if it was never called.
     */
    @Nullable
    public RallarenTransactionHistoryViewModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model and trigger a rebind; the base class only declares the
     * contract.
     */
    public abstract void setModel(@Nullable RallarenTransactionHistoryViewModel Model);

    @Nullable
    public com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter getPresenter() {
        // Returns the presenter last passed to setPresenter, or null.
        return mPresenter;
    }

    /**
     * Implementations are expected to store the presenter in mPresenter so getPresenter sees it.
     */
    public abstract void setPresenter(@Nullable com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter Presenter);
}
