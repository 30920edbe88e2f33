/*
 * Decides whether a URL belongs to one of the listed domains and, if so, passes it to the Adobe
 * Launch integration to append a tracking ID.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.packages;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage;
import com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces.ModelValidationAnalytics;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.GenericCallback;

public class ModelValidationAnalyticsTracking extends GlobalAnalyticsTrackingPackage implements ModelValidationAnalytics {

    @Override
    public boolean appendTrackingID(String url, GenericCallback<String> callback) {

        if(StringUtils.isNotEmpty(url) && (url.contains("bank.example") || url.contains("bank-mobile.example") || url.contains("bank.intelliresponse.example") || url.contains("directbank.example"))) {
            ANALYTICS.getTracking().getAdobeLaunch().appendTrackingId(url, callback);
            return true;
        }
        return false;
    }
}
