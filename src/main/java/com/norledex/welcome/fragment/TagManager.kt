package com.norledex.welcome.fragment

import com.norledex.analytics.packages.GlobalAnalyticsTrackingPackage

/**
 * Page actions of the sign-on form: each is sent as an analytics action named by the action, with
 * the given properties added to it.
 */
object TagManager {

    object PageAction {
        const val TAP = "tap:"
        const val SIGN_ON_FORM_SWITCH_SIGN_ON_TO_BIOMETRICS = "sign-on-form:switch-sign-on-to-biometrics"
        const val SIGN_ON_FORM_SIGN_ON_WITH_BIOMETRICS = "sign-on-form:sign-on-with-biometrics"
        const val SIGN_ON_FORM_USE_PASSWORD_INSTEAD = "sign-on-form:use-password-instead"
    }

    fun sendPageAction(action: String, properties: Map<String, String>?) {
        GlobalAnalyticsTrackingPackage().apply {
            addInteractionDataToMap(action)
            properties?.forEach { (key, value) -> addStringToMap(key, value) }
        }.trackAction()
    }
}
