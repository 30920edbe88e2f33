/*
 * Converts a CardProfile into a SavedCardInfo by copying its id, masked card and hashed card
 * values.
 */
@file:JvmName("SavedCardInfoKt")

package com.norledex.threeds.ui.components.savedcards

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile

/**
 * Extension function to transform [CardProfile] to [SavedCardInfo]
 *
 */
public fun CardProfile.toSavedCardInfo(): SavedCardInfo {
    // Values pass through unchanged, with no checks or formatting.
    return SavedCardInfo(
        id = id,
        maskedCard = maskedCard,
        hashedCard = hashedCard
    )
}
