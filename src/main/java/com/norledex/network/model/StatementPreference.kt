/*
 * Holds one account's statement delivery settings as read from or written to JSON; every field may
 * be null, and productType defaults to null.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementPreference(
    val receiveStatement: Boolean?,
    val accountId: String?,
    val documentType: String?,
    val relationToAccountHolder: String?,
    val deliveryPreference: String?,
    val accountOwnership: String?,
    val productType: AlertSubscriptionProductType? = null,
    val id: String?,
    val consentPreference: String?,
    val group: String?
)
