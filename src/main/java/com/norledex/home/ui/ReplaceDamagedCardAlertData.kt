/*
 * Immutable, reflection-kept payload describing whether and how to show the replace-damaged-card
 * alert.
 */
package com.norledex.home.ui

import androidx.annotation.Keep

@Keep
data class ReplaceDamagedCardAlertData(
    val displayAlert: Boolean,
    val title: String,
    val message: String,
    val buttons: List<ReplaceDamagedCardAlertButtonData>,
)
