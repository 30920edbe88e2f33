/*
 * Maps each CardType to a logo painter and to a spoken accessibility label, both read from Compose
 * resources, so they can only be called during composition.
 */
package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.norledex.edesauthmobile.model.CardType
import com.norledex.ui.R

@Composable
fun cardLogo(cardType: CardType): Painter? {
    return when (cardType) {
        CardType.DEBIT -> painterResource(R.drawable.ic_brand_cibc)
        CardType.VISA -> painterResource(R.drawable.visa_logo)
        CardType.MASTERCARD -> painterResource(R.drawable.mastercard_logo)

        // UNKNOWN yields null, so callers must handle a missing logo and show no image.
        CardType.UNKNOWN -> null
    }
}

@Composable
fun cardLogoAccessibilityText(cardType: CardType):String {
   return when (cardType) {
        CardType.DEBIT -> stringResource(R.string.edes_accessibility_icon_debit_card)
        CardType.MASTERCARD -> stringResource(R.string.edes_accessibility_icon_master_card)
        CardType.VISA -> stringResource(R.string.edes_accessibility_icon_visa_card)
        // Unlike the logo, UNKNOWN still gets a label, one announcing that no card was detected.
        CardType.UNKNOWN -> stringResource(R.string.edes_accessibility_icon_card_not_detected)
    }


}
