/*
 * Holds the login carousel mbox id and the parameter keys and values that TargetMboxRequest puts
 * into its Target parameters.
 */
package com.norledex.target

object TargetConstants {
    const val LOGIN_CAROUSEL_MBOX = "presignon-signon-carousel"

    const val PARAM_ENVIRONMENT = "env"
    const val PARAM_APP_VERSION = "appVersion"
    const val PARAM_PLATFORM = "platform"
    const val PARAM_BRAND = "brand"
    const val PARAM_LANGUAGE = "language"
    const val LANGUAGE_ENGLISH = "en"
    const val LANGUAGE_FRENCH = "fr"
    const val PLATFORM_ANDROID = "android"
}
