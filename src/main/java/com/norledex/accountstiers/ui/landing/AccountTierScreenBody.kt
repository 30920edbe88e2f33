package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.norledex.composeui.components.LoadingShield
import com.norledex.services.api.mirator.models.MiraTorUiState

/**
 * Chooses the body UI for [AccountTierScreen] (loading / error / success).
 */
class AccountTierScreenBody(
    val isLoading: Boolean,
    val hasError: Boolean,
    val uiState: MiraTorUiState,
    val showSuccess: Boolean,
    val onRetry: () -> Unit,
    val onCloseClick: () -> Unit,
    val onAccountClick: (ProductGroup?) -> Unit,
    val onPrimaryAction: (ProductGroup?) -> Unit,
    val onSecondaryAction: (ProductGroup?) -> Unit,
    val onInfoClick: (ProductGroup?) -> Unit,
    val onContinueClick: () -> Unit,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        when {
            isLoading -> {
                LoadingShield()
            }
            hasError -> {
                MiraTorErrorScreen(
                    contentPadding = contentPadding,
                    isError = uiState.isError,
                )
            }
            showSuccess -> {
                val isStaffAccount = uiState.isStaffAccount
                val arePrivateWealthAccountsAvailable = uiState.isPrivateWealthAccount
                val showPrivateInfoBanner = uiState.isClientSegmentPwmWithTier3

                AccountTierSuccessScreen(
                    contentPadding = contentPadding,
                    uiState = uiState,
                    isStaffAccount = isStaffAccount,
                    isPrivateWealthAccountsAvailable = arePrivateWealthAccountsAvailable,
                    showPrivateBanner = showPrivateInfoBanner,
                    onBannerDismiss = onRetry,
                    onCloseClick = onCloseClick,
                    onAccountClick = onAccountClick,
                    onPrimaryAction = onPrimaryAction,
                    onSecondaryAction = onSecondaryAction,
                    onInfoClick = onInfoClick,
                    onContinueClick = onContinueClick,
                )
            }
        }
    }
}
