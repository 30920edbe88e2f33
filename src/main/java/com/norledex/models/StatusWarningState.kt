/*
 * Holds a warning banner's text, optional actions and optional secondary text, with priority
 * defaulting to Warning.
 */
package com.norledex.models

data class StatusWarningState(
    override val text: String,
    override val actions: List<BannerAction>? = null,
    override val priority: BannerPriority = BannerPriority.Warning,
    val secondaryText: String? = null
) : BannerStatusState
