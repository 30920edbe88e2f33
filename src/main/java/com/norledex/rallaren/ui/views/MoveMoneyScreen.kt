/*
 * Lays out the move money screen as one vertically scrolling white column. It holds the everyday
 * banking, manage my money and transaction sections, in that order, inside BankingTheme. Each
 * section is handed the same modifier, screen state and onMoveMoneyScreenItemClick. On first
 * composition the screen reports two analytics events and scrolls back to the top.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.booleanResource
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
internal fun MoveMoney(
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    modifier: Modifier = Modifier,
    onMoveMoneyScreenItemClick: (sideNavType: SidePanelDrawerItem, data: Any?) -> Unit,
    moveMoneyScreenAnalyticsTracking: MoveMoneyScreenAnalyticsTracking
) {
    val scrollState = rememberScrollState()
    // Keyed on Unit, this effect runs once each time MoveMoney enters the composition, not on
    // recompositions caused by new screen state.
    LaunchedEffect(Unit) {
        moveMoneyScreenAnalyticsTracking.trackMoveMoneyScreenInteractionBottomNav("move-money")
        moveMoneyScreenAnalyticsTracking.trackMoveMoneyScreenState("move-money")
        // rememberScrollState is saveable, so any position restored from saved state is reset to
        // the top here, after both analytics calls.
        scrollState.scrollTo(0)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(scrollState)
            .padding(start = MaterialTheme.spacing.generic.sizeRef3, end = MaterialTheme.spacing.generic.sizeRef3),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BankingTheme wraps only the three sections; the column's white background and padding
        // are set outside it.
        BankingTheme(booleanResource(R.bool.build_variant_cibc)) {
            // The body of MoveMoneyContentComposable: everyday banking, then manage my money,
            // then transactions, sharing one modifier, state and click callback.
            EveryDayBanking(modifier, moveMoneyScreenState, onMoveMoneyScreenItemClick)
            ManageMyMoneyScreen(modifier, moveMoneyScreenState, onMoveMoneyScreenItemClick)
            TransactionComponent(modifier, moveMoneyScreenState, onMoveMoneyScreenItemClick)
        }
    }

}
