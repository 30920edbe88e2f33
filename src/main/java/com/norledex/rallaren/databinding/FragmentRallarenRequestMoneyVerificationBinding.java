/*
 * Declares the binding type for the request-money verification layout: it holds five view
 * references found in that layout, plus the model and presenter variables the layout reads. Every
 * inflate and bind overload resolves to ViewDataBinding with
 * R.layout.fragment_rallaren_request_money_verification and casts the result to this type. The
 * concrete subclass therefore supplies setModel and setPresenter and performs the view updates.
 * Callers inflate or bind first, then set the model and presenter; the getters return only what
 * was last stored in the protected fields.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Abstract: it stores view references and variables, and leaves dirty tracking and rebinding to
 * the subclass.
 */
public abstract class FragmentRallarenRequestMoneyVerificationBinding extends ViewDataBinding {

    /**
     * Each view is handed in once by the constructor after the layout lookup and is never
     * reassigned, so callers may keep these references for the binding's lifetime.
     */
    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyVerificationAccount;

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyVerificationAmount;

    @NonNull
    public final TextView rallarenRequestMoneyVerificationAmountLimitDisclaimer;

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyVerificationRecipient;

    @NonNull
    public final DataDisplayRowComponent rallarenRequestMoneyVerificationStopServiceFeeInformationMessage;


    /**
     * Written by the subclass setter before it requests a rebind; getModel reads this field
     * directly, so it reflects the last setter call, not whether the views have caught up yet.
     */
    @Bindable
    protected RallarenMoveMoneyViewModel mModel;

    @Bindable
    protected RallarenMoveMoneyPresenter mPresenter;

    /**
     * Parameters are assigned by name, so a subclass must pass the views in this order;
     * _localFieldCount sizes the parent's table of observed objects.
     */
    public FragmentRallarenRequestMoneyVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, DataDisplayComponent rallarenRequestMoneyVerificationAccount, DataDisplayComponent rallarenRequestMoneyVerificationAmount, TextView rallarenRequestMoneyVerificationAmountLimitDisclaimer, DataDisplayComponent rallarenRequestMoneyVerificationRecipient, DataDisplayRowComponent rallarenRequestMoneyVerificationStopServiceFeeInformationMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rallarenRequestMoneyVerificationAccount = rallarenRequestMoneyVerificationAccount;
        this.rallarenRequestMoneyVerificationAmount = rallarenRequestMoneyVerificationAmount;
        this.rallarenRequestMoneyVerificationAmountLimitDisclaimer = rallarenRequestMoneyVerificationAmountLimitDisclaimer;
        this.rallarenRequestMoneyVerificationRecipient = rallarenRequestMoneyVerificationRecipient;
        this.rallarenRequestMoneyVerificationStopServiceFeeInformationMessage = rallarenRequestMoneyVerificationStopServiceFeeInformationMessage;
    }

    public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

    @Nullable
    public RallarenMoveMoneyViewModel getModel() {
        return mModel;
    }

    public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

    @Nullable
    public RallarenMoveMoneyPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRallarenRequestMoneyVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_request_money_verification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRallarenRequestMoneyVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRallarenRequestMoneyVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rallaren_request_money_verification, null, false, component);
    }

    /**
     * The view must be the root of fragment_rallaren_request_money_verification; another layout
     * fails the cast or the lookup.
     */
    public static FragmentRallarenRequestMoneyVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRallarenRequestMoneyVerificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree rather than creating one; the component argument may
        // be null.
        return (FragmentRallarenRequestMoneyVerificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rallaren_request_money_verification);
    }
}
