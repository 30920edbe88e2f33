/*
 * Pairs a consent template string with its groups string as one immutable value.
 */
package com.norledex.services.adobe.plugins

data class ConsentDataInfo(
    val template: String,
    val groups: String
)
