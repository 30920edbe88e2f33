/*
 * Shows a confirmation alert before switching to a separate cross-border banking app, and starts
 * that app by its package id or opens a fallback URL from resources.
 * handleCrossBorderAccountNavigation is the entry point: it checks the user's preference to choose
 * between the alert and a direct launch. The alert's buttons are wired to listener objects that
 * receive the alert fragment and either the preferences or this provider, the activity and the
 * site details.
 */
package com.norledex.app.modules.accounts;

import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.R;
import com.norledex.app.modules.solutions.SolutionsActivity;
import com.norledex.ebanking.models.UserOnlineBankingPreferences;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleCheckBoxAlert;
import com.norledex.tools.basic.DisplayUtils;

import app.dialogs.CrossBorderPopupClickListener;
import app.dialogs.CrossBorderSitesClickListener;

public class CrossBorderAccountViewProvider {

    /**
     * Both buttons are always added, and createSiteLinkOption decides the rest. When it is false,
     * a checkbox item is added and both buttons share the popup listener, which also gets the
     * preferences. When it is true, there is no checkbox and the right button uses the sites
     * listener, which gets the URL and sitesClickListener. The left button always uses the popup
     * listener.
     */
    public void displayCrossBorderAccountPopUp(ParityActivity activity, UserOnlineBankingPreferences preferences, boolean createSiteLinkOption, String crossBorderSitesUrl, SolutionsActivity.SitesClickListener sitesClickListener){
        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .setLayoutId(R.layout.fragment_simple_checkbox_alert)
                .addTitle(R.string.myaccounts_crossborder_popup_title)
                .addMessage(R.string.myaccounts_crossborder_popup_message)
                .addButton(R.id.negative, R.string.myaccounts_crossborder_popup_button_negative, 0)
                .addButton(R.id.positive, R.string.myaccounts_crossborder_popup_button_positive, 0);

        if (!createSiteLinkOption) {
            builder.addButton(R.id.checkbox, R.string.myaccounts_crossborder_popup_checkbox_message, 0);
        }

        SimpleCheckBoxAlert simpleAlertFragment = builder.create(SimpleCheckBoxAlert.class);

        CrossBorderPopupClickListener crossBorderPopupClickListener = new CrossBorderPopupClickListener(simpleAlertFragment, preferences);
        CrossBorderSitesClickListener crossBorderSitesClickListener = new CrossBorderSitesClickListener(this, simpleAlertFragment,
                createSiteLinkOption, crossBorderSitesUrl, activity, sitesClickListener);

        simpleAlertFragment.setLeftButtonListener(crossBorderPopupClickListener);
        if (createSiteLinkOption) {
            simpleAlertFragment.setRightButtonListener(crossBorderSitesClickListener);
        }
        else {
            simpleAlertFragment.setRightButtonListener(crossBorderPopupClickListener);
        }

        // dismissPreviousMessage and show get the same tag, so an earlier alert shown under this
        // tag is the one targeted before the new one is added.
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), "dialog_launch_cross_border");
        simpleAlertFragment.show(activity.getSupportFragmentManager(), "dialog_launch_cross_border");
    }

    public void handleCrossBorderAccountNavigation(UserOnlineBankingPreferences preferences, final ParityActivity activity){
        // From here the alert always takes the checkbox path, so the null URL and listener never
        // reach the right button.
        if (preferences.getShowCrossBorderAccountPopup()) {
            displayCrossBorderAccountPopUp(activity, preferences, false, null,null);
        }
        else {
            launchCrossBorderAccount(activity);
        }
    }

    public void launchCrossBorderAccount(ParityActivity activity) {
        // Phones and tablets use different package ids and fallback URLs.
        // getLaunchIntentForPackage returns null when no launchable package matches the id, and
        // then a VIEW intent on the fallback URL is started instead.
        if (DisplayUtils.isPhone()) {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.cardinal_crossborder_app_bundle_id));
            if (intent == null) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.cardinal_url_crossborder_google_play_link)));
            }
            activity.startActivity(intent);
        }
        else {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getString(R.string.cardinal_crossborder_app_bundle_id_tablet));
            if (intent == null) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.cardinal_tablet_url_crossborder_google_play_link)));
            }
            activity.startActivity(intent);
        }
    }

}
