/*
 * Reports the shop-with-points alerts flow from data loaded out of the
 * analytics_onboarding_shop_with_points_alerts raw resource by createAnalyticsData. The
 * confirmation state and status action build names from fixed prefixes plus a caller-given
 * postfix, format them and write them into the loaded entries before sending, while the other
 * methods send stored entries as they are. Injection methods add interaction data with flag true
 * and send nothing themselves, while actions use flag false and trackAction. Unlike the
 * security-hub tracker there are no null checks, so each entry must be present in the resource.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ShopWithPonitsAlertsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ShopWithPointsAlertsAnalyticsData;

public class ShopWithPointsAlertsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements ShopWithPonitsAlertsAnalytics {

    public ShopWithPointsAlertsAnalyticsData shopWithPointsAlertsData;

    /**
     * Status action prefix; a postfix on gives alerts:shop-with-points:on before formatting.
     */
    public final String statusNamePrefix = "alerts:shop-with-points:";
    /**
     * Confirmation prefixes; a postfix x yields page name confirmation:x and step name
     * confirmation-x, each formatted before use.
     */
    public final String confirmationPagePrefix = "confirmation:";
    public final String confirmationStepPrefix = "confirmation-";

    public ShopWithPointsAlertsAnalyticsTracking() {
        // Loaded at construction so tracking works before the first reset.
        shopWithPointsAlertsData =
                createAnalyticsData(R.raw.analytics_onboarding_shop_with_points_alerts,ShopWithPointsAlertsAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String pageName, int requestType, String screenName) {
        super.resetGlobalTrackStateData(pageName, requestType, screenName);
        shopWithPointsAlertsData = createAnalyticsData(R.raw.analytics_onboarding_shop_with_points_alerts, ShopWithPointsAlertsAnalyticsData.class);
    }

    @Override
    public void trackManageSpendCategories() {
        // Reports the page stored under the eligible-transaction entry.
        addPageDataToMap(shopWithPointsAlertsData.getShopWithPointsEligibleTransaction().getPage());
        trackState();
    }

    @Override
    public void trackShopWithPointsAlertsConfirmationSettingsInjection() {
        addInteractionDataToMap(shopWithPointsAlertsData.getShopWithPointsAlertsConfirmationSettingsInjection().getInteractionAnalyticsData(), true);
    }

    @Override
    public void trackShopWithPointsAlertsConfirmationState(String postfix) {
        TrackStateAnalyticsData shopWithPointsAlertsConfirmation = shopWithPointsAlertsData.getShopWithPointsAlertsConfirmation();
        // Events are sent as loaded; only the step and page names depend on the postfix.
        EventsAnalyticsData events = shopWithPointsAlertsConfirmation.getEvents();
        addEventsDataToMap(events);
        FormAnalyticsData form = shopWithPointsAlertsConfirmation.getForm();
        String stepName = confirmationStepPrefix + postfix;
        // The formatted names overwrite the shared entry on every call, so each call sets them
        // afresh from its own postfix.
        form.setStepName(getFormattedAnalyticsString(stepName));
        addFormDataToMap(form);
        PageAnalyticsData page = shopWithPointsAlertsConfirmation.getPage();
        String pageName = confirmationPagePrefix + postfix;
        page.setName(getFormattedAnalyticsString(pageName));
        addPageDataToMap(page);
        trackState();
    }

    @Override
    public void trackShopWithPointsAlertsDetailsState() {
        TrackStateAnalyticsData shopWithPointsAlertsDetails = shopWithPointsAlertsData.getShopWithPointsAlertsDetails();
        addEventsDataToMap(shopWithPointsAlertsDetails.getEvents());
        addFormDataToMap(shopWithPointsAlertsDetails.getForm());
        addPageDataToMap(shopWithPointsAlertsDetails.getPage());
        trackState();
    }

    @Override
    public void trackShopWithPointsAlertsNoThanksAction() {
        addInteractionDataToMap(shopWithPointsAlertsData.getShopWithPointsAlertsNoThanksAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackShopWithPointsAlertsRemindLaterAction() {
        addInteractionDataToMap(shopWithPointsAlertsData.getShopWithPointsAlertsRemindLaterAction().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackShopWithPointsAlertsStatusAction(String postfix) {
        // The entry's stored name is replaced on each call with the prefix plus postfix,
        // formatted, before being sent with flag false and trackAction.
        InteractionAnalyticsData interactionAnalyticsData = shopWithPointsAlertsData.getShopWithPointsAlertsStatusAction().getInteractionAnalyticsData();
        String name = statusNamePrefix + postfix;
        interactionAnalyticsData.setName(getFormattedAnalyticsString(name));
        addInteractionDataToMap(interactionAnalyticsData, false);
        trackAction();
    }

    @Override
    public void trackShopWithPointsCustomizeAlertInjection() {
        // Injection only: added with flag true, no trackAction here.
        addInteractionDataToMap(shopWithPointsAlertsData.getShopWithPointsAlertsCustomizeAlertInjection().getInteractionAnalyticsData(), true);
    }
}
