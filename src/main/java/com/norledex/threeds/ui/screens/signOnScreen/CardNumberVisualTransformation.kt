/*
 * Shows raw input in space-separated groups of four characters and gives the cursor mapping
 * between the raw and the shown text.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CardNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = text.text
        val formatted = trimmed.chunked(4).joinToString(" ")
        // Maps cursor positions across the space inserted after every four digits
        return TransformedText(AnnotatedString(formatted), object : OffsetMapping {
            // Adds (offset - 1) / 4 spaces, so offset 4 stays 4, before the first space, while
            // offset 5 becomes 6, after it.
            override fun originalToTransformed(offset: Int): Int =
                if (offset <= 0) 0 else offset + (offset - 1) / 4

            // Every five shown characters hold one space, so shown offsets 5 and 9 map back to 4
            // and 8.
            override fun transformedToOriginal(offset: Int): Int =
                offset - offset / 5
        })
    }
}
