/*
 * Holds account detail fields for kotlinx.serialization; every property is nullable with a
 * default, so keys absent from the input still decode, and two properties read differently named
 * keys.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves isInArrears, statementConsent and digitallyActive false, but
 * familyCardEnabled and spendLimitSet null; dates remain unparsed strings.
 */
@Serializable
data class Details(
    val asOfDate: String? = null,
    @SerialName("inArrears") val isInArrears: Boolean? = false,
    val accessLevel: String? = null,
    @SerialName("ABMDesignation") val designation: String? = null,
    val statementConsent: Boolean? = false,
    val digitallyActive: Boolean? = false,
    val liabilityType: String? = null,
    val cardHolderType: String? = null,
    val businessCardHolderRole: String? = null,
    val familyCardEnabled: Boolean? = null,
    val spendLimitSet: Boolean? = null,
    val creditCardStatus: String? = null,
    val blockedDate: String? = null,
    val lostStolenDate: String? = null,
)
