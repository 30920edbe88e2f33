/*
 * Groups a card's name, image URL and benefits URL, each held as LocalizedText.
 */
package com.norledex.services.remoteresource.data.models

data class CardProduct(
    val cardName: LocalizedText,
    val cardImageUrl: LocalizedText,
    val cardBenefitsUrl: LocalizedText
)
