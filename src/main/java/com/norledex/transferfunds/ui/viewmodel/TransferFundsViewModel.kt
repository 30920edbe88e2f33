/*
 * Runs a funds-transfer screen. One MutableStateFlow of TransferFundsViewModelState holds the form
 * fields, the chosen accounts, the loading flag, the problems and the repository results, and six
 * StateFlows map it into TransferFundsUiState variants for the UI. UI events call the setters and
 * the on...Clicked handlers, which write that state through state.update. Repository calls run on
 * the default dispatcher, raise loading, and store either the result or the Problems. A transfer
 * goes from the form through verifyTransfer, and possibly fetchCurrencyExchangeRate, to
 * sendTransfer, while currentStep moves between FORM, EXCHANGERATE and CONFIRM. fetchAccounts
 * fills the account lists and resolves the sender and receiver preselected by initWithParams.
 */
package com.norledex.transferfunds.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.composeui.components.dateFormatSmall
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Accounts
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.offers.OffersRepository
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.transfer.ui.screens.main.TransferUiState
import com.norledex.transfer.ui.screens.main.presenters.TransferContentUseCase
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.data.TransferFundsRepository
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The two Named booleans are fixed at construction. isWarmCard is copied into state, and isCIBC
 * gates the teaser fetch, the USD start-date rule and pay-card loading.
 */
