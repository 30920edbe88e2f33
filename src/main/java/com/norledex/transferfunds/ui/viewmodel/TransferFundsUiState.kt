/*
 * Defines the closed set of states a transfer-funds screen can be in, each carrying the shared
 * loading and problems fields so a consumer can read them without knowing the subtype.
 * TransferFunds holds the whole form: amount, accounts, schedule, validation display, current step
 * and analytics flag. The other states each carry the result of one operation: exchange rate,
 * send, verify, cancel or account fetch. Because the interface is sealed, a `when` over it must
 * cover every subtype listed here.
 */
package com.norledex.transferfunds.ui.viewmodel

import androidx.annotation.Keep
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Offer
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import kotlinx.collections.immutable.ImmutableList
import java.io.Serializable
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming these classes and members.
 */
@Keep
sealed interface TransferFundsUiState {
    val loading: Boolean
    val problems: Problems?

    data class TransferFunds(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val amount: BigDecimal? = null,
        val quickTileSelected: Int = -1,
        val currencyCode: String? = null,
        val fromAccount: Account? = null,
        val toReceiver: Account? = null,
        val startDate: String? = null,
        val frequency: String? = null,
        val stopCondition: String? = null,
        val endDate: String? = null,
        val transfersCount: String? = null,
        val displayValidation: Boolean,
        val apiErrorMessage: String? = null,
        val currentStep: TransferFundsSteps,
        val analyticsSent: Boolean,
        val offerToShow: Offer? = null,
        val isMakeAPaymentTransfer: Boolean = false,
        val toReceiverDetails: AccountDetailsCreditData? = null,
        val statementInfoMessage: String? = null,
        val currentBalanceWarning: String? = null,
        val showLinkCardSuccess: Boolean = false,
    ) : TransferFundsUiState, Serializable

    data class FetchExchangeRateUiLoaded(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val exchangeRate: CurrencyRate?,
        val displayProblems: Boolean
    ) : TransferFundsUiState

    data class SendTransferUiLoaded(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val sendTransfer: Transfer?,
        val displayProblems: Boolean
    ) : TransferFundsUiState

    /**
     * Account loading has its own nested sealed set, so a consumer can match it apart from the
     * other results.
     */
    sealed interface FetchAccountsUiState : TransferFundsUiState {

        /**
         * The warmCard flag lives here beside the account lists, apart from the separate
         * AccountsWarmCard object.
         */
        data class AccountSuccessState(
            override val loading: Boolean,
            override val problems: Problems? = null,
            val warmCard: Boolean = false,
            val fromAccounts: ImmutableList<Account>,
            val toAccounts: ImmutableList<Account>
        ) : FetchAccountsUiState

        /**
         * As a data object it has one instance with fixed values, so it carries no account lists.
         */
        data object AccountsWarmCard : FetchAccountsUiState {
            override val loading = false
            override val problems: Problems? = null
        }

        /**
         * Loading and problems are getters returning fixed values, so only singleAccountError
         * varies between instances.
         */
        data class SingleAccount(
            val singleAccountError: String = ""
        ) : FetchAccountsUiState {
            override val loading: Boolean
                get() = false
            override val problems: Problems?
                get() = null
        }
    }

    /**
     * Unlike most sibling states, problems has no default here and must be passed explicitly.
     */
    data class VerifyTransferUiLoaded(
        override val loading: Boolean,
        override val problems: Problems?,
        val verifyTransfer: Transfer?,
        val displayProblems: Boolean
    ) : TransferFundsUiState

    /**
     * A Unit? field can only be Unit or null, so it records just whether the cancel call produced
     * a result.
     */
    data class CancelExchangeRateUiLoaded(
        override val loading: Boolean,
        override val problems: Problems? = null,
        val cancelExchangeRate: Unit?
    ) : TransferFundsUiState

    data class DataNotLoaded(
        override val loading: Boolean,
        override val problems: Problems?
    ) : TransferFundsUiState
}
