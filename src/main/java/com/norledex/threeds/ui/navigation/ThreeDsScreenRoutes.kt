/*
 * Route strings for the four screens; each object's route matches its own name, and the sign-on
 * route is the graph's start.
 */
package com.norledex.threeds.ui.navigation

/**
 * Being sealed, the hierarchy allows exhaustive when checks over these routes.
 */
sealed class ThreeDsScreenRoutes(val route: String) {
    data object ThreeDsSignOnScreen : ThreeDsScreenRoutes("ThreeDsSignOnScreen")
    data object ThreeDsErrorScreen : ThreeDsScreenRoutes("ThreeDsErrorScreen")
    data object ThreeDsVerificationScreen : ThreeDsScreenRoutes("ThreeDsVerificationScreen")
    data object ThreeDsConfirmationScreen : ThreeDsScreenRoutes("ThreeDsConfirmationScreen")
}
