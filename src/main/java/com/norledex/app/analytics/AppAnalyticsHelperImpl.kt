/*
 * Supplies the page plugin and configuration that the inherited error analytics helper contract
 * requires, as constructor-held overrides.
 */
package com.norledex.app.analytics

import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration

class AppAnalyticsHelperImpl(
    properties: AppAnalyticsProperties,
    override val analyticsPagePlugin: AdobeAnalyticsPagePlugin,
    override val configuration: Configuration
) : AppAnalyticsHelper
