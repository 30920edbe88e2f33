package com.norledex.app.modules.accounts;

import app.ui.alert.DismissingClickListener;

import android.app.AlertDialog;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.alerts.AlertButtonClickListener;
import com.norledex.analytics.DialogDismissListener;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.R;
import com.norledex.ebanking.models.Transaction;
import com.norledex.rallaren.contacts.SimpleAlertClickListener;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.AlertFragmentFactory.Builder;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * Shows the credit card dialogs and manages the transaction bar graph fragment through the
 * activity's support fragment manager.
 */
public class CreditCardViewProvider
{
    public static final String ALERT_LAUNCH_CONTEXTUAL_HELP = "dialog_launch_contextual_help";
    public static final String ALERT_MERCHANT_PRICING = "merchant_pricing";
    public static final String KEY_IS_PENDING_INDICATOR = "KEY_IS_PENDING_INDICATOR";

    /**
     * Shows a contextual help dialog without a message content description
     * @param title Title of the dialog
     * @param message Message to be displayed in the dialog
     * @param clickListenerPayload Payload handed to the dialog's button listener
     * @param fragmentManager FragmentManager that will show the dialog
     */
    public void showContextualHelp(final String title, final String message, final String clickListenerPayload,
                                   final FragmentManager fragmentManager)
    {
        showContextualHelp(title, message, null, clickListenerPayload, fragmentManager);
    }

    /**
     * Shows a contextual help dialog
     * @param title Title of the dialog
     * @param message Message to be displayed in the dialog
     * @param messageContentDescription Content description of the message, used only when not empty
     * @param clickListenerPayload Payload handed to the dialog's button listener
     * @param fragmentManager FragmentManager that will show the dialog
     */
    public void showContextualHelp(final String title, final String message, final String messageContentDescription, final String clickListenerPayload,
                                   final FragmentManager fragmentManager)
    {
        final Builder builder = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.negative, R.string.myaccounts_details_credit_card_popup_button_negative, 0);

        // The content description is set only when non-empty, so an empty value leaves the default
        // reading of the message.
        if(!StringUtils.isEmpty(messageContentDescription))
        {
            builder.addMessageContentDescription(messageContentDescription);
        }

        // The learn more button appears only when the resource flag enables it, so dialogs differ
        // by build configuration.
        if (BANKING.getApplicationContext().getResources().getBoolean(R.bool.tooltips_dialog_show_learn_more_button))
        {
            builder.addButton(R.id.positive, R.string.myaccounts_details_credit_card_popup_button_positive, 0);
        }

        final SimpleAlertFragment alert = builder.create();

        // One listener serves both buttons, so it gets the same payload either way.
        AlertButtonClickListener alertListener = new AlertButtonClickListener(alert, clickListenerPayload, 3);
        alert.setLeftButtonListener(alertListener);
        alert.setRightButtonListener(alertListener);

