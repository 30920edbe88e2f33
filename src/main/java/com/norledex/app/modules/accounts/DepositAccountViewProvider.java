/*
 * Builds and shows the alert dialogs and the graph fragment for a deposit account's details. The
 * four showContextualHelp overloads differ in title, button set and the listener attached to the
 * alert. Each one shows its alert under the same tag after first calling dismissPreviousMessage
 * with that tag. The balance, funds-on-hold and overdraft help methods pass a fixed tag and string
 * resources to AlertFragmentFactory.displayAlert. The graph methods look up
 * TransactionBarGraphFragment by its TAG in the activity's support fragment manager, so they all
 * act on whichever instance is registered under that tag.
 */
package com.norledex.app.modules.accounts;

import app.fendetro.callbacks.ClickDispatcher;

import app.forex.AlertDismissSwitchListener;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.R;
import com.norledex.ebanking.models.Transaction;
import com.norledex.rallaren.contacts.SimpleAlertClickListener;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import app.dialogs.ContextualHelpClickListener;

public class DepositAccountViewProvider {

    /**
     * Two-button variant: one ContextualHelpClickListener instance, built with moreInfoUrl and
     * callbackListener, is set on both the left and right buttons.
     */
    public void showContextualHelp(String title, String message, String moreInfoUrl, FragmentManager fragmentManager, View.OnClickListener callbackListener) {
        SimpleAlertFragment simpleAlertFragment = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.negative, R.string.myaccounts_details_deposit_account_popup_button_negative, 0)
                .addButton(R.id.positive, R.string.myaccounts_details_deposit_account_popup_button_positive, 0)
                .create();

        ContextualHelpClickListener clickListener = new ContextualHelpClickListener(simpleAlertFragment, moreInfoUrl, callbackListener);
        simpleAlertFragment.setLeftButtonListener(clickListener);
        simpleAlertFragment.setRightButtonListener(clickListener);

        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        simpleAlertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    /**
     * Has a single OK button on the right, handled by an AlertDismissSwitchListener built with the
     * value 4. No left listener is set because no negative button is added.
     */
    public void showContextualHelp(String title, String message, FragmentManager fragmentManager) {
        SimpleAlertFragment simpleAlertFragment = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.positive, R.string.myaccounts_details_deposit_account_popup_button_ok, 0)
                .create();

        AlertDismissSwitchListener dismissSwitchListener = new AlertDismissSwitchListener(simpleAlertFragment, 4);

        simpleAlertFragment.setRightButtonListener(dismissSwitchListener);

        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        simpleAlertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    /**
     * Like the title-and-message variant, but with no title and with a SimpleAlertClickListener
     * built with 19 on the only button.
     */
    public void showContextualHelp(String message, FragmentManager fragmentManager) {
        SimpleAlertFragment simpleAlertFragment = new AlertFragmentFactory.Builder()
                .addMessage(message)
                .addButton(R.id.positive, R.string.myaccounts_details_deposit_account_popup_button_ok, 0)
                .create();

        SimpleAlertClickListener dismissSwitchListener = new SimpleAlertClickListener(simpleAlertFragment, 19);

        simpleAlertFragment.setRightButtonListener(dismissSwitchListener);

        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        simpleAlertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    /**
     * Button labels come from caller strings instead of resources. message must not be null
     * because replace is called on it. Each newline becomes a <br> tag, so "Line one\nLine two" is
     * passed on as "Line one<br>Line two". Both buttons share one ClickDispatcher built with 15,
     * moreInfoUrl and callbackListener.
     */
    public void showContextualHelp(String title, String message, String closeText, String cancelText, String moreInfoUrl, FragmentManager fragmentManager, View.OnClickListener callbackListener) {
        SimpleAlertFragment simpleAlertFragment = new AlertFragmentFactory.Builder()
                .addTitle(title)
                .addMessage(message.replace("\n", "<br>"))
                .addButton(R.id.negative, cancelText, 0)
                .addButton(R.id.positive, closeText, 0)
                .create();

        ClickDispatcher clickListener = new ClickDispatcher(simpleAlertFragment, 15, moreInfoUrl, callbackListener);
        simpleAlertFragment.setLeftButtonListener(clickListener);
        simpleAlertFragment.setRightButtonListener(clickListener);

        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "dialog_launch_contextual_help");
        simpleAlertFragment.show(fragmentManager, "dialog_launch_contextual_help");
    }

