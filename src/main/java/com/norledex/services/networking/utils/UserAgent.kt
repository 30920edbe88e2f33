/*
 * Builds a user agent from the app version, adding device, platform and OS when known.
 */
package com.norledex.services.networking.utils

import com.norledex.services.utilities.AppInfo

fun buildUserAgent(isTablet: Boolean): String {
    val baseUserAgent = "MobileBanking/${AppInfo.appVersion()}"
    // A null device type returns only the version prefix.
    return AppInfo.deviceType(isTablet)?.let {
        "$baseUserAgent (${it.uppercase()}; ${AppInfo.platformName()}; ${AppInfo.osVersion()})"
    } ?: baseUserAgent
}
