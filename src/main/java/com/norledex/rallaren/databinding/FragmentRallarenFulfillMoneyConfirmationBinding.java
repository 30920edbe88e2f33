/*
 * Gives typed access to the views of the fulfill-money confirmation layout and to the three
 * variables it shows: an active transfer, a presenter and a view model. The static bind and
 * inflate methods either attach to a view that already exists or inflate the layout, and return
 * the binding cast to this type. Callers then set the variables through the abstract setters. A
 * subclass implements those setters and decides how the views are refreshed. The getters only
 * return the last value that was stored.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.rallaren.R;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;

/**
 * The class is abstract, so the object returned by bind or inflate is whatever binding the data
 * binding library maps to this layout id. That object is cast to this type.
 */
public abstract class FragmentRallarenFulfillMoneyConfirmationBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views found in the layout and
     * is never reassigned.
     */
    @NonNull
    public final DataDisplayComponent rallarenFulfillMoneyConfirmationAccount;
    @NonNull
    public final DataDisplayLiteComponent rallarenFulfillMoneyConfirmationAmount;
    @NonNull
    public final DataDisplayComponent rallarenFulfillMoneyConfirmationDeclineReason;
    @NonNull
    public final DataDisplayComponent rallarenFulfillMoneyConfirmationSender;
    @NonNull
    public final DataDisplayRowComponent rallarenSendMoneyConfirmationTrackUpcomingTransfers;
    @NonNull
    public final DataDisplayLiteComponent rallarenSendMoneyDate;
    @NonNull
    public final DataDisplayComponent fulfillingRequest;
    @NonNull
    public final View fulfillingRequestDivider;
    @NonNull
    public final View upcomingTransactionsDivider;
    /**
     * The bindable variables are protected so that subclass setters can write them directly. Each
     * stays null until its setter is called.
     */
    @Bindable
    protected EmtTransferMoneyRequest mActiveTransfer;
    @Bindable
    protected RallarenFulfillMoneyRequestPresenter mPresenter;
    @Bindable
    protected RallarenFulfillMoneyRequestViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The view arguments are stored unchanged.
     */
    public FragmentRallarenFulfillMoneyConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenFulfillMoneyConfirmationAccount, DataDisplayLiteComponent rallarenFulfillMoneyConfirmationAmount, DataDisplayComponent rallarenFulfillMoneyConfirmationDeclineReason, DataDisplayComponent rallarenFulfillMoneyConfirmationSender, DataDisplayRowComponent rallarenSendMoneyConfirmationTrackUpcomingTransfers, DataDisplayLiteComponent rallarenSendMoneyDate, DataDisplayComponent fulfillingRequest, View fulfillingRequestDivider, View upcomingTransactionsDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenFulfillMoneyConfirmationAccount = rallarenFulfillMoneyConfirmationAccount;
        this.rallarenFulfillMoneyConfirmationAmount = rallarenFulfillMoneyConfirmationAmount;
        this.rallarenFulfillMoneyConfirmationDeclineReason = rallarenFulfillMoneyConfirmationDeclineReason;
        this.rallarenFulfillMoneyConfirmationSender = rallarenFulfillMoneyConfirmationSender;
        this.rallarenSendMoneyConfirmationTrackUpcomingTransfers = rallarenSendMoneyConfirmationTrackUpcomingTransfers;
        this.rallarenSendMoneyDate = rallarenSendMoneyDate;
        this.fulfillingRequest = fulfillingRequest;
        this.fulfillingRequestDivider = fulfillingRequestDivider;
        this.upcomingTransactionsDivider = upcomingTransactionsDivider;
    }

    /**
     * Uses the default binding component. The view must be the root of
     * fragment_rallaren_fulfill_money_confirmation, or the cast in the two-argument bind fails.
     */
    public static FragmentRallarenFulfillMoneyConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater semantics: root supplies layout parameters, and attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses a binding already attached to the view if one exists, or creates one for this layout
     * id, then casts it.
     */
    @Deprecated
    public static FragmentRallarenFulfillMoneyConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRallarenFulfillMoneyConfirmationBinding)bind(component, view, R.layout.fragment_rallaren_fulfill_money_confirmation);
    }

    @NonNull
    @Deprecated
    public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and builds its binding in a single step.
        return (FragmentRallarenFulfillMoneyConfirmationBinding)inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root view is returned unattached and without parent-derived
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRallarenFulfillMoneyConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate, with a null parent and attachToRoot false.
        return (FragmentRallarenFulfillMoneyConfirmationBinding)inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_confirmation, (ViewGroup)null, false, component);
    }

    /**
     * Returns whatever setPresenter last stored, or null.
     */
    @Nullable
    public RallarenFulfillMoneyRequestPresenter getPresenter() {
        return this.mPresenter;
    }

    @Nullable
    public RallarenFulfillMoneyRequestViewModel getModel() {
        return this.mModel;
    }

    @Nullable
    public EmtTransferMoneyRequest getActiveTransfer() {
        return this.mActiveTransfer;
    }

    /**
     * Implementations must store the value in the matching protected field so that the getter
     * stays consistent with it.
     */
    public abstract void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter presenter);

    public abstract void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model);

    public abstract void setActiveTransfer(@Nullable EmtTransferMoneyRequest activeTransfer);
}
