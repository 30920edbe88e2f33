/*
 * Declares the view fields and bindable variables for the transfer funds confirmation layout, plus
 * the static entry points that inflate or bind it. The constructor stores the fourteen views
 * handed in by a subclass. The three setters are abstract, while the getters return the m fields,
 * so a subclass must assign those fields for the getters to see the values. Each inflate and bind
 * overload without a component argument delegates with DataBindingUtil's default component, and
 * all paths resolve the same layout resource.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import base.mobile.banking.modules.flows.common.reference.presenters.ReferenceNumberPresenter;
import base.mobile.banking.modules.flows.transfers.presenters.TransferConfirmationPresenter;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Transfer;

/**
 * Abstract so a subclass supplies the setters and the binding logic; instances come from inflate
 * or bind, which go through ViewDataBinding.
 */
public abstract class FragmentTransferFundsConfirmationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.norledex.framework.views.component.SimpleComponentView amountComponent;
    @NonNull
    public final android.widget.LinearLayout amountContainer;
    @NonNull
    public final com.norledex.framework.views.component.SimpleComponentView crossborderAmountComponent;
    @NonNull
    public final com.norledex.framework.views.component.DateComponentView dateComponent;
    @NonNull
    public final com.norledex.framework.views.component.SimpleComponentView endingDateComponent;
    @NonNull
    public final com.norledex.framework.views.component.SimpleComponentView endingNumberComponent;
    @NonNull
    public final com.norledex.android.mobi.banking.views.components.FrequencyComponentView frequencyComponent;
    @NonNull
    public final com.norledex.android.mobi.banking.views.components.ReceiverComponentView fromComponent;
    @NonNull
    public final com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser mtoOfferTeaser;
    @NonNull
    public final android.widget.TextView referenceNumber;
    @NonNull
    public final com.norledex.framework.views.component.SimpleComponentView stopConditionComponent;
    @NonNull
    public final com.norledex.android.mobi.banking.views.components.ReceiverComponentView toComponent;
    @NonNull
    public final com.norledex.framework.views.component.SimpleComponentView transferExchangeRate;
    @NonNull
    public final android.widget.TextView transferFundsNote;
    /**
     * Only subclass setters write these fields; the getters hand them back unchanged, with no
     * copying or checks.
     */
    @Bindable
    public TransferConfirmationPresenter mPresenter;
    @Bindable
    public ReferenceNumberPresenter mReferenceNumberPresenter;
    @Bindable
    public  Transfer mActiveTransfer;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register; each view is stored exactly as passed.
     */
    public FragmentTransferFundsConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norledex.framework.views.component.SimpleComponentView amountComponent
        , android.widget.LinearLayout amountContainer
        , com.norledex.framework.views.component.SimpleComponentView crossborderAmountComponent
        , com.norledex.framework.views.component.DateComponentView dateComponent
        , com.norledex.framework.views.component.SimpleComponentView endingDateComponent
        , com.norledex.framework.views.component.SimpleComponentView endingNumberComponent
        , com.norledex.android.mobi.banking.views.components.FrequencyComponentView frequencyComponent
        , com.norledex.android.mobi.banking.views.components.ReceiverComponentView fromComponent
        , com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser mtoOfferTeaser
        , android.widget.TextView referenceNumber
        , com.norledex.framework.views.component.SimpleComponentView stopConditionComponent
        , com.norledex.android.mobi.banking.views.components.ReceiverComponentView toComponent
        , com.norledex.framework.views.component.SimpleComponentView transferExchangeRate
        , android.widget.TextView transferFundsNote
    ) {
        // The superclass is initialised first, then each final view field is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountComponent = amountComponent;
        this.amountContainer = amountContainer;
        this.crossborderAmountComponent = crossborderAmountComponent;
        this.dateComponent = dateComponent;
        this.endingDateComponent = endingDateComponent;
        this.endingNumberComponent = endingNumberComponent;
        this.frequencyComponent = frequencyComponent;
        this.fromComponent = fromComponent;
        this.mtoOfferTeaser = mtoOfferTeaser;
        this.referenceNumber = referenceNumber;
        this.stopConditionComponent = stopConditionComponent;
        this.toComponent = toComponent;
        this.transferExchangeRate = transferExchangeRate;
        this.transferFundsNote = transferFundsNote;
    }
    /**
     * getPresenter returns mPresenter, so an implementation that does not assign it leaves the
     * getter returning null.
     */
    public abstract void setPresenter(@Nullable TransferConfirmationPresenter presenter);
    @Nullable
    public TransferConfirmationPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setReferenceNumberPresenter(@Nullable ReferenceNumberPresenter referenceNumberPresenter);
    @Nullable
    public ReferenceNumberPresenter getReferenceNumberPresenter() {
        return mReferenceNumberPresenter;
    }
    public abstract void setActiveTransfer(@Nullable Transfer activeTransfer);
    @Nullable
    public Transfer getActiveTransfer() {
        return mActiveTransfer;
    }
    /**
     * With a non-null root and attachToRoot true, the inflated layout is added to root, following
     * LayoutInflater's usual rules.
     */
    @NonNull
    public static FragmentTransferFundsConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransferFundsConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTransferFundsConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking overloads pass the layout id to inflateInternal, which returns the
        // binding for that layout.
        return ViewDataBinding.<FragmentTransferFundsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_transfer_funds_confirmation, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentTransferFundsConfirmationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferFundsConfirmationBinding>inflateInternal(inflater, R.layout.fragment_transfer_funds_confirmation, null, false, component);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentTransferFundsConfirmationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTransferFundsConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // fragment_transfer_funds_confirmation; that layout id is what bind uses to choose the
        // binding.
        return (FragmentTransferFundsConfirmationBinding)bind(component, view, R.layout.fragment_transfer_funds_confirmation);
    }
}
