/*
 * Four singleton objects each pair a debit-card screen with a fixed route string held in the
 * sealed parent's route property.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

internal sealed class EvvaVelCardScreens(val route: String) {
    object MMDCHubScreen : EvvaVelCardScreens("mmdc_hub_screen")
    object ManageSelectedDebitScreen : EvvaVelCardScreens("manage_selected_debit_screen")
    object ManageRestrictedFlowScreen : EvvaVelCardScreens("manage_restricted_flow_screen")
    object ManageForceSignOutScreen : EvvaVelCardScreens("manage_force_sign_out_screen")
}
