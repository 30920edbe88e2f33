/*
 * Serializable otvc challenge data where segment may be absent and defaults to null, while every
 * other field is required.
 */
package com.norledex.services.ebclient.models

import kotlinx.serialization.Serializable

@Serializable
data class OtvcApiData (
    val entitlements: List<String>,
    val deliveryChannels: List<OtvcDeliveryChannelApiData>,
    val segment: String? = null,
    val transactionId: String
)
