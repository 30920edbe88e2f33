package com.norledex.common

/**
 * This file should be used to store constants
 */

object AlertsConstants {

    /**
     * Values returned by AlertsUseCase to name the active alerts feature.
     */
    const val INSIGHTS_FEATURE = "Insights"
    const val IGNITE_FEATURE = "Ignite"
    const val IGNITE_INSIGHTS_FEATURE = "IgniteInsights"
}
