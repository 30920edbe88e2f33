/*
 * Closed set of entry points, so a when over it can cover every case, None included.
 */
package com.norledex.home.ui

sealed class AdviceTabEntryPoint {
    data object Insights : AdviceTabEntryPoint()
    data object GoalPlanner : AdviceTabEntryPoint()
    data object SmartPlanner : AdviceTabEntryPoint()

    data object None : AdviceTabEntryPoint()
}
