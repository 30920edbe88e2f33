/*
 * Holds an info banner's text and optional actions, with priority defaulting to Info.
 */
package com.norledex.models

data class StatusInfoState(
    override val text: String,
    override val actions: List<BannerAction>? = null,
    override val priority: BannerPriority = BannerPriority.Info
) : BannerStatusState
