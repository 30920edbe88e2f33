/*
 * Holds routing, storage and analytics identifiers for the consent flow, plus lookup tables
 * linking SDK names, consent category codes and preference names.
 */
package com.norledex.unifiedconsent

object UnifiedConsentConstants {
    const val UNIFIEDCONSENT_ROUTER_SCOPE = "unifiedconsent-router"
    const val UNIFIED_CONSENT_PREFERENCES_KEY = "unified_consent_preferences_key"
    /**
     * This lowercase value matches the _qc suffix on the ContentConstants text keys.
     */
    const val QUEBEC_REGION_CODE = "qc"
    const val CONFIRMATION_MODAL_BUTTON_MY_ACCOUNTS = "my-accounts"
    const val CONFIRMATION_MODAL_BUTTON_OK = "ok"

    const val CANCELLATION_MODAL_BUTTON_YES = "yes"
    const val CANCELLATION_MODAL_BUTTON_NO = "no"

    const val ANALYTICS_QUEBEC_TEMPLATE = "qc-template"
    const val ANALYTICS_ROC_TEMPLATE = "roc-template"

    /**
     * These category codes are the values used by sdkConsentMap and the keys and values of both
     * maps below. Strictly necessary has no SDK entry in sdkConsentMap.
     */
    const val ANALYTICS_STRICTLY_NECESSARY_CODE = "C0001"
    const val ANALYTICS_FUNCTIONALITY_CODE = "C0002"
    const val ANALYTICS_PERFORMANCE_CODE = "C0003"
    const val ANALYTICS_ADVERTISING_CODE = "C0004"

    /**
     * Mapping between SDK names (Configuration consent names) and consent preference IDs.
     */
    val sdkConsentMap: Map<String, String> =
        mapOf(
            "Firebase_Android" to ANALYTICS_PERFORMANCE_CODE,
            "Firebase_iOS" to ANALYTICS_PERFORMANCE_CODE,
            "Adobe_Optimize_Android" to ANALYTICS_FUNCTIONALITY_CODE,
            "Adobe_Optimize_iOS" to ANALYTICS_FUNCTIONALITY_CODE
        )

    /**
     * The advertising code maps to "marketing", not "advertising", so preference names differ from
     * the category words used in ContentConstants.
     */
    val cCodeToPreferenceName: Map<String, String> = mapOf(
        ANALYTICS_STRICTLY_NECESSARY_CODE to "strictlyNecessary",
        ANALYTICS_FUNCTIONALITY_CODE to "functional",
        ANALYTICS_PERFORMANCE_CODE to "performance",
        ANALYTICS_ADVERTISING_CODE to "marketing"
    )

    /**
     * This map is the exact inverse of cCodeToPreferenceName: "functional" gives C0002, which maps
     * back to "functional". Adding a category to one map without the other breaks that round trip.
     */
    val preferenceNameToCCode: Map<String, String> = mapOf(
        "strictlyNecessary" to ANALYTICS_STRICTLY_NECESSARY_CODE,
        "functional" to ANALYTICS_FUNCTIONALITY_CODE,
        "performance" to ANALYTICS_PERFORMANCE_CODE,
        "marketing" to ANALYTICS_ADVERTISING_CODE
    )
}
