/*
 * Builds the main transfer screen body as a composable that takes scaffold padding. On each
 * composition it collects six state flows from the view model and ORs five of their loading flags.
 * It gives that flag and the content to LoadingScreen. It also routes the system back press to
 * onStateChanged, passing the current step.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal

class SetupMainViewContent(
    private val viewModel: TransferFundsViewModel,
    private val onStateChanged: (TransferFundsSteps) -> Unit,
    private val isSaveEnabled: Boolean,
    private val isCancelEnabled: Boolean,
    private val onBackClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onVerifyClick: () -> Unit,
    private val onSendClick: () -> Unit,
    private val resources: Resources,
    private val isExchangeRateVisible: Boolean,
    private val isAccountsVisible: Boolean,
    private val onAccountSelected: () -> Unit,
    private val onAmountChanged: (BigDecimal) -> Unit,
    private val onFrequencyChanged: (BigDecimal) -> Unit,
    private val onDateChanged: (BigDecimal) -> Unit,
    private val onExchangeClick: () -> Unit,
    private val onCancelExchangeClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val analyticsTracking: TransferFundsAnalyticsTracking
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // collectAsState turns each flow into Compose State, so every new emission recomposes this
        // function. The State holders themselves are passed down, not their values, so
        // SetupMainContent reads the current values on its own.
        val transferUiState = viewModel.transferUiState.collectAsState()
        val accountsState = viewModel.accountsState.collectAsState()
        val verifyTransferState = viewModel.verifyTransferState.collectAsState()
        val sendTransferState = viewModel.sendTransferState.collectAsState()
        val exchangeRateState = viewModel.exchangeRateState.collectAsState()
        // The back handler below casts transferUiState to TransferFunds, so that subtype must be
        // present whenever back is pressed. Any other subtype makes the cast throw.
        val cancelExchangeRateState = viewModel.cancelExchangeRate.collectAsState()

        // Back is intercepted on this screen and passed to onStateChanged with the current
        // transfer step.
        BackHandler { onStateChanged((transferUiState.value as TransferFundsUiState.TransferFunds).currentStep) }
        // transferUiState is not part of this check. If only sendTransferState reports loading,
        // that alone makes the flag true.
        LoadingScreen(accountsState.value.loading
                || verifyTransferState.value.loading
                || sendTransferState.value.loading
                || exchangeRateState.value.loading
                || cancelExchangeRateState.value.loading) {

            // Constructor values are passed on under different parameter names. For example,
            // isSaveEnabled becomes isExchangeRateDialogShown, onBackClick becomes onDateClick,
            // and onAmountChanged becomes onFromAccountSelected. Follow this mapping, not the
            // constructor names, when changing what a callback does.
            SetupMainContent(
                viewModel = viewModel,
                exchangeRateState = exchangeRateState,
                sendTransferState = sendTransferState,
                accountsState = accountsState,
                isExchangeRateDialogShown = isSaveEnabled,
                isCreditCardDialogShown = isCancelEnabled,
                onDateClick = onBackClick,
                onFrequencyClick = onRetryClick,
                onDismiss = onVerifyClick,
                onContinue = onSendClick,
                resources = resources,
                isSubmitted = isExchangeRateVisible,
                isCrossCurrency = isAccountsVisible,
                onSubmitClicked = onAccountSelected,
                onFromAccountSelected = onAmountChanged,
                onToAccountSelected = onFrequencyChanged,
                onAmountChanged = onDateChanged,
                onCancel = onExchangeClick,
                fundsState = transferUiState,
                verifyTransferState = verifyTransferState,
                onErrorBack = onCancelExchangeClick,
                onErrorPrimaryAction = onConfirmClick,
                onErrorSecondaryAction = onDismissClick,
                analytics = analyticsTracking
            )
        }
    }

}
