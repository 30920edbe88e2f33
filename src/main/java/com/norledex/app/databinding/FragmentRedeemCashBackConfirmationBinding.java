/*
 * Abstract data-binding base for the redeem-cash-back confirmation layout. It holds the
 * confirmation info container view and two bindable variables, a view model and a presenter.
 * Static inflate and bind factories create the concrete binding through the default component or a
 * given one. The subclass implements the abstract setters, which store a variable and schedule a
 * rebind; the getters return the last value set.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;

public abstract class FragmentRedeemCashBackConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout confirmationInfoContainer;

    /**
     * Written only by setModel; null until then.
     */
    @Bindable
    protected OnDemandRedemptionViewModel mModel;

    /**
     * Written only by setPresenter, which also starts observing the presenter for changes.
     */
    @Bindable
    protected OnDemandRedemptionPresenter mPresenter;

    /**
     * confirmationInfoContainer carries an id but no binding expression; the subclass passes it in
     * from its bindings array.
     */
    public FragmentRedeemCashBackConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout confirmationInfoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmationInfoContainer = confirmationInfoContainer;
    }

    @NonNull
    public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root.
        return inflateInternal(inflater, R.layout.fragment_redeem_cash_back_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemCashBackConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_redeem_cash_back_confirmation, null, false, component);
    }

    public static FragmentRedeemCashBackConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedeemCashBackConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_redeem_cash_back_confirmation layout;
        // the library's result is cast to this type.
        return (FragmentRedeemCashBackConfirmationBinding) bind(component, view, R.layout.fragment_redeem_cash_back_confirmation);
    }

    @Nullable
    public OnDemandRedemptionViewModel getModel() {
        return mModel;
    }

    /**
     * The implementation stores the value, marks the model-dependent views dirty and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable OnDemandRedemptionViewModel model);

    @Nullable
    public OnDemandRedemptionPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The implementation also registers the presenter so that changes it reports trigger a rebind.
     */
    public abstract void setPresenter(@Nullable OnDemandRedemptionPresenter presenter);
}
