package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows an international number with a leading "+", the one character that
 * [InternationalPhoneOffsetMapping] accounts for.
 */
class InternationalPhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(AnnotatedString("+" + text.text), InternationalPhoneOffsetMapping())
    }
}
