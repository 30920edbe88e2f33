/*
 * Holds one alert definition that Moshi decodes through AlertObjectJsonAdapter. Only autoEnrolled
 * (false) and productCategory (null) have defaults and may be absent from JSON. productType and
 * inputField may be null but have no default, and every other property is required.
 */
package com.norledex.network.model

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertObject(
    val purposeCode: String,
    val groupId: String,
    val autoEnrolled: Boolean = false,
    val availableSegments: List<String>,
    val qualifiers: List<String>,
    val supportedChannels: List<SupportedChannels>,
    val alertLevel: String,
    val productType: List<AlertSubscriptionProductType>?,
    val productCategory: AlertSubscriptionProductCategory? = null,
    val notificationType: String,
    val inputField: InputFields?,
    val editable: Boolean,
    val content: Content
)
