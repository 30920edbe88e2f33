package com.norledex.services.utilities

interface AppInfo {
    companion object {
        /**
         * Thin wrappers, so callers can use AppInfo.appVersion() instead of the top-level
         * functions of AppInfo_androidKt.
         */
        fun appVersion(): String = getAppVersion()

        fun platformName(): String = getPlatformName()

        fun osVersion(): String = getOSVersion()

        fun deviceType(isTablet: Boolean): String = getDeviceType(isTablet)

        fun isAccessibilityOn(): Boolean = internalIsAccessibilityOn()
    }
}
