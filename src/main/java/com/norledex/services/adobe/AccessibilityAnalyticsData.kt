/*
 * Serializable record holding an accessibility device and a font scale as mutable strings.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class AccessibilityAnalyticsData(
    var accessibilityDevice: String = "",
    var fontScale: String = ""
)
