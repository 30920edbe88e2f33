/*
 * Maps cursor offsets for a display that prepends one character to the raw phone text, shifting by
 * one and clamping at zero.
 */
package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.ui.text.input.OffsetMapping

class InternationalPhoneOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return offset + 1
    }

    override fun transformedToOriginal(offset: Int): Int {
        return (offset - 1).coerceAtLeast(0)
    }
}
