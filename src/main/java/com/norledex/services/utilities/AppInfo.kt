package com.norledex.services.utilities

/**
 * Each platform supplies its own actual implementation of these functions.
 */
expect fun getAppVersion(): String

expect fun getPlatformName(): String

expect fun getOSVersion(): String

expect fun getDeviceType(isTablet: Boolean): String

expect fun internalIsAccessibilityOn(): Boolean

interface AppInfo {
    companion object {
        /**
         * Thin wrappers, so callers can use AppInfo.appVersion() instead of the top-level expect
         * functions.
         */
        fun appVersion(): String = getAppVersion()

        fun platformName(): String = getPlatformName()

        fun osVersion(): String = getOSVersion()

        fun deviceType(isTablet: Boolean): String = getDeviceType(isTablet)

        fun isAccessibilityOn(): Boolean = internalIsAccessibilityOn()
    }
}
