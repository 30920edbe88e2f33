/*
 * Renders the alerts marketing-preferences screen in Compose from a MarketingPreferencesState
 * supplied by the caller. MarketingPreferencesScreen clears any pending subtopic parameter through
 * a callback and logs analytics once when it enters composition. It then places a top bar and a
 * body inside a Scaffold. MarketingPreferencesScreenContents draws a tappable sub-header, the page
 * description and one clickable row per prepared subtopic, and each row hands its item to
 * onSubtopicClicked. The preview renders the same screen with sample state and no-op callbacks.
 */
package com.norledex.app.alerts.ui.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.app.R
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.ui.components.ManageMyAlertsCategoryBox
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.MarketingPreferencesState
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.theme.BankingTheme
import com.norledex.theme.simpliiAlertsDividerColor
import com.norledex.theme.spacing

@Composable
fun MarketingPreferencesScreen(
        modifier: Modifier = Modifier,
        navAction: () -> Unit,
        backArrowPressed: () -> Unit,
        widthFraction: Float,
        onSubtopicClicked: (SubtopicOrDeliveryChannelItem) -> Unit,
        marketingPreferencesState: MarketingPreferencesState,
        marketingPreferencesLogger: () -> Unit,
        resetSubtopicParam: () -> Unit,
) {
    // This runs during composition, so resetSubtopicParam is called again on every recomposition
    // in which subtopicParam is still non-null, until the caller's state no longer holds it.
    marketingPreferencesState.subtopicParam?.let {
        resetSubtopicParam()
    }
    // The analytics object is read from a CompositionLocal provided higher in the tree.
    val tracking = LocalMarketingPreferencesAnalytics.current
    // Keyed on Unit, this effect runs once when the screen enters composition and is not repeated
    // on recomposition. It runs again only if the screen leaves composition and returns.
    LaunchedEffect(Unit) {
        marketingPreferencesLogger()
        tracking.trackMarketingPreferencesStateData(
            "alerts",
            "marketing-preferences"
        )
    }
    // backArrowPressed is passed as the contents' navAction, so tapping the sub-header calls
    // backArrowPressed, while this screen's navAction goes only to the top bar.
    Scaffold(
            topBar = {
                MarketingPreferencesTopBar(marketingPreferencesState,navAction)(currentComposer, 0)
            },
            content = {
                MarketingPreferencesScreenContents(modifier, backArrowPressed, widthFraction, onSubtopicClicked, marketingPreferencesState)
            },
    )
}
/**
 * Uses the sample state from MarketingPreferencesPreviewDataFactory and a width fraction taken
 * from the theme's spacing.
 */
@ExperimentalMaterialApi
@Preview
@Composable
fun MarketingPreferencesScreenPreview() {
    MarketingPreferencesScreen(
            navAction = { },
            backArrowPressed = { },
            widthFraction = MaterialTheme.spacing.fractions.floatRef1,
            onSubtopicClicked = {},
            marketingPreferencesState = MarketingPreferencesPreviewDataFactory.marketingPreferencesState,
            marketingPreferencesLogger = {},
            resetSubtopicParam = {},
    )
}
/**
 * The modifier parameter is applied to the inner scrolling column, not to the outer column.
 */
@Composable
fun MarketingPreferencesScreenContents(
        modifier: Modifier,
        navAction: () -> Unit,
        widthFraction: Float,
        onSubtopicClicked: (SubtopicOrDeliveryChannelItem) -> Unit,
        state: MarketingPreferencesState
) {
    Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CenterSubHeader(
                title = stringResource(id = R.string.manage_my_alerts),
                onClick = { navAction() },
                style = BankingTheme.typography.headingSmall
        )
        // Modifier order matters here. Padding comes first, so the fraction applies to the width
        // left after 16 units on each side. For example, a 360dp screen with widthFraction 0.5
        // gives (360 − 32) × 0.5 = 164dp. verticalScroll is last, so the description and the whole
        // list scroll together.
        Column(
                modifier = modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16, vertical = MaterialTheme.spacing.generic.sizeRef32)
                        .fillMaxWidth(fraction = widthFraction)
                        .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(
                    text = state.marketingPreferencesContent.pageDescription,
                    style = BankingTheme.typography.body,
                    modifier = Modifier
                            .padding(bottom = MaterialTheme.spacing.generic.sizeRef16)
            )
            Divider(
                    color = simpliiAlertsDividerColor
            )
            // Each row is followed by a divider, and together with the divider above the loop
            // every row is bordered on both sides. An empty list leaves only the description and
            // one divider.
            for (itemData in state.preparedSubtopicsList) {
                // The icon is loaded from the item's vector resource ID. The click lambda captures
                // this loop's itemData, so each row reports its own item.
                ManageMyAlertsCategoryBox(
                        modifier = Modifier
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef16),
                        icon = ImageVector.vectorResource(itemData.iconResource),
                        title = itemData.title,
                        clickAction = { onSubtopicClicked(itemData) }
                )
                Divider(
                        color = simpliiAlertsDividerColor
                )
            }
        }
    }
}
