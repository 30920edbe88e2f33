/*
 * Draws a tappable alert-category card: an icon, a title that fills the row's remaining width and
 * a chevron pinned to the right, with an optional subtitle underneath. Tapping anywhere on the
 * card calls the caller's clickAction. A preview renders it with sample balance-alert text and an
 * empty action.
 */
package com.norledex.app.alerts.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.app.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The icon and chevron both pass null content descriptions, so the title and subtitle are the only
 * text this card exposes for accessibility.
 */
@Composable
internal fun ManageMyAlertsCategoryBox(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    clickAction: () -> Unit
) {
    // The border uses a transparent colour at the noElevation width, so no outline shows. The
    // clickable modifier sits on the outer box, so the tap target includes the subtitle.
    Box(
        modifier = modifier
            .border(
                BorderStroke(
                    MaterialTheme.spacing.card.noElevation,
                    Color.Transparent
                )
            )
            .clickable(onClick = { clickAction.invoke() }),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier.padding(end = MaterialTheme.spacing.generic.sizeRef3),
                    imageVector = icon,
                    contentDescription = null
                )
                // The title's weight of 1 and the chevron column's weight of 0.4 split the width
                // left after the icon. For example, 280dp left over gives the title 200dp and the
                // chevron column 80dp.
                Text(
                    modifier = Modifier
                        .align(CenterVertically)
                        .weight(1f),
                    text = title,
                    style = BankingTheme.typography.headingSmall
                )
                Column(
                    modifier = Modifier
                        .weight(.4f)
                        .align(CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Aligning End inside its weighted column pushes the chevron to the card's
                    // right edge, however long the title is.
                    Icon(
                        modifier = Modifier.align(Alignment.End),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                        contentDescription = null,
                        tint = BankingTheme.colors.primary
                    )
                }
            }
            // A null subtitle emits no Text and no top padding, so the card is only as tall as the
            // row.
            subtitle?.let {
                Text(
                    modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef3),
                    text = it,
                    style = BankingTheme.typography.body
                )
            }
        }
    }
}

@ExperimentalMaterialApi
@Preview(showBackground = false)
@Composable
fun ManageMyAlertsCategoryBoxPreview() {
    // The trailing empty lambda fills clickAction, so taps in the preview do nothing.
    ManageMyAlertsCategoryBox(
        modifier = Modifier,
        icon = ImageVector.vectorResource(R.drawable.ic_balance_alerts),
        title = "Balance Alerts",
        subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit."
    ) { }
}
