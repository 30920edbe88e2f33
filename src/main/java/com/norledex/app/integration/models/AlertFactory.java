/*
 * Connects the banking and service layers' alert interfaces to the app's own alert helpers. Most
 * methods pass their arguments unchanged to MainAlertFactory, ErrorAlertFactory or
 * ServiceErrorFactory and return what those give back. Only handleDefaultError adds logic: it can
 * route certain error codes to the fulfil-request screen before the default alert is used. The
 * class keeps no fields, so any instance behaves the same as any other.
 */
package com.norledex.app.integration.models;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.debug.ServiceErrorFactory;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.MainAlertFactory;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity;
import com.norledex.framework.fragments.LoadingFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.integration.ServiceAlertFactory;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.tasks.Request;

import java.util.List;

/**
 * The class is responsible for building alerts.
 */
public class AlertFactory implements BankingAlertManager, ServiceAlertFactory {

    @Override
    public void performLogout(String sessionID) {
        MainAlertFactory.performLogout(sessionID);
    }

    @Override
    public void showLogoutAlert(BankingActivity activity, View.OnClickListener onClickListener) {
        MainAlertFactory.showLogoutAlert(activity, onClickListener);
    }

    @Override
    public void performLogout() {
        MainAlertFactory.performLogout();
    }

    @Override
    public void showLogoutAlert(BankingActivity activity, View.OnClickListener onClickListener, SimpleAlertFragment.DismissListener dismissListener) {
        MainAlertFactory.showLogoutAlert(activity, onClickListener, dismissListener);
    }

    @Override
    public void performLogout(String sessionID, String outageNotification) {
        MainAlertFactory.performLogout(sessionID, outageNotification);
    }

    @Override
    public void showLogoutAlert(BankingActivity activity,
                                  View.OnClickListener listener,
                                  int title,
                                  int message,
                                  int positiveButton,
                                  int negativeButton) {
        // This interface method has six arguments, but the helper overload it calls takes seven,
        // so null is passed for the last one.
        MainAlertFactory.showLogoutAlert(activity, listener, title, message, positiveButton, negativeButton, null);
    }

    @Override
    public DialogFragment getLoadingDialog() {
        // A new fragment is built on every call, so two callers never share one loading dialog
        // instance.
        return new LoadingFragment();
    }

    /**
     * Codes 0159, 0160, 0161 and 0132 go to the e-Transfer fulfil-request screen only when the
     * RallarenDynamicLimit feature is on and the activity is that screen; every other case falls
     * through to the default alert.
     */
    @Override
    public void handleDefaultError(FragmentActivity activity, Problems problems) {
        // The flag stays false unless the fulfil-request screen takes the error, and it alone
        // decides whether the default alert runs at the end.
        boolean handledInternally = false;
        // A null or empty problems value skips the code check and goes straight to the default
        // alert, which receives that same null or empty value.
        if (problems != null && !problems.getModels().isEmpty()) {
            // Only the first model's code is checked, and the list entries must be ErrorModel for
            // the cast to succeed; the code must be non-null, since equals is called on it.
            String code = ((ErrorModel) problems.getModels().get(0)).getCode();
            if (code.equals("0159") ||
                    code.equals("0160") ||
                    code.equals("0161") ||
                    code.equals("0132")) {

                // Both conditions are required: code "0160" raised on any other activity, or with
                // the feature off, still falls through to the default alert.
                if (BANKING.getRules().hasFeature("RallarenDynamicLimit") &&
                        activity instanceof RallarenFulfillMoneyRequestActivity) {
                    ((RallarenFulfillMoneyRequestActivity) activity).handleDynamicLimitError(code);
                    // Setting the flag stops a second, default alert from appearing for an error
                    // the screen has already shown.
                    handledInternally = true;
                }
            }
        }
        if (!handledInternally)
            ErrorAlertFactory.handleDefaultError(activity, problems);
    }

    @Override
    public DialogFragment showAlert(FragmentActivity activity, Request request) {
        return ServiceErrorFactory.showAlert(activity, request);
    }

    @Override
    public void showMultipleErrorMessage(FragmentActivity activity, List<String> errors) {
        ErrorAlertFactory.showMultipleErrorMessage(activity, errors);
    }

    @Override
    public void showNetworkErrorRetryDialog(FragmentActivity activity) {
        // The interface method and the helper it calls have different names, but the call passes
        // only the activity.
        ErrorAlertFactory.showNetworkRetryDialog(activity);
    }

    @Override
    public void showServiceOutage(ParityActivity activity, ServiceOutage serviceOutage) {
        MainAlertFactory.showServiceOutage(activity, serviceOutage);
    }

    @Override
    public void showSingleErrorMessage(FragmentActivity activity, String message) {
        ErrorAlertFactory.showSingleErrorMessage(activity, message);
    }
}
