package com.norledex.digitalpresentment.domain.models

import kotlinx.serialization.Serializable

/**
 * One presentment of the DigitalPresentments content: its texts, template, icon and call to
 * action; [metadata] ties it to a proposition's presentment id.
 */
@Serializable
data class DigitalPresentmentApiData(
    val metadata: Metadata? = null,
    val hiddenAdStartText: String? = null,
    val hiddenAdEndText: String? = null,
    val templateStyle: String? = null,
    val message: String? = null,
    val ctaApiData: CtaApiData? = null,
    val iconUrlPng: String? = null,
    val dismissibleFlag: Boolean = false,
)
