/*
 * Shows a bordered tab row with one tab per tier name and, below it, the benefit details for the
 * selected tier. TierCard keeps the selected tab index in remembered state, which starts from the
 * user's tier type. When TabRowContent reports a click, TierCard updates that state and then
 * passes the index to the caller through selectedTab. SelectedTabContent gets the 1-based tier
 * number and builds the TierExplanationProperties for it, passing the view-more callback through
 * unchanged.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * selectedTab receives the 0-based tab index on every tab click; the card keeps its own copy of
 * the selection, so the caller does not have to feed it back.
 */
@Composable
fun TierCard(
    modifier: Modifier = Modifier,
    miraTorUiState: MiraTorUiState,
    selectedTab: (Int) -> Unit,
    viewMoreClickLink: () -> Unit,
) {

    val content = miraTorUiState.content
    // Titles are listed in tier order 1, 2, 3, so tab index i shows tier i+1; this matches the
    // 1-based conversion used for the content below.
    val tabTitleList = listOf(
        content.getTierName(1),
        content.getTierName(2),
        content.getTierName(3),
    )
    // Tier types are 1-based, tab indices start at 0
    val initialTabIndex = (miraTorUiState.userTierType.type.toInt() - 1).coerceAtLeast(0)
    // remember has no keys, so the starting index is computed only on first composition; a later
    // change to userTierType does not reset the selection. For example, tier type 3 gives index 2,
    // and tier type 0 gives -1, which is raised to 0.
    val selectedTabIndex = remember {
        mutableIntStateOf(initialTabIndex)
    }

    // The tabbed card, a fixed 16dp gap and the selected tier's details are stacked top to bottom
    // and aligned to the start edge.
    Column (modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        OutlinedCard (shape = MaterialTheme.shapes.medium,
            border = BorderStroke(
                MaterialTheme.spacing.generic.sizeRefHalf,
                BankingTheme.colors.outline)){
            // The local state is updated before the caller is notified, so the highlighted tab and
            // the content below both recompose from the same new index.
            TabRowContent(
                tabs = tabTitleList,
                selectedIndex = selectedTabIndex.intValue,
                onTabSelected = {
                    selectedTabIndex.intValue = it
                    selectedTab(it)
                },
            )
        }
        Spacer(modifier = Modifier.size(16.dp))

        // Converts the tab index back to a 1-based tier number: tab index 0 shows tier 1's
        // content.
        SelectedTabContent(selectedTabIndex.intValue + 1, miraTorUiState, viewMoreClickLink)
    }

}

/**
 * Builds content by 1-based tier number; a value outside 1..3 matches no branch and renders
 * nothing.
 */
@Composable
private fun SelectedTabContent(
    selectedTab: Int,
    state: MiraTorUiState,
    viewMoreClick: () -> Unit,
) {
    val content = state.content
    when (selectedTab) {
        // All three tiers share the description, the sub-header and the link label; only the title
        // and the benefit list differ (three benefits for tier 1, four for tier 2, five for tier
        // 3).
        1 -> TierExplanationContent(properties = TierExplanationProperties(
            title = state.tierSliderTitle(1),
            desc = content.benefitsSectionDescription,
            subHeaderTitle = content.benefitsSectionHeader,
            benefits = listOf(
                content.tabOneBenefit1,
                content.tabOneBenefit2,
                content.tabOneBenefit3,
            ),
            viewMoreLinkLabel = content.benefitsSectionLinkTitle,
        ), viewMoreClick = viewMoreClick)

        2 -> TierExplanationContent(properties = TierExplanationProperties(
            title = state.tierSliderTitle(2),
            desc = content.benefitsSectionDescription,
            subHeaderTitle = content.benefitsSectionHeader,
            benefits = listOf(
                content.tabTwoBenefit1,
                content.tabTwoBenefit2,
                content.tabTwoBenefit3,
                content.tabTwoBenefit4,
            ),
            viewMoreLinkLabel = content.benefitsSectionLinkTitle,
        ), viewMoreClick = viewMoreClick)

        3 ->  TierExplanationContent(properties = TierExplanationProperties(
            title = state.tierSliderTitle(3),
            desc = content.benefitsSectionDescription,
            subHeaderTitle = content.benefitsSectionHeader,
            benefits = listOf(
                content.tabThreeBenefit1,
                content.tabThreeBenefit2,
                content.tabThreeBenefit3,
                content.tabThreeBenefit4,
                content.tabThreeBenefit5,
            ),
            viewMoreLinkLabel = content.benefitsSectionLinkTitle,
        ), viewMoreClick = viewMoreClick)
    }
}

/**
 * Keeps no state of its own; selectedIndex controls both the highlighted tab and the indicator,
 * and it must be a valid index into tabs because the indicator reads tabPositions[selectedIndex].
 */
@Composable
fun TabRowContent(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // An empty divider lambda removes the default line under the row, and the indicator is offset
    // to the position of the selected tab.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        backgroundColor = BankingTheme.colors.surfaceVariant,
        contentColor = BankingTheme.colors.primary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[selectedIndex]))
        },
        divider = {},
        tabs = {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onTabSelected(index) },
                    modifier = modifier,
                    text = { Text(text = title) },
                )
            }
        }
    )
}
