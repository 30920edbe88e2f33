/*
 * Sealed banner state contract: text, priority and nullable actions.
 */
package com.norledex.models

sealed interface BannerStatusState {
    val text: String
    val priority: BannerPriority
    val actions: List<BannerAction>?
}