@HiltViewModel
class TransferFundsViewModel @Inject constructor(
    @Named("warmCardStatus") private val isWarmCard: Boolean,
    @Named("brandProvider") private val isCIBC: Boolean,
    private val transferFundsRepository: TransferFundsRepository,
    private val accountsRepository: AccountsRepository,
    val offersRepository: OffersRepository,
    private val apiErrorRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val transferContentUseCase: TransferContentUseCase
) : ViewModel() {

    /**
     * The single source of truth. Every derived flow maps from it, and every setter writes it
     * through update, so each change is one atomic copy of the whole state.
     */
    private val state = MutableStateFlow(TransferFundsViewModelState())
    /**
     * Returns the same mutable instance as state, so a write through it reaches every derived flow
     * just as the class's own setters do.
     */
    internal val stateFlow: MutableStateFlow<TransferFundsViewModelState>
        get() = state
    /**
     * Each of these six flows maps state through its own to...UiState converter, so each screen
     * sees only its own view of the shared state.
     */
    private val transferUiFlow: StateFlow<TransferFundsUiState>
    private val accountsFlow: StateFlow<TransferFundsUiState>
    private val verifyTransferFlow: StateFlow<TransferFundsUiState>
    private val sendTransferFlow: StateFlow<TransferFundsUiState>
    private val exchangeRateFlow: StateFlow<TransferFundsUiState>
    private val cancelExchangeRateFlow: StateFlow<TransferFundsUiState>
    /**
     * Filled from the content use case's flow in init and null until its first emission. setAmount
     * reads its dueDate template to build the statement message.
     */
    var transferUi: TransferUiState? = null

    init {
        // Runs asynchronously on the default dispatcher, so state.isWarmCard keeps its default
        // value until this coroutine has run.
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(isWarmCard = isWarmCard)
            }
        }

        if (isCIBC) {
            viewModelScope.launch(dispatchers.default) {
                // Built with this view model and invoked only for the isCIBC brand. It is launched
                // in viewModelScope, so it is cancelled together with the view model.
                TeaserPropertiesFetcher(this@TransferFundsViewModel)()
            }
        }

        viewModelScope.launch(dispatchers.default) {
            // The use case is invoked before its flow is collected. collectLatest then keeps
            // running for the life of viewModelScope, and transferUi always holds the latest
            // content.
            transferContentUseCase()
            transferContentUseCase.transfersViewContent.collectLatest { transfersViewContent ->
                this@TransferFundsViewModel.transferUi = transfersViewContent
            }
        }

        // SharingStarted.Eagerly together with an initial value computed synchronously from
        // state.value means .value is usable at once. verifyTransfer, sendTransfer and
        // fetchCurrencyExchangeRate depend on that when they cast it. The mapping runs on the
        // default dispatcher.
        transferUiFlow = state.map { it.toTransferUiState() }
            .flowOn(dispatchers.default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toTransferUiState())

        // The same eager pattern as transferUiFlow, seeded with the current state's accounts view.
        accountsFlow = state.map { it.toAccountsUiState() }
            .flowOn(dispatchers.default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toAccountsUiState())

        // The same eager pattern, giving the verify result view.
        verifyTransferFlow = state.map { it.toVerifyTransferUiState() }
            .flowOn(dispatchers.default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toVerifyTransferUiState())

        // The same eager pattern, giving the send result view.
        sendTransferFlow = state.map { it.toSendTransferUiState() }
            .flowOn(dispatchers.default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toSendTransferUiState())

        // The same eager pattern. verifyTransfer and sendTransfer read its value and take the rate
        // only when it is FetchExchangeRateUiLoaded.
        exchangeRateFlow = state.map { it.toExchangeRateUiState() }
            .flowOn(dispatchers.default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toExchangeRateUiState())

        // The same eager pattern, giving the view of the cancel-rate result.
        cancelExchangeRateFlow = state.map { it.toCancelExchangeRateUiState() }
            .flowOn(dispatchers.default)
            .stateIn(viewModelScope, SharingStarted.Eagerly, state.value.toCancelExchangeRateUiState())
    }

    /**
     * The start date is forced to today only when both sides are USD and the brand is not isCIBC.
     * For example, USD to USD gives today's date formatted by dateFormatterSmall, while USD to
     * CAD, or a null account on either side, keeps the given startDate.
     */
    private fun resolveStartDate(
        fromAccount: Account?,
        toReceiver: Account?,
        startDate: String
    ): String =
        if (fromAccount?.currencyCode == "USD" && toReceiver?.currencyCode == "USD" && !isCIBC) {
            LocalDate.now().format(dateFormatterSmall)
        } else {
            startDate
        }

    /**
     * A non-empty number is matched as a suffix of the account number, so "1234" matches
     * "00001234" and the first match wins. A null or empty number falls back to the repository's
     * favourite account id. A null list always gives null.
     */
    private fun getDefaultAccount(
        number: String?,
        accounts: List<Account>?
    ): Account? {
        val accountNumber = number?.takeIf {
            it.isNotEmpty()
        }

        return if (accountNumber != null) {
            accounts?.firstOrNull {
                it.number.endsWith(accountNumber)
            }
        } else {
            val favoriteAccountId = accountsRepository.getFavoriteAccountId()
            accounts?.firstOrNull {
                it.id == favoriteAccountId
            }
        }
    }

    /**
     * Clears the receiver's credit details, which hides the pay-card data. It is asynchronous, so
     * the clear lands after the caller returns.
     */
    private fun resetPayCardState() {
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(toReceiverDetails = null)
            }
        }
    }

    /**
     * Quick tile 1 marks the amount-due tile. setAmount later turns a tile selection back to -1
     * when the amount changes.
     */
    fun onAmountDueClicked(amount: BigDecimal?) {
        viewModelScope.launch {
            state.update {
                it.copy(
                    amount = amount,
                    quickTileSelected = 1
                )
            }
        }
    }

    /**
     * The warning text is resolved from error code "7140" before the launch, then stored with tile
     * 3. onCurrentBalanceWarningClicked clears it again.
     */
    fun onCurrentBalanceClicked(amount: BigDecimal?) {
        val errorMessage = ErrorManager.getInstance().getFormattedApiError("7140")
        viewModelScope.launch {
            state.update {
                it.copy(
                    amount = amount,
                    quickTileSelected = 3,
                    currentBalanceWarning = errorMessage
                )
            }
        }
    }

    fun onCurrentBalanceWarningClicked() {
        viewModelScope.launch {
            state.update {
                it.copy(currentBalanceWarning = null)
            }
        }
    }

    /**
     * Quick tile 2 marks the minimum-amount tile. Together with tiles 1 and 3 it is the only
     * positive value these handlers set, and -1 means no tile.
     */
    fun onMinAmountClicked(amount: BigDecimal?) {
        viewModelScope.launch {
            state.update {
                it.copy(
                    amount = amount,
                    quickTileSelected = 2
                )
            }
        }
    }

    /**
     * The step is reset before the form is cleared. clearForm runs as several separate updates, so
     * collectors can see intermediate states before the link-card flag is dropped.
     */
    fun onNewTransferClicked() {
        setCurrentStep(TransferFundsSteps.FORM)
        clearForm()

        state.update {
            it.copy(showLinkCardSuccess = false)
        }
    }

    /**
     * Continue on the form: a cross-border transfer fetches the exchange rate (its verification is
     * asked for once the rate screen's check passes); a credit card source first shows the
     * confirmation sheet; any other transfer is verified and asks for verification.
     */
    fun onContinueClicked(
        state: TransferFundsUiState.TransferFunds,
        isCrossBorder: Boolean,
        showConfirmationBottomSheet: () -> Unit,
        showVerification: () -> Unit
    ) {
        // The cross-border branch is checked first, so a cross-border transfer from a credit card
        // never shows the confirmation sheet. The showVerification callback runs synchronously,
        // before the rate request is launched.
        if (isCrossBorder) {
            showVerification()
            fetchCurrencyExchangeRate()
        } else if (state.fromAccount?.isCreditCard() == true) {
            // Only the sheet is shown here. Verification waits until onConfirmationSheetAccepted
            // calls verifyTransfer.
            showConfirmationBottomSheet()
        } else {
            showVerification()
            // verifyTransfer reads transferUiFlow.value, which needs that flow to be in its
            // TransferFunds state.
            verifyTransfer()
        }
    }

    /**
     * The confirmation sheet was accepted: the transfer is verified, which asks for validation.
     */
    fun onConfirmationSheetAccepted() {
        verifyTransfer()
    }

    /**
     * The step returns to FORM and the dialog is hidden before the send. On success,
     * sendTransferRequest moves the step on to CONFIRM.
     */
    fun onVerificationConfirmed() {
        setCurrentStep(TransferFundsSteps.FORM)
        setDisplayValidation(false)
        sendTransfer()
    }

    fun onVerificationDismissed() {
        setDisplayValidation(false)
    }

    /**
     * Unlike a dismiss, a cancel also returns to the form, leaving the exchange-rate step if the
     * transfer was in it.
     */
    fun onVerificationCancelled() {
        setDisplayValidation(false)
        setCurrentStep(TransferFundsSteps.FORM)
    }

    /**
     * Reports the link to the transactions page with whether the pay card was shown and the
     * transfer's frequency.
     */
    fun onTransactionsClicked(onAnalyticsReport: (Boolean, String) -> Unit) {
        // Reads the current state snapshot synchronously and passes it straight to the caller's
        // reporter.
        onAnalyticsReport(state.value.showPayCard, state.value.frequency)
    }

    fun getTransferType(): String =
        if (state.value.isMakeAPaymentTransfer) "payment" else "transfer"

    /**
     * Performs all the work related to resetting the account objects
     * used by the pay card UI (either from/to accounts or quick tile selection)
     */
    fun resetAccountOrQuickTile() {
        // With the pay card shown, only the quick tile is cleared and the accounts stay. Otherwise
        // the source falls back to the favourite account and the receiver is cleared. Because
        // shouldFetch fails for a null receiver, clearing it also resets the pay-card details.
        if (showPayCard) {
            setQuickTileSelected(-1)
        } else {
            setFromAccount(null, true)
            setToReceiver(null)
        }
    }

    /**
     * Puts the schedule back to a one-time transfer that starts today.
     */
    fun resetFrequencyDetails() {
        state.update {
            it.copy(
                frequency = Frequency.ONCE.code,
                startDate = LocalDate.now().format(dateFormatterSmall)
            )
        }
    }

    fun clearTransfersCount() {
        state.update {
            it.copy(transfersCount = "")
        }
    }

    fun setDisplayProblem(displayProblems: Boolean) {
        state.update {
            it.copy(displayProblems = displayProblems)
        }
    }

    fun setDisplayValidation(displayValidation: Boolean) {
        state.update {
            it.copy(displayValidation = displayValidation)
        }
    }

    fun setErrorMessages(errorMessages: String?) {
        state.update {
            it.copy(errorMessages = errorMessages)
        }
    }

    fun setAnalyticsSent(sentAnalyticsCheck: Boolean) {
        state.update {
            it.copy(analyticsSent = sentAnalyticsCheck)
        }
    }

    /**
     * The quick tile survives only when the amount is unchanged or either amount is null.
     * compareTo ignores scale, so 10.00 after 10.0 keeps tile 2, while 12 after 10 yields -1.
     */
    fun setAmount(amount: BigDecimal?) {
        state.update {
            var quickTile = -1
            if (amount != null &&
                it.amount != null &&
                amount.compareTo(it.amount) != 0
            ) {
                // A changed amount no longer matches the selected quick tile
                if (it.quickTileSelected == -1)
                    // Assigns -1 again, since the condition already requires the tile to be -1. A
                    // changed amount therefore always ends with no tile.
                    quickTile = it.quickTileSelected
            } else {
                // Covers a null new or old amount, as in clearForm's setAmount(null), and amounts
                // that compare equal.
                quickTile = it.quickTileSelected
            }

            // Payment message built from the receiver's statement date
            var message: String? = null
            // The message is rebuilt on every amount change. It stays null when there are no
            // receiver details, the statement date is blank, transferUi is null, or the dueDate
            // template is blank.
            it.toReceiverDetails?.accountDetails?.details?.statementDate?.let { statementDateString ->
                val statementDate = statementDateString.takeIf { value -> value.isNotBlank() }
                statementDate?.let {
                    // The statement date arrives as yyyy-MM-dd and is reformatted into DateUtils'
                    // short display format before it is put into the template.
                    val formatedMessageDate = DateUtils.formatDate(
                        DateUtils.convertDate(statementDate, "yyyy-MM-dd"),
                        DateUtils.getShortFormat()
                    )

                    // The !! holds because takeIf has already rejected a null or blank formatted
                    // date. Only the "{date}" placeholder is replaced.
                    message = transferUi?.transferContentPresenter?.dueDate
                        ?.takeIf { string -> string.isNotBlank() && !formatedMessageDate.isNullOrBlank() }
                        ?.replace("{date}", formatedMessageDate!!)
                }
            }

            // A null amount is stored as is, which is how clearForm empties the field.
            it.copy(
                amount = amount,
                quickTileSelected = quickTile,
                statementInfoMessage = message
            )
        }
    }

    fun setCurrencyCode(currencyCode: String) {
        state.update {
            it.copy(currencyCode = currencyCode)
        }
    }

    fun setCurrentStep(step: TransferFundsSteps) {
        state.update {
            it.copy(currentStep = step)
        }
    }

    /**
     * Passing null removes the end date. Otherwise it is stored as a string in the
     * dateFormatterSmall format that sendTransfer and verifyTransfer parse back.
     */
    fun setEndDate(endDate: LocalDate?) {
        state.update {
            it.copy(endDate = endDate?.format(dateFormatterSmall))
        }
    }

    fun setFrequency(frequencyType: Frequency) {
        state.update {
            it.copy(frequency = frequencyType.code)
        }
    }

    /**
     * The currency code and the start date come from the account argument, not from the resolved
     * fromAccount. On setFromAccount(null, true) the favourite account is chosen, the currency
     * code becomes "" and the start date is kept.
     */
    fun setFromAccount(account: Account?, isReset: Boolean = false) {
        state.update {
            val fromAccount = if (isReset) {
                // On reset, fall back to the favourite account from the current list.
                getDefaultAccount(null, it.fromAccounts?.toList())
            } else {
                account
            }

            it.copy(
                fromAccount = fromAccount,
                currencyCode = account?.currencyCode ?: "",
                startDate = resolveStartDate(account, it.toReceiver, it.startDate)
            )
        }
    }

    fun setQuickTileSelected(tileSelected: Int) {
        state.update {
            it.copy(quickTileSelected = tileSelected)
        }
    }

    /**
     * The selected currency is kept when it matches either side. For example, "CAD" with a USD
     * source and a CAD receiver stays "CAD", while "" after clearForm becomes the source's "USD",
     * or null when there is no source.
     */
    fun setToReceiver(toReceiver: Account?) {
        state.update {
            it.copy(
                currencyCode = if (it.currencyCode == (toReceiver?.currencyCode) || it.currencyCode == it.fromAccount?.currencyCode) {
                    it.currencyCode
                } else {
                    it.fromAccount?.currencyCode
                },
                toReceiver = toReceiver,
                startDate = resolveStartDate(it.fromAccount, toReceiver, it.startDate)
            )
        }
        // Reads showPayCard after the update, then either loads the receiver's credit details or
        // resets them.
        fetchToReceiverDetailsForPayCard(toReceiver, state.value.showPayCard)
    }

    /**
     * The count is kept as a string. clearTransfersCount uses "" to mean no count, and both
     * transfer builders send that string as is.
     */
    fun setTransfersCount(transfersCount: Int) {
        state.update {
            val numberOfTransfers = transfersCount.toString()
            it.copy(transfersCount = numberOfTransfers)
        }
    }

    fun setStartDate(startDate: LocalDate) {
        state.update {
            it.copy(startDate = startDate.format(dateFormatterSmall))
        }
    }

    fun setStopCondition(stopCondition: StopCondition) {
        state.update {
            it.copy(stopCondition = stopCondition.code)
        }
    }

    /**
     * Each call below is its own state update, in this order. setAmount(null) keeps the quick
     * tile, and resetAccountOrQuickTile clears it afterwards when the pay card is shown.
     */
    fun clearForm() {
        setAmount(null)
        setCurrencyCode("")

        // apply makes this today's date, so the start date resets to today.
        LocalDate.now().apply {
            setStartDate(this)
        }
        setFrequency(Frequency.ONCE)
        setStopCondition(StopCondition.NEVER)
        clearTransfersCount()
        resetAccountOrQuickTile()
        setAnalyticsSent(false)
    }

    fun fetchCurrencyExchangeRate() {
        // The unchecked cast throws if the UI state is not TransferFunds. Missing accounts,
        // amounts or codes are sent as "". toPlainString keeps the amount out of exponent notation
        // before it is cleansed.
        val state = transferUiFlow.value as TransferFundsUiState.TransferFunds
        val amount = state.amount?.toPlainString()?.let { CurrencyUtils.cleanseAmountString(it) } ?: ""
        val fromAccountId = state.fromAccount?.id ?: ""
        val toReceiverId = state.toReceiver?.id ?: ""
        val currencyCode = state.currencyCode ?: ""
        val toReceiverCurrencyCode = state.toReceiver?.currencyCode ?: ""
        val fromAccountCurrencyCode = state.fromAccount?.currencyCode ?: ""
        // A request-shaped rate, with an empty id and null rate fields. The repository returns the
        // filled-in rate, and the ids and currency codes tell it which pair to price.
        val currencyRate = CurrencyRate(
            id = "",
            amount = amount,
            convertedAmount = null,
            exchangeRate = null,
            exchangeRateCounterCurrency = null,
            rateAvailableForPeriodInMillis = null,
            fromAccountId = fromAccountId,
            toAccountId = toReceiverId,
            selectedCurrencyCode = currencyCode,
            toAccountCurrencyCode = toReceiverCurrencyCode,
            fromAccountCurrencyCode = fromAccountCurrencyCode
        )
        fetchExchangeRate(currencyRate)
    }

    /**
     * Loading is raised before the call and cleared on either outcome. The onLeft value is stored
     * as problems and shown at once.
     */
    fun fetchExchangeRate(currencyRate: CurrencyRate) {
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(loading = true)
            }
            transferFundsRepository.getExchangeRate(currencyRate)
                .onRight {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            exchangeRate = it
                        )
                    }
                    // The step changes in a second update after the rate is stored, so the
                    // exchange-rate screen opens with the rate already in state.
                    setCurrentStep(TransferFundsSteps.EXCHANGERATE)
                }
                .onLeft {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            problems = it,
                            displayProblems = true
                        )
                    }
                }
        }
    }

    /**
     * On failure the problems are stored but displayProblems is left unchanged, unlike the other
     * repository calls.
     */
    fun cancelCurrencyExchangeRate() {
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(loading = true)
            }
            transferFundsRepository.cancelExchangeRate()
                .onRight {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            cancelExchangeRate = it
                        )
                    }
                }
                .onLeft {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            problems = it
                        )
                    }
                }
        }
    }

    /**
     * Resolves the problems to display text in the repository and also clears the loading flag,
     * whichever call raised it.
     */
    fun fetchApiErrors(problems: List<Problem>) {
        viewModelScope.launch(dispatchers.default) {
            val fetchErrorMessage = apiErrorRepository.getErrorMessage(problems)
            state.update {
                it.copy(
                    loading = false,
                    errorMessages = fetchErrorMessage
                )
            }
        }
    }

    /**
     * The repository fetch, forced when forceRefresh is true, runs before loading is raised, and
     * only the first emission of getAccounts is used. A null emission leaves the state as it is,
     * loading included.
     */
    fun fetchAccounts(forceRefresh: Boolean = false) {
        viewModelScope.launch(dispatchers.default) {
            accountsRepository.fetchAccounts(forceRefresh)
            state.update {
                it.copy(loading = true)
            }
            accountsRepository.getAccounts().first()
                ?.onRight { accountModel ->
                    val accounts = getAccountsSupportingCapability(
                        accountModel,
                        "TRANSFER_FROM"
                    )
                    val receivers = getAccountsSupportingCapability(
                        accountModel,
                        "TRANSFER_TO"
                    )

                    // Full selection runs for warm cards or when the number of source accounts is
                    // not exactly one. For example, one source and not a warm card shows the
                    // "0101" message instead, and zero sources still takes this branch.
                    if ((isWarmCard) || (accounts.size != 1)) {
                        state.update { viewModelState ->
                            var error: Problems? = null
                            // The preselected receiver id is searched in the unfiltered account
                            // list, not in the receivers list.
                            val updatedToReceiver = viewModelState.preSelectedReceiver?.let { id ->
                                accountModel.accountsList.firstOrNull { it.id == id }
                            }

                            // The preselected sender number takes precedence, then the favourite
                            // account. If neither is found, the current fromAccount is kept.
                            val updatedFromAccount = getDefaultAccount(
                                viewModelState.preSelectedSenderNumber,
                                accountModel.accountsList
                            ).let {
                                if ((it == null) && (viewModelState.fromAccount != null)) {
                                    viewModelState.fromAccount
                                } else {
                                    it
                                }
                            }

                            // Error "5600" is raised only when a sender number was preselected and
                            // no account, not even the kept one, resolves. An empty preselected
                            // number counts, because the favourite lookup can also fail.
                            if ((updatedFromAccount == null) &&
                                (viewModelState.preSelectedSenderNumber != null)
                            ) {
                                error = Problems.of("5600")
                            }

                            // Keeps the current receiver when the preselected id finds nothing,
                            // including when no id was given.
                            val toReceiver =
                                if ((updatedToReceiver == null) && (viewModelState.toReceiver != null)) {
                                    viewModelState.toReceiver
                                } else {
                                    updatedToReceiver
                                }

                            // This call sits inside the update lambda, which
                            // MutableStateFlow.update reruns if another write races it. The launch
                            // it starts can therefore be issued more than once.
                            fetchToReceiverDetailsForPayCard(toReceiver, viewModelState.showPayCard)

                            // problems is overwritten with null when resolution succeeds, so an
                            // earlier problem is cleared along with displayProblems.
                            viewModelState.copy(
                                loading = false,
                                problems = error,
                                displayProblems = error != null,
                                fromAccount = updatedFromAccount,
                                toReceiver = toReceiver,
                                fromAccounts = accounts.toImmutableList(),
                                toAccounts = receivers.toImmutableList()
                            )
                        }
                    } else {
                        // This branch stores no account lists, so fromAccounts and toAccounts keep
                        // their earlier values.
                        state.update { it ->
                            it.copy(
                                loading = false,
                                singleAccountMessage = apiErrorRepository.getErrorMessage("0101")
                            )
                        }
                    }
                }
                ?.onLeft {
                    // A failed load stores the problems but does not set displayProblems.
                    state.update { viewModel ->
                        viewModel.copy(
                            loading = false,
                            problems = it
                        )
                    }
                }
        }
    }

    val accountsState: StateFlow<TransferFundsUiState>
        get() = accountsFlow

    val cancelExchangeRate: StateFlow<TransferFundsUiState>
        get() = cancelExchangeRateFlow

    val exchangeRateState: StateFlow<TransferFundsUiState>
        get() = exchangeRateFlow

    val sendTransferState: StateFlow<TransferFundsUiState>
        get() = sendTransferFlow

    /**
     * A snapshot of the state at the time of reading, not a flow, so callers see only the value at
     * that moment.
     */
    val showPayCard: Boolean
        get() = state.value.showPayCard

    val transferUiState: StateFlow<TransferFundsUiState>
        get() = transferUiFlow

    val verifyTransferState: StateFlow<TransferFundsUiState>
        get() = verifyTransferFlow

    /**
     * Null amount, frequency, start date and stop condition keep their current values.
     * currencyCode, both preselections and the three flags are always overwritten, even by null or
     * false. fetchAccounts reads the preselections only if this launched update lands before it.
     */
    fun initWithParams(
        receiverAccountId: String? = null,
        senderAccountNumber: String? = null,
        amount: BigDecimal? = null,
        frequency: Frequency? = null,
        startDate: LocalDate? = null,
        stopCondition: StopCondition? = null,
        currencyCode: String? = null,
        isMakeAPaymentTransfer: Boolean = false,
        showPayCard: Boolean = false,
        showLinkCardSuccess: Boolean = false
    ) {
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(
                    amount = amount ?: it.amount,
                    currencyCode = currencyCode,
                    frequency = frequency?.code ?: it.frequency,
                    startDate = startDate?.format(dateFormatterSmall) ?: it.startDate,
                    stopCondition = stopCondition?.code ?: it.stopCondition,
                    preSelectedSenderNumber = senderAccountNumber,
                    preSelectedReceiver = receiverAccountId,
                    isMakeAPaymentTransfer = isMakeAPaymentTransfer,
                    showPayCard = showPayCard,
                    showLinkCardSuccess = showLinkCardSuccess
                )
            }
        }
    }

    /**
     * Keeps the list order and returns an immutable copy. A capability no account has gives an
     * empty list.
     */
    fun getAccountsSupportingCapability(
        accounts: Accounts,
        capability: String
    ): ImmutableList<Account> {
        return accounts.accountsList.filter {
            it.hasCapability(capability)
        }.toImmutableList()
    }

    fun sendTransfer() {
        // The same TransferFunds cast precondition as fetchCurrencyExchangeRate. The rate fields
        // are filled only while the exchange-rate view is FetchExchangeRateUiLoaded, otherwise "".
        val state = transferUiFlow.value as TransferFundsUiState.TransferFunds
        val conversionRate =
            (exchangeRateFlow.value as? TransferFundsUiState.FetchExchangeRateUiLoaded)?.exchangeRate

        // Both dates are parsed from the dateFormatSmall string even when null, because toString
        // turns null into "null". The parsed value is used only when the date string is non-empty.
        val formattedStartDate = DateUtils.convertDate(
            state.startDate.toString(),
            dateFormatSmall()
        )
        val formattedEndDate = DateUtils.convertDate(
            state.endDate.toString(),
            dateFormatSmall()
        )
        // Every missing field becomes "", and the dates are sent as yyyy-MM-dd. id,
        // referenceNumber and toAccountType stay null for the repository to fill.
        val transfer = Transfer(
            amount = state.amount?.toPlainString()?.let { CurrencyUtils.cleanseAmountString(it) } ?: "",
            fromAccountId = state.fromAccount?.id ?: "",
            toAccountId = state.toReceiver?.id ?: "",
            fromAccountNumber = state.fromAccount?.number ?: "",
            toAccountNumber = state.toReceiver?.number ?: "",
            frequency = state.frequency ?: "",
            startDate = if (state.startDate.isNullOrEmpty()) {
                ""
            } else {
                DateUtils.formatDate(formattedStartDate, "yyyy-MM-dd")
            },
            stopCondition = state.stopCondition ?: "",
            transfersCount = state.transfersCount ?: "",
            endDate = if (state.endDate.isNullOrEmpty()) {
                ""
            } else {
                DateUtils.formatDate(formattedEndDate, "yyyy-MM-dd")
            },
            toAccountCurrencyCode = state.toReceiver?.currencyCode ?: "",
            fromAccountCurrencyCode = state.fromAccount?.currencyCode ?: "",
            selectedCurrencyCode = state.currencyCode ?: "",
            id = null,
            referenceNumber = null,
            toAccountType = null,
            convertedAmount = conversionRate?.convertedAmount ?: "",
            exchangeRate = conversionRate?.exchangeRate ?: "",
            exchangeRateCounterCurrency = conversionRate?.exchangeRateCounterCurrency ?: ""
        )
        sendTransferRequest(transfer)
    }

    /**
     * On success the accounts are re-fetched with forceRefresh to pick up new balances, and the
     * step moves to CONFIRM. fetchAccounts launches its own coroutine, so the step can change
     * before the refresh completes.
     */
    fun sendTransferRequest(transfer: Transfer) {
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(loading = true)
            }
            transferFundsRepository.send(transfer)
                .onRight {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            sendTransfer = it
                        )
                    }
                    fetchAccounts(true)
                    setCurrentStep(TransferFundsSteps.CONFIRM)
                }
                .onLeft {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            problems = it,
                            displayProblems = true
                        )
                    }
                }
        }
    }

    /**
     * Loads the receiver's credit card details for the pay card, or resets the
     * pay card state when the receiver does not qualify.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun fetchToReceiverDetailsForPayCard(toReceiver: Account?, showPayCard: Boolean) {
        // Only a qualifying receiver triggers a details request. Every other case clears any
        // previously loaded details.
        if (shouldFetchToReceiverDetailsForPayCard(toReceiver, showPayCard)) {
            viewModelScope.launch(dispatchers.default) {
                state.update {
                    // This first update only lowers loading. It does not raise it for the request.
                    it.copy(loading = false)
                }
                // shouldFetch returned true, which needs isCreditCard() on a non-null receiver, so
                // this return only narrows the type.
                val account = toReceiver ?: return@launch
                accountsRepository.getAccountDetails(account)
                    ?.onRight {
                        // Details are kept only when the account type is CREDIT_CARD and the
                        // result is AccountDetailsCreditData. Anything else leaves the state
                        // untouched.
                        val dto = it?.takeIf { _ ->
                            account.type == AccountType.CREDIT_CARD
                        }
                        (dto as? AccountDetailsCreditData)?.let { accountDetails ->
                            val currentBalance = accountDetails.accountDetails.details.balanceOwing?.amount
                                ?.let { amount -> BigDecimal(amount) } ?: BigDecimal.ZERO
                            // A missing balanceOwing counts as zero. For example, 125.40 owing
                            // stores the details, while 0 clears them through resetPayCardState.
                            val currentBalanceIsPositive = (currentBalance > BigDecimal.ZERO)

                            if (currentBalanceIsPositive) {
                                state.update { viewModel ->
                                    viewModel.copy(
                                        loading = false,
                                        toReceiverDetails = accountDetails
                                    )
                                }
                            } else {
                                resetPayCardState()
                            }
                        }
                    }
                    ?.onLeft {
                        // A failed lookup shows the problems and drops any stale receiver details.
                        state.update { viewModel ->
                            viewModel.copy(
                                loading = false,
                                problems = it,
                                displayProblems = true,
                                toReceiverDetails = null
                            )
                        }
                    }
            }
        } else {
            resetPayCardState()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun shouldFetchToReceiverDetailsForPayCard(
        toReceiver: Account?,
        showPayCard: Boolean
    ): Boolean {
        // All four conditions must hold: the pay card is shown, the brand is isCIBC, the receiver
        // is a credit card, and it has a balance. A zero balance qualifies, while a negative or
        // missing one gives false.
        return (showPayCard && isCIBC) &&
            (toReceiver?.isCreditCard() == true) &&
            (toReceiver.balance?.amount?.let { amount ->
                amount >= BigDecimal.ZERO
            } ?: false)
    }

    fun verifyTransfer() {
        // Builds the same Transfer as sendTransfer, using orEmpty for the string fields. It also
        // captures the current step before launching, so a later step change does not alter how
        // the result is handled.
        val state = transferUiFlow.value as TransferFundsUiState.TransferFunds
        val conversionRate =
            (exchangeRateFlow.value as? TransferFundsUiState.FetchExchangeRateUiLoaded)?.exchangeRate

        val formattedStartDate = DateUtils.convertDate(
            state.startDate.toString(),
            dateFormatSmall()
        )
        val formattedEndDate = DateUtils.convertDate(
            state.endDate.toString(),
            dateFormatSmall()
        )
        val transfer = Transfer(
            fromAccountId = state.fromAccount?.id ?: "",
            toAccountId = state.toReceiver?.id ?: "",
            fromAccountNumber = state.fromAccount?.number ?: "",
            toAccountNumber = state.toReceiver?.number ?: "",
            amount = state.amount?.toPlainString()?.let { CurrencyUtils.cleanseAmountString(it) } ?: "",
            frequency = state.frequency.orEmpty(),
            stopCondition = state.stopCondition.orEmpty(),
            transfersCount = state.transfersCount.orEmpty(),
            startDate = if (state.startDate.isNullOrEmpty()) {
                ""
            } else {
                DateUtils.formatDate(formattedStartDate, "yyyy-MM-dd")
            },
            endDate = if (state.endDate.isNullOrEmpty()) {
                ""
            } else {
                DateUtils.formatDate(formattedEndDate, "yyyy-MM-dd")
            },
            toAccountCurrencyCode = state.toReceiver?.currencyCode ?: "",
            fromAccountCurrencyCode = state.fromAccount?.currencyCode ?: "",
            selectedCurrencyCode = state.currencyCode ?: "",
            id = null,
            referenceNumber = null,
            toAccountType = null,
            convertedAmount = conversionRate?.convertedAmount ?: "",
            exchangeRate = conversionRate?.exchangeRate ?: "",
            exchangeRateCounterCurrency = conversionRate?.exchangeRateCounterCurrency ?: ""
        )
        verifyTransferRequest(transfer, state.currentStep)
    }

    /**
     * Loading is raised for the request. The stored verify result stays in state, and on failure
     * the problems are shown.
     */
    fun verifyTransferRequest(transfer: Transfer, currentStep: TransferFundsSteps) {
        viewModelScope.launch(dispatchers.default) {
            state.update {
                it.copy(loading = true)
            }
            transferFundsRepository.verify(transfer)
                .onRight {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            verifyTransfer = it
                        )
                    }
                    // From the form a cross-border transfer goes on to its exchange rate; a check
                    // from the exchange-rate step asks for the verification, as a plain one does.
                    if (currentStep == TransferFundsSteps.FORM) {
                        if (transfer.isCrossBorder()) {
                            // Cross-border transfers fetch a rate, which itself moves to the
                            // exchange rate step on success.
                            fetchCurrencyExchangeRate()
                        } else {
                            setDisplayValidation(true)
                        }
                    } else {
                        setDisplayValidation(true)
                    }
                }
                .onLeft {
                    state.update { state ->
                        state.copy(
                            loading = false,
                            problems = it,
                            displayProblems = true
                        )
                    }
                }
        }
    }
}
