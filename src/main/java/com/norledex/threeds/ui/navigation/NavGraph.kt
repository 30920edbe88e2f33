/*
 * Hosts the screen navigation, starting on the sign-on route. Its destinations come from an
 * AlertNavigationHandler built from both view models and the window size. The handler is
 * remembered on those four inputs, so a new one is built only when one of them changes. The
 * builder lambda then applies the handler to the graph builder.
 */
package com.norledex.threeds.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.norledex.alerts.ui.screens.AlertNavigationHandler
import com.norledex.composeui.utils.WindowSize
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel
import com.norledex.threeds.ui.screens.verification.VerificationViewModel

@Composable
fun SetupNavGraph(
    viewModel: SignOnViewModel,
    verificationViewModel: VerificationViewModel,
    windowSize: WindowSize
) {
    // The controller is remembered, so back stack and current route survive recomposition.
    val navController = rememberNavController()
    // The let step wraps the remembered handler in a lambda with receiver, so NavHost calls it
    // with the NavGraphBuilder as this.
    NavHost(
        navController = navController,
        startDestination = ThreeDsScreenRoutes.ThreeDsSignOnScreen.route,
        builder = remember(
            viewModel,
            navController,
            windowSize,
            verificationViewModel
        ) {
            // AlertNavigationHandler builds the destinations from the view models and the window
            // size.
            AlertNavigationHandler(
                viewModel,
                navController,
                windowSize,
                verificationViewModel
            )
        }.let { handler -> { handler(this) } }
    )
}
