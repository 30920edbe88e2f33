/*
 * Maps cursor offsets between up to ten raw digits and their formatted display, which adds one
 * character before the first digit, two after the third and one after the sixth.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.ui.text.input.OffsetMapping

class CanadaUSPhoneOffsetMapping(
    private val originalText: String,
    private val originalLength: Int
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset <= 0 -> 1
            offset <= 3 -> offset + 1
            offset <= 6 -> offset + 3
            offset <= 10 -> offset + 4
            else -> originalText.length
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        val originalOffset = when {
            offset <= 1 -> 0
            offset <= 5 -> {
                // Offsets 4 and 5 sit on the characters added after the third digit, so both map
                // back to 3.
                minOf(offset - 1, 3)
            }
            offset <= 9 -> {
                offset - 3

            }

            offset <= 14 -> {

                offset - 4
            }

            else -> 10
        }
        return originalOffset.coerceIn(
            0, originalLength
        )
    }
}
