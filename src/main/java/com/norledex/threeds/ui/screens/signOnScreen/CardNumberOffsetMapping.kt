/*
 * Maps cursor offsets between raw card digits and displayed text that adds one character after
 * each group of four digits.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.ui.text.input.OffsetMapping

class CardNumberOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int) =
        when (offset) {
            in 1..4 -> offset
            in 5..8 -> offset + 1
            in 9..12 -> offset + 2
            in 13..16 -> offset + 3
            else -> offset
        }

    /**
     * Reverses the mapping above: for example, transformed 6 gives original 5.
     */
    override fun transformedToOriginal(offset: Int) =
        when (offset) {
            in 1..4 -> offset
            in 5..9 -> offset - 1
            in 10..14 -> offset - 2
            in 15..19 -> offset - 3

            else -> offset
        }
}
