/*
 * Holds the bill payment screens' state in one MutableStateFlow and exposes it as a derived
 * BillPaymentUiState stream. On creation it loads accounts and payees, optionally teaser
 * properties, and the contextual insights data, and it reloads the insights widget URL whenever
 * the registration value changes. User edits arrive through setters that replace the single
 * payment, rows of the keyed multiple-payment map, or dialog flags. Verification runs through
 * verifySinglePayment or verifyPayments, which fill verifiedPaymentList and open the validation
 * dialog; sendPayments then submits that list, stores the confirmations and calls
 * fetchTransactionID to check them against past or upcoming transactions before reloading
 * accounts. Most repository failures become problems text and also set displayProblems.
 */
package com.norledex.billpayment.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.billpayment.R
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.BillPaymentTransactionResponse
import com.norledex.billpayment.data.model.BillPaymentTransactionsRequest
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.models.ContextualInsightsLocation
import com.norledex.offers.OffersRepository
import com.norledex.billpayment.ui.viewmodel.fetchTeaserProperties as loadTeaserProperties
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the two named Boolean flags: isWarmCardUser is read only by checkWarmCardStatus,
 * and the brandProvider-qualified flag decides whether teaser properties load and how the
 * verification amount and wording are formatted.
 */
@HiltViewModel
class BillPaymentViewModel @Inject constructor(
    @Named("warmCardUser") private val isWarmCardUser: Boolean,
    @Named("brandProvider") private val isCIBCBrand: Boolean,
    private val billPaymentRepository: BillPaymentRepository,
    private val accountsRepository: AccountsRepository,
    val offersRepository: OffersRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val dispatchers: CoroutineDispatcherProvider,
    private val welviLiaRepository: WelviLiaRepository,
) : ViewModel() {

    /**
     * Single source of truth for the screen. Methods write it through update, and the UI reads
     * billPaymentUiState instead. It is declared above init so that it already holds its initial
     * state when the init block's coroutines write to it.
     */
    val mutableState = MutableStateFlow(BillPaymentViewModelState())

    /**
     * Both fetches are launched, not awaited, so accounts and payees load concurrently and each
     * clears only its own loading flag when done.
     */
    init {
        fetchAccounts(false)
        fetchPayees()
        if (isCIBCBrand) {
            fetchTeaserProperties()
        }
        // The content fetch and the registration fetch run one after the other in a single
        // coroutine, so the registration request starts only after the content call returns.
        viewModelScope.launch {
            welviLiaRepository.fetchContextualInsightsContent()
            welviLiaRepository.fetchWelviLiaRegistration()
        }
        // Reload the insights widget whenever the registration changes
        welviLiaRepository.mxRegistration
            .distinctUntilChanged()
            .onEach { requestWidgetUrl() }
            .launchIn(viewModelScope)
    }

    /**
     * Maps every state change to a UI state on the default dispatcher. SharingStarted.Eagerly
     * starts collecting at once, and the initial value is computed synchronously from the current
     * state, so readers always get a value. Although this property is initialized after init,
     * writes made by the init coroutines are not lost, because collecting a StateFlow starts from
     * its latest value.
     */
    val billPaymentUiState: StateFlow<BillPaymentUiState> =
        mutableState
            .map { it.toUiState() }
            .flowOn(dispatchers.default)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                mutableState.value.toUiState()
            )

    /**
     * The three loading flags are ORed, so the spinner stays up until all have cleared; for
     * example, loadingAccounts false and loadingPayee true give loading true. The row map becomes
     * a list of key/payment pairs, so the UI keeps the keys it must pass to the row update and
     * delete calls.
     */
    private fun BillPaymentViewModelState.toUiState(): BillPaymentUiState =
        BillPaymentUiState.BillPayment(
            loading = loadingAccounts || loadingPayee || loading,
            fetchTransactionComplete = fetchTransactionComplete,
            isFutureDatePaymentValid = isFutureDatePaymentValid,
            problems = problems,
            addPayeeDialogVisible = addPayeeDialogVisible,
            displayValidation = displayValidation,
            displayProblems = displayProblems,
            billPaymentTransactions = billPaymentTransactions,
            accounts = accounts,
            payees = payees,
            singlePayment = singlePayment,
            verifiedPaymentList = verifiedPaymentList,
            verifiedPaymentMessage = verifiedPaymentMessage,
            confirmedPaymentList = confirmedPaymentList,
            multipleBillPaymentList = multipleBillPaymentList.toList(),
            selectedPayee = selectedPayee,
            formVerificationAnalyticsSent = formVerificationAnalyticsSent,
            preSelectedFromAccount = preSelectedFromAccount,
            contextualInsightsWidget = contextualInsightsWidget
        )

    /**
     * Blank one-time payment starting today: frequency ONCE, stop condition NEVER, empty amount
     * and zero transfers. LocalDate.toString gives the ISO yyyy-MM-dd form. Used for each new
     * multiple-payment row and by reset.
     */
    private fun getPaymentInitialState(): Payment {
        return Payment(
            frequency = Frequency.ONCE.code,
            startDate = LocalDate.now().toString(),
            stopCondition = StopCondition.NEVER.code,
            amount = "",
            transfersCount = 0
        )
    }

    /** Applies [update] to the current state. */
    fun toggleState(update: BillPaymentViewModelState.() -> BillPaymentViewModelState) {
        // MutableStateFlow.update may call the lambda more than once if another write lands
        // between its read and its compare-and-set, so the lambda must only compute a new state
        // and have no side effects.
        mutableState.update { it.update() }
    }

    /**
     * A copy of the Payment object is changed and then stored. Because it is a new instance,
     * StateFlow's equality check sees the change.
     */
    fun setAmount(amount: String) {
        val payment = mutableState.value.singlePayment.copy()
        payment.amount = amount
        mutableState.update { it.copy(singlePayment = payment) }
    }

    /**
     * An unknown key is ignored. A copy of the stored Payment is changed right away, before the
     * asynchronous update runs.
     */
    fun setAmount(key: Int, amount: String) {
        if (mutableState.value.multipleBillPaymentList.containsKey(key)) {
            val payment = mutableState.value.multipleBillPaymentList[key]!!.copy()
            payment.amount = amount
            viewModelScope.launch(dispatchers.default) {
                mutableState.update {
                    val paymentList = it.multipleBillPaymentList.toMutableMap()
                    paymentList[key] = payment
                    it.copy(
                        multipleBillPaymentList = paymentList.toMap()
                    )
                }
            }
        }
    }

    /**
     * The row is added inside a coroutine, so it shows up in state after this call returns, not
     * during it.
     */
    fun addPaymentForMultipleBillPayment() {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                val list = it.multipleBillPaymentList.toMutableMap()
                // A random Int becomes the new row's key; the UI gets it back through the
                // multipleBillPaymentList pairs and passes it to updateMultipleBillPaymentListRow
                // and deleteMultipleBillPaymentListRow.
                list[Random.nextInt()] = getPaymentInitialState()
                it.copy(multipleBillPaymentList = list.toMap() )
            }
        }
    }

    /**
     * Builds the confirmation text shown before submitting: an optional leading message, the
     * payment sentence and, for recurring payments, a sentence about when they stop. amount must
     * parse as a Float, or toFloat throws. The start date, and the end date for
     * StopCondition.DATE, go through DateUtils.convertDate and are shown in its short format.
     */
    fun buildVerificationMessage(
        account: Account,
        payeeId: Payee,
        amount: String,
        frequency: Frequency,
        startDate: String,
        endDate: String?,
        stopCondition: StopCondition?,
        numberOfPayments: String,
        assembledMessage: String,
        currentLanguage: String
    ): StringResource {
        // Empty resource used whenever no recurrence sentence applies.
        val transferMessage = StringResource.EMPTY
        val payee = payeeId.formattedPayeeName
        // The payee's account, the amount and the source account number are each wrapped by
        // StringUtils.wrapInTag with the ACCESS_INDIVIDUAL tag before they go into the sentence.
        val endingIn = StringUtils.wrapInTag(payeeId.account, ACCESS_INDIVIDUAL)
        // Two decimal places, e.g. amount "12.5" becomes "12.50". The brand branch formats with
        // the default locale, so a locale with comma decimals yields "12,50"; the other branch
        // pins Locale.ENGLISH and always yields a period.
        val displayAmount = if (isCIBCBrand) {
            "%.2f".format(amount.toFloat())
        } else {
            String.format(Locale.ENGLISH, "%.2f", amount.toFloat())
        }
        val formatedAmount = StringUtils.wrapInTag(displayAmount, ACCESS_INDIVIDUAL)
        val accountName = account.displayAccount
        val accountEndingIn = StringUtils.wrapInTag(account.number, ACCESS_INDIVIDUAL)
        val paymentDate = DateUtils.formatDate(
            DateUtils.convertDate(startDate),
            DateUtils.getShortFormat()
        )

        // Both branches use the same string resource but pass the arguments in a different order:
        // with the brand flag set and a non-English language, the amount and source account come
        // first; otherwise the payee and its account come first. currentLanguage is compared with
        // the lowercased English preference value, so it must arrive in lower case to count as
        // English.
        val verificationMessage =
            if (currentLanguage != LanguagePreference.ENGLISH.value.lowercase(Locale.ROOT) && isCIBCBrand) {
                StringResource.invoke(
                    R.string.payment_verification_message_about_to_make_payment,
                    formatedAmount, accountName, accountEndingIn, payee, endingIn, paymentDate
                )
            } else {
                StringResource.invoke(
                    R.string.payment_verification_message_about_to_make_payment,
                    payee, endingIn, formatedAmount, accountName, accountEndingIn, paymentDate
                )
            }

        // Only frequencies other than ONCE get a recurrence sentence, and the stop condition picks
        // it: NEVER names the frequency, NUMBER adds the payment count, DATE adds the formatted
        // end date. A null stop condition falls to else and yields the empty resource.
        val transferString = if (frequency.code != Frequency.ONCE.code) {
            when (stopCondition) {
                StopCondition.NEVER -> {
                    StringResource.invoke(
                        R.string.billpayment_verification_message_never,
                        StringResource(frequency.resId)
                    )
                }

                StopCondition.NUMBER -> {
                    StringResource.invoke(
                        R.string.billpayment_verification_message_number,
                        StringResource(frequency.resId),
                        numberOfPayments.toString()
                    )
                }

                StopCondition.DATE -> {
                    val dateNum = DateUtils.formatDate(
                        DateUtils.convertDate(endDate),
                        DateUtils.getShortFormat()
                    )
                    StringResource.invoke(
                        R.string.billpayment_verification_message_date,
                        StringResource(frequency.resId),
                        dateNum
                    )
                }

                else -> {
                    transferMessage
                }
            }
        } else {
            transferMessage
        }
        // A non-empty assembledMessage, such as the error text verifySinglePayment passes in, is
        // followed by two line breaks so it stands as its own paragraph above the payment
        // sentence.
        val message = if (assembledMessage.isNotEmpty()) {
            assembledMessage + "<br><br>"
        } else {
            ""
        }
        // The outer resource takes three arguments in this order: the prefix, the payment sentence
        // and the recurrence sentence.
        return StringResource.invoke(
            R.string.bill_paymennt_pay_a_bill_want_to_proceed,
            message,
            verificationMessage,
            transferString
        )
    }

    /**
     * Both updates run synchronously on the caller's thread, and StateFlow conflates values, so a
     * collector may never observe loading true. A warm-card user gets the formatted error for
     * B_WARM_CARD_ERROR_CODE from ErrorManager with the problems dialog shown; for anyone else
     * only loading is cleared.
     */
    fun checkWarmCardStatus() {
        mutableState.update {
            it.copy(loading = true)
        }
        if (isWarmCardUser) mutableState.update {
            it.copy(
                loading = false,
                problems = ErrorManager.getInstance().getFormattedApiError(B_WARM_CARD_ERROR_CODE),
                displayProblems = true
            )
        }
        else mutableState.update {
            it.copy(loading = false)
        }
    }

    /**
     * remove(key, payment) deletes the row only if the stored value still equals payment, so a row
     * that changed after the UI read it stays in the map.
     */
    fun deleteMultipleBillPaymentListRow(key: Int, payment: Payment) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                val list = it.multipleBillPaymentList.toMutableMap()
                list.remove(key, payment)
                it.copy(multipleBillPaymentList = list.toMap())
            }
        }
    }

    /**
     * Only hides the dialog; problems keeps its text until another update replaces it.
     */
    fun dismissErrorDialog() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    displayProblems = false
                )
            }
        }
    }

    /**
     * Closes the confirmation dialog without clearing verifiedPaymentList.
     */
    fun dismissValidationDialog() {
        viewModelScope.launch {
            mutableState.update {
                it.copy(
                    displayValidation = false
                )
            }
        }
    }

    /**
     * forceRefresh goes straight to fetchAccountsBills: init and reset pass false, and
     * fetchTransactionID passes true after a successful lookup. The second argument to
     * fetchAccountsBills is false here.
     */
    @VisibleForTesting
    fun fetchAccounts(forceRefresh: Boolean) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    loadingAccounts = true
                )
            }
            when (val accountsList = accountsRepository.fetchAccountsBills(forceRefresh, false)) {
                is Either.Left -> {
                    mutableState.update { state ->
                        state.copy(
                            loadingAccounts = false,
                            problems = apiErrorsRepository.getErrorMessage(accountsList.error.problems),
                            displayProblems = true
                        )
                    }
                }

                is Either.Right -> {
                    // An empty list only clears the flag, so previously loaded accounts and the
                    // chosen source account are kept.
                    if (accountsList.value.isEmpty()) {
                        mutableState.update {
                            it.copy(
                                loadingAccounts = false
                            )
                        }
                    } else {
                        // A non-empty list replaces accounts and sets singlePayment.fromAccountId
                        // to the favourite account id, replacing any account already chosen; that
                        // id may be null.
                        mutableState.update {
                            it.copy(
                                loadingAccounts = false,
                                accounts = accountsList.value,
                                singlePayment = it.singlePayment.copy(
                                    fromAccountId = fetchFavoriteAccount()
                                )
                            )
                        }
                    }
                }

                // A cancelled verification returns no result and only clears the loading flag.
                null -> mutableState.update { it.copy(loadingAccounts = false) }
            }
        }
    }

    /**
     * Delegates to the repository; a null result leaves the single payment with no source account.
     */
    @VisibleForTesting
    fun fetchFavoriteAccount(): String? {
        return accountsRepository.getFavoriteAccountId()
    }

    fun fetchPayees() {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    loadingPayee = true
                )
            }
            when (val payeeList = billPaymentRepository.getPayeeList()) {
                is Either.Left -> {
                    mutableState.update { state ->
                        state.copy(
                            loadingPayee = false,
                            problems = apiErrorsRepository.getErrorMessage(payeeList.error.problems),
                            displayProblems = true
                        )
                    }
                }

                is Either.Right -> {
                    // Each payee's formattedPayeeName is its nickname if non-empty, else its name
                    // if non-empty, else an empty string. Nickname "Home" gives "Home", an empty
                    // nickname with name "Gas" gives "Gas", and both null give "".
                    // buildVerificationMessage later shows this field.
                    mutableState.update {
                        it.copy(
                            loadingPayee = false,
                            payees = payeeList.value.payees.map { payee ->
                                payee.copy(
                                    formattedPayeeName = payee.nickname?.takeIf { name -> name.isNotEmpty() }
                                        ?: payee.name?.takeIf { name -> name.isNotEmpty() } ?: ""
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from init only when the brand flag is set. The import alias lets this member call the
     * package-level fetchTeaserProperties, because an unaliased call with that name would resolve
     * to this member itself.
     */
    private fun fetchTeaserProperties() {
        viewModelScope.launch(dispatchers.default) {
            loadTeaserProperties()
        }
    }

    @VisibleForTesting
    fun matchBillPaymentFromUpcomingPayments(
        billPayment: BillPaymentTransactionResponse,
        payment: Payment?
    ): Boolean {
        for (element in billPayment.billPaymentTransactions) {
            if (element.fromAccountId == payment?.fromAccountId &&
                element.payeeId == payment?.payeeId &&
                element.amount.amount.toDouble() == payment?.amount?.toDouble() &&
                element.paymentDate == payment?.startDate &&
                element.upcomingTransactionFrequency == payment?.frequency
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Looks up the payee's recent transactions to confirm submitted payments. A payment dated
     * today queries PAST transactions and counts as valid without a match; otherwise UPCOMING
     * transactions are searched with matchBillPaymentFromUpcomingPayments.
     */
    @VisibleForTesting
    fun fetchTransactionID(
        payeeId: String,
        isCurrentDate: Boolean,
        listOfPayment: List<Payment>?,
    ) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    loading = true,
                    fetchTransactionComplete = false
                )
            }
            // The request asks for at most TRANSACTION_COUNT entries from offset 0 for the given
            // payee, with an empty accountId and no month range.
            val transactionRequest = BillPaymentTransactionsRequest(
                limit = TRANSACTION_COUNT,
                transactionType = if (isCurrentDate) {
                    "PAST"
                } else {
                    "UPCOMING"
                },
                numberOfMonth = null,
                accountId = "",
                payeeId = payeeId,
                offset = "0"
            )
            when (val billPayment = billPaymentRepository.fetchBillPaymentPayments(transactionRequest)) {
                is Either.Left -> {
                    // A failed lookup marks the future payment invalid and stores problems but
                    // leaves displayProblems unchanged, so no error dialog is opened from here,
                    // and accounts are not reloaded.
                    mutableState.update { state ->
                        state.copy(
                            loading = false,
                            fetchTransactionComplete = true,
                            isFutureDatePaymentValid = false,
                            problems = apiErrorsRepository.getErrorMessage(billPayment.error.problems)
                        )
                    }
                }

                is Either.Right -> {
                    // Each payment writes the state in turn, so isFutureDatePaymentValid ends up
                    // reflecting the last payment in the list; when isCurrentDate is true it is
                    // true for every payment.
                    listOfPayment?.forEach {
                        val matchID =
                            matchBillPaymentFromUpcomingPayments(billPayment.value, it)
                        mutableState.update { state ->
                            state.copy(
                                fetchTransactionComplete = true,
                                loading = false,
                                billPaymentTransactions = billPayment.value,
                                isFutureDatePaymentValid = isCurrentDate || matchID
                            )
                        }
                    }
                    // Reloads accounts with forceRefresh set to true once the lookup has
                    // succeeded.
                    fetchAccounts(true)
                }
            }
        }
    }

    /**
     * Launched on viewModelScope without a dispatcher, unlike most methods here. Init calls it
     * each time the registration value differs from the one before; the new widget replaces the
     * stored one, and the shared loading flag is cleared.
     */
    fun requestWidgetUrl() {
        viewModelScope.launch {
            val billPayments = welviLiaRepository.fetchContextualInsightsWidgetUrl(
                location = ContextualInsightsLocation.BILL_PAYMENTS
            )
            welviLiaRepository.fetchContextualInsightsWidgetUrl(
                location = ContextualInsightsLocation.BILL_PAYMENTS
            )
            mutableState.update {
                it.copy(
                    loading = false,
                    contextualInsightsWidget = billPayments
                )
            }
        }
    }

    /**
     * The state is replaced synchronously with a fresh default, then the new row, the single
     * payment and both fetches are queued as coroutines, so for a moment the state holds none of
     * them. Accounts are loaded without forceRefresh.
     */
    fun reset() {
        mutableState.update { BillPaymentViewModelState() }
        addPaymentForMultipleBillPayment()
        updateSinglePayment(getPaymentInitialState())
        fetchAccounts(false)
        fetchPayees()
    }

    /**
     * Does nothing while verifiedPaymentList is null, that is, before a verification has filled
     * it. The list is captured when this is called, so edits to rows made afterwards are not sent.
     */
    fun sendPayments() {
        mutableState.value.verifiedPaymentList?.let { payments ->
            viewModelScope.launch(dispatchers.default) {
                mutableState.update {
                    it.copy(
                        loading = true
                    )
                }
                when (val paymentConfirmation = billPaymentRepository.sendPaymentRequest(payments)) {
                    is Either.Left -> {
                        mutableState.update { state ->
                            state.copy(
                                loading = false,
                                problems = apiErrorsRepository.getErrorMessage(paymentConfirmation.error.problems),
                                displayProblems = true,
                                displayValidation = false
                            )
                        }
                    }

                    is Either.Right -> {
                        mutableState.update { state ->
                            state.copy(
                                loading = false,
                                displayValidation = false,
                                confirmedPaymentList = paymentConfirmation.value
                            )
                        }
                        // The confirmation list must hold at least one entry, since index 0 is
                        // read. That entry's payee and start date drive the lookup, and whether
                        // the date is today chooses PAST or UPCOMING.
                        fetchTransactionID(
                            paymentConfirmation.value[0].payeeId.toString(),
                            DateUtils.isToday(
                                DateUtils.convertDate(paymentConfirmation.value[0].startDate)
                            ),
                            paymentConfirmation.value
                        )
                    }
                }
            }
        }
    }

    /**
     * Records whether the form verification analytics were already sent; the flag is copied into
     * the UI state.
     */
    fun setAnalyticsSent(sentAnalyticsCheck: Boolean) {
        mutableState.update {
            it.copy(
                formVerificationAnalyticsSent = sentAnalyticsCheck
            )
        }
    }

    fun setPayeeDialogueState(newState: Boolean) {
        mutableState.update {
            it.copy(
                addPayeeDialogVisible = newState
            )
        }
    }

    /**
     * Synchronous counterpart of updatePreselectedFromAccount, which writes in a coroutine and
     * also accepts null.
     */
    fun setPreSelectedFromAccount(account: Account) {
        mutableState.update {
            it.copy(
                preSelectedFromAccount = account
            )
        }
    }

    fun setSelectedPayee(payee: Payee) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    selectedPayee = payee
                )
            }
        }
    }

    /**
     * Replaces the row stored under key. Unlike setAmount(key, amount), an unknown key adds a new
     * row.
     */
    fun updateMultipleBillPaymentListRow(key: Int, payment: Payment) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                val list = it.multipleBillPaymentList.toMutableMap()
                list[key] = payment
                it.copy(multipleBillPaymentList = list.toMap())
            }
        }
    }

    fun updatePreselectedFromAccount(preSelectedFromAccount: Account?) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    preSelectedFromAccount = preSelectedFromAccount
                )
            }
        }
    }

    /**
     * Replaces singlePayment as a whole inside a coroutine; reset uses it to restore the blank
     * payment after clearing the state.
     */
    fun updateSinglePayment(payment: Payment) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    singlePayment = payment
                )
            }
        }
    }

    /**
     * Sends every row of the multiple-payment map for verification, in the map's iteration order.
     * Success opens the validation dialog with the verified list but does not set
     * verifiedPaymentMessage.
     */
    fun verifyPayments() {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    loading = true
                )
            }
            // Read after loading is set, so it holds the rows as they are at that moment.
            val payments = mutableState.value.multipleBillPaymentList.values
            when (val paymentVerified = billPaymentRepository.verifyRequest(payments.toList())) {
                is Either.Left -> {
                    mutableState.update { state ->
                        state.copy(
                            loading = false,
                            problems = apiErrorsRepository.getErrorMessage(paymentVerified.error.problems),
                            displayProblems = true,
                            displayValidation = false
                        )
                    }
                }

                is Either.Right -> {
                    mutableState.update { state ->
                        state.copy(
                            loading = false,
                            displayValidation = true,
                            verifiedPaymentList = paymentVerified.value
                        )
                    }
                }
            }
        }
    }

    /**
     * currentLanguage is passed on to buildVerificationMessage, where it must be lower case to be
     * recognised as English.
     */
    fun verifySinglePayment(currentLanguage: String) {
        viewModelScope.launch(dispatchers.default) {
            mutableState.update {
                it.copy(
                    loading = true
                )
            }
            val payment = listOf(mutableState.value.singlePayment)
            payment.forEach {
                // The payee comes from selectedPayee when one is set. If none is selected and
                // exactly one payee is loaded, that payee is used; otherwise payeeId is left as it
                // was.
                if (mutableState.value.selectedPayee != null) {
                    val selectedPayee = mutableState.value.selectedPayee
                    it.payeeId = selectedPayee?.id
                } else if (mutableState.value.payees.size == 1) {
                    it.payeeId = mutableState.value.payees.first().id
                }
            }
            when (val paymentVerified = billPaymentRepository.verifyRequest(payment)) {
                is Either.Left -> {
                    // Exactly one problem with code "0071" or DELETED_PAYEE does not open the
                    // problems dialog. Its text, from getErrorMessage with false as the second
                    // argument, becomes the leading message of the verification text instead.
                    if (paymentVerified.error.problems.size == 1
                        && (paymentVerified.error.problems.firstOrNull()?.code == "0071"
                                || paymentVerified.error.problems.firstOrNull()?.code == DELETED_PAYEE)
                    ) {
                        // Show the confirmation with the error message added to the verification text
                        mutableState.update { state ->
                            val account =
                                state.accounts.firstOrNull { it.id == payment.firstOrNull()?.fromAccountId }
                            val payee =
                                state.payees.firstOrNull { it.id == payment.firstOrNull()?.payeeId }

                            // If the account or payee can't be found in the loaded lists, only
                            // loading is cleared and no dialog opens.
                            if (account != null && payee != null) {
                                val verificationString = payment.firstOrNull()?.let {
                                    buildVerificationMessage(
                                        account,
                                        payee,
                                        it.amount,
                                        Frequency.getFrequency(it.frequency),
                                        it.startDate,
                                        it.endDate,
                                        StopCondition.getCondition(it.stopCondition),
                                        it.transfersCount.toString(),
                                        apiErrorsRepository.getErrorMessage(
                                            paymentVerified.error.problems,
                                            false
                                        ),
                                        currentLanguage
                                    )
                                }

                                // verifiedPaymentList takes the local payment here, because the
                                // failed call returned no verified list.
                                state.copy(
                                    loading = false,
                                    displayValidation = true,
                                    verifiedPaymentList = payment,
                                    verifiedPaymentMessage = verificationString
                                )
                            } else {
                                state.copy(loading = false)
                            }
                        }
                    } else {
                        // Any other failure shows the problems dialog and leaves
                        // verifiedPaymentList as it was.
                        mutableState.update { state ->
                            state.copy(
                                loading = false,
                                problems = apiErrorsRepository.getErrorMessage(paymentVerified.error.problems),
                                displayProblems = true
                            )
                        }
                    }
                }

                is Either.Right -> {
                    // On success the account and payee are looked up by the ids in the first
                    // verified entry, not the request; if either is missing from the loaded lists,
                    // only loading is cleared.
                    mutableState.update { state ->
                        val account =
                            state.accounts.firstOrNull { it.id == paymentVerified.value.firstOrNull()?.fromAccountId }
                        val payee =
                            state.payees.firstOrNull { it.id == paymentVerified.value.firstOrNull()?.payeeId }

                        if (account != null && payee != null) {
                            val verificationString = paymentVerified.value.firstOrNull()?.let {
                                buildVerificationMessage(
                                    account,
                                    payee,
                                    it.amount,
                                    Frequency.getFrequency(it.frequency),
                                    it.startDate,
                                    it.endDate,
                                    StopCondition.getCondition(it.stopCondition),
                                    it.transfersCount.toString(),
                                    "",
                                    currentLanguage
                                )
                            }

                            state.copy(
                                loading = false,
                                displayValidation = true,
                                verifiedPaymentList = paymentVerified.value,
                                verifiedPaymentMessage = verificationString
                            )
                        } else {
                            state.copy(loading = false)
                        }
                    }
                }
            }
        }
    }

    /**
     * ACCESS_INDIVIDUAL is the tag passed to StringUtils.wrapInTag. The two codes are error codes:
     * one is passed to ErrorManager and the other is compared with verification problems.
     * TRANSACTION_COUNT is the limit in the transaction request and is held as a string.
     */
    private companion object {
        const val ACCESS_INDIVIDUAL = "access-individual"
        const val B_WARM_CARD_ERROR_CODE = "0011"
        const val DELETED_PAYEE = "5164"
        const val TRANSACTION_COUNT = "10"
    }
}
