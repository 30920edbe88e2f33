/*
 * Draws an outlined, rounded card whose background changes while it is pressed, in place of a
 * ripple, and whose taps go through a remembered ClickForwarder. The press colour and the click
 * both use one interaction source, so the colour follows the same gesture that fires the click.
 * The inner content is built by GhostAccountComponentContent and invoked inside the card.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.billpayment.ui.views.screens.payabill.ClickForwarder
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import dimensions.maxWidth

@Composable
fun GhostAccountComponent(
    modifier: Modifier = Modifier,
    text: String,
    setOnGhostClick: (() -> Unit)
) {
    // Remembered so the same source survives recomposition; the clickable below feeds it and
    // collectIsPressedAsState reads it.
    val interactionSource = remember { MutableInteractionSource() }

    // While pressed, the highlight colour depends on the brand
    val containerBackgroundColor = if (interactionSource.collectIsPressedAsState().value) {
        val isSimplii = LocalSimpliiBrandChecker.current.isSimplii()
        if (!isSimplii) {
            BankingTheme.colors.pressedVariant
        } else {
            BankingTheme.colors.pressed
        }
    } else {
        BankingTheme.colors.background
    }

    val outlineBorder = BankingTheme.colors.outline
    val textStyle = BankingTheme.typography.body
    val textColor = BankingTheme.colors.onSurface
    val devicePadding = getDeviceHorizontalPadding()

    // Width is capped at the theme maximum and the side padding follows the device; bottom padding
    // is zero, so the only vertical spacing comes from the top.
    val cardModifier = Modifier
        .widthIn(max = MaterialTheme.maxWidth())
        .padding(start = devicePadding, top = MaterialTheme.spacing.generic.sizeRef12, end = devicePadding, bottom = 0.dp)

    // Keyed on setOnGhostClick, so a new callback instance builds a new forwarder, while an
    // unchanged callback keeps the same forwarder across recompositions.
    val buttonOnClick = remember(setOnGhostClick) { ClickForwarder(setOnGhostClick, 17) }

    // Setting indication to null removes the default ripple, so the background colour swap is the
    // only press feedback.
    Card(
        modifier = cardModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { buttonOnClick() }
        ),
        shape = RoundedCornerShape(CornerSize(MaterialTheme.spacing.generic.sizeRef12)),
        backgroundColor = containerBackgroundColor,
        border = BorderStroke(MaterialTheme.spacing.generic.sizeRef1, outlineBorder),
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // The caller's modifier and the raw setOnGhostClick go to the content, not to the card,
        // whose modifier is built only from cardModifier here.
        GhostAccountComponentContent(modifier, text, textColor, textStyle, setOnGhostClick).invoke()
    }
}
