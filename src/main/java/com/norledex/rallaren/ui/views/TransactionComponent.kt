/*
 * Draws a "more transactions" section from the screen state's transaction list. The section has an
 * uppercased heading, a small gap, and a bordered column with one tile per transaction. An empty
 * list draws nothing at all. A tile click sends that item's route and data to
 * onMoveMoneyScreenItemClick. The caller's modifier styles both the bordered column and each
 * tile's label text.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.tiles.TileContainer
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.getSpacing

/**
 * TransactionComponent Composable
 * Displays the list of transactions, each inside a tile.
 *
 * Parameters:
 * @param modifier - Modifier for the bordered column and the tile content
 * @param moveMoneyScreenState - Contains the transaction list to display
 * @param onMoveMoneyScreenItemClick - Callback when a transaction tile is clicked
 */
@Composable
fun TransactionComponent(modifier: Modifier = Modifier,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onMoveMoneyScreenItemClick: (SidePanelDrawerItem , Any? ) -> Unit

) {
    // Theme color for card background
    val colorBg = BankingTheme.colors.surfaceVariant
    // The heading, spacer and border are skipped too when there are no transactions, so no empty
    // frame appears.
    if (moveMoneyScreenState.transactionsList.isNotEmpty()) {
        // The string is read once. It is shown uppercased, but the semantics below keep the string
        // as written for screen readers.
        val moreTransactions = stringResource(R.string.more_transactions)
        Text(
            text = moreTransactions.uppercase(),
            modifier = Modifier
                .semantics { contentDescription = moreTransactions }
                .fillMaxWidth()
                .padding(top = getSpacing(MaterialTheme).generic.sizeRef6),
            color = BankingTheme.colors.onBackground,
            style = BankingTheme.typography.allCapsHeading
        )

        // The spacer has no size of its own; its top padding of sizeRef6 creates the gap between
        // the heading and the bordered column.
        Spacer(Modifier.padding(top = getSpacing(MaterialTheme).generic.sizeRef6))

        // The caller's modifier gets a light grey border of sizeRefHalf width with corners rounded
        // by sizeRef12, wrapping all the tiles.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .border(
                    BorderStroke(getSpacing(MaterialTheme).generic.sizeRefHalf, color = Color.LightGray),
                    RoundedCornerShape(getSpacing(MaterialTheme).generic.sizeRef12)
                ),

            ) {
            // Tiles are emitted in list order, and each keeps its own item captured for the click
            // callback.
            moveMoneyScreenState.transactionsList.forEach { item ->
                TileContainer(
                    Modifier,
                    darkShadow = true,
                    backgroundColor = colorBg,
                    interactive = false,
                    rounded = false,
                onClick = { onMoveMoneyScreenItemClick(item.route, item.data) },
                ) {
                    // The label resource is resolved per item. The text background is set to the
                    // same surfaceVariant colour as the tile.
                    Text(
                        text = stringResource(item.label),
                        modifier = modifier.background(colorBg),
                    )
                }
            }
        }
    }
}
