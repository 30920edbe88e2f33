package com.norledex.android.mobi.banking.main.controllers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.ebanking.models.AlertMessage;
import com.norledex.ebanking.models.DisabledFeature;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

import listeners.AlertButtonListener;

import java.util.List;

/**
 * Controller to handle the popup for outdated version of the app.
 */
public class AppConfigController extends Fragment {

    public Listener listener;

    /**
     * Check the version of the current application against the list of disabled features<br/>
     * If the feature is disabled for that version, it shows an alert describing the disabled feature.<br/>
     * This method works with features determined by the name.
     *
     * @param itemDrawer the side panel item whose feature name is checked
     * @return boolean, true if the feature is disabled and the popup was shown.
     */
    public boolean checkAndShowFeatureDisabledMessage(SidePanelDrawerItem itemDrawer) {

        String featureName = itemDrawer.getFeatureName();

        if (StringUtils.isEmpty(featureName)) {
            // if feature name is null or empty processing won't occur
            return false;
        }

        return checkAndShowFeatureDisabledMessage(featureName);
    }

    /**
     * Check the version of the current application against the list of disabled features<br/>
     * If the feature is disabled for that version, it shows an alert describing the disabled feature.<br/>
     * This method works with features determined by the name.
     *
     * @param featureName the name of the feature to check
     * @return boolean, true if the feature is disabled and the popup was shown.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean checkAndShowFeatureDisabledMessage(final String featureName) {

        boolean result = false;

        // A null list means nothing is disabled and the method returns false.
        final List<DisabledFeature> disabledFeatures = AppConfigHelper.getDisabledFeatures();

        if (disabledFeatures != null) {

            for (final DisabledFeature disabledFeature : disabledFeatures) {

                String disabledFeatureName = disabledFeature.getFeatureName();

                // Names match without regard to case; a null feature name on an entry throws here.
                if (disabledFeatureName.equalsIgnoreCase(featureName)) {

                    final String appVersion;
                    String tempVersion = null;
                    try {
                        PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                        tempVersion = pInfo.versionName;
                    } catch (Exception ex) {
                        // Ignore exception
                    }
                    // The catch leaves tempVersion null when the package lookup fails, and
                    // appVersion then stays null; only the part before the first hyphen is kept, e.g.
                    // "5.12.1-beta" becomes "5.12.1".
                    appVersion = (tempVersion == null) ? null : tempVersion.split("-")[0];

                    // The feature is disabled => check the version number
                    String versionString = disabledFeature.getMinimumVersion();

                    // A matching entry with no minimum version ends the whole search as not
                    // disabled, even if a later entry has the same name.
                    if (versionString == null) {
                        return false;
                    }

                    if (appVersion != null) {
                        String[] afterSplit = versionString.split("\\.");
                        String[] afterSplit2 = appVersion.split("\\.");
                        int maxLength = afterSplit.length;
                        if (afterSplit2.length > afterSplit.length) {
                            maxLength = afterSplit2.length;
                        }
                        int valAppVer;
                        int valMinVer;
                        boolean belowMinimum = false;
                        // Sections are compared as integers from the left, and a missing or
                        // non-numeric section counts as 0, e.g. app "5.9" against minimum "5.10"
                        // compares 9 < 10 and is below the minimum.
                        for (int i = 0; i < maxLength; i++) {
                            valAppVer = 0;
                            valMinVer = 0;
                            if (i < afterSplit2.length) {
                                try {
                                    valAppVer = Integer.parseInt(afterSplit2[i]);
                                } catch (Exception ex) {
                                    // Ignore number format exception
                                }
                            }
                            if (i < afterSplit.length) {
                                try {
                                    valMinVer = Integer.parseInt(afterSplit[i]);
                                } catch (Exception ex) {
                                    // Ignore number format exception
                                }
                            }
                            if (valAppVer < valMinVer) {
                                belowMinimum = true;
                                break;
                            }

                            // The first higher section decides: the app is newer than the minimum,
                            // so the feature is not disabled and no later entry in the list is
                            // checked.
                            if (valAppVer > valMinVer) {
                                return false;
                            }
                        }
                        // Reached with belowMinimum false only when every compared section was
                        // equal, e.g. app "2.2" against minimum "2.2.0"; the extra conditions then
                        // decide whether equal counts as disabled.
                        if (belowMinimum || afterSplit2.length < afterSplit.length || appVersion.equals(versionString)) {
                            // The alert is shown if a section of the app's version is lower than the minimum version,
                            // or if all the numbers in every position of the app's version and the minimum version are equal
                            // and one of these cases applies:
                            // 1) the app's version has less number of sections than the minimum version, e.g. appversion = 2.2, minver = 2.2.2
                            // 2) the app's version and the minimum version are the same (to verify if it has a minver
                            // of lesser lower digits: e.g. 2.2 Vs. 2.2.0)
                        } else {
                            return false;
                        }
                    }

                    final AlertMessage msg = disabledFeature.getAlertMessage();
                    final AlertMessage title = disabledFeature.getAlertTitle();


                    // make sure it's not showing
                    AlertFragmentFactory.dismissPreviousMessage(getActivity().getSupportFragmentManager(), "alert_deprecated");

                    // the disabled feature's title, if any, overrides the default title
                    String titleStr = getString(R.string.systemaccess_config_title_new_version_available);
                    if (title != null) {
                        // The alert title is optional and falls back to the default string, but
                        // the alert message has no null check.
                        titleStr = (Utils.isFrenchLocale()) ? title.getFrenchAlertMessage() : title.getEnglishAlertMessage();
                    }

                    // SHOW ALERT
                    String alertMsg = (Utils.isFrenchLocale()) ? msg.getFrenchAlertMessage() : msg.getEnglishAlertMessage();
                    // Modal, so the user must pick dismiss or download.
                    SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                            .addTitle(titleStr)
                            .addMessage(alertMsg)
                            .addButton(R.id.negative, getString(R.string.systemaccess_config_button_dismiss), 0)
                            .addButton(R.id.positive, getString(R.string.systemaccess_config_button_download), 0)
                            .enableFlagModal()
                            .create();
                    // One listener serves both buttons and tells them apart by button id.
                    AlertButtonListener listener = new AlertButtonListener(this, fragment);
                    fragment.setRightButtonListener(listener);
                    fragment.setLeftButtonListener(listener);
                    fragment.show(getActivity().getSupportFragmentManager(), "alert_deprecated");

                    // The feature was disabled
                    result = true;

                    // Stop looking for other disabled features....
                    // one was enough
                    break;
                }
            }
        }

        return result;
    }

    public static AppConfigController get(FragmentManager fragmentManager) {

        // Reuses the instance already attached under the class name, so repeated calls return one
        // controller per FragmentManager.
        AppConfigController controller = (AppConfigController) fragmentManager.findFragmentByTag(AppConfigController.class.getName());
        if (controller == null) {

            controller = new AppConfigController();
            fragmentManager
                    .beginTransaction()
                    .add(controller, AppConfigController.class.getName())
                    .commitAllowingStateLoss();
        }
        return controller;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The listener is set only when the host activity implements Listener; otherwise it stays
        // null.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void openAppInPlayStore() {

        String packageName = getActivity().getPackageName();

        // Strip build flavor suffixes so the store listing of the main package is opened
        String[] postFixes = {".debug", ".uat", ".pilot"};
        // Each suffix is removed wherever it occurs in the name, not only at the end, e.g.
        // "a.b.debug" becomes "a.b".
        for (String postFix : postFixes) {
            if (packageName.endsWith(postFix)) {
                packageName = packageName.replace(postFix, "");
            }
        }

        try {
            PackageManager pm = getActivity().getPackageManager();
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // If no app handles market links, the same listing is opened through the web URL
            // instead.
            if (activities.size() > 0) {
                startActivity(intent);
            } else {
                throw new ActivityNotFoundException();
            }
        } catch (ActivityNotFoundException ex) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    public interface Listener {
        void proceedIgnoreVersionUpdate();
    }

}