        // An earlier help dialog under the same tag is dismissed first so only one is shown at a
        // time.
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, ALERT_LAUNCH_CONTEXTUAL_HELP);
        alert.show(fragmentManager, ALERT_LAUNCH_CONTEXTUAL_HELP);
    }

    @Nullable
    public TransactionBarGraphFragment getGraphFragment(ParityActivity activity)
    {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        return (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
    }

    public void hideGraph(ParityActivity activity)
    {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TransactionBarGraphFragment barGraphFragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);
        if(barGraphFragment != null)
        {
            barGraphFragment.dismiss();
        }
    }

    public void resetGraph(ParityActivity activity)
    {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TransactionBarGraphFragment barGraphFragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);

        // Only an added fragment is removed; a fragment that was found but is not added is left as
        // is.
        if(barGraphFragment != null && barGraphFragment.isAdded())
        {
            FragmentTransaction ts = fragmentManager.beginTransaction();
            ts.remove(barGraphFragment).commit();
        }
    }

    /**
     * Shows a modal error alert with a single OK button
     * @param message Message to be displayed in the alert
     * @param threeDigitCode Code contained in the message, read digit by digit for accessibility
     * @param clickListenerPayload Listener invoked when the OK button is clicked
     * @param fragmentManager FragmentManager that will show the alert
     */
    public void showAlert(final String message, final String threeDigitCode, final View.OnClickListener clickListenerPayload,
                                   final FragmentManager fragmentManager)
    {
        // replacing the code with a version that is read digit by digit
        String accessibilityMessage = message.replace(threeDigitCode,AccessibilityUtils.toNumbersReadIndividually(threeDigitCode));

        final Builder builder = new Builder()
                .addMessage(message)
                .addMessageContentDescription(accessibilityMessage)
                .enableFlagModal()
                .addButton(R.id.negative, R.string.installment_payments_error_button_ok, 0);

        final SimpleAlertFragment alert = builder.create();

        alert.setLeftButtonListener(new DismissingClickListener(alert, clickListenerPayload, 18));

        // This alert and the not eligible alert share the "alert_error" tag, so either one
        // replaces the other.
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "alert_error");
        alert.show(fragmentManager, "alert_error");
    }


    public void showCashBackBalanceContextualHelp(ParityActivity activity, Boolean isChat)
    {
        int message = R.string.myaccounts_details_credit_card_cash_back_balance_popup_message;
        int button = R.string.ok;
        if(isChat)
        {
            message = R.string.myaccounts_details_credit_card_costco_cash_back_balance_popup_message;
            button = R.string.close_chat_button;
        }
        new AlertDialog.Builder(activity, R.style.InfoAlertDialogTheme)
                .setTitle(R.string.myaccounts_details_credit_card_cash_back_balance_popup_title)
                .setMessage(message)
                .setPositiveButton(button, new DialogDismissListener(3))
                .show();
    }

    public void showDontRecognizeTransactionHelp(AccountCreditCardDetailsPanelStateManipulator manipulator)
    {
        manipulator.showTransactionsQuestionsFragment();
    }

    /**
     * Reuses the tagged graph fragment when present, otherwise adds a new one; the selection is
     * applied in both cases.
     */
    public TransactionBarGraphFragment showGraph(ParityActivity activity, @Nullable  Transaction seledcted)
    {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        TransactionBarGraphFragment barGraphFragment = (TransactionBarGraphFragment) fragmentManager.findFragmentByTag(TransactionBarGraphFragment.TAG);

        //Create and add Graph Fragment on first time launch.
        if (barGraphFragment == null)
        {
            barGraphFragment = new TransactionBarGraphFragment();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // commit is asynchronous, so the new fragment may not be attached yet when the
            // selection is set and the fragment returned.
            fragmentTransaction.add(barGraphFragment, TransactionBarGraphFragment.TAG).commit();
        }
        else
        {
            //if fragment available then Show it
            FragmentTransaction ts = fragmentManager.beginTransaction();
            ts.show(barGraphFragment).commit();
        }
        barGraphFragment.setSelectedTransaction(seledcted);
        return barGraphFragment;
    }

    public void showDalteTraNotEligibleAlert(final String message, final String threeDigitCode, final String clickListenerPayload,
                                                        final FragmentManager fragmentManager)
    {
        // replacing the code with a version that is read digit by digit
        String accessibilityMessage = message.replace(threeDigitCode,AccessibilityUtils.toNumbersReadIndividually(threeDigitCode));

        final Builder builder = new Builder()
                .addMessage(message)
                .addMessageContentDescription(accessibilityMessage)
                .enableFlagModal()
                .addButton(R.id.negative, R.string.installment_payments_error_button_faq, 0)
                .addButton(R.id.positive, R.string.installment_payments_error_button_ok, 0);

        final SimpleAlertFragment alert = builder.create();

        // The positive OK button only dismisses, while the negative FAQ button carries the
        // payload.
        alert.setRightButtonListener(new SimpleAlertClickListener(alert, 17));
        alert.setLeftButtonListener(new AlertButtonClickListener(alert, clickListenerPayload, 4));

        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "alert_error");
        alert.show(fragmentManager, "alert_error");
    }

    /**
     * Shows a Dialog with the message for the case when there are no payment options
     * @param listener click listener to be used when the button is pressed
     * @param fragmentManager FragmentManager that will show the dialog
     */
    public void showMerchantPricingNoTermsAlert(final View.OnClickListener listener, FragmentManager fragmentManager)
    {
        final Builder builder = new Builder()
                .addTitle(R.string.installment_payment_no_payment_options_title)
                .addMessage(R.string.installment_payment_no_payment_options_message)
                .addMessageContentDescription(R.string.installment_payment_no_payment_options_message)
                .enableFlagModal()
                .addButton(R.id.negative, R.string.installment_payment_no_payment_options_button, 0);

        final SimpleAlertFragment alert = builder.create();

        alert.setLeftButtonListener(new DismissingClickListener(alert, listener, 17));
        // No earlier alert is dismissed here, so repeated calls can stack dialogs under the same
        // tag.
        alert.show(fragmentManager, ALERT_MERCHANT_PRICING);
    }

    /**
     * Shows a Dialog with the plan setup contextual help
     * @param title String containing the title text in the header of the contextual help
     * @param message String containing the message to be displayed
     * @param fragmentManager FragmentManager that will show the dialog
     */
    public void showPlanSetupContextualHelp(String title, String message, FragmentManager fragmentManager)
    {
        final Builder builder = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.positive, R.string.ok, 0);

        final SimpleAlertFragment alert = builder.create();
        alert.setRightButtonListener(new SimpleAlertClickListener(alert, 18));
        // Shown without a tag, so it cannot be found later or dismissed by tag.
        alert.show(fragmentManager);
    }

    /**
     * Opens the same fragment as showDontRecognizeTransactionHelp.
     */
    public void showQuestionsAboutTransactionsHelp(AccountCreditCardDetailsPanelStateManipulator manipulator)
    {
        manipulator.showTransactionsQuestionsFragment();
    }

}
