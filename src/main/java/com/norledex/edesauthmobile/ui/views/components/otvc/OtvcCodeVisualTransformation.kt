/*
 * Shows a six-place code with three spaces between places and underscores for places not yet
 * typed, and maps cursor offsets at four display characters per typed digit.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class OtvcCodeVisualTransformation: VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val code = text.text.padEnd(6, '_')
        val numberWithSpaces = buildString {
            code.forEachIndexed { index, c ->
                append(if (index < text.text.length) code[index] else '_')
                if (index < 5) {
                    append("   ")
                }
            }
        }

        val offsetMapping = object : OffsetMapping {
            // For example, "12" is displayed as "1   2   _   _   _   _" (21 characters), and
            // original offset 2 maps to 8, just before the first underscore.
            override fun originalToTransformed(offset: Int) = (offset * 4).coerceAtMost(numberWithSpaces.length)
            // Offsets in the underscore area round down and are clamped to the typed length, so
            // the cursor cannot move past the entered digits.
            override fun transformedToOriginal(offset: Int) = (offset / 4).coerceAtMost(text.text.length)
        }

        return TransformedText(AnnotatedString(numberWithSpaces), offsetMapping)
    }
}
