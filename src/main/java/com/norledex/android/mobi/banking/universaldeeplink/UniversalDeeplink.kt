package com.norledex.android.mobi.banking.universaldeeplink

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Collection of universal deeplink json data
 */
@JsonClass(generateAdapter = true)
data class UniversalDeeplink(
    /**
     * To get iOS universal deeplink url
     */
    @Json(name = "iOSAppLink")
    val iOSAppLink: String,

    /**
     * To get Android universal deeplink url
     */
    @Json(name = "androidAppLink")
    val androidAppLink: String,
    /**
     * Gets the required flow to proceed flow in native or webview
     * Types:
     *  FlowType.NATIVE
     *  FlowType.WEB_VIEW
     */
    @Json(name = "flowType")
    val flowType: String?,

    /**
     * Collection of query parameter with their keys of universal deeplink
     */
    @Json(name = "UniversalToSchemeKeyMapping")
    val universalToSchemeKeyMapping: Map<String, String>?,

    /**
     * Collection of query parameter with their keys and values of universal deeplink
     */
    @Json(name = "UniversalToValueKeyMapping")
    val universalToValueKeyMapping: Map<String, Map<String, String>>?,

    /**
     * Collection of scheme deeplink keys and urls that match
     * [androidAppLink]
     */
    @Json(name = "redirect")
    val redirect: Map<String, String>? = null
)