    /**
     * Retrieves the graph fragment if it exists
     */
    @Nullable
    public TransactionBarGraphFragment getGraphFragment(ParityActivity parityActivity) {
        // Returns null when nothing is registered under TransactionBarGraphFragment.TAG; the cast
        // throws only if a fragment of another type uses that tag.
        return (TransactionBarGraphFragment) parityActivity.getSupportFragmentManager().findFragmentByTag(TransactionBarGraphFragment.TAG);
    }

    /**
     * Hides the graph fragment
     */
    public void hideGraph(ParityActivity activity) {
        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) activity.getSupportFragmentManager().findFragmentByTag(TransactionBarGraphFragment.TAG);

        if (fragment != null) {
            // Runs only when a fragment was found, so hiding with no graph present does nothing.
            fragment.dismiss();
        }
    }

    public void resetGraph(final ParityActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);

        // isAdded keeps this from removing an instance that is not attached. commit schedules the
        // removal rather than running it at once, so the fragment can still be found right after
        // this returns.
        if (fragment != null && fragment.isAdded()) {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit();
        }
    }

    /**
     * Displays an alert with information about the available
     * balance of the deposit account.
     *
     * @param activity The base activity with which the alert is associated.
     */
    public void showAvailableBalanceHelp(ParityActivity activity) {
        // Each of the four balance help methods passes its own tag string, so their alerts are
        // registered under different tags.
        AlertFragmentFactory.displayAlert(
                activity,
                "AVAILABLE_FUNDS_INFO_POPUP",
                R.string.myaccounts_details_heading_available_funds,
                R.string.myaccounts_details_deposit_card_available_funds_info_body);
    }

    /**
     * Displays an alert with information about the current
     * balance of the deposit account.
     *
     * @param activity The base activity with which the alert is associated.
     */
    public void showCurrentBalanceHelp(ParityActivity activity) {
        AlertFragmentFactory.displayAlert(
                activity,
                "CURRENT_BALANCE_INFO_POPUP",
                R.string.myaccounts_details_balance_heading,
                R.string.myaccounts_details_deposit_card_current_balance_info_body);
    }

    /**
     * Displays an alert with information about the funds on hold
     * of the deposit account.
     *
     * @param activity The base activity with which the alert is associated.
     */
    public void showDepositAccountFundsOnHoldHelp(ParityActivity activity) {
        AlertFragmentFactory.displayAlert(
                activity,
                "FUNDS_ON_HOLD_INFO_POPUP_TAG",
                R.string.myaccounts_details_funds_on_hold_info_alert_title,
                R.string.myaccounts_details_funds_on_hold_info_alert_message);
    }

    /**
     * Displays an alert with information about the overdraft limit
     * of the deposit account.
     *
     * @param activity The base activity with which the alert is associated.
     */
    public void showDepositAccountOverdraftLimitHelp(ParityActivity activity) {
        AlertFragmentFactory.displayAlert(
                activity,
                "OVERDRAFT_LIMIT_INFO_POPUP_TAG",
                R.string.myaccounts_details_overdraft_limit_info_alert_title,
                R.string.myaccounts_details_overdraft_limit_info_alert_message);
    }

    /**
     * Shows or creates the graph fragment for an optional transaction
     */
    public TransactionBarGraphFragment showGraph(ParityActivity parityActivity, @Nullable Transaction transaction) {
        FragmentManager fragmentManager = parityActivity.getSupportFragmentManager();

        TransactionBarGraphFragment fragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
        // A new fragment is added with only the tag and no container id. An existing one is shown
        // again rather than replaced, so it keeps its state.
        if (fragment == null) {
            fragment = new TransactionBarGraphFragment();

            fragmentManager.beginTransaction()
                    .add(fragment, TransactionBarGraphFragment.TAG)
                    .commit();
        } else {
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commit();
        }

        // Runs in both branches on the returned instance. For a new fragment the commit above is
        // only scheduled, so this call happens before the fragment is attached. The transaction
        // may be null, as the annotation allows.
        fragment.setSelectedTransaction(transaction);

        return fragment;
    }

}
