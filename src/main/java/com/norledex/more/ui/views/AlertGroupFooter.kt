package com.norledex.more.ui.views

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.more.ui.MoreViewModel

/**
 * Fills the More screen grid with its primary, tools and support sections,
 * adding each entry only when the screen state provides it.
 */
class AlertGroupFooter(private val showPrimarySection: Boolean, private val state: MoreViewModel.MoreScreenState, private val showToolsSection: Boolean, private val showSupportSection: Boolean, private val onEntryClick: (EntryPointViewModel, ContainerActionType) -> Unit, private val displayUtils: DisplayUtils, private val modifier: Modifier, private val onLogOutClick: () -> Unit) : Function1<LazyGridScope, Unit> {
    /**
     * Grid order follows call order, so each spacer or header is added right before the item it
     * separates.
     */
    override fun invoke(LazyVerticalGrid: LazyGridScope) {
        if (showPrimarySection) {
            LazyVerticalGrid.addMoreContentItems(`ComposableSingletons$MoreScreenKt`.`lambda$-2108550432`)
            // Captures the nullable value in a local val so the non-null check carries into the
            // item lambda.
            val myOffersItem = state.myOffers
            if (myOffersItem != null) {
                LazyVerticalGrid.addMoreContentItems(AmountFieldContent)
                LazyVerticalGrid.addMoreContentItems { MyOffersItem(myOffersItem, onEntryClick) }
            }
            val exploreProductsItem = state.exploreProducts
            if (exploreProductsItem != null) {
                LazyVerticalGrid.addMoreContentItems(`ComposableSingletons$MoreScreenKt`.`lambda$-678650714`)
                LazyVerticalGrid.addMoreContentItems { TrailingIconBannerItem(exploreProductsItem, onEntryClick) }
            }
            // One rewards item covers both programs, so it appears when either one is present.
            // CibcRewardsItem gets the whole state, not a single entry.
            if (state.cibcRewards != null || state.cibcExpedia != null) {
                LazyVerticalGrid.addMoreContentItems(`ComposableSingletons$MoreScreenKt`.`lambda$-680633925`)
                LazyVerticalGrid.addMoreContentItems { CibcRewardsItem(state, displayUtils, onEntryClick) }
            }
        }
        if (showToolsSection) {
            // This header is added whenever the tools section is shown, so it can appear even when
            // every tool entry below it is missing.
            LazyVerticalGrid.addMoreContentItems(`ComposableSingletons$MoreScreenKt`.`lambda$-1683680873`)
            if (!state.toolsServicesTileIllustrationSection.isEmpty()) {
                LazyVerticalGrid.addMoreContentItems(AlertToggleHandler)
                LazyVerticalGrid.addMoreContentItems { ToolsServicesGridItem(state, onEntryClick) }
            }
            val referAndEarnItem = state.referAndEarn
            if (referAndEarnItem != null) {
                LazyVerticalGrid.addMoreContentItems(`ComposableSingletons$MoreScreenKt`.`lambda$-1488975194`)
                LazyVerticalGrid.addMoreContentItems { TealTrailingIconBannerItem(referAndEarnItem, onEntryClick) }
            }
            // The icon tiles follow the refer-and-earn banner. Reordering these blocks changes the
            // order shown on screen.
            if (!state.toolsServiceTileIconSection.isEmpty()) {
                LazyVerticalGrid.addMoreContentItems(HomeScreenContentUpdateScope)
                LazyVerticalGrid.addMoreContentItems { ToolsServiceGridItems(state, modifier, onEntryClick) }
            }
        }
        if (showSupportSection) {
            LazyVerticalGrid.addMoreContentItems(AccountDetailsGicTransactionsContentLambda)
            if (!state.supportResourcesTileIllustrationSection.isEmpty()) {
                LazyVerticalGrid.addMoreContentItems(`ComposableSingletons$MoreScreenKt`.`lambda$-1684895821`)
                LazyVerticalGrid.addMoreContentItems { SupportResourcesGridItem(state, onEntryClick) }
            }
            val journieRewardsItem = state.journieRewards
            if (journieRewardsItem != null) {
                LazyVerticalGrid.addMoreContentItems(AlertGroupItem)
                LazyVerticalGrid.addMoreContentItems { EntryPointBannerItem(journieRewardsItem, onEntryClick) }
            }
            if (!state.supportResourcesLinksSection.isEmpty()) {
                LazyVerticalGrid.addMoreContentItems(NudgeCallback)
                LazyVerticalGrid.addMoreContentItems { LinksSectionItem(state, onEntryClick) }
            }
            // Bottom of the list: sign-off button when available, otherwise a large spacer
            if (state.showLogOut) {
                LazyVerticalGrid.addMoreContentItems { SignOffButtonItem(onLogOutClick) }
            } else {
                LazyVerticalGrid.addMoreContentItems(PayeeDeleteCallback)
            }
        }
    }
}
