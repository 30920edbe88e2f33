/*
 * Builds the spoken form of a card number, with each digit read on its own and an optional run of
 * hidden-digit descriptions in front.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin

import android.content.Context
import com.norledex.app.R
import com.norledex.tools.system.AccessibilityUtils

/**
 * Helper class to process text readability for accessibility service.
 */
class AccessibilityHelpUseCase(val context: Context) {
    fun convertCardNumberToAccessible(number: String, masked: Boolean): String {
        return if (!masked) {
            AccessibilityUtils.toNumbersReadIndividually(number)!!
        } else {
            val hiddenElementAccessibilityContentDescription =
                context.resources.getString(R.string.accessibility_star)
            // The masked form puts the star description twelve times before the digits, so "1234"
            // reads as twelve stars and then 1, 2, 3, 4.
            hiddenElementAccessibilityContentDescription.repeat(12) +
                AccessibilityUtils.toNumbersReadIndividually(number)
        }
    }
}
