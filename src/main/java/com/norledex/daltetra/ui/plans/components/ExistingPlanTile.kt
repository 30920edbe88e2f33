/*
 * Renders one existing plan as a tappable tile: a status chip colored by a status code, then the
 * amount, remaining payments and start date stacked on the left, a chevron on the right and a
 * divider underneath. All text arrives preformatted as strings, so the tile only lays it out and
 * maps the code to a chip color. Three previews render it in the banking theme with active,
 * processing and closed codes.
 */
package com.norledex.daltetra.ui.plans.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.daltetra.R
import com.norledex.daltetra.ui.components.InfoChip
import com.norledex.daltetra.ui.theme.activeGreen
import com.norledex.daltetra.ui.theme.closedGray
import com.norledex.daltetra.ui.theme.processingBlue
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Passes code "A", so the chip takes the active green.
 */
@Preview
@Composable
fun ActiveExistingPlanTilePreview() {
    BankingTheme(
        isCibc = true
    ) {
        ExistingPlanTile(
            status = "Active",
            statusCode = "A",
            amount = "$100.00",
            remainingPayments = "3 payments remaining",
            startDate = "Start date: Jan 1, 2024"
        )
    }
}

/**
 * "P" matches no branch of the color mapping and falls through to processing blue.
 */
@Preview
@Composable
fun ProcessingExistingPlanTilePreview() {
    BankingTheme(
        isCibc = true
    ) {
        ExistingPlanTile(
            status = "Processing",
            statusCode = "P",
            amount = "$100.00",
            remainingPayments = "6 payments remaining",
            startDate = "Start date: Jan 1, 2024"
        )
    }
}

/**
 * Passes "E", the code mapped to gray; the "Closed" label text plays no part in choosing the
 * color.
 */
@Preview
@Composable
fun ClosedExistingPlanTilePreview() {
    BankingTheme(
        isCibc = true
    ) {
        ExistingPlanTile(
            status = "Closed",
            statusCode = "E",
            amount = "$100.00",
            remainingPayments = "0 payments remaining",
            startDate = "Start date: Jan 1, 2024"
        )
    }
}

/**
 * The chip text comes from status while only statusCode picks its color, so a mismatched pair
 * shows one label with another status's color. With the default no-op onClick the tile is still
 * clickable and still shows a ripple.
 */
@Composable
fun ExistingPlanTile(
    modifier: Modifier = Modifier,
    status: String,
    statusCode: String?,
    amount: String,
    remainingPayments: String,
    startDate: String,
    onClick: () -> Unit = {}
) {
    // MaterialTheme serves only as the receiver for the spacing and styles extensions; colors are
    // read from BankingTheme directly.
    val bankingTheme = MaterialTheme
    // "A" is active, "E" is closed, anything else is still processing
    val infoChipColor = when (statusCode) {
        "A" -> activeGreen
        "E" -> closedGray
        else -> processingBlue
    }
    // Padding comes before clickable, so the 12-step outer padding lies outside the touch target
    // and its ripple; swapping the two would make the whole padded area respond.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bankingTheme.spacing.generic.sizeRef12)
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the text column at the start and the chevron at the end, whatever
        // width the text takes.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's modifier is applied here and on each text below, not on the tile,
                // so a passed-in padding, for example, is repeated on four children.
                InfoChip(
                    modifier = modifier.width(bankingTheme.spacing.generic.sizeRef140),
                    text = status,
                    color = infoChipColor
                )
                Text(
                    text = amount,
                    modifier = modifier
                        .padding(
                            vertical = bankingTheme.spacing.generic.sizeRef6
                        ),
                    style = bankingTheme.styles.cardPrimaryText
                )
                Text(
                    text = remainingPayments,
                    modifier = modifier
                        .padding(
                            vertical = bankingTheme.spacing.generic.sizeRef5
                        ),
                    style = bankingTheme.styles.cardPrimaryText
                )
                Text(
                    text = startDate,
                    modifier = modifier
                        .padding(
                            vertical = bankingTheme.spacing.generic.sizeRef5
                        ),
                    style = bankingTheme.styles.cardTextHeader
                )
            }
            // A null content description marks the chevron as decorative, so accessibility
            // services skip it.
            Icon(
                painter = painterResource(id = R.drawable.chevron_account_card),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = bankingTheme.spacing.generic.sizeRef16
                ),
                tint = BankingTheme.colors.onSurfaceVariant
            )
        }
        // The divider is inside the padded, clickable column, 20 units below the row, so it is
        // inset by the same outer padding as the content.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = bankingTheme.spacing.generic.sizeRef20
                ),
            thickness = bankingTheme.spacing.divider.thickness,
            color = BankingTheme.colors.outlineHover
        )
    }
}
