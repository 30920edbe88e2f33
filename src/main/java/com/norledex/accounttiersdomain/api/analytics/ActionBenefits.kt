/*
 * Tier benefit levels, each carrying a string code for analytics.
 */
package com.norledex.accounttiersdomain.api.analytics

enum class ActionBenefits(val code: String) {
    TIER1("level-1"),
    TIER2("level-2"),
    TIER3("level-3"),
}
