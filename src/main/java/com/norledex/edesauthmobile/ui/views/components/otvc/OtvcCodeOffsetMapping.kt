/*
 * Maps cursor positions between the typed digits and the spaced display, where original offset n
 * becomes 4n-3; for example, 6 becomes 21.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

internal class OtvcCodeOffsetMapping(
    private val inputText: String,
    private val annotatedText: AnnotatedString,
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        if (offset <= 0) {
            return 0
        }
        if (offset > OTVC_CODE_LENGTH) {
            return inputText.length
        }
        // Code digits sit four characters apart in the transformed text
        return offset * 4 - 3
    }

    override fun transformedToOriginal(offset: Int): Int {
        if (offset <= 0) {
            return 0
        }

        // This inverts 4n-3 by rounding up, so transformed offsets 5 through 8 all map back to 2,
        // clamped to the transformed text's length.
        return ((offset + 3) / 4)
            .coerceIn(minimumValue = 0, maximumValue = annotatedText.text.length)
    }
}
