/*
 * Builds the More screen's grid content: invoking the instance on a LazyGridScope appends items in
 * a fixed order, primary, tools then support, each section gated by its constructor flag. Within a
 * section every optional entry is added as a pair, a spacer or header lambda from a sibling file
 * followed by the entry itself, so the gap disappears along with the entry. All entries share the
 * same state snapshot and onEntryClick callback, while displayUtils and modifier are each passed
 * to just one entry.
 */
package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.more.ui.MoreViewModel

/**
 * Fills the More screen grid with its primary, tools and support sections,
 * adding each entry only when the screen state provides it.
 */
class AlertGroupFooter(private val showPrimarySection: Boolean, private val state: MoreViewModel.MoreScreenState, private val showToolsSection: Boolean, private val showSupportSection: Boolean, private val onEntryClick: (Any?, Any?) -> Unit, private val displayUtils: DisplayUtils, private val modifier: Modifier, private val onLogOutClick: () -> Unit) : Function1<LazyGridScope, Unit> {
    /**
     * Items appear in the grid in the order these calls run, so moving a block here moves it on
     * screen.
     */
    override fun invoke(LazyVerticalGrid: LazyGridScope) {
        if (showPrimarySection) {
            LazyVerticalGrid.moreItem(content = MoreScreenOpportunitiesSubtitleItem)
            val myOffersItem = state.myOffers
            if (myOffersItem != null) {
                LazyVerticalGrid.moreItem(content = AmountFieldContent)
                LazyVerticalGrid.moreItem { MyOffersItem(myOffersItem, onEntryClick) }
            }
            val exploreProductsItem = state.exploreProducts
            if (exploreProductsItem != null) {
                LazyVerticalGrid.moreItem(content = MoreScreenSpacer128Item)
                LazyVerticalGrid.moreItem { with(TrailingIconBannerItem(exploreProductsItem, onEntryClick)) { Content() } }
            }
            // The rewards block shows when either cibcRewards or cibcExpedia is set, and
            // CibcRewardsItem receives the whole state rather than one field; for example, only
            // cibcExpedia set still adds the spacer and the item.
            if (state.cibcRewards != null || state.cibcExpedia != null) {
                LazyVerticalGrid.moreItem(content = MoreScreenSpacer150Item)
                LazyVerticalGrid.moreItem { with(CibcRewardsItem(state, displayUtils, onEntryClick)) { Content() } }
            }
        }
        if (showToolsSection) {
            // The tools header is added whenever the section is enabled, even if every tools entry
            // below is empty or null.
            LazyVerticalGrid.moreItem(content = MoreScreenToolsSectionHeaderItem)
            if (!state.toolsServicesTileIllustrationSection.isEmpty()) {
                LazyVerticalGrid.moreItem(content = AlertToggleHandler)
                LazyVerticalGrid.moreItem { with(ToolsServicesGridItem(state, onEntryClick)) { Content() } }
            }
            val referAndEarnItem = state.referAndEarn
            if (referAndEarnItem != null) {
                LazyVerticalGrid.moreItem(content = MoreScreenSpacer232Item)
                LazyVerticalGrid.moreItem { with(TealTrailingIconBannerItem(referAndEarnItem, onEntryClick)) { Content() } }
            }
            if (!state.toolsServiceTileIconSection.isEmpty()) {
                LazyVerticalGrid.moreItem(content = HomeScreenContentUpdateScope)
                LazyVerticalGrid.moreItem { with(ToolsServiceGridItems(state, modifier, onEntryClick)) { invoke() } }
            }
        }
        if (showSupportSection) {
            // Likewise the support header is added unconditionally once showSupportSection is
            // true.
            LazyVerticalGrid.moreItem(content = AccountDetailsGicTransactionsContentLambda)
            if (!state.supportResourcesTileIllustrationSection.isEmpty()) {
                LazyVerticalGrid.moreItem(content = MoreScreenSpacer295Item)
                LazyVerticalGrid.moreItem { SupportResourcesGridItem(state, onEntryClick) }
            }
            val journieRewardsItem = state.journieRewards
            if (journieRewardsItem != null) {
                LazyVerticalGrid.moreItem(content = AlertGroupItem)
                LazyVerticalGrid.moreItem { EntryPointBannerItem(journieRewardsItem, onEntryClick) }
            }
            if (!state.supportResourcesLinksSection.isEmpty()) {
                LazyVerticalGrid.moreItem(content = NudgeCallback)
                LazyVerticalGrid.moreItem { LinksSectionItem(state, onEntryClick) }
            }
            // Bottom of the list: sign-off button when available, otherwise a large spacer
            if (state.showLogOut) {
                // SignOffButtonItem is built with the logout callback and then invoked on this
                // item scope.
                LazyVerticalGrid.moreItem { SignOffButtonItem(onLogOutClick)(this) }
            } else {
                // PayeeDeleteCallback is the taller sizeRef64 spacer, so the list still ends with
                // padding when there is no sign-off button.
                LazyVerticalGrid.moreItem(content = PayeeDeleteCallback)
            }
        }
    }
}
