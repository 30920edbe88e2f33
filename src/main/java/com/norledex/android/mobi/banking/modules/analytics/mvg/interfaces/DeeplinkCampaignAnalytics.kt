package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * External and internal campaign codes are tracked through separate calls.
 */
interface DeeplinkCampaignAnalytics {

    /**
     * To track the external campaign
     * @param trackingExternalCode campaign code to be tracked
     */
    fun trackDeeplinkExternalCampaign(trackingExternalCode: String)

    /**
     * To track the internal campaign
     * @param trackingInternalCode campaign code to be tracked
     */
    fun trackDeeplinkInternalCampaign(trackingInternalCode: String)
}
