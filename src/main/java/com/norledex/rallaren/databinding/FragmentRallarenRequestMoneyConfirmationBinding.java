/*
 * Declares the typed binding for the request-money confirmation layout. It holds that layout's
 * four data display components and two row components as final fields, plus presenter and model
 * variables whose setters a concrete subclass must supply. Every static bind and inflate method
 * ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_rallaren_request_money_confirmation. The overloads that take no binding
 * component pass DataBindingUtil's default one.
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
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

/**
 * A subclass supplies the views through the constructor and keeps mPresenter and mModel current in
 * its setters; the getters here only return those fields.
 */
public abstract class FragmentRallarenRequestMoneyConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyConfirmationAccount;

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyConfirmationAmount;

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyConfirmationExpiryDate;

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyConfirmationRecipient;

    @NonNull
    public final DataDisplayRowComponent rallarenRequestMoneyConfirmationTrackTransfer;

    @NonNull
    public final DataDisplayRowComponent rallarenRequestMoneyVerificationStopServiceFeeInformationMessage;

    @Bindable
    protected RallarenMoveMoneyPresenter mPresenter;

    /**
     * Same arrangement as mPresenter, for the view model behind the confirmation texts.
     */
    @Bindable
    protected RallarenMoveMoneyViewModel mModel;

    public FragmentRallarenRequestMoneyConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DataDisplayComponent rallarenRequestMoneyConfirmationAccount,
            DataDisplayComponent rallarenRequestMoneyConfirmationAmount,
            DataDisplayComponent rallarenRequestMoneyConfirmationExpiryDate,
            DataDisplayComponent rallarenRequestMoneyConfirmationRecipient,
            DataDisplayRowComponent rallarenRequestMoneyConfirmationTrackTransfer,
            DataDisplayRowComponent rallarenRequestMoneyVerificationStopServiceFeeInformationMessage) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register. The six views come already found in the inflated layout and are stored as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenRequestMoneyConfirmationAccount = rallarenRequestMoneyConfirmationAccount;
        this.rallarenRequestMoneyConfirmationAmount = rallarenRequestMoneyConfirmationAmount;
        this.rallarenRequestMoneyConfirmationExpiryDate = rallarenRequestMoneyConfirmationExpiryDate;
        this.rallarenRequestMoneyConfirmationRecipient = rallarenRequestMoneyConfirmationRecipient;
        this.rallarenRequestMoneyConfirmationTrackTransfer = rallarenRequestMoneyConfirmationTrackTransfer;
        this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage = rallarenRequestMoneyVerificationStopServiceFeeInformationMessage;
    }

    public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

    @Nullable
    public RallarenMoveMoneyPresenter getPresenter() {
        // Returns null when no presenter has been assigned.
        return mPresenter;
    }

    public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

    @Nullable
    public RallarenMoveMoneyViewModel getModel() {
        return mModel;
    }

    /**
     * Binds a view that is already inflated. It checks the view against
     * fragment_rallaren_request_money_confirmation and uses the default binding component.
     */
    public static FragmentRallarenRequestMoneyConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenRequestMoneyConfirmationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the layout id check, so a view from another layout does not yield
        // this type.
        return (FragmentRallarenRequestMoneyConfirmationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_rallaren_request_money_confirmation);
    }

    @NonNull
    public static FragmentRallarenRequestMoneyConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRallarenRequestMoneyConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenRequestMoneyConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (FragmentRallarenRequestMoneyConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_request_money_confirmation, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenRequestMoneyConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return (FragmentRallarenRequestMoneyConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_request_money_confirmation, null, false, bindingComponent);
    }
}
