/*
 * Defines a BankingTypography whose fifteen text roles default to the matching
 * SimpliiTypographyTokens styles. A no-argument instance gives the full token set, and named
 * arguments swap single roles; for example, SimpliiTypography(body = custom) changes body and
 * leaves the other fourteen as tokens.
 */
package com.norledex.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.norledex.theme.tokens.SimpliiTypographyTokens

@Immutable
class SimpliiTypography(
    override val headingSmall: TextStyle = SimpliiTypographyTokens.headingSmall,
    override val heading: TextStyle = SimpliiTypographyTokens.heading,
    override val headingLarge: TextStyle = SimpliiTypographyTokens.headingLarge,
    override val headingExtraLarge: TextStyle = SimpliiTypographyTokens.headingExtraLarge,
    override val allCapsHeading: TextStyle = SimpliiTypographyTokens.allCapsHeading,
    override val displaySmall: TextStyle = SimpliiTypographyTokens.displaySmall,
    override val display: TextStyle = SimpliiTypographyTokens.display,
    override val body: TextStyle = SimpliiTypographyTokens.body,
    override val bodyLink: TextStyle = SimpliiTypographyTokens.bodyLink,
    override val bodySemiBold: TextStyle = SimpliiTypographyTokens.bodySemiBold,
    override val bodySemiBoldLink: TextStyle = SimpliiTypographyTokens.bodySemiBoldLink,
    override val bodySmall: TextStyle = SimpliiTypographyTokens.bodySmall,
    override val bodySmallSemiBold: TextStyle = SimpliiTypographyTokens.bodySmallSemiBold,
    override val caption: TextStyle = SimpliiTypographyTokens.caption,
    override val captionSemiBold: TextStyle = SimpliiTypographyTokens.captionSemiBold
) : BankingTypography {

}
