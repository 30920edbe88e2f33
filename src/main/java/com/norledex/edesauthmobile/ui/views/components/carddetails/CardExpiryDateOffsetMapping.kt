/*
 * Maps cursor offsets between raw expiry characters and a display with one separator after the
 * second character, clamping the reverse mapping to the raw length.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.ui.text.input.OffsetMapping

class CardExpiryDateOffsetMapping(private val originalLength: Int) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        // A separator follows the first two characters
        if (offset <= 2) return offset
        return offset + 1
    }

    override fun transformedToOriginal(offset: Int): Int {
        // For example, transformed offset 4 maps back to original 3.
        val originalOffset = if (offset > 2) offset - 1 else offset
        return originalOffset.coerceIn(0, originalLength)
    }
}
