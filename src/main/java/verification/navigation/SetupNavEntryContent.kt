/*
 * Registers the confirmation and error destinations on a navigation graph. Each screen is built
 * from the window size, and its continue button is forwarded to the verification view model as an
 * action.
 */
package verification.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.norledex.composeui.utils.WindowSize
import com.norledex.threeds.ui.screens.confirmation.ConfirmationScreen
import com.norledex.threeds.ui.screens.error.ErrorScreen
import com.norledex.threeds.ui.screens.verification.VerificationViewModel

internal fun NavGraphBuilder.SetupNavGraph(
    size: WindowSize,
    viewModel: VerificationViewModel,
) {
    composable(VerificationRoute.Confirmation.route) { entry ->
        val merchantName = entry.arguments?.getString("merchantName") ?: ""
        // Without an arguments bundle, the merchant name is empty and the result counts as failed;
        // a bundle that lacks the isVerified key also reads as false.
        val isVerified = entry.arguments?.getBoolean("isVerified") ?: false
        // Any window size other than Compact counts as landscape.
        ConfirmationScreen(
            isSuccess = isVerified,
            isLandscape = size != WindowSize.Compact,
            merchantName = merchantName,
            onContinue = { viewModel.onAction(VerificationAction.ContinueTapped) },
        )
    }

    composable(VerificationRoute.Error.route) {
        ErrorScreen(
            isLandscape = size != WindowSize.Compact,
            onContinue = { viewModel.onAction(VerificationAction.ErrorDismissed) },
        )
    }
}
