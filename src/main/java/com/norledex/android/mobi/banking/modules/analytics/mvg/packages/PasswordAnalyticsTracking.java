/*
 * Records analytics for the password change and password reset screens and their info-icon taps.
 * The data is read from the raw resource analytics_password through createAnalyticsData, both at
 * construction and on each resetGlobalTrackStateData. Each method reads one section and sends
 * nothing if that section is null. State sections add events, form and page and then call
 * trackState. The two info-icon sections add interaction data with the flag false and then call
 * trackAction.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.PasswordAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.PasswordAnalyticsData;

/**
 * @see PasswordAnalytics
 */
public class PasswordAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements PasswordAnalytics {
    /**
     * Loaded from the raw resource as a PasswordAnalyticsData. Any section read from it may be
     * null, and every method below checks for that.
     */
    public PasswordAnalyticsData passwordAnalyticsData = createAnalyticsData(R.raw.analytics_password, PasswordAnalyticsData.class);

    /**
     * Runs the base reset first and then reloads from the same resource, so later calls start from
     * the resource's values again.
     */
    @Override
    public void resetGlobalTrackStateData(String hierarchy, int activityDepth, String activityName) {
        super.resetGlobalTrackStateData(hierarchy, activityDepth, activityName);
        passwordAnalyticsData = createAnalyticsData(R.raw.analytics_password, PasswordAnalyticsData.class);
    }

    /**
     * If the confirmation section is null, no map data is added and trackState is not called, so
     * this screen sends no state.
     */
    @Override
    public void trackPasswordChangeConfirmationState() {
        TrackStateAnalyticsData passwordChangeConfirmation = passwordAnalyticsData.getPasswordChangeConfirmation();

        if (passwordChangeConfirmation != null) {
            addEventsDataToMap(passwordChangeConfirmation.getEvents());
            addFormDataToMap(passwordChangeConfirmation.getForm());
            addPageDataToMap(passwordChangeConfirmation.getPage());

            trackState();
        }
    }

    /**
     * Uses the same null rule and order as the confirmation state, for the change details screen.
     */
    @Override
    public void trackPasswordChangeDetailsState() {
        TrackStateAnalyticsData passwordChangeDetails = passwordAnalyticsData.getPasswordChangeDetails();

        if (passwordChangeDetails != null) {
            addEventsDataToMap(passwordChangeDetails.getEvents());
            addFormDataToMap(passwordChangeDetails.getForm());
            addPageDataToMap(passwordChangeDetails.getPage());

            trackState();
        }
    }

    /**
     * The interaction is added with the flag false and then trackAction is called, but only when
     * the section exists.
     */
    @Override
    public void trackPasswordChangeInfoIconAction() {
        TrackActionAnalyticsData passwordChangeInfoIcon = passwordAnalyticsData.getPasswordChangeInfoIcon();

        if (passwordChangeInfoIcon != null) {
            addInteractionDataToMap(passwordChangeInfoIcon.getInteractionAnalyticsData(), false);

            trackAction();
        }
    }

    /**
     * Reads the section named PasswordResetDetailsConfirmation and applies the same null rule.
     */
    @Override
    public void trackPasswordResetConfirmationState() {
        TrackStateAnalyticsData passwordResetDetailsConfirmation = passwordAnalyticsData.getPasswordResetDetailsConfirmation();

        if (passwordResetDetailsConfirmation != null) {
            addEventsDataToMap(passwordResetDetailsConfirmation.getEvents());
            addFormDataToMap(passwordResetDetailsConfirmation.getForm());
            addPageDataToMap(passwordResetDetailsConfirmation.getPage());

            trackState();
        }
    }

    /**
     * The create-password step of the reset flow, tracked the same way as the other states.
     */
    @Override
    public void trackPasswordResetCreatePasswordState() {
        TrackStateAnalyticsData passwordResetDetailsCreatePassword = passwordAnalyticsData.getPasswordResetDetailsCreatePassword();

        if (passwordResetDetailsCreatePassword != null) {
            addEventsDataToMap(passwordResetDetailsCreatePassword.getEvents());
            addFormDataToMap(passwordResetDetailsCreatePassword.getForm());
            addPageDataToMap(passwordResetDetailsCreatePassword.getPage());

            trackState();
        }
    }

    /**
     * The reset details screen, with the same null check and the order events, form, page,
     * trackState.
     */
    @Override
    public void trackPasswordResetDetailsState() {
        TrackStateAnalyticsData passwordResetDetails = passwordAnalyticsData.getPasswordResetDetails();

        if (passwordResetDetails != null) {
            addEventsDataToMap(passwordResetDetails.getEvents());
            addFormDataToMap(passwordResetDetails.getForm());
            addPageDataToMap(passwordResetDetails.getPage());

            trackState();
        }
    }

    /**
     * Same pattern as the change info icon, for the reset flow.
     */
    @Override
    public void trackPasswordResetInfoIconAction() {
        TrackActionAnalyticsData passwordResetInfoIcon = passwordAnalyticsData.getPasswordResetInfoIcon();

        if (passwordResetInfoIcon != null) {
            addInteractionDataToMap(passwordResetInfoIcon.getInteractionAnalyticsData(), false);

            trackAction();
        }
    }
}
