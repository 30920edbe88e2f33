package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;

import kotlin.reflect.KProperty;

/**
 * Dispatches confirmation screen clicks by action code: 0 closes the header, 1 toggles the drawer,
 * 2 closes with the original payment, 3 shows monthly payment info, and anything else shows the
 * one-time setup fee info.
 */
public final class InstallmentPaymentConfirmationClickHandler implements View.OnClickListener {
    public final int action;
    public final InstallmentPaymentConfirmationFragment fragment;

    public InstallmentPaymentConfirmationClickHandler(InstallmentPaymentConfirmationFragment installmentPaymentConfirmationFragment, int i) {
        this.action = i;
        this.fragment = installmentPaymentConfirmationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch calls getInteractionListener() on the fragment, so the fragment must have a
        // listener at click time.
        switch (this.action) {
            case 0: {
                KProperty[] properties = InstallmentPaymentConfirmationFragment.delegatedProperties;
                this.fragment.getInteractionListener().onCloseButtonClickHeaderLayout();
                return;
            }
            case 1: {
                KProperty[] properties = InstallmentPaymentConfirmationFragment.delegatedProperties;
                this.fragment.getInteractionListener().toggleDrawer();
                return;
            }
            case 2: {
                KProperty[] properties = InstallmentPaymentConfirmationFragment.delegatedProperties;
                InstallmentPaymentConfirmationFragment installmentPaymentConfirmationFragment = this.fragment;
                InstallmentPaymentInteractionListener interactionListener = installmentPaymentConfirmationFragment.getInteractionListener();
                // Entry 0 of delegatedProperties is the property key passed to the view model
                // delegate's getValue.
                KProperty kProperty = InstallmentPaymentConfirmationFragment.delegatedProperties[0];
                // Passes the payment as it stood before confirmation, which the view model holds
                // as getInstallmentPaymentOriginal().
                interactionListener.onCloseInstallmentPaymentConfirmation(((InstallmentPaymentConfirmationViewModel) installmentPaymentConfirmationFragment.paymentConfirmationViewModel.getValue(installmentPaymentConfirmationFragment, kProperty)).getInstallmentPaymentOriginal());
                return;
            }
            case 3: {
                KProperty[] properties = InstallmentPaymentConfirmationFragment.delegatedProperties;
                this.fragment.getInteractionListener().showMonthlyPaymentInfoPopup();
                return;
            }
            default: {
                KProperty[] properties = InstallmentPaymentConfirmationFragment.delegatedProperties;
                this.fragment.getInteractionListener().showInstallmentConfirmationOneTimeSetupFeeInfoPopup();
                return;
            }
        }
    }
}
