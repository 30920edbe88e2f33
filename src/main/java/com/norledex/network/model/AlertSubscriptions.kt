package com.norledex.network.model

import com.squareup.moshi.JsonClass

/**
 * Represents a list of [AlertSubscription]s.
 *
 * @property meta Metadata associated with the alert subscriptions.
 * @property alertSubscriptions The list of alert subscriptions.
 */
@JsonClass(generateAdapter = true)
data class AlertSubscriptions(
    val meta: Meta? = null,
    val alertSubscriptions: List<AlertSubscription>,
)
