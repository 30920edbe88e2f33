package com.norledex.threeds.ui.components.savedcards

/**
 * Holds necessary information for bottomsheet view for every single saved card.
 *
 */
public data class SavedCardInfo(
    val id: String,
    val maskedCard: String,
    val hashedCard: String,
)
