/*
 * Declares the typed binding for the redeem-with-points summary layout. It exposes the
 * terms-and-conditions checkbox and holds the presenter whose values fill the views. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.fragment_redeem_with_points_summary and casts the result, so callers receive the
 * concrete subclass made for that layout. Storing the presenter and scheduling the rebind are left
 * to the subclass; getPresenter returns whatever was stored last.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;

public abstract class FragmentRedeemWithPointsSummaryBinding extends ViewDataBinding {

    /**
     * Last presenter passed to setPresenter, or null until one is set; the subclass reads it at
     * the start of each binding pass.
     */
    @Bindable
    protected RedeemWithPointsPresenter mPresenter;

    @NonNull
    public final CheckBox termsAndConditionsCheckbox;

    public FragmentRedeemWithPointsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        termsAndConditionsCheckbox = checkBox;
    }

    /**
     * Uses the default binding component and expects the view to be the root inflated from the
     * summary layout.
     */
    public static FragmentRedeemWithPointsSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRedeemWithPointsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRedeemWithPointsSummaryBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_redeem_with_points_summary);
    }

    @NonNull
    public static FragmentRedeemWithPointsSummaryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemWithPointsSummaryBinding inflate(LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated tree comes back detached and
        // the caller must add it to a container.
        return (FragmentRedeemWithPointsSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_redeem_with_points_summary, null, false, component);
    }

    @NonNull
    public static FragmentRedeemWithPointsSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRedeemWithPointsSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean b,
            @Nullable Object component) {
        return (FragmentRedeemWithPointsSummaryBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.fragment_redeem_with_points_summary, viewGroup, b, component);
    }

    public abstract void setPresenter(@Nullable RedeemWithPointsPresenter presenter);
    @Nullable
    public RedeemWithPointsPresenter getPresenter() {
        return mPresenter;
    }

}
