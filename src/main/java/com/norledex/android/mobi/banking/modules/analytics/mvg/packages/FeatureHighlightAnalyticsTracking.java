/*
 * Reports feature-highlight interactions through the inherited analytics pipeline: each method
 * puts interaction data from a template built by AnalyticsDataFactory into the base class's map,
 * then calls trackAction. The template is rebuilt whenever resetGlobalTrackStateData runs, so a
 * name set on it by one call stays there only until the next reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.InteractionAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.FeatureHighlightAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.FeatureHighlightAnalyticsData;

public class FeatureHighlightAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements FeatureHighlightAnalytics {

    public FeatureHighlightAnalyticsData analyticsData = AnalyticsDataFactory.createFeatureHighlightAnalyticsData();

    @Override
    public void resetGlobalTrackStateData(String pageId, int titleId, String productOwnerCode) {
        super.resetGlobalTrackStateData(pageId, titleId, productOwnerCode);
        analyticsData = AnalyticsDataFactory.createFeatureHighlightAnalyticsData();
    }

    @Override
    public void trackFeatureHighLightRallarenDynamicLimit() {
        addInteractionDataToMap(analyticsData.getActionFeatureHighLightRallarenDynamicLimit().getInteractionAnalyticsData(), false);
        trackAction();
    }

    @Override
    public void trackFeatureHighlightState(String featureTitle) {
        // featureTitle must not be null. Every occurrence of the localized title prefix is swapped
        // for that same prefix with all spaces removed. For a hypothetical prefix "New in ", the
        // title "New in Cards" becomes "NewinCards", and ":got-it" is appended below before
        // formatting.
        String featureTitleAnalytics = featureTitle.replace(BANKING.getApplicationContext().getString(R.string.feature_highlight_feature_title_prefix),
                BANKING.getApplicationContext().getString(R.string.feature_highlight_feature_title_prefix).replace(" ", ""));
        InteractionAnalyticsData interactionAnalyticsData = analyticsData.getActionFeatureHighlight().getInteractionAnalyticsData();
        interactionAnalyticsData.setName(getFormattedAnalyticsString(featureTitleAnalytics + ":got-it"));
        addInteractionDataToMap(interactionAnalyticsData, false);
        trackAction();
    }
}
