/*
 * Bundles a saved card's display fields, hashed data and preferences into one value, where every
 * field except cardPreference may be null.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

data class SavedCardInfo(
    val id: String?,
    val nickname: String?,
    val photoUri: String?,
    val maskedCard: String?,
    val hashedCard: String?,
    val hashedValue: ByteArray?,
    val hashedIV: ByteArray?,
    val hashedAlias: String?,
    val cardHolderType: String?,
    val cardPreference: CardPreference,
    val usePasswordInstead: Boolean = false
)
