/*
 * Records travel tools analytics: the three state methods add one page entry from
 * TravelToolsAnalyticsData and call trackState, and the rate update method adds interaction and
 * currency data and calls trackAction. The model comes from AnalyticsDataFactory rather than a raw
 * resource lookup, both at construction and when resetGlobalTrackStateData rebuilds it after the
 * base reset.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.CurrencyAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.AnalyticsDataFactory;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.TravelToolsAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.TravelToolsAnalyticsData;

public class TravelToolsAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements TravelToolsAnalytics
{
    //==============================================================================================
    // Class Data Members
    //==============================================================================================

    public TravelToolsAnalyticsData travelToolsData;

    //==============================================================================================
    // Constructors
    //==============================================================================================

    public TravelToolsAnalyticsTracking()
    {
        super();

        // Built after super() so the model exists before any track method runs; none of the
        // getters below are null-checked.
        this.travelToolsData = AnalyticsDataFactory.createTravelToolsAnalyticsData();
    }

    //==============================================================================================
    // Overridden Base Class Methods
    //==============================================================================================

    @Override
    public void resetGlobalTrackStateData(String countryCode, int advantageCode, String postalCode)
    {
        super.resetGlobalTrackStateData(countryCode, advantageCode, postalCode);

        // Rebuilding after the base reset drops the currencyFrom written by
        // trackTravelToolsUpdateRatesAction.
        this.travelToolsData = AnalyticsDataFactory.createTravelToolsAnalyticsData();
    }

    //==============================================================================================
    // Interface Methods
    //==============================================================================================

    @Override
    public void trackTravelToolsHelpAndTipsState()
    {
        addPageDataToMap(travelToolsData.getHelpAndTips().getPage());
        trackState();
    }

    @Override
    public void trackTravelToolsLandingState()
    {
        addPageDataToMap(travelToolsData.getLanding().getPage());
        trackState();
    }

    @Override
    public void trackTravelToolsUpdateRatesAction(String currencyFrom)
    {
        addInteractionDataToMap(travelToolsData.getUpdateRates().getInteractionAnalyticsData(), false);

        // The currency entry is mutated in place, so currencyFrom stays in the model until the
        // next call or a reset; it is added after the interaction data and before trackAction.
        CurrencyAnalyticsData currency = travelToolsData.getUpdateRates().getCurrency();
        currency.setCurrencyFrom(currencyFrom);
        addCurrencyDataToActionMap(currency);

        trackAction();
    }

    @Override
    public void trackTravelToolsWhyUseVisaAbroadState()
    {
        addPageDataToMap(travelToolsData.getWhyUseVisaAbroad().getPage());
        trackState();
    }
}
