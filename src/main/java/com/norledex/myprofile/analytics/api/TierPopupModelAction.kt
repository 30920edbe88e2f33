/*
 * Each code becomes the last segment of the tracked tier-upgrade interaction name.
 */
package com.norledex.myprofile.analytics.api

enum class TierPopupModelAction(val code: String) {
    GOT_IT("got-it"),
    VIEW_YOUR_TIER_BENEFITS("view-your-tier-benefits"),
}
