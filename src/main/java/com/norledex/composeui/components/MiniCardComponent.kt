/*
 * Draws a small card image and, for non-deposit cards that have a number, overlays a prefixed
 * last-four-digits label in the top-right corner. The drawable id comes from cardType, passed
 * through makeDebitCardSupportNumbers when a number is given. The same remapped id decides whether
 * the label appears. The box measures its own width after layout and feeds it back as the image's
 * minimum size, so the image keeps its drawable's aspect ratio.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

import com.norledex.composeui.R
import com.norledex.composeui.utils.getMiniCardTextColor
import com.norledex.composeui.utils.makeDebitCardSupportNumbers
import com.norledex.theme.BankingTheme

/**
 * Drawables whose cards never get the number label; they are matched against the remapped id, not
 * the raw cardType.
 */
internal val depositIconIds = listOf(
    R.drawable.ic_mini_card_deposit_placeholder,
    R.drawable.ic_mini_card_deposit_black
)


@Composable
fun MiniCardComponent(
    cardType: Int,
    modifier: Modifier = Modifier,
    cardNumber: String = "",
) {
    val updatedCardType = if (cardNumber.isNotBlank()) cardType.makeDebitCardSupportNumbers() else cardType
    // Deposit card artwork never shows the trailing card digits
    val shouldShowCardNumber = cardNumber.isNotBlank() && !depositIconIds.contains(updatedCardType)

    // Box width in pixels from the last layout. It starts at 0, so the first pass puts no minimum
    // on the image, and each new width triggers a recomposition.
    var originalSize by remember { mutableIntStateOf(0) }

    Box(modifier = modifier
        .semantics {
            // Lets screen readers visit the image and label together as one group.
            isTraversalGroup = true
        }
        .width(IntrinsicSize.Min)
        .onGloballyPositioned { coordinates ->
            originalSize = coordinates.size.width
        }, contentAlignment = Alignment.TopStart) {

        val painter = painterResource(id = updatedCardType)
        // Height over width of the drawable: for example, 100 by 160 gives 0.625, so a 160 dp
        // width asks for at least 100 dp of height.
        val aspectRatio = painter.intrinsicSize.height / painter.intrinsicSize.width
        val width = with(LocalDensity.current) { originalSize.toDp() }

        Image(painter = painter,
            contentDescription = null,
            modifier = Modifier
                .widthIn(min = width)
                .heightIn(min = width * aspectRatio)
        )

        if (shouldShowCardNumber) {
            // The digits are hidden from accessibility services. takeLast(4) shows the whole
            // number if it has fewer than four characters. The colour is taken from the raw
            // cardType rather than the remapped one.
            Text(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        horizontal = BankingTheme.spacing.generic.sizeRef6,
                        vertical = BankingTheme.spacing.generic.sizeRef4
                    )
                    .clearAndSetSemantics {}
                ,
                text = stringResource(id = R.string.account_card_last_digit_prefix).plus(cardNumber.takeLast(4)),
                color = getMiniCardTextColor(cardType),
                style = BankingTheme.typography.bodySmallSemiBold
            )
        }
    }
}
