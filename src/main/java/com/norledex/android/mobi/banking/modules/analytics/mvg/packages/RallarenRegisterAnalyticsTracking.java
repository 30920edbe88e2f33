/*
 * Records analytics for the e-transfer registration and profile screens. The constructor and
 * resetGlobalTrackStateData load RallarenRegisterAnalyticsData from its raw resource. Four methods
 * pass their entry unchanged to addStandardStateDataToMap. The terms screen instead formats its
 * page name and sends only page data through trackState.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.RallarenRegisterAnalytics;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.RallarenRegisterAnalyticsData;

public class RallarenRegisterAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements RallarenRegisterAnalytics {
    public RallarenRegisterAnalyticsData registerAnalyticsData;

    public RallarenRegisterAnalyticsTracking() {
        registerAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers_register, RallarenRegisterAnalyticsData.class);
    }

    @Override
    public void resetGlobalTrackStateData(String appVersion, int offlineSchedulingNumber, String filePath) {
        super.resetGlobalTrackStateData(appVersion, offlineSchedulingNumber, filePath);
        registerAnalyticsData = createAnalyticsData(R.raw.analytics_etransfers_register, RallarenRegisterAnalyticsData.class);
    }

    @Override
    public void trackRallarenProfileConfirmationState() {
        addStandardStateDataToMap(registerAnalyticsData.getRallarenProfileConfirmation());
    }

    @Override
    public void trackRallarenProfileState() {
        addStandardStateDataToMap(registerAnalyticsData.getRallarenProfile());
    }

    @Override
    public void trackRallarenRegisterConfirmationState() {
        addStandardStateDataToMap(registerAnalyticsData.getRallarenRegisterConfirmation());
    }

    @Override
    public void trackRallarenRegisterDetailsState() {
        addStandardStateDataToMap(registerAnalyticsData.getRallarenRegisterDetails());
    }

    @Override
    public void trackRallarenRegisterTermsState() {
        // A null terms entry skips the call entirely, so neither page data nor trackState is
        // issued.
        TrackStateAnalyticsData rallarenRegisterTermsState = registerAnalyticsData.getRallarenRegisterTerms();
        if (rallarenRegisterTermsState != null) {
            // The formatted name is written back onto the loaded entry, so repeated calls format
            // an already formatted name until resetGlobalTrackStateData reloads the model.
            rallarenRegisterTermsState.getPage().setName(getFormattedAnalyticsString(rallarenRegisterTermsState.getPage().getName()));
            addPageDataToMap(rallarenRegisterTermsState.getPage());
            trackState();
        }
    }
}
