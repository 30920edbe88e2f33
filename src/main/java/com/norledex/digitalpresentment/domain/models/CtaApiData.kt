package com.norledex.digitalpresentment.domain.models

import kotlinx.serialization.Serializable

/**
 * The call to action of a presentment: its label and the url to open on each platform; with
 * [overrideCtaHandler] set, [url] is opened instead of the platform one.
 */
@Serializable
data class CtaApiData(
    val text: String? = null,
    val labelNative: String? = null,
    val url: String? = null,
    val urlAndroid: String? = null,
    val urlIOS: String? = null,
    val overrideCtaHandler: Boolean? = null,
)
