/*
 * Groups the site, user, page and accessibility analytics data into one serializable object,
 * encoded under the short keys given by @SerialName rather than the property names.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each section has a default instance, so decoding still succeeds when a section is missing from
 * the input.
 */
@Serializable
data class GlobalAnalyticsStateProperties(
    @SerialName("site")
    var siteAnalyticsData: SiteAnalyticsData = SiteAnalyticsData(),
    @SerialName("user")
    var userAnalyticsData: UserAnalyticsData = UserAnalyticsData(),
    @SerialName("page")
    var pageAnalyticsData: PageAnalyticsData = PageAnalyticsData(),
    @SerialName("accessibility")
    var accessibilityAnalyticsData: AccessibilityAnalyticsData = AccessibilityAnalyticsData(),
)
