/*
 * Renders the everyday banking section of the move money screen from the state's
 * everyDayBankingList: an uppercase heading, then a two-column NonLazyGrid whose cells come from
 * EveryDayBankingTileContent. The caller's onClickItem goes to that tile content unchanged.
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
internal fun EveryDayBanking(
    modifier: Modifier = Modifier,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onClickItem: (sideNavType: SidePanelDrawerItem, data: Any?) -> Unit
) {
    // Show Everyday banking stuff, if there is any
    val everydayBankingList = moveMoneyScreenState.everyDayBankingList
    // On an empty list neither the heading nor the grid is composed, so this section takes no
    // space in the screen's column.
    if (everydayBankingList.isNotEmpty()) {
        val headerStr = stringResource(R.string.everyday_banking)
        // Locale.ROOT keeps the uppercasing independent of the device language, and
        // contentDescription keeps the string as written so screen readers do not get all-caps
        // text.
        Text(
            text = headerStr.uppercase(Locale.ROOT),
            modifier = Modifier
                .semantics { contentDescription = headerStr }
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.generic.sizeRef12),

            color = BankingTheme.colors.onBackground,
            style = BankingTheme.typography.allCapsHeading,
        )

        // itemCount is taken from the same list that is handed to the tile content, so both agree
        // on how many entries there are.
        NonLazyGrid(
            modifier = modifier
                .padding(
                    top = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef20
                ),
            columns = 2,
            itemCount = everydayBankingList.size,
            spacing = MaterialTheme.spacing.generic.sizeRef12,
            content = EveryDayBankingTileContent(
                entryPoints = everydayBankingList,
                modifier = modifier,
                onItemClick = onClickItem
            )
        )
    }
}
