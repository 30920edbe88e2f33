/*
 * Typed view holder for the card-based password-reset layout. It exposes the card number, the
 * expiry month and year, two phone number fields, a switch, and the containers around them, plus
 * the presenter that the layout binds. Every static inflate and bind factory sends this layout
 * resource to ViewDataBinding, filling in DataBindingUtil's default component where the caller
 * gives none. setPresenter is abstract, so a subclass decides how the presenter is stored and when
 * the views refresh, and getPresenter returns mPresenter.
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.shared.password.presenter.PasswordResetCardInformationPresenter;

import com.norledex.android.mobi.R;
import com.norledex.framework.views.component.SimpleComponentView;

public abstract class FragmentPasswordResetCardInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardExpiryDetailsContainer;
    @NonNull
    public final SimpleComponentView cardExpiryMonth;
    @NonNull
    public final SimpleComponentView cardExpiryYear;
    @NonNull
    public final SimpleComponentView cardNumber;
    @NonNull
    public final LinearLayout contentWrapper;
    @NonNull
    public final TextView generalContentText;
    @NonNull
    public final SimpleComponentView phoneNumberInternational;
    @NonNull
    public final SimpleComponentView phoneNumberLocal;
    @NonNull
    public final SwitchCompat phoneNumberSwitch;
    /**
     * Null until setPresenter is called; getPresenter returns it as it is.
     */
    @Bindable
    public PasswordResetCardInformationPresenter mPresenter;

    /**
     * Left abstract, so storing the presenter in mPresenter and requesting a rebind is up to the
     * subclass.
     */
    public abstract void setPresenter(@Nullable PasswordResetCardInformationPresenter passwordResetCardInformationPresenter);

    /**
     * All nine views are passed in already resolved and cast. localFieldCount comes from the
     * subclass and is handed straight to ViewDataBinding.
     */
    public FragmentPasswordResetCardInformationBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout cardExpiryDetailsContainer, SimpleComponentView cardExpiryMonth, SimpleComponentView cardExpiryYear, SimpleComponentView cardNumber, LinearLayout contentWrapper, TextView generalContentText, SimpleComponentView phoneNumberInternational, SimpleComponentView phoneNumberLocal, SwitchCompat phoneNumberSwitch) {
        super(bindingComponent, view, localFieldCount);
        this.cardExpiryDetailsContainer = cardExpiryDetailsContainer;
        this.cardExpiryMonth = cardExpiryMonth;
        this.cardExpiryYear = cardExpiryYear;
        this.cardNumber = cardNumber;
        this.contentWrapper = contentWrapper;
        this.generalContentText = generalContentText;
        this.phoneNumberInternational = phoneNumberInternational;
        this.phoneNumberLocal = phoneNumberLocal;
        this.phoneNumberSwitch = phoneNumberSwitch;
    }

    @Nullable
    public PasswordResetCardInformationPresenter getPresenter() {
        return this.mPresenter;
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordResetCardInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when this layout resource maps to this binding class. With
        // attachToRoot false, the parent only supplies layout params.
        return (FragmentPasswordResetCardInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_reset_card_information, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentPasswordResetCardInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root is detached and has no parent layout params.
        return (FragmentPasswordResetCardInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_password_reset_card_information, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPasswordResetCardInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, which may be null, with no parent and attachToRoot false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPasswordResetCardInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPasswordResetCardInformationBinding bind(@NonNull View view) {
        // Binds to a root of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordResetCardInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can match the existing view to this binding class.
        return (FragmentPasswordResetCardInformationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_password_reset_card_information);
    }
}
