/*
 * Renders the verification destination by feeding the current link-account state into the
 * verification screen and wiring up its callbacks. Constructor values stay fixed for the instance,
 * but the state is read through a Compose State on each invoke, so new view-model emissions reach
 * the screen on recomposition. User actions go to one of four places: the view model (confirm,
 * card selection), the analytics tracker, the host-supplied lambdas, or the navigation controller
 * for the error route.
 */
package com.norledex.linkaccount.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.linkaccount.ui.screens.LinkAccountVerificationScreen
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel

/**
 * The visibility and feature flags are captured once at construction, so changing them requires
 * building a new instance rather than emitting new state.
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
    /**
     * Reading linkAccountState.value inside this composable subscribes it to the state, so each
     * new state re-runs the call with fresh values.
     */
    @Composable
    operator fun invoke(
        it: NavBackStackEntry
    ) {
        // with brings the state's members into scope, so the unqualified names below are fields or
        // methods of this state snapshot. isEditable is the inverse of loadingConfirmSlot, which
        // locks input while a confirmation is in flight. content is null whenever
        // linkableAccountFormatted is null.
        with(linkAccountState.value) {
            // hasInitialProblem is true whenever an initial error code exists. The multi-card UI
            // needs both the feature flag and more than one unlinked card; with a single card it
            // falls back to the single-card layout.
            LinkAccountVerificationScreen(
                isLoading = loadingFetchLinkAccountData,
                isEditable = !loadingConfirmSlot,
                content = linkableAccountFormatted?.content,
                account = linkableAccountFormatted,
                unlinkedCreditCardAccounts = unlinkedCreditCardAccounts,
                hasInitialProblem = initialErrorCode != null,
                onNavBack = onBack,
                onErrorNav = {
                    navController.navigate(
                        LinkAccountScreenRoutes.LinkAccountErrorScreen.route
                    ) {
                        // popUpTo on the verification route, without inclusive, removes everything
                        // stacked above verification before pushing the error screen. Verification
                        // stays underneath, so back returns there, and repeated error navigation
                        // does not pile up error screens.
                        popUpTo(LinkAccountScreenRoutes.LinkAccountVerificationScreen.route) {}
                    }
                },
                onConfirmButtonClicked = {
                    viewModel.onConfirmSlot()
                },
                trackLinkedCcAccordionEvent = analyticsTracking::trackActionLinkAccountAccordionLinkedCc,
                trackPrimaryCardTooltipClicked = {
                    analyticsTracking.trackPrimaryCardTooltipClicked()
                },
                trackMaxCardsTooltipClicked = {
                    analyticsTracking.trackMaxCardsTooltipClicked()
                },
                trackWhyLinkCcAccordionEvent = {
                    analyticsTracking.trackActionLinkAccountAccordionWhyLinkCc()
                },
                showSmartSearch = isSmartSearchVisible,
                onSmartSearchClicked = onSmartSearchClicked,
                onAccountSelected = { selectedCard ->
                    viewModel.updateCreditCardsSelected(selectedCard)
                },
                isCardLinkingEnabled = multipleCardsEnabled && hasMultipleUnlinkedCreditCardAccounts(),
                linkedCreditCardAccountsMap = linkedCreditCardsMap,
                showBack = isFeeLinkVisible,
                showClose = isWhyLinkVisible,
                errorMessage = linkingErrorMessage,
                errorCode = linkingErrorCode,
                unLinkedCreditCardAccountsMap = unLinkedCreditCardsMap,
                onFeeLinkClicked = onFeeLinkClicked,
            )
        }
    }
}
