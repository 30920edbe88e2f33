/*
 * Holds the sessions response and turns it into a User, and its nested Card into a CardProfile.
 * Null lists and card fields become empty values. A saved card profile is reused when one matches,
 * and a new one is made only when none does.
 */
package com.norledex.android.mobi.banking.modules.sessions.data

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.ClientFeatures
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.tools.basic.StringUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsV3Response(
    @Json(name = "entitlements") val entitlements: List<String>?,
    @Json(name = "clientFeatures") val clientFeatures: List<String>?,
    @Json(name = "segment") val segment: String?,
    @Json(name = "lastSignOn") val lastSignOn: String?,
    @Json(name = "card") val card: Card?,
) {

    fun toUser(): User = User().also { user ->

        user.entitlements = entitlements?.map { Entitlements.find(it) } ?: emptyList()
        user.lastSignOn = lastSignOn
        // Whenever Segments.find returns null, DEFAULT is used.
        user.segment = Segments.find(segment) ?: Segments.DEFAULT
        user.clientFeatures = clientFeatures?.map { ClientFeatures.find(it) } ?: emptyList()
        user.encryptedValue = card?.encryptedCard ?: ""
        user.maskedCardNumber = card?.maskedCard ?: ""
    }

    @JsonClass(generateAdapter = true)
    data class Card(
        @Json(name = "encryptedCard") val encryptedCard: String?,
        @Json(name = "rememberCard") val rememberCard: Boolean?,
        @Json(name = "maskedCard") val maskedCard: String?,
    ) {

        /**
         * Returns the first saved profile whose hashed card equals encryptedCard or whose masked
         * card equals the re-masked maskedCard. Only when none matches is a new profile created,
         * with a generated id and the masked number.
         */
        fun toCardProfile(savedProfiles: List<CardProfile> = emptyList()): CardProfile = savedProfiles.firstOrNull {
            it.hashedCard == encryptedCard || it.maskedCard == StringUtils.maskCardNumber(maskedCard)
        } ?: CardProfile().apply {
            hashedCard = encryptedCard
            generateId()

            maskedCard = StringUtils.maskCardNumber(this@Card.maskedCard)
        }
    }
}
