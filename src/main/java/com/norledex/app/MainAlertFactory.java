/*
 * Static helpers for signing out and for modal alerts over a FragmentActivity. performLogout stops
 * the MEDALLIA SDK, hides any Braze in-app message and ends live chat before asking the BANKING
 * session integration, when present, to exit and navigate. The alert helpers build a
 * SimpleAlertFragment through AlertFragmentFactory, send its buttons to one shared click listener,
 * and show it under a tag. The password and outage alerts first dismiss any earlier alert shown
 * under the same tag.
 */
package com.norledex.app;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.android.mobi.banking.MEDALLIA;
import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.StringProvider;
import com.norledex.ebanking.models.ServiceOutage;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.Utils;

public class MainAlertFactory {

    /**
     * Perform logout from the app and directs the user to the welcome screen
     */    
    public static void performLogout()
    {
        performLogout(null, "com.norledex.mobi.android.WELCOME");
        // Runs after the exit request, and only this no-argument form clears the cached
        // identities.
        ANALYTICS.getTracking().getAdobeLaunch().removeCachedIdentities(StringProvider.getString(R.string.uci_id));
    }

    public static SimpleAlertFragment showLogoutAlert(final FragmentActivity activity,
                                                      final View.OnClickListener listener,
                                                      SimpleAlertFragment.DismissListener dismissListener) {
        // Fills in the standard sign-out title, confirmation message and no/yes button labels.
        return showLogoutAlert(activity, listener, R.string.sign_out_popup_title, R.string.signout_confirmation_message, R.string.transferfunds_button_no, R.string.transferfunds_button_yes, dismissListener);
    }

    public static SimpleAlertFragment showLogoutAlert(final FragmentActivity activity, final View.OnClickListener listener) {
        return showLogoutAlert(activity, listener, R.string.sign_out_popup_title, R.string.signout_confirmation_message, R.string.transferfunds_button_no, R.string.transferfunds_button_yes, null);
    }

    /**
     * Tag shared by the password abort alert, used both to show it and to dismiss an earlier copy.
     */
    public static final String ALERT_ERROR = "dialog_error";

    /**
     * title, message and both button labels are string resource ids resolved against the activity.
     */
    public static SimpleAlertFragment showLogoutAlert(final FragmentActivity activity,
                                                      final View.OnClickListener listener, final int title,
                                                      final int message, final int noBtnTitle, final int yesBtnTitle,
                                                      SimpleAlertFragment.DismissListener dismissListener) {
        SimpleAlertFragment alert = AlertFragmentFactory.displayAlert(activity, "dialog_logout",
                activity.getString(title),
                activity.getString(message),
                activity.getString(noBtnTitle),
                activity.getString(yesBtnTitle));

        // One listener instance handles both buttons and is given the alert along with the
        // caller's listener.
        final AlertButtonClickListener callback = new AlertButtonClickListener(listener, alert);

        alert.setLeftButtonListener( callback );
        alert.setRightButtonListener( callback );
        // With null, no dismiss listener is set here.
        if(dismissListener != null) {
            alert.setDismissListener(dismissListener);
        }

        return alert;
    }

    /**
     * Perform logout from the app with the given exit reason and directs the user to the welcome screen
     * @param sessionExitReason The reason passed on when exiting the session
     */
    public static void performLogout(String sessionExitReason)
    {
        // Unlike the no-argument form, this does not clear cached Adobe Launch identities.
        performLogout(sessionExitReason, "com.norledex.mobi.android.WELCOME");
    }

    public static void performLogout(String sessionExitReason, String navigateTo)
    {
        //Stop Medallia Sdk
        MEDALLIA.INSTANCE.stopSdk();
        //Hide any existing message
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
        //End any live chat session
        BANKING.destroyLiveChatSession();

        // Without a session integration, only the three shutdown steps above take effect and no
        // navigation happens.
        if(BANKING.getSessionIntegration()!= null)
        {
            BANKING.getSessionIntegration().exitApp(sessionExitReason, navigateTo);
        }
    }


    /**
     * Shows the alert asking to confirm cancelling the password flow.
     */
    @Deprecated
    public static void showPasswordAbort( final BankingActivity activity, final View.OnClickListener listener) {
        // Removes any alert already showing under ALERT_ERROR, so repeated calls leave a single
        // dialog.
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), ALERT_ERROR);

        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
        .addTitle(activity.getString(R.string.otvc_forgot_password_validation_alert_title_cancel))
        .addMessage(activity.getString(R.string.otvc_forgot_password_validation_alert_message_cancel))
        .enableFlagModal()
        .setLayoutId(R.layout.fragment_simple_three_button)
                .addButton(R.id.positive, R.string.transferfunds_button_yes, 0)
                .addButton(R.id.negative, R.string.transferfunds_button_no, 0);

        // The third button reads call only when a dialer exists and BadStuff.isPCF() holds;
        // otherwise that button is added with no label.
        if (Utils.isPhoneDialerAvailable(activity) && BadStuff.isPCF()) {
            builder.addButton(R.id.cancel_button, R.string.call, R.style.TextAppearance_Button_Primary);
        } else {
            builder.addButton(R.id.cancel_button, null, 0);
        }

        SimpleAlertFragment alert = builder.create();
        // Unlike the logout alert listener, this callback is also given the activity.
        final LogoutAlertClickListener callback = new LogoutAlertClickListener(alert, activity, listener);
        alert.setLeftButtonListener( callback );
        alert.setRightButtonListener( callback );
        // The cancel_button listener is attached even when that button has no label.
        alert.setButtonListener( R.id.cancel_button, callback);

        alert.show(activity.getSupportFragmentManager(), ALERT_ERROR);
    }

    public static void showServiceOutage(final ParityActivity activity, final ServiceOutage outage) {
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), "dialog_service_outage");

        // Picks French or English text by locale. For example, in a French locale with an empty
        // French message, the planned maintenance string is used even if English text exists.
        String serviceOutageMessage = null;
        if(outage.getAlertMessage() != null)
        {
            serviceOutageMessage = Utils.isFrenchLocale() ? outage.getAlertMessage().getFrenchAlertMessage() : outage.getAlertMessage().getEnglishAlertMessage();
        }

        // Covers both a missing alert message and an empty text in the chosen language.
        if(TextUtils.isEmpty(serviceOutageMessage))
        {
            serviceOutageMessage = activity.getString(R.string.planned_maintenance);
        }

        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .addTitle(activity.getString(R.string.were_sorry_title))
                .addMessage(serviceOutageMessage)
                .addButton(R.id.negative, R.string.otvc_validation_alert_button_dismiss, 0)
                .addButton(R.id.positive, R.string.contactus_page_title, 0);

        SimpleAlertFragment alert = builder.create();
        // Both buttons, dismiss and contact us, go through this one callback, which also gets the
        // activity.
        final ContactUsAlertClickListener callback = new ContactUsAlertClickListener(alert, activity);
        alert.setLeftButtonListener(callback);
        alert.setRightButtonListener(callback);
        alert.show(activity.getSupportFragmentManager(),"dialog_service_outage");
    }

    public static SimpleAlertFragment showSingleErrorMessage(final FragmentActivity activity, final String message) {
        // Delegates unchanged to ErrorAlertFactory.
        return ErrorAlertFactory.showSingleErrorMessage(activity, message);
    }

}
