package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw card digits in groups of four, a space after each full group that more digits
 * follow, e.g. 1234 5678 9012 3456; [cardNumberVisualTransformationFilter] maps the cursor.
 */
class CardNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val formatted = text.text.chunked(4).joinToString(" ")
        return TransformedText(AnnotatedString(formatted), cardNumberVisualTransformationFilter())
    }
}
