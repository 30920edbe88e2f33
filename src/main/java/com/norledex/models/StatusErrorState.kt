/*
 * Holds an error banner's text, optional actions and optional secondary text, with priority
 * defaulting to Error.
 */
package com.norledex.models

data class StatusErrorState(
    override val text: String,
    override val actions: List<BannerAction>? = null,
    override val priority: BannerPriority = BannerPriority.Error,
    val secondaryText: String? = null
) : BannerStatusState
