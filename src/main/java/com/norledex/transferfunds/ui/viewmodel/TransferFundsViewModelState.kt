/*
 * Holds the whole transfer-funds screen state as one immutable data class and projects slices of
 * it into TransferFundsUiState variants. Each to…UiState method reads only the fields its screen
 * part needs, so changing state means copying with new values and calling the matching projection
 * again. Some projections fall back to DataNotLoaded when their key field is null, while the
 * exchange-rate and verify projections always report a loaded variant. Defaults describe a fresh
 * form: loading is true, the frequency is once and the stop condition is never.
 */
package com.norledex.transferfunds.ui.viewmodel

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.CancelExchangeRateUiLoaded
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.DataNotLoaded
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.FetchAccountsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.FetchExchangeRateUiLoaded
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.SendTransferUiLoaded
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState.VerifyTransferUiLoaded
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal
import java.time.LocalDate

/**
 * startDate's default is taken from LocalDate.now() formatted with dateFormatterSmall when each
 * instance is built without an explicit date, so a copy keeps the original date.
 */
@Keep
data class TransferFundsViewModelState(
    val loading: Boolean = true,
    val problems: Problems? = null,
    val displayProblems: Boolean = false,
    val displayValidation: Boolean = false,
    val amount: BigDecimal? = null,
    val quickTileSelected: Int = -1,
    val currencyCode: String? = null,
    val preSelectedSenderNumber: String? = null,
    val fromAccount: Account? = null,
    val preSelectedReceiver: String? = null,
    val toReceiver: Account? = null,
    val startDate: String = LocalDate.now().format(dateFormatterSmall),
    val frequency: String = Frequency.ONCE.code,
    val stopCondition: String = StopCondition.NEVER.code,
    val endDate: String? = null,
    val transfersCount: String? = null,
    val verifyTransfer: Transfer? = null,
    val sendTransfer: Transfer? = null,
    val exchangeRate: CurrencyRate? = null,
    val cancelExchangeRate: Unit? = null,
    val fromAccounts: ImmutableList<Account>? = null,
    val toAccounts: ImmutableList<Account>? = null,
    val singleAccountMessage: String? = null,
    val errorMessages: String? = null,
    val isSingleAccount: Boolean = false,
    val isWarmCard: Boolean = false,
    val currentStep: TransferFundsSteps = TransferFundsSteps.FORM,
    val analyticsSent: Boolean = false,
    val teaserResponse: Offer? = null,
    val isMakeAPaymentTransfer: Boolean = false,
    val toReceiverDetails: AccountDetailsCreditData? = null,
    val statementInfoMessage: String? = null,
    val currentBalanceWarning: String? = null,
    val showPayCard: Boolean = false,
    val showLinkCardSuccess: Boolean = false,
) {

    // Picks the accounts state by checking in order, so earlier cases win: a warm card beats a
    // single-account message, which beats loaded lists.
    fun toAccountsUiState(): TransferFundsUiState {
        return when {
            isWarmCard -> FetchAccountsUiState.AccountsWarmCard
            singleAccountMessage != null -> FetchAccountsUiState.SingleAccount(singleAccountMessage)
            // Both lists must be present; if only fromAccounts has arrived, the state falls
            // through to DataNotLoaded with the current loading flag and problems.
            fromAccounts != null && toAccounts != null -> FetchAccountsUiState.AccountSuccessState(
                loading = loading,
                fromAccounts = fromAccounts,
                toAccounts = toAccounts
            )
            else -> DataNotLoaded(
                loading = loading,
                problems = problems,
            )
        }
    }

    // cancelExchangeRate is a Unit?, so it carries no data beyond whether it has been set; any
    // non-null value yields CancelExchangeRateUiLoaded.
    fun toCancelExchangeRateUiState(): TransferFundsUiState {
        return if (cancelExchangeRate != null) {
            CancelExchangeRateUiLoaded(
                loading = loading,
                cancelExchangeRate = cancelExchangeRate,
            )
        } else {
            DataNotLoaded(
                loading = loading,
                problems = problems
            )
        }
    }

    // Always returns the loaded variant, even when exchangeRate is still null, and passes
    // displayProblems but not the problems object itself.
    fun toExchangeRateUiState(): TransferFundsUiState {
        return FetchExchangeRateUiLoaded(
            loading = loading,
            exchangeRate = exchangeRate,
            displayProblems = displayProblems
        )
    }

    // Only a non-null sendTransfer yields SendTransferUiLoaded; otherwise the same loading and
    // problems go into DataNotLoaded.
    fun toSendTransferUiState(): TransferFundsUiState {
        return if (sendTransfer != null) {
            SendTransferUiLoaded(
                loading = loading,
                problems = problems,
                sendTransfer = sendTransfer,
                displayProblems = displayProblems,
            )
        } else {
            DataNotLoaded(
                loading = loading,
                problems = problems,
            )
        }
    }

    // Maps form fields one to one into TransferFunds, except that errorMessages is passed as
    // apiErrorMessage. Fields such as problems, isSingleAccount and showPayCard are not passed.
    fun toTransferUiState(): TransferFundsUiState {
        return TransferFundsUiState.TransferFunds(
            loading = loading,
            amount = amount,
            quickTileSelected = quickTileSelected,
            currencyCode = currencyCode,
            fromAccount = fromAccount,
            toReceiver = toReceiver,
            startDate = startDate,
            frequency = frequency,
            stopCondition = stopCondition,
            endDate = endDate,
            transfersCount = transfersCount,
            displayValidation = displayValidation,
            apiErrorMessage = errorMessages,
            currentStep = currentStep,
            analyticsSent = analyticsSent,
            offerToShow = if (currentStep == TransferFundsSteps.CONFIRM) teaserResponse else null,
            isMakeAPaymentTransfer = isMakeAPaymentTransfer,
            toReceiverDetails = toReceiverDetails,
            statementInfoMessage = statementInfoMessage,
            currentBalanceWarning = currentBalanceWarning,
            showLinkCardSuccess = showLinkCardSuccess
        )
    }

    // Unlike the send projection, this never falls back to DataNotLoaded, so a null verifyTransfer
    // still reaches VerifyTransferUiLoaded together with problems and displayProblems.
    fun toVerifyTransferUiState(): TransferFundsUiState {
        return VerifyTransferUiLoaded(
            loading = loading,
            problems = problems,
            verifyTransfer = verifyTransfer,
            displayProblems = displayProblems
        )
    }
}
