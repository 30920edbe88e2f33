/*
 * Declares the text style slots that a brand typography must fill; CIBCTypography implements them,
 * and composables read the active set through BankingTheme.typography.
 */
package com.norledex.theme

import androidx.compose.ui.text.TextStyle

interface BankingTypography {
    val headingSmall: TextStyle
    val heading: TextStyle
    val headingLarge: TextStyle
    val headingExtraLarge: TextStyle
    val allCapsHeading: TextStyle
    val displaySmall: TextStyle
    val display: TextStyle
    val body: TextStyle
    val bodyLink: TextStyle
    val bodySemiBold: TextStyle
    val bodySemiBoldLink: TextStyle
    val bodySmall: TextStyle
    val bodySmallSemiBold: TextStyle
    val caption: TextStyle
    val captionSemiBold: TextStyle
}
