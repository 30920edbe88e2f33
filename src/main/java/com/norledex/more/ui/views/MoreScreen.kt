/*
 * Builds the More screen. MoreScreenContent turns the view-model state into three visibility
 * flags, for tools, rewards and offers, and help resources, and hands them to
 * MoreScreenGridContent inside a LoadingScreen shown as not loading. On first composition it sends
 * two analytics events and scrolls to the top. moreItem, getNumberOfColumns and withEntryPoint are
 * helpers for building grid items and their clicks.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.more.ui.EntryPoint
import com.norledex.more.ui.MoreViewModel
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking

@Composable
internal fun MoreScreenContent(
    modifier: Modifier,
    uiState: MoreViewModel.MoreScreenState,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit,
    onBack: (() -> Unit)? = { },
    moreScreenAnalyticsTracking: MoreScreenAnalyticsTracking
) {
    val context = LocalContext.current
    // remember keeps one DisplayUtils across recompositions, built from the context of the first
    // composition.
    val displayUtils = remember { DisplayUtils(context) }
    val lazyGridState = rememberLazyGridState()
    // Keyed on Unit, so it runs once when the screen enters composition, not on state changes;
    // scrollToItem(0) then drops any scroll position the remembered grid state kept.
    LaunchedEffect(Unit) {
        moreScreenAnalyticsTracking.trackMoreScreenInteractionBottomNav("more")
        moreScreenAnalyticsTracking.trackMoreScreenState("more-features")
        lazyGridState.scrollToItem(0)
    }

    // The tools section shows if either tile list is non-empty or referAndEarn is set.
    val toolsSectionVisible =
        uiState.toolsServicesTileIllustrationSection.isNotEmpty() || uiState.toolsServiceTileIconSection.isNotEmpty() || uiState.referAndEarn != null

    // Passed as showBanner below.
    val rewardsOffersSectionVisible =
        uiState.exploreProducts != null || uiState.cibcRewards != null || uiState.myOffers != null

    val helpResourcesVisible =
            uiState.supportResourcesTileIllustrationSection.isNotEmpty()
                    || uiState.journieRewards != null
                    || uiState.supportResourcesLinksSection.isNotEmpty()

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LoadingScreen(false) {
            // onSupportClick takes a non-null lambda, so a null onBack becomes a no-op.
            MoreScreenGridContent(
                boxScope = this,
                modifier = modifier,
                gridState = lazyGridState,
                showBanner = rewardsOffersSectionVisible,
                screenState = uiState,
                displayUtils = displayUtils,
                onItemClick = onClickItem,
                showTiles = toolsSectionVisible,
                showLinks = helpResourcesVisible,
                onSupportClick = onBack ?: {}
            )
        }
    }
}

/**
 * Adds an item to the More screen grid; a single-column item spans the whole row.
 */
internal fun LazyGridScope.moreItem(
    columnType: MoreContentType = MoreContentType.SINGLE_COLUMN,
    content: @Composable LazyGridItemScope.() -> Unit
){
    // SINGLE_COLUMN items span maxLineSpan, the whole row; a null span gives DOUBLE_COLUMN items
    // the default single cell, so two of them share a two-column row.
    val span: (LazyGridItemSpanScope.() -> GridItemSpan)? = when(columnType) {
        MoreContentType.SINGLE_COLUMN -> { { GridItemSpan(maxLineSpan) } }
        MoreContentType.DOUBLE_COLUMN -> null
    }
    // The enum value is the content type, so the grid reuses item compositions only between items
    // of the same layout.
    item(
        span = span,
        contentType = columnType
    ){
        content()
    }
}

// At most two columns are used.
internal fun getNumberOfColumns(columns: Int): Int = if (columns > 1) 2 else 1

/**
 * The click of one entry point: the handler gets its route, with its data.
 */
internal fun ((Any?, Any?) -> Unit).withEntryPoint(entryPoint: EntryPoint): () -> Unit =
    { this(entryPoint.route, entryPoint.data) }
