/*
 * Renders the manage my money section of the move money screen from the state's manageMoneyList:
 * an uppercase heading above a two-column NonLazyGrid. Each cell builds a
 * MoveMoneyEntryTileContent over the whole list and invokes it with the cell index. A tile click
 * is reduced to the clicked entry's route and data before onClickItem gets it.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import java.util.Locale

@Composable
internal fun ManageMyMoneyScreen(
    modifier: Modifier = Modifier,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onClickItem: (sideNavType: SidePanelDrawerItem, data: Any?) -> Unit
) {
    // Setup Manage my money widget stuff
    val manageMyMoneyList = moveMoneyScreenState.manageMoneyList
    // When the list is empty, the whole section is skipped, heading included.
    if(manageMyMoneyList.isNotEmpty()){
        val headerStr = stringResource(R.string.manage_my_money)

        // The heading shows the uppercased string, while its contentDescription keeps the original
        // casing for screen readers.
        Text(
            text = headerStr.uppercase(Locale.ROOT),
            modifier = Modifier
                .semantics { contentDescription = headerStr }
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.generic.sizeRef12),
            color = BankingTheme.colors.onBackground,
            style = BankingTheme.typography.allCapsHeading,
        )

        // Unlike the everyday banking grid, the top padding here is sizeRef12 rather than
        // sizeRef16; the bottom padding of sizeRef20 is the same in both grids.
        NonLazyGrid(
            modifier = modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef12,
                    bottom = MaterialTheme.spacing.generic.sizeRef20
                ),
            columns = 2,
            itemCount = manageMyMoneyList.size,
            spacing = MaterialTheme.spacing.generic.sizeRef12,
            content = { index ->
                MoveMoneyEntryTileContent(
                    entryPoints = manageMyMoneyList,
                    modifier = modifier,
                    // The tile reports the clicked entry point; its route and data go to onClickItem.
                    onEntryClick = { _, entry -> onClickItem(entry.route, entry.data) }
                )(index)
            }
        )
    }
}
