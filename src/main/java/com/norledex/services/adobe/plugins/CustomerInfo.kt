package com.norledex.services.adobe.plugins

import com.norledex.services.adobe.annotations.OpenForMokkery

/**
 * Data class representing customer information
 *
 * @property id The customer identifier
 * @property braze The Braze information
 * @property type The customer type
 * @property role The customer role
 * @property consentId The consent identifier
 * @property authState The authorization state
 * @property isQuebecUser Indicates if the user is from Quebec
 */
@OpenForMokkery
data class CustomerInfo(
    val id: String,
    val braze: String,
    val type: String,
    val role: String,
    val consentId: String,
    val authState: String,
    val isQuebecUser : Boolean
)
