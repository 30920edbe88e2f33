/*
 * Pairs one alert group with the merged alerts listed under it.
 */
package com.norledex.network.model

data class GroupedAlerts(
    val alertGroup: AlertGroup,
    val mergedAlerts: List<MergedAlert>
)
