/*
 * Groups a scope with its decision, activity, placement and offer items.
 */
package com.norledex.services.adobe.plugins

/**
 * Every field defaults to null, so any subset can be given.
 */
data class Proposition(val scope: String? = null,
                       val decision: Decision? = null,
                       val activity: Activity? = null,
                       val placement: Placement? = null,
                       val items: List<Offer>? = null,
)
