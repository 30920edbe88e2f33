/*
 * Holds a single mutable per-card flag for fingerprint use.
 */
package com.norledex.edesauthmobile.ui.views.components.savedcards

data class CardPreference(
    var usesFingerprint: Boolean,
)
