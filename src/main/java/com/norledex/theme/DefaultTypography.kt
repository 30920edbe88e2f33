/*
 * Provides a BankingTypography in which all fifteen text roles are the single TextStyle passed to
 * the constructor. As a result, headings, display, body, link and caption text all look the same.
 */
package com.norledex.theme

import androidx.compose.ui.text.TextStyle

/**
 * Each property is assigned once at construction and holds the same reference. To change the look,
 * pass a different style, because nothing here varies size, weight or decoration per role, and
 * links match plain body text.
 */
class DefaultTypography(defaultTypography: TextStyle) : BankingTypography{
    override val headingSmall: TextStyle = defaultTypography
    override val heading: TextStyle = defaultTypography
    override val headingLarge: TextStyle = defaultTypography
    override val headingExtraLarge: TextStyle = defaultTypography
    override val allCapsHeading: TextStyle = defaultTypography
    override val display: TextStyle = defaultTypography
    override val displaySmall: TextStyle = defaultTypography
    override val body: TextStyle = defaultTypography
    override val bodyLink: TextStyle = defaultTypography
    override val bodySemiBold: TextStyle = defaultTypography
    override val bodySemiBoldLink: TextStyle = defaultTypography
    override val bodySmall: TextStyle = defaultTypography
    override val bodySmallSemiBold: TextStyle = defaultTypography
    override val caption: TextStyle = defaultTypography
    override val captionSemiBold: TextStyle = defaultTypography
}
