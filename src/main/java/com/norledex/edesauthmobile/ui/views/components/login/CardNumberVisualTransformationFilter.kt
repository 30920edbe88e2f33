package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Maps offsets for 16 digits shown in four groups of four with a single separator after each full
 * group, e.g. original 5 becomes 6 and original 16 becomes 19.
 */
class cardNumberVisualTransformationFilter: OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return if (offset in 1..4) {
            // If the original offset is within the range [1, 4], keep it unchanged
            offset
        } else if (offset in 5..8) {
            // If the original offset is within the range [5, 8], shift it by +1
            offset + 1
        } else if (offset in 9..12) {
            // If the original offset is within the range [9, 12], shift it by +2
            offset + 2
        } else if (offset in 13..16) {
            // If the original offset is within the range [13, 16], shift it by +3
            offset + 3
        } else {
            // Zero and anything past 16 pass through unchanged, so longer input would desync the
            // cursor.
            offset
        }
    }

    /**
     * Inverse of the mapping above over the 19-character display, e.g. transformed 10 becomes 8
     * and 19 becomes 16.
     */
    override fun transformedToOriginal(offset: Int): Int {
        return if (offset in 1..4) {
            // If the transformed offset is within the range [1, 4], keep it unchanged
            offset
        } else if (offset in 5..9) {
            // If the transformed offset is within the range [5, 9], shift it by -1
            offset - 1
        } else if (offset in 10..14) {
            // If the transformed offset is within the range [10, 14], shift it by -2
            offset - 2
        } else if (offset in 15..19) {
            // If the transformed offset is within the range [15, 19], shift it by -3
            offset - 3
        } else {
            // Offsets outside 1..19 are returned as-is.
            offset
        }
    }
}
