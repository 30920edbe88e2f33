/*
 * Shared string constants for a router scope and tier segment eligibility.
 */
package com.norledex.accounttiersdomain

object MiraTorConstants {
    const val ACCOUNT_TIERS_ROUTER_SCOPE = "mirator-router"

    /**
     * Tier segment eligibility value
     */
    const val TIER_SEGMENT_ELIGIBILITY_VALUE = "P"
}
