/*
 * Builds a Compose navigation graph for an accounts action sheet. A landing screen navigates by
 * route to one of five product sheets, and each product sheet passes the URL it picks to the given
 * EmberWebKitFragment to load. isFromSidePanel controls two things: whether the landing entry
 * stays on the back stack, and whether loadEmberUrl adds UTM params.
 */
package com.norledex.android.mobi.banking.modules.ember

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
internal fun ActionAccountsBottomSheet(
    navController: NavHostController,
    isFromSidePanel: Boolean,
    emberWebKitFragment: EmberWebKitFragment
) {
    NavHost(
        navController = navController,
        startDestination = "actionSheet"
    ) {
        composable(route = "actionSheet") {
            // The landing screen's URL is used as a navigation route, so it must match
            // "actionSheet" or one of the ExtensionConstants segments registered below.
            ActionAccountLanding(onButtonClick = { url ->
                navController.navigate(url) {
                    // Popping up to the start destination clears entries above the landing screen;
                    // when isFromSidePanel is true, the landing entry is removed as well, so Back
                    // from a product sheet leaves the graph instead of returning to the landing.
                    popUpTo(navController.graph.findStartDestination().id) {
                        inclusive = isFromSidePanel
                    }
                }
            }, isFromSidePanel)
        }
        composableMapper(ExtensionConstants.CREDIT_CARD_PATH_SEGMENT) {
            CreditCardBottomSheet(onButtonClick = { url ->
                emberWebKitFragment.loadEmberUrl(url, addUtmParams = isFromSidePanel)
            })
        }
        composableMapper(ExtensionConstants.DEPOSIT_CHEQUES_PATH_SEGMENT) {
            DepositChequesBottomSheet(onButtonClick = { url ->
                emberWebKitFragment.loadEmberUrl(url, addUtmParams = isFromSidePanel)
            })
        }
        composableMapper(ExtensionConstants.DEPOSITS_PATH_SEGMENT) {
            DepositsBottomSheet(onButtonClick = { url ->
                emberWebKitFragment.loadEmberUrl(url, addUtmParams = isFromSidePanel)
            })
        }
        composableMapper(ExtensionConstants.CHEQUING_ACCOUNTS_PATH_SEGMENT) {
            ChequingBottomSheet(onButtonClick = { url ->
                emberWebKitFragment.loadEmberUrl(url, addUtmParams = isFromSidePanel)
            })
        }
        composableMapper(ExtensionConstants.INVESTMENTS_AND_GIC) {
            InvestmentsUi(onButtonClick = { url ->
                emberWebKitFragment.loadEmberUrl(url, addUtmParams = isFromSidePanel)
            })
        }
    }
}

/**
 * Registers a route whose content ignores its back-stack entry, letting each product sheet be
 * declared with a plain composable lambda.
 */
fun NavGraphBuilder.composableMapper(
    route: String,
    content: @Composable () -> Unit,
) = composable(route = route) { content() }
