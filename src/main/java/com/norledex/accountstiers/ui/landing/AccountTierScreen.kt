/*
 * Lays out the account tier landing screen as a Scaffold, with both the top bar and the body
 * driven by one MiraTorUiState. Each user callback defaults to a no-op, so callers wire only the
 * events they need. The body receives the benefits and success callbacks as its primary-action and
 * continue handlers.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.services.api.mirator.models.MiraTorUiState

@Composable
fun AccountTierScreen(
    miraTorUiState: MiraTorUiState,
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onRetry: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onAccountClick: (String) -> Unit = {},
    onInfoClick: (InfoButtonType) -> Unit = {},
    onBenefitsClick: (ActionBenefits) -> Unit = {},
    onSuccessChange: (Boolean) -> Unit = {},
    onSecondaryAction: () -> Unit = {},
) {
    val showSuccess = miraTorUiState.isSuccess
    val isLoading = miraTorUiState.isLoading
    // An error is any non-null isError value rather than a boolean, so hasError is true whenever
    // the state carries an error.
    val hasError = miraTorUiState.isError != null

    // Both AccountTierScreenContent and AccountTierScreenBody return something that is invoked at
    // once. The body's result takes the Scaffold's inner padding.
    Scaffold(
        topBar = {
            AccountTierScreenContent(
                titleFromContent = showSuccess,
                uiState = miraTorUiState,
                onHelpClick = onHelpClick,
                onBackClick = onBackClick,
            )()
        },
        content = { padding ->
            AccountTierScreenBody(
                isLoading = isLoading,
                hasError = hasError,
                uiState = miraTorUiState,
                showSuccess = showSuccess,
                onRetry = onRetry,
                onCloseClick = onCloseClick,
                onAccountClick = onAccountClick,
                onInfoClick = onInfoClick,
                onPrimaryAction = onBenefitsClick,
                onContinueClick = onSuccessChange,
                onSecondaryAction = onSecondaryAction,
            )(padding)
        }
    )
}
