package com.norledex.network.model

/**
 * Represents the model class to bind the user information
 * the email and the phone information details.
 *
 * @property email The email
 * @property homePhoneNumber The home phone number
 * @property mobilePhoneNumber The mobile phone number
 * @property workPhoneNumber The work phone number
 */
data class AlertUserInformation(
    val email: String?,
    val homePhoneNumber: String?,
    val mobilePhoneNumber: String?,
    val workPhoneNumber: String?,
)
