/*
 * Renders a tile's content as a padded column: a header row, a light-gray divider, then the body
 * text. The header row gives the heading and optional subheading a weighted column, so they fill
 * whatever width the trailing chevron icon leaves. The class implements the composable function
 * type itself, so an instance can fill any `@Composable () -> Unit` slot, and its three strings
 * are fixed at construction.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.spacing
import com.norledex.theme.textMedium

/**
 * The texts are private vals, so showing different text requires a new instance rather than a
 * mutation.
 */
internal class CategoryTileContent(
    private val body: String,
    private val heading: String,
    private val subheading: String?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The end side uses a separate spacing value from the other three sides, so the right
        // inset can differ from the left.
        Column(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.padding.defaultMediumHorizontal,
                top = MaterialTheme.spacing.padding.defaultMediumHorizontal,
                end = MaterialTheme.spacing.padding.bigHorizontalPadding,
                bottom = MaterialTheme.spacing.padding.defaultMediumHorizontal
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f lets this column take only the width left after the icon is measured,
                // so a long heading wraps instead of pushing the chevron out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = heading,
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.padding.minimumPadding),
                        style = BankingTheme.typography.heading
                    )

                    // A null subheading emits nothing, leaving just the heading and its bottom
                    // padding.
                    subheading?.let {
                        Text(
                            text = it,
                            style = BankingTheme.typography.headingSmall,
                            color = textMedium
                        )
                    }

                }

                // With a null content description, accessibility services treat the chevron as
                // decorative, and CenterVertically overrides the row's Top alignment for this icon
                // only.
                Icon(
                    painter = painterResource(R.drawable.chevron_account_card),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = MaterialTheme.spacing.generic.sizeRef16)
                        .align(Alignment.CenterVertically),
                    tint = brand
                )
            }

            // The vertical padding puts equal space above and below the divider.
            Divider(
                modifier = Modifier.padding(vertical = MaterialTheme.spacing.card.cardVerticalPadding),
                color = Color.LightGray
            )

            Text(
                text = body,
                style = BankingTheme.typography.bodySmall,
                color = textMedium
            )
        }
    }

}
