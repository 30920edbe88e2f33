package com.norledex.edesauthmobile.ui.views.components.carddetails

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows up to ten Canada/US digits as (416) 555-0100: "(" before digit 1, ") " after digit 3 and
 * "-" after digit 6, each added once a later digit is typed, as [CanadaUSPhoneOffsetMapping] maps.
 */
class PhoneNumberMaskVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val formatted = buildString {
            append('(')
            digits.forEachIndexed { index, digit ->
                when (index) {
                    3 -> append(") ")
                    6 -> append('-')
                }
                append(digit)
            }
        }
        return TransformedText(AnnotatedString(formatted), CanadaUSPhoneOffsetMapping(digits, digits.length))
    }
}
