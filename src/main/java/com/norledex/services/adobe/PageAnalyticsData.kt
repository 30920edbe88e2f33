package com.norledex.services.adobe

import kotlinx.serialization.Serializable

/**
 * Serializable page analytics fields; every property defaults to an empty string, and the JSON
 * keys match the Kotlin property names.
 */
@Serializable
data class PageAnalyticsData(
    /**
     * Defines the analytics language
     */
    var language: String = "",
    /**
     * Defines the previous analytics page name
     */
    var previouspage: String = "",
    /**
     * Defines the hierarchy
     */
    var hierarchy: String = "",
    /**
     * Defines the analytics name
     */
    var name: String = "",
    var accessibility: String = ""
)
