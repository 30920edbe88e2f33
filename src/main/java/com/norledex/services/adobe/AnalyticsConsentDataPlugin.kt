/*
 * Contract exposing consent groups and a consent template as strings.
 */
package com.norledex.services.adobe

interface AnalyticsConsentDataPlugin {
    val groups: String
    val template: String
}
