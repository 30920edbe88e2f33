/*
 * Draws one tappable row for a payee sheet: a full-width row holding a title, with a divider laid
 * over its bottom edge. A shared interaction source reports presses, and the row swaps its
 * background between the theme's pressed color and its surface-variant color. There is no ripple,
 * so that color change is the only touch feedback. The row merges its children's semantics into
 * one accessibility node, and the caller's content description is attached to the title text. The
 * caller's modifier is applied to the row, the text and the divider alike.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.theme.BankingTheme
import com.norledex.theme.horizontalPadding
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun PayeeSheetListItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    contentDesc: String
) {
    // remember keeps the same interaction source across recompositions; a fresh one each time
    // would drop a press that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // True only while a press is held; when the finger lifts, the row recomposes with false and
    // returns to the surface-variant color.
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = when {
        isPressed -> BankingTheme.colors.pressed
        else -> BankingTheme.colors.surfaceVariant
    }

    // A Box stacks its children, so the divider is drawn over the row's bottom edge instead of
    // being placed below it.
    Box(contentAlignment = Alignment.TopStart) {
        // Modifier order matters here: clickable and background come before padding, so the padded
        // area also takes taps and is filled with the background color.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() }
                )
                .background(color = backgroundColor)
                .semantics(mergeDescendants = true) {}
                .padding(
                    horizontal = MaterialTheme.horizontalPadding,
                    vertical = MaterialTheme.spacing.generic.sizeRef12
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = modifier
                    .padding(start = MaterialTheme.horizontalPadding)
                    .semantics {
                        contentDescription = contentDesc
                    },
                text = title,
                style = MaterialTheme.styles.billPaymentPayeeSheetListItemTitle
            )
        }

        // Aligned to bottom-start inside the Box; its thickness comes from the theme helper, not a
        // fixed value.
        Divider(
            modifier = modifier
                .align(Alignment.BottomStart)
                .background(color = BankingTheme.colors.surface),
            color = BankingTheme.colors.outline,
            thickness = MaterialThemeHelper.dividerThickness(MaterialTheme),
        )
    }
}

/*region ------ PREVIEWS ------ */
@Preview
@Composable
fun PayeeSheetListItemPreview() {
    // Both previews apply the theme with the flag true and render nothing inside it.
    BankingTheme(true) {
    }
}

@Preview
@Composable
fun PayeeSheetListItemTabletPreview() {
    BankingTheme(true) {
    }
}
/*endregion ------ PREVIEWS ------ */
