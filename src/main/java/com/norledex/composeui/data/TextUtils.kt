package com.norledex.composeui.data

import androidx.compose.ui.text.input.KeyboardType

// Keeps the old value when the new one is not a number (for number keyboards) or is too long
fun cleanValue(newValue: String, oldValue: String, maxCharacters: Int, keyboardType: KeyboardType) = lengthCheck(
    if (keyboardType == KeyboardType.Number) numberCheck(newValue, oldValue) else newValue, oldValue, maxCharacters
)

/**
 * Accepts a value exactly maxCharacters long; with maxCharacters 3, "1234" keeps the old value.
 */
fun lengthCheck(newValue: String, oldValue: String, maxCharacters: Int) = if (newValue.length <= maxCharacters) newValue else oldValue

/**
 * Values that do not parse as Int are rejected, so "", "-", "1.5" and numbers beyond Int range
 * keep the old value, while "-5" passes.
 */
fun numberCheck(newValue: String, oldValue: String) = if (newValue.toIntOrNull() != null) newValue else oldValue
