/*
 * Lists the card-management navigation destinations as singletons, each holding its route string.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

/**
 * Sealed, so an exhaustive when over a ManageCardScreen must handle all four objects.
 */
sealed class ManageCardScreen(
    val route: String,
) {
    data object MMCHubScreen :
        ManageCardScreen("mmc_hub_screen")
    data object ManageSelectedCardScreen :
        ManageCardScreen("manage_selected_card_screen")
    data object ManageRestrictedFlowScreen :
        ManageCardScreen("manage_restricted_flow_screen")
    data object ManageForceSignOutScreen :
        ManageCardScreen("manage_force_sign_out_screen")
}
