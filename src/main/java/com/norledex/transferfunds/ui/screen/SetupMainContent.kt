/*
 * Turns the transfer-funds UI states into the main screen plus an optional API error dialog. The
 * exchange rate and the sent transfer are pulled out only when their states are loaded, and are
 * null otherwise. When the accounts state is an accounts-fetch state, it selects one of three
 * screens: the full transfer form, a warm-card message, or the single-account error screen.
 * Afterwards, if the verify, exchange-rate or send step flags problems, the verify step's problem
 * list goes to viewModel.fetchApiErrors. The funds state's apiErrorMessage, when non-empty, is
 * then shown in an AlertDialog whose buttons come from SetupButtonContent.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.norledex.ebanking.models.Account
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal

/**
 * Holds no state of its own: every user event is forwarded to the caller's lambdas or to the view
 * model.
 */
@Composable
fun SetupMainContent(
    viewModel: TransferFundsViewModel,
    exchangeRateState: State<TransferFundsUiState>,
    sendTransferState: State<TransferFundsUiState>,
    accountsState: State<TransferFundsUiState>,
    isExchangeRateDialogShown: Boolean,
    isCreditCardDialogShown: Boolean,
    onDateClick: () -> Unit,
    onFrequencyClick: () -> Unit,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
    resources: Resources,
    isSubmitted: Boolean,
    isCrossCurrency: Boolean,
    onSubmitClicked: () -> Unit,
    onFromAccountSelected: (BigDecimal) -> Unit,
    onToAccountSelected: (BigDecimal) -> Unit,
    onAmountChanged: (BigDecimal) -> Unit,
    onCancel: () -> Unit,
    fundsState: State<TransferFundsUiState>,
    verifyTransferState: State<TransferFundsUiState>,
    onErrorBack: () -> Unit,
    onErrorPrimaryAction: () -> Unit,
    onErrorSecondaryAction: () -> Unit,
    analytics: TransferFundsAnalyticsTracking,
) {
    // State.value is an interface property, so Kotlin cannot smart-cast it, and each use needs its
    // own is-check followed by an explicit cast.
    val exchangeRate: CurrencyRate? =
        if (exchangeRateState.value is TransferFundsUiState.FetchExchangeRateUiLoaded) {
            (exchangeRateState.value as TransferFundsUiState.FetchExchangeRateUiLoaded).exchangeRate
        } else {
            null
        }
    val sendTransfer: Transfer? =
        if (sendTransferState.value is TransferFundsUiState.SendTransferUiLoaded) {
            (sendTransferState.value as TransferFundsUiState.SendTransferUiLoaded).sendTransfer
        } else {
            null
        }

    // Any other accounts state composes no main screen here, but the error dialog below can still
    // appear.
    if (accountsState.value is TransferFundsUiState.FetchAccountsUiState) {
        when (accountsState.value as TransferFundsUiState.FetchAccountsUiState) {
            is TransferFundsUiState.FetchAccountsUiState.AccountSuccessState -> {
                // This branch requires fundsState to be TransferFunds and verifyTransferState to
                // be VerifyTransferUiLoaded; any other subtype makes the casts throw
                // ClassCastException.
                val funds = fundsState.value as TransferFundsUiState.TransferFunds
                val fromAccounts: ImmutableList<Account> =
                    (accountsState.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState).fromAccounts
                val toAccounts: ImmutableList<Account> =
                    (accountsState.value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState).toAccounts
                // The same flag that can open the error dialog below is also handed to the form.
                val displayProblems =
                    (verifyTransferState.value as TransferFundsUiState.VerifyTransferUiLoaded).displayProblems
                TransferFundsScreen(
                    viewModel, funds, sendTransfer, fromAccounts, toAccounts, displayProblems, exchangeRate,
                    isExchangeRateDialogShown, isCreditCardDialogShown, onDateClick, onFrequencyClick, onDismiss,
                    onContinue, resources, isSubmitted, isCrossCurrency, onSubmitClicked, onFromAccountSelected,
                    onToAccountSelected, onAmountChanged, onCancel,
                )
            }
            is TransferFundsUiState.FetchAccountsUiState.AccountsWarmCard -> {
                // The warm-card path reports a screen view with an empty second value each time
                // this branch enters composition.
                LaunchedEffect(Unit) { analytics.trackTransferFundsState("transfers>new", "") }
                WarmCardMessageScreen()
            }
            is TransferFundsUiState.FetchAccountsUiState.SingleAccount -> {
                val singleAccountError =
                    (accountsState.value as TransferFundsUiState.FetchAccountsUiState.SingleAccount).singleAccountError
                TransferFundsErrorScreen(onErrorBack, onErrorPrimaryAction, onErrorSecondaryAction, singleAccountError)
            }
        }
    }

    // Any step that reports problems loads the API errors and shows them in a dialog.
    if ((verifyTransferState.value as TransferFundsUiState.VerifyTransferUiLoaded).displayProblems ||
        (exchangeRateState.value as TransferFundsUiState.FetchExchangeRateUiLoaded).displayProblems ||
        (sendTransferState.value is TransferFundsUiState.SendTransferUiLoaded &&
            (sendTransferState.value as TransferFundsUiState.SendTransferUiLoaded).displayProblems)
    ) {
        // Problems are always read from the verify state, even when the exchange-rate or send flag
        // triggered this block. A null wrapper or a null list skips the fetch.
        val problems = verifyTransferState.value.problems
        if (problems != null) {
            val problemList = problems.problems
            if (problemList != null) {
                // This call sits in the composition body, so it runs again on every recomposition
                // while a flag stays set.
                viewModel.fetchApiErrors(problemList)
            }
        }
        val apiErrorMessage = (fundsState.value as TransferFundsUiState.TransferFunds).apiErrorMessage
        // A null or empty message shows no dialog, even though a problem flag is set.
        if (apiErrorMessage != null && apiErrorMessage.length > 0) {
            // Dismissing the dialog runs a separate remembered action from the OK button's; both
            // are cached per view model.
            val onDismissRequest = remember(viewModel) { TransferFundsViewModelAction(viewModel, 8) }
            // The full width and rectangle shape replace the default dialog look, and the message
            // text is read from the same funds state by ApiErrorTextContent.
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                buttons = { SetupButtonContent(viewModel) },
                modifier = Modifier.fillMaxWidth(),
                text = { ApiErrorTextContent(fundsState) },
                shape = RectangleShape,
            )
        }
    }
}
