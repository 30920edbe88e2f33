/*
 * Serializable hub entry pairing a product type code, such as dep or cc, with whether its banner
 * is shown.
 */
package com.norledex.ebanking.models.digitalClientOnboarding

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DigitalClientOnboardingHubProduct(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("displayBanner")
    val displayBanner: Boolean = false,
) : Serializable
