/*
 * Reports security-centre screens and taps using data loaded from the analytics_security_hub raw
 * resource by the inherited createAnalyticsData. Each method first fetches its entry and does
 * nothing when that entry is null, so an entry missing from the resource silences the event rather
 * than failing. Action methods format the stored interaction name, write it back, add it with flag
 * false and call trackAction. State methods add page data, and for identity verification also
 * events and form data, before trackState. resetGlobalTrackStateData reloads the resource, so
 * later calls no longer read names rewritten by earlier calls.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.SecurityHubAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.SecurityHubAnalyticsData;

import org.jetbrains.annotations.NotNull;

public class SecurityHubAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements SecurityHubAnalytics{

    /**
     * Holds state between calls: action methods rewrite interaction names inside it until the next
     * reset reloads it.
     */
    public SecurityHubAnalyticsData securityHubData;

    public SecurityHubAnalyticsTracking() {
        // Loaded once at construction so track methods work before the first reset.
        securityHubData = createAnalyticsData(R.raw.analytics_security_hub,  SecurityHubAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String pageName, int requestType, String screenName) {
        super.resetGlobalTrackStateData(pageName, requestType, screenName);
        // Reloaded after the parent reset so the next calls start from the names stored in the
        // resource.
        securityHubData = createAnalyticsData(R.raw.analytics_security_hub, SecurityHubAnalyticsData.class);
    }

    @Override
    public void trackChangePinAction() {
        TrackActionAnalyticsData changePinAction = securityHubData.getChangePinAction();
        if (changePinAction != null) {
            // The name is read from and written back to the same entry, so a second call before a
            // reset formats the already formatted name.
            String name = changePinAction.getInteractionAnalyticsData().getName();
            changePinAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(changePinAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackChangePinChooseCardCardSelectedAction() {
        TrackActionAnalyticsData changePinChooseCardCardSelectedAction = securityHubData.getChangePinChooseCardCardSelectedAction();
        if (changePinChooseCardCardSelectedAction != null) {
            String name = changePinChooseCardCardSelectedAction.getInteractionAnalyticsData().getName();
            changePinChooseCardCardSelectedAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(changePinChooseCardCardSelectedAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackChangePinChooseCardState() {
        // This state has no events or form step; only its page data is sent.
        TrackStateAnalyticsData changePinChooseCardState = securityHubData.getChangePinChooseCardState();
        if (changePinChooseCardState != null) {
            addPageDataToMap(changePinChooseCardState.getPage());
            trackState();
        }
    }

    @Override
    public void trackConsumerDrivenBankingSelectedAction() {
        // Consumer-driven banking taps are reported through the open-banking entry.
        TrackActionAnalyticsData openBankingAction = securityHubData.getOpenBankingAction();
        if (openBankingAction != null) {
            String name = openBankingAction.getInteractionAnalyticsData().getName();
            openBankingAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(openBankingAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackDrawerInfoMessageAction(@NotNull String name) {
        TrackActionAnalyticsData drawerInfoMessageAction = securityHubData.getDrawerInfoMessageAction();
        if (drawerInfoMessageAction != null) {
            // The stored name is a template: the first placeholder becomes the configured brand
            // name and {security-center} becomes the name argument, then the result is formatted;
            // a template x:{security-center} with name y becomes x:y before formatting.
            String tempName = drawerInfoMessageAction.getInteractionAnalyticsData().getName();
            tempName = tempName.replace("{cibc|simplii}", getConfig().getRealBrandName());
            tempName = tempName.replace("{security-center}",name);
            drawerInfoMessageAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(tempName));

            addInteractionDataToMap(drawerInfoMessageAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackIdentityVerificationContactConfirmationState() {
        TrackStateAnalyticsData identityVerificationContactConfirmationState = securityHubData.getIdentityVerificationContactConfirmationState();
        if (identityVerificationContactConfirmationState != null) {
            EventsAnalyticsData events = identityVerificationContactConfirmationState.getEvents();
            // The confirmation state sets both form submit and form step on the loaded events; the
            // events object is used without a null check.
            events.setFormSubmit(true);
            events.setFormStep(true);
            FormAnalyticsData form = identityVerificationContactConfirmationState.getForm();
            form.setName(form.getName());
            form.setStepName(form.getStepName());

            // Page, events and form are added in that order before trackState, the same order the
            // contact-details state below uses.
            addPageDataToMap(identityVerificationContactConfirmationState.getPage());
            addEventsDataToMap(events);
            addFormDataToMap(form);
            trackState();
        }
    }

    @Override
    public void trackIdentityVerificationContactDetailsState() {
        TrackStateAnalyticsData identityVerificationContactDetailsState = securityHubData.getIdentityVerificationContactDetailsState();
        if (identityVerificationContactDetailsState != null) {
            EventsAnalyticsData events = identityVerificationContactDetailsState.getEvents();
            // The details state sets form step and form view, where the confirmation state above
            // sets step and submit.
            events.setFormStep(true);
            events.setFormView(true);
            FormAnalyticsData form = identityVerificationContactDetailsState.getForm();
            form.setName(form.getName());
            form.setStepName(form.getStepName());

            addPageDataToMap(identityVerificationContactDetailsState.getPage());
            addEventsDataToMap(events);
            addFormDataToMap(form);
            trackState();
        }
    }

    @Override
    public void trackMarketingPreferencesSelectedAction() {
        TrackActionAnalyticsData marketingPreferencesAction = securityHubData.getMarketingPreferencesAction();
        if (marketingPreferencesAction != null) {
            String name = marketingPreferencesAction.getInteractionAnalyticsData().getName();
            marketingPreferencesAction.getInteractionAnalyticsData().setName(getFormattedAnalyticsString(name));
            addInteractionDataToMap(marketingPreferencesAction.getInteractionAnalyticsData(), false);
            trackAction();
        }
    }

    @Override
    public void trackSecurityCenterState() {
        TrackStateAnalyticsData securityCenterState = securityHubData.getSecurityCenterState();
        if (securityCenterState != null) {
            addPageDataToMap(securityCenterState.getPage());
            trackState();
        }
    }

}
