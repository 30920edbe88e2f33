package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card number field of 3-D Secure sign-on: digits shown in groups of four, the cursor kept on the same digit. */
class CardNumberVisualTransformationTest {

    private val shown = CardNumberVisualTransformation().filter(AnnotatedString("4500123456"))

    @Test
    fun digitsAreGroupedByFour() = assertEquals("4500 1234 56", shown.text.text)

    @Test
    fun cursorCrossesTheSpaces() {
        val mapping = shown.offsetMapping
        assertEquals(listOf(0, 4, 6, 9, 11, 12), listOf(0, 4, 5, 8, 9, 10).map(mapping::originalToTransformed))
        assertEquals(listOf(0, 4, 4, 8, 9, 10), listOf(0, 4, 5, 10, 11, 12).map(mapping::transformedToOriginal))
    }
}
