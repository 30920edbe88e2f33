/*
 * Renders a full-screen error page. ErrorScreen hosts ErrorScreenContent inside a Scaffold. The
 * content stacks a heading, a subtitle from string resources and a bordered, error-colored card,
 * with a secondary button at the bottom. The compact flag only changes how wide the inner column
 * is, and the button's click goes straight to the caller's onButtonClick lambda. Nothing here
 * holds state, so each recomposition rebuilds the layout from the arguments alone.
 */
package com.norledex.threeds.ui.screens.error

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.appFontFamily
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.threeds.R
import com.norledex.threeds.ui.components.ButtonSecondary

/**
 * Passes the Scaffold's inner padding to ErrorScreenContent as its modifier, so the content stays
 * clear of any Scaffold slots.
 */
@Composable
internal fun ErrorScreen(
    compact: Boolean,
    onButtonClick: () -> Unit
) = Scaffold(
    content = { paddingValues ->
        ErrorScreenContent(
            compact = compact,
            onButtonClick = onButtonClick,
            modifier = Modifier.padding(paddingValues = paddingValues)
        )
    }
)

/**
 * The outer column fills whatever bounds the modifier leaves, paints the theme background and
 * centers the inner column horizontally. Because modifier defaults to an empty Modifier, the
 * content can also be shown without a Scaffold.
 */
@Composable
internal fun ErrorScreenContent(
    compact: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) = Column(
    modifier = modifier
        .fillMaxSize()
        .background(MaterialTheme.colors.background),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Padding comes before fillMaxWidth, so the width fraction is taken from the space left after
    // padding. fillMaxHeight gives the Spacer below a fixed height to divide.
    Column(
        modifier =
        Modifier
            .padding(MaterialTheme.spacing.generic.sizeRef10)
            .fillMaxWidth(
                fraction =
                    if (compact) {
                        // Compact layouts use the floatRef0_75 fraction and all other layouts use
                        // floatRef1, so compact is the only case that can narrow the column.
                        MaterialTheme.spacing.fractions.floatRef0_75
                    } else {
                        MaterialTheme.spacing.fractions.floatRef1
                    }
            )
            .fillMaxHeight()
    ) {
        Text(
            text = "",
            style = BankingTheme.typography.headingSmall,
            modifier =
            Modifier
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = MaterialTheme.spacing.generic.sizeRef3,
                    end = MaterialTheme.spacing.generic.sizeRef16
                )
                .align(alignment = Alignment.CenterHorizontally),
            textAlign = TextAlign.Center,
            color = cibcSecureRefColorCibcCharcoal,
            fontFamily = appFontFamily
        )

        // The sizeRef48 top padding, much larger than the heading's, sets the subtitle apart from
        // the heading above it.
        Text(
            text = stringResource(id = R.string.subtitle_error),
            style = BankingTheme.typography.display,
            modifier =
            Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = MaterialTheme.spacing.generic.sizeRef48,
                    end = MaterialTheme.spacing.generic.sizeRef16
                ),
            textAlign = TextAlign.Center,
            color = cibcSecureRefColorCibcCharcoal,
            fontFamily = appFontFamily
        )

        // Padding is applied before the border, so the stroke is drawn around the card and not
        // around the outer margin. The card and the border use the same sizeRef8 corner shape, so
        // the stroke follows the card's rounded corners.
        Card(
            colors =
            CardColors(
                containerColor = BankingTheme.colors.error,
                contentColor = BankingTheme.colors.error,
                disabledContainerColor = BankingTheme.colors.error,
                disabledContentColor = BankingTheme.colors.error
            ),
            shape =
            RoundedCornerShape(
                size = MaterialTheme.spacing.generic.sizeRef8
            ),
            modifier =
            Modifier
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = MaterialTheme.spacing.generic.sizeRef12,
                    end = MaterialTheme.spacing.generic.sizeRef16
                )
                .border(
                    width = MaterialTheme.spacing.border.borderStroke,
                    color = BankingTheme.colors.illustrationColor.pinkShadow,
                    shape =
                    RoundedCornerShape(
                        size = MaterialTheme.spacing.generic.sizeRef8
                    )
                ),
            content = ComposableSingletons.columnContentLambda
        )

        // A weight of 1 makes the Spacer take all leftover height in the full-height column, which
        // pushes the button to the bottom edge.
        Spacer(modifier = modifier.weight(weight = 1f))
        ButtonSecondary(
            text = stringResource(id = R.string.back_to_signon),
            onClick = onButtonClick
        )
    }
}
