package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

/**
 * One card transaction that can be converted into an installment plan. Every field is nullable
 * with a null default, so a payload that leaves a key out still decodes.
 */
@Serializable
data class EligibleTransaction(
    val id: String? = null,
    val accountId: String? = null,
    val fitId: String? = null,
    val date: String? = null,
    val descriptionLine1: String? = null,
    val descriptionLine2: String? = null,
    val debit: Double? = null,
    val creditCardNumber: String? = null,
    val status: String? = null
)
