/*
 * Holds one alert subscription as JSON data, tying a purpose code to delivery channels, product
 * identifiers, spend categories and terms details.
 */
package com.norledex.network.model

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. Absent keys take the defaults below, but a missing or null
 * purposeCode fails parsing, and an explicit null for selected gives null rather than false. Only
 * deliveryChannels can be reassigned.
 */
@JsonClass(generateAdapter = true)
data class AlertSubscription(
        val id: String? = null,
        val status: String? = null,
        val purposeCode: String,
        var deliveryChannels: List<DeliveryChannel>? = null,
        val alertLevel: String? = null,
        val termsAndConditionsDate: String? = null,
        val termsAndConditionsVersion: String? = null,
        val productType: AlertSubscriptionProductType? = null,
        val productCategory: AlertSubscriptionProductCategory? = null,
        val selected: Boolean? = false,
        val qualifiers: List<String>? = null,
        val inputField: InputField? = null,
        val categories: List<Category>? = null,
        val selectedSpendCategories: List<SelectedSpendCategory>? = null,
        val isCustomizedAlertDeeplink: Boolean? = false,
        val productNameContentKey: String? = null,
        val productNumber: String? = null,
        val branchNumber: String? = null,
        val accountId: String? = null,
        val productId: String? = null
)
