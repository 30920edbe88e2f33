/*
 * Holds loading, error and success flags, the tier UI state and a set of callbacks, and when
 * invoked inside composition draws exactly one body for the screen. The choice is made fresh on
 * each invocation from the constructor values, so nothing is stored or changed here. The success
 * screen gets the whole uiState plus three flags read from it, and all callbacks are handed to it
 * unchanged.
 */
package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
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
    val onAccountClick: (String) -> Unit,
    val onPrimaryAction: (ActionBenefits) -> Unit,
    val onSecondaryAction: () -> Unit,
    val onInfoClick: (InfoButtonType) -> Unit,
    val onContinueClick: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // Branch order sets precedence: loading beats error, and error beats success. For example,
        // isLoading=true with hasError=true shows only the loading shield. When all three flags
        // are false, nothing matches and no body is emitted.
        when {
            isLoading -> {
                LoadingShield()
            }
            hasError -> {
                // The error and success bodies receive contentPadding, but the loading shield does
                // not.
                MiraTorErrorScreen(
                    contentPadding = contentPadding,
                    e = uiState.isError,
                )
            }
            showSuccess -> {
                // These three values are read from uiState and fed to differently named
                // success-screen parameters. For example, a staff account sets isBalanceHidden to
                // true.
                val isStaffAccount = uiState.isStaffAccount
                val arePrivateWealthAccountsAvailable = uiState.isPrivateWealthAccount
                val showPrivateInfoBanner = uiState.isClientSegmentPwmWithTier3

                AccountTierSuccessScreen(
                    contentPadding = contentPadding,
                    miraTorUiState = uiState,
                    isBalanceHidden = isStaffAccount,
                    isPreviousTierShown = arePrivateWealthAccountsAvailable,
                    isClientSegmentPwm = showPrivateInfoBanner,
                    viewMoreClickLink = onCloseClick,
                    serviceFeeBrochureClick = onAccountClick,
                    onActionBenefitsClick = onPrimaryAction,
                    onBottomSheetClicked = onSecondaryAction,
                    onInfoButtonClick = onInfoClick,
                    onTermsExpandedChange = onContinueClick,
                )
            }
        }
    }
}
