/*
 * Acts as a Kotlin no-argument callback whose behaviour is fixed by actionType at construction.
 * Value 0 logs in through the dialog fragment, and any other value shows an app-unavailable alert.
 * Each branch returns Unit.INSTANCE as Kotlin expects.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager;
import com.norledex.android.mobi.openaccount.R;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreFillDialogAction implements Function0 {
    public final int actionType;
    public final OAOPreFillDialogFragment fragment;

    public PreFillDialogAction(OAOPreFillDialogFragment dialogFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = dialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context;
        int type = this.actionType;
        OAOPreFillDialogFragment dialogFragment = this.fragment;
        switch (type) {
            // When an auto-login is pending, the auto-login manager's card and stored info are
            // used instead of the form. Only the form path sets analyticsPrefillType to bankcard,
            // so the auto-login path keeps its earlier value.
            case 0:
                // Prefer the auto-login credentials, otherwise use the card entered in the login form
                if (BANKING.getUtilities().getAutoLoginManager().isShouldTryAutoLogin()) {
                    AutoLoginManager autoLoginManager = BANKING.getUtilities().getAutoLoginManager();
                    dialogFragment.loginWithCredentials(autoLoginManager.getCardNumber().toString(), autoLoginManager.getImportantInfo().toString());
                } else {
                    dialogFragment.analyticsPrefillType = "bankcard";
                    dialogFragment.loginWithCredentials(dialogFragment.loginFragment.getCardNumber(), dialogFragment.loginFragment.getPassword());
                }
                return Unit.INSTANCE;
            // Any nonzero actionType lands here.
            default:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                context = dialogFragment.requireActivity();
                // The app_unavailable string is formatted with the mobile banking title as its
                // argument.
                AlertFragmentFactory.displayAlert(dialogFragment.requireActivity(), "dialog_error", context.getString(R.string.app_unavailable, dialogFragment.requireActivity().getString(R.string.mobile_banking_title)));
                return Unit.INSTANCE;
        }
    }
}
