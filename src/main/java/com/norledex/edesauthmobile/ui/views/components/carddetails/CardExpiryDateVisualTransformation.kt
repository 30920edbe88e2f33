package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw MMYY expiry as MM/YY; the separator appears once a third character is typed, which
 * is the one [CardExpiryDateOffsetMapping] skips.
 */
class CardExpiryDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val expiry = text.text
        val formatted = if (expiry.length > 2) expiry.take(2) + "/" + expiry.drop(2) else expiry
        return TransformedText(AnnotatedString(formatted), CardExpiryDateOffsetMapping(expiry.length))
    }
}
