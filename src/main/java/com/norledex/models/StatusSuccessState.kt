/*
 * Holds a success banner's text and optional actions, with priority defaulting to Success unless
 * overridden.
 */
package com.norledex.models

data class StatusSuccessState(
    override val text: String,
    override val actions: List<BannerAction>? = null,
    override val priority: BannerPriority = BannerPriority.Success
) : BannerStatusState
