package com.norledex.android.mobi.banking.integration.utilities;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;

import java.util.List;

/**
 * Interface for the AlertManager
 * <p>
 * Used to handle alerts
 */
public interface BankingAlertManager {

    /**
     * Handles the default response from API when a problem occurs
     *
     * @param activity the BankingActivity context
     * @param problems the list of problems returned by the service
     */
    public void handleDefaultError(final FragmentActivity activity, Problems problems);

    /**
     * Shows a dialog displaying the error message when a service call fails
     *
     * @param activity the BankingActivity context
     * @param message  the error message to be displayed
     */
    public void showSingleErrorMessage(FragmentActivity activity, String message);

    /**
     * Shows a dialog with multiple error messages when service calls fail
     *
     * @param activity the BankingActivity context
     * @param messages list of messages to be displayed
     */
    public void showMultipleErrorMessage(FragmentActivity activity, List<String> messages);

    /**
     * Shows a dialog to warn users about a expired session and offers a way to re-authenticate
     *
     * @param bankingActivity BankingActivity context
     * @param listener        the listener to be notified when logout dialog is confirmed
     */
    public void showLogoutAlert(BankingActivity bankingActivity, View.OnClickListener listener);

    /**
     * Shows a dialog to warn users about a expired session and offers a way to re-authenticate
     * with a custom dialog title and text
     *
     * @param bankingActivity BankingActivity context
     * @param listener        the listener to be notified when logout dialog is confirmed
     */
    public void showLogoutAlert(BankingActivity bankingActivity, View.OnClickListener listener,
                                int titleResource, int messageResource, int positiveResource, int negativeResource);

    /**
     * Shows a dialog to warn users about an expired session and offers a way to re-authenticate
     *
     * @param bankingActivity  the {@link BankingActivity} context
     * @param clickListener    the listener to be notified when logout dialog is confirmed
     * @param dismissListener  the listener  to be notified when the logout dialog is dismissed
     */
    public void showLogoutAlert(BankingActivity bankingActivity, View.OnClickListener clickListener, SimpleAlertFragment.DismissListener dismissListener);

    /**
     * Shows a dialog to warn user about a service outage
     *
     * @param activity     the ParityActivity context
     * @param serviceOutage service outage information
     */
    public void showServiceOutage(ParityActivity activity, ServiceOutage serviceOutage);

    /**
     * performs logout using the client's expected method in all possible logout circumstances that come from custom BankingAlertManager implementation
     */
    public void performLogout();

    /**
     * performs logout using the client's expected method when an error occurs at the root level
     *
     * @param title The custom title that should replace the default one if provided
     */
    public void performLogout(final String title);

    /**
     * performs logout using the client's expected method when a session expired occurs at the root level
     *
     * @param title   The custom title that should replace the default one if provided
     * @param message The custom message that should replace the default one if provided
     */
    public void performLogout(String title, String message);

    /**
     * Shows a dialog with a single action(retry) when the user experiences connectivity problems
     *
     * @param activity the BankingActivity context
     */
    public void showNetworkErrorRetryDialog(FragmentActivity activity);
}
