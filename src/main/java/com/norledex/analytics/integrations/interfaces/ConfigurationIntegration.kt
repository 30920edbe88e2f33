/*
 * Read-only configuration values for analytics: brand name, API profile, fee, app version.
 */
package com.norledex.analytics.integrations.interfaces

import com.norledex.ebanking.api.ApiProfile

interface ConfigurationIntegration {

    val realBrandName: String

    val environment: ApiProfile

    val emtServiceFee: Float

    val appVersion: String
}
