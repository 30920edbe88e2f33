package com.norledex.linkaccount.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreen
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel

/**
 * Holds everything the verification destination needs, so the nav graph can register it as that
 * destination's content.
 */
class LinkAccountVerificationContent(
    private val analyticsTracking: LinkedAccountAnalyticsTracking,
    private val multipleCardsEnabled: Boolean,
    private val onBack: () -> Unit,
    private val navController: NavHostController,
    private val viewModel: LinkAccountViewModel,
    private val isSmartSearchVisible: Boolean,
    private val onSmartSearchClicked: () -> Unit,
    private val isFeeLinkVisible: Boolean,
    private val isWhyLinkVisible: Boolean,
    private val onFeeLinkClicked: (String) -> Unit,
    private val linkAccountState: State<LinkAccountViewModel.LinkAccountState>,
) {
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // Reading state.value here subscribes this composable, so every new LinkAccountState
        // recomposes the screen.
        with(linkAccountState.value) {
            // retryConfirm is true whenever an initial error code exists. The multi-card UI needs
            // both the feature flag and more than one unlinked card; with a single card it falls
            // back to the single-card layout.
            LinkAccountVerificationScreen(
                showLoading = loadingFetchLinkAccountData,
                loadingConfirmSlot = loadingConfirmSlot,
                summaryWithLinkableAccountContent = linkableAccountFormatted?.content,
                linkableAccountFormatted = linkableAccountFormatted,
                unlinkedCreditCards = unlinkedCreditCardAccounts,
                retryConfirm = initialErrorCode != null,
                onBack = onBack,
                onViewMyCards = {
                    navController.navigate(
                        LinkAccountScreenRoutes.LinkAccountErrorScreen.route
                    ) {
                        // Pops everything above the verification screen but keeps it, so back from
                        // the error screen returns to verification.
                        popUpTo(LinkAccountScreenRoutes.LinkAccountVerificationScreen.route) {}
                    }
                },
                onLink = {
                    viewModel.fetchRSAToken()
                },
                onShowUnlinkedCliContent = analyticsTracking::trackActionLinkAccountAccordionLinkedCc,
                onCheckAllEligibleCardsTooltipTapped = {
                    analyticsTracking.trackPrimaryCardTooltipClicked()
                },
                onMaxCardsTooltipTapped = {
                    analyticsTracking.trackMaxCardsTooltipClicked()
                },
                onWhyLinkCciTapped = {
                    analyticsTracking.trackActionLinkAccountAccordionWhyLinkCc()
                },
                isSmartSearchVisible = isSmartSearchVisible,
                onSmartSearchClicked = onSmartSearchClicked,
                onCreditCardsSelected = { selectedCards ->
                    viewModel.updateCreditCardsSelected(selectedCards)
                },
                multipleCardsEnabled = multipleCardsEnabled && hasMultipleUnlinkedCreditCardAccounts(),
                existingCardsAlreadyLinkedResponse = linkedCreditCardsMap,
                isFeeLinkVisible = isFeeLinkVisible,
                isWhyLinkVisible = isWhyLinkVisible,
                feeExceptionMessage = linkingErrorMessage,
                linkingErrorCode = linkingErrorCode,
                unlinkedCreditCardsMap = unLinkedCreditCardsMap,
                onFeeLinkClicked = onFeeLinkClicked,
            )
        }
    }
}
