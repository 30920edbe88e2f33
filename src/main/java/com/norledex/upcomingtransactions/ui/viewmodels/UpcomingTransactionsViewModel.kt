/*
 * Loads upcoming transactions and failed or cancelled e-transfers from UpcomingTransactionsService
 * and turns them into date-grouped display rows, exposed through two flows. getTransactions and
 * getFailedTransactions fetch on the default dispatcher and replace a shared list under its own
 * lock. They then call prepareData or transformFailedCancelledTransactionData, which copy that
 * list, filter it, sort it and emit a UI state. The filterBy overloads re-run only that second
 * step on the loaded list, so they show nothing new until a fetch has completed. Row text is built
 * as StringResource values, with server-side messages looked up through APIErrorsRepository.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.UpcomingTransaction
import com.norledex.ebanking.types.Frequency
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.ImageResource
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.TextResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.service.UpcomingTransactionsService
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.service.models.CancelledRallaren
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionReason
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.service.models.UpcomingEmt
import com.norledex.upcomingtransactions.ui.models.FailedTransactionData
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.norledex.upcomingtransactions.utils.nullNotAvailable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Holds two independent pipelines. The upcoming one formats header dates with the injected
 * dateHelper, while the failed one uses a fixed "MMM d, yyyy" pattern. fetchRallaRen decides
 * whether the third upcoming source is queried at all.
 */
class UpcomingTransactionsViewModel constructor(
    private val upcomingTransactionsService: UpcomingTransactionsService,
    private val apiErrorsRepo: APIErrorsRepository,
    private val dateHelper: (date: Date) -> String,
    private val fetchRallaRen: Boolean,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Last full fetch result across all sources, unfiltered. Every access is wrapped in
     * synchronized on this list, because fetches and filters run on the default dispatcher and may
     * overlap; readers take a copy before iterating.
     */
    private val transactionsList: ArrayList<UpcomingTransaction> = arrayListOf()

    /**
     * Starts as the ANY empty state, so a collector sees the no-upcoming subtitle before the first
     * fetch has emitted anything.
     */
    private val transactionsStateFlow = MutableStateFlow<UpcomingTransactionsUiState>(
        UpcomingTransactionsUiState.EmptyState(
            TransactionCategory.ANY,
            message = StringResource(R.string.subtitle_no_upcoming_transactions)
        )
    )
    /**
     * Read-only view for the UI; only this class emits into it.
     */
    internal val transactionsState: StateFlow<UpcomingTransactionsUiState> = transactionsStateFlow

    /**
     * A replay of one lets a screen that starts collecting after the fetch still receive the
     * latest failed-transactions state. There is no initial value, so nothing is received until
     * the first emission.
     */
    private val failedTransactionsEvents = MutableSharedFlow<FailedTransactionsUiState>(1)
    internal val failedTransactionsState: SharedFlow<FailedTransactionsUiState> = failedTransactionsEvents

    /**
     * Unfiltered result of the last failed e-transfer fetch, guarded the same way as
     * transactionsList. A failed fetch leaves it empty rather than keeping older data.
     */
    private val failedTransactionsList = arrayListOf<CancelledRallaren>()

    /**
     * The filter is applied after the fetch; it does not narrow what is requested from the
     * service.
     */
    fun getTransactions(filter: TransactionCategory = TransactionCategory.ANY) {
        // Runs on the default dispatcher, so the three async children below may run in parallel,
        // which is why fetched is a synchronized list.
        viewModelScope.launch(context = dispatcherProvider.default) {
            // Results are gathered first and then replace the previous ones in a single step, so
            // a repeated call does not append to them.
            val fetched = Collections.synchronizedList(arrayListOf<UpcomingTransaction>())
            // All three fetches run as children of the same launch, and each one writes into
            // fetched. The list is ordered only after prepareData sorts it by date,
            // because arrival order across the three sources varies. A failed source is logged and
            // skipped, so the screen shows whatever the other sources returned.
            awaitAll(
                async {
                    // getUpcomingOther returns bills and transfers together, so one failing call
                    // among payees, bills or transfers drops both lists from this source.
                    when (val result = upcomingTransactionsService.getUpcomingOther()) {
                        is Either.Right -> {
                            // Each source is sorted on its own before being added; the final order
                            // still comes from the sort in prepareData.
                            fetched.addAll(
                                result.value.sortedBy {
                                    it.startDate
                                }
                            )
                        }
                        is Either.Left -> {
                            // Only the error is logged; the UI gets no error state, so a failed
                            // source looks the same as one with no transactions.
                            Timber.e("${result.error}")
                        }
                    }
                },
                async {
                    when (val result = upcomingTransactionsService.getUpcomingEmt()) {
                        is Either.Right -> {
                            fetched.addAll(
                                result.value.sortedBy {
                                    it.startDate
                                }
                            )
                        }
                        is Either.Left -> {
                            Timber.e("${result.error}")
                        }
                    }
                },
                async {
                    // When the flag is false this child finishes at once without adding anything.
                    // When it is true, getUpcomingEtransfers still returns an empty Right, so
                    // fetched gains no items from this slot.
                    if (fetchRallaRen) {
                        when (val result = upcomingTransactionsService.getUpcomingEtransfers()) {
                            is Either.Right -> {
                                fetched.addAll(
                                    result.value.sortedBy {
                                        it.startDate
                                    }
                                )
                            }
                            is Either.Left -> {
                                Timber.e("${result.error}")
                            }
                        }
                    }
                }
            )
            // Replacing under the lock means getSelectedTransaction or a concurrent prepareData
            // sees either the whole old list or the whole new one. If an async child throws
            // instead of returning Left, awaitAll rethrows, this step is never reached and the
            // previous list stays in place.
            synchronized(transactionsList) {
                transactionsList.clear()
                transactionsList.addAll(fetched)
            }
            // The state emitted after a fetch uses the filter passed to this call, even if
            // filterBy chose another category while the fetch was running.
            prepareData(filter)
        }
    }

    fun getFailedTransactions(filter: FailedCancelledTransactionStatus = FailedCancelledTransactionStatus.ALL) {
        viewModelScope.launch(context = dispatcherProvider.default) {
            // A single call with no retry; a Left is only logged below.
            val failedListResult = upcomingTransactionsService.getFailedEtransfers()
            // The previous results are replaced in a single step once the fetch is done, so an
            // overlapping call or filter never sees the list half filled.
            synchronized(failedTransactionsList) {
                failedTransactionsList.clear()
                when (failedListResult) {
                    is Either.Right -> {
                        failedTransactionsList.addAll(failedListResult.value)
                    }
                    is Either.Left -> {
                        // On Left the list stays cleared, so the next emission is the empty state.
                        Timber.e(failedListResult.toString())
                    }
                }
            }
            // Runs outside the lock; it takes its own copy.
            transformFailedCancelledTransactionData(filter)
        }
    }

    /**
     * Re-filters the cached list without fetching. Before any fetch completes the list is empty,
     * so the category's empty state is emitted.
     */
    fun filterBy(filter: TransactionCategory) {
        viewModelScope.launch(context = dispatcherProvider.default) {
            prepareData(filter)
        }
    }

    /**
     * Same for the failed list; with nothing loaded it emits FailedTransactionsUiState.EmptyState.
     */
    fun filterBy(filter: FailedCancelledTransactionStatus) {
        viewModelScope.launch(context = dispatcherProvider.default) {
            transformFailedCancelledTransactionData(filter)
        }
    }

    /**
     * Synchronous lookup in the last fetched, unfiltered list. It returns null when the id is
     * absent or no fetch has completed, and it ignores the current filter, so a transaction hidden
     * by the filter is still found.
     */
    fun getSelectedTransaction(selectedId: String): UpcomingTransaction? =
        synchronized(transactionsList) { transactionsList.firstOrNull { it.id == selectedId } }

    /**
     * Takes a snapshot under the lock, so the filtering and sorting below run without holding it
     * and are unaffected by a concurrent fetch. sortedBy is stable, so transactions sharing a
     * start date keep their merged order.
     */
    private suspend fun prepareData(category: TransactionCategory) {
        val dataList = arrayListOf<TransactionData>()
        val filtered = arrayListOf<UpcomingTransaction>().apply {
            synchronized(transactionsList) { transactionsList.toList() }.forEach {
                if (category == TransactionCategory.ANY || it.category == category) {
                    add(it)
                }
            }
        }.sortedBy { it.startDate }
        // A header is added before the first transaction of each date
        val seenDates: MutableMap<Date, Boolean> = mutableMapOf()
        // Example: start dates A, A and B produce five rows: header A, item, item, header B, item.
        // The map value is only the Boolean returned by add; what matters is whether the key
        // exists. Keys use full Date equality, so two times on the same day with different clock
        // times get separate headers.
        filtered.forEach { transaction ->
            val key = transaction.startDate
            seenDates[key] =
                if (!seenDates.containsKey(key)) {
                    dataList.add(TransactionData.TransactionDataHeader(dateHelper.invoke(key)))
                    dataList.add(toTransactionDataItem(transaction))
                } else {
                    dataList.add(toTransactionDataItem(transaction))
                }
        }
        // dataList is empty exactly when no transaction matched the category, since each match
        // adds at least one item row.
        if (dataList.isEmpty()) {
            handleEmpty(category)
        } else {
            transactionsStateFlow.emit(
                UpcomingTransactionsUiState.UpcomingTransactions(
                    filter = category,
                    transactions = dataList
                )
            )
        }
    }

    /**
     * For the three specific categories the subtitle is fetched from apiErrorsRepo by code, and
     * errorCode is that same code with an "E-" prefix. ANY uses the local no-upcoming string and
     * reuses the BILL code. Both when expressions are exhaustive over TransactionCategory, so a
     * new constant will not compile until it is handled here.
     */
    private suspend fun handleEmpty(category: TransactionCategory) {
        transactionsStateFlow.emit(
            UpcomingTransactionsUiState.EmptyState(
                filter = category,
                message = when (category) {
                    TransactionCategory.BILL -> {
                        StringResource.invoke(apiErrorsRepo.getErrorMessage("0086"))
                    }
                    TransactionCategory.TRANSFER -> {
                        StringResource.invoke(apiErrorsRepo.getErrorMessage("0099"))
                    }
                    TransactionCategory.EMT -> {
                        StringResource.invoke(apiErrorsRepo.getErrorMessage("6100"))
                    }
                    TransactionCategory.ANY -> {
                        StringResource(R.string.subtitle_no_upcoming_transactions)
                    }
                },
                errorCode = when (category) {
                    TransactionCategory.BILL -> {
                        "E-0086"
                    }
                    TransactionCategory.TRANSFER -> {
                        "E-0099"
                    }
                    TransactionCategory.EMT -> {
                        "E-6100"
                    }
                    TransactionCategory.ANY -> {
                        "E-0086"
                    }
                }
            )
        )
    }

    /**
     * Sorts and formats the list of cancelled/failed e-tfranssfer for display
     * @param status Defines the type of status filter of the current list
     *
     */
    private suspend fun transformFailedCancelledTransactionData(
        status: FailedCancelledTransactionStatus
    ) {
        // Same shape as prepareData: snapshot, filter, sort by timeStamp, then insert a header
        // before each new timestamp.
        val dataList = arrayListOf<FailedTransactionData>()
        val failedList = synchronized(failedTransactionsList) { failedTransactionsList.toList() }
        val filtered = arrayListOf<CancelledRallaren>().apply {
            failedList.forEach { failedTransactionData ->
                when (status) {
                    FailedCancelledTransactionStatus.ALL -> this.add(failedTransactionData)
                    // The FAILED filter also matches FAILED_DELETED. Every other non-ALL filter,
                    // including FAILED_DELETED itself, matches its status exactly.
                    FailedCancelledTransactionStatus.FAILED -> {
                        if (failedTransactionData.status == FailedCancelledTransactionStatus.FAILED ||
                            failedTransactionData.status == FailedCancelledTransactionStatus.FAILED_DELETED) {
                            this.add(failedTransactionData)
                        }
                    }
                    else -> {
                        if (failedTransactionData.status == status) {
                            this.add(failedTransactionData)
                        }
                    }
                }
            }
        }.sortedBy { it.timeStamp }
        // Keys are whole timestamps, so two items from the same day but different times each get a
        // header, even though both headers show the same formatted day.
        val seenDates: MutableMap<Date, Boolean> = mutableMapOf()
        filtered.forEach { transaction ->
            val key = transaction.timeStamp
            seenDates[key] =
                if (!seenDates.containsKey(key)) {
                    dataList.add(
                        FailedTransactionData.DataHeader(
                            date = DateUtils.formatDate(key, "MMM d, yyyy")!!
                        )
                    )
                    dataList.add(formatFailedCancelledDataItem(transaction))
                } else {
                    dataList.add(formatFailedCancelledDataItem(transaction))
                }
        }
        // Emptiness is decided from the unfiltered list, so a filter that matches nothing while
        // the list has entries emits FailedTransactions with an empty dataList rather than
        // EmptyState.
        if (failedList.isEmpty()) {
            failedTransactionsEvents.emit(FailedTransactionsUiState.EmptyState())
        } else {
            // Also checked on the unfiltered list, so the header icon does not change with the
            // filter. The difference is truncated to whole days: an entry 23 hours old gives 0 and
            // does not count, one 2 days old gives 2 and does. Anything 31 whole days old or more,
            // or with a future timestamp, does not count.
            val hasFailedCancelledTransactionInTimeWindow = failedList.any {
                val currentDate = Calendar.getInstance().time
                val diff: Long = currentDate.time - it.timeStamp.time
                val days30day = 30L
                TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) in 1..days30day
            }
            // emmit success
            val headerIcon = if (hasFailedCancelledTransactionInTimeWindow) {
                R.drawable.ic_failed_emt_blue_dot_alert
            } else {
                R.drawable.ic_failed_emt
            }
            failedTransactionsEvents.emit(
                FailedTransactionsUiState.FailedTransactions(
                    failedTransactions = dataList,
                    icon = ImageResource(headerIcon)
                )
            )
        }
    }

    /**
     * Builds the visible labels plus a separate accessibility variant for each account. The EMT
     * branch leaves the receiver accessibility text empty, while the other branch passes the
     * receiver account number through toCharactersReadIndividually.
     */
    private fun toTransactionDataItem(transaction: UpcomingTransaction): TransactionData.TransactionDataItem {
        val fromAccount = transaction.fromAccount
        val fromName = fromAccount?.displayName
        val fromNumber = fromAccount?.accountNumber
        // The not-available label is used only when both name and number are null or blank. If
        // either is present, the name-and-number label is used, with each part going through
        // nullNotAvailable.
        val fromAccountLabel: StringResource =
            if (fromName.isNullOrBlank() && fromNumber.isNullOrBlank()) {
                StringResource.invoke(R.string.label_from_account_not_available, fromName.nullNotAvailable())
            } else {
                StringResource.invoke(
                    R.string.label_from_account_name_number, fromName.nullNotAvailable(), fromNumber.nullNotAvailable()
                )
            }
        // Built without the blank check, so it always uses the name-and-number template, with an
        // empty string in place of a null number.
        val fromAccountLabelForC =
            StringResource.invoke(
                R.string.label_from_account_name_number, fromName.nullNotAvailable(),
                AccessibilityUtils.toCharactersReadIndividually(fromNumber ?: "")
            )
        val frequencyType = transaction.frequencyType
        val frequencyLabel: StringResource =
            if (frequencyType != null) {
                // Any non-ONCE frequency shows its own resource plus the transfer count, and a
                // null count leaves that slot as an empty string. A null frequency gives
                // StringResource.EMPTY.
                when (frequencyType) {
                    Frequency.ONCE -> {
                        StringResource(R.string.label_frequency_once)
                    }
                    else -> {
                        StringResource.invoke(
                            R.string.label_frequency_multi,
                            StringResource(frequencyType.resId),
                            transaction.transfersCount?.toString() ?: ""
                        )
                    }
                }
            } else {
                StringResource.EMPTY
            }
        // EMT items are told apart by runtime type; every other transaction takes the second
        // branch.
        if (transaction is UpcomingEmt) {
            val emtReceiver = transaction.toReceiver
            // The receiver is labelled only when it is an EmtRecipient. The contact shown follows
            // transferMethod, so a recipient set to EMAIL shows its email in parentheses even if a
            // phone number is also present, and an unlisted method gives an empty label.
            val toReceiverLabel: StringResource =
                if (emtReceiver != null && emtReceiver is EmtRecipient) {
                    val emtDisplayName = emtReceiver.displayName ?: ""
                    when (emtReceiver.transferMethod) {
                        EmtRecipientTransferMethod.EMAIL -> {
                            StringResource.invoke(
                                R.string.label_to_account_name_number,
                                emtDisplayName,
                                emtReceiver.emailAddress?.let { "($it)" } ?: ""
                            )
                        }
                        EmtRecipientTransferMethod.MOBILE_NUMBER -> {
                            StringResource.invoke(
                                R.string.label_to_account_name_number,
                                emtDisplayName,
                                emtReceiver.phoneNumber?.let { "($it)" } ?: ""
                            )
                        }
                        EmtRecipientTransferMethod.ACCOUNT -> {
                            StringResource.invoke(
                                R.string.label_to_account_name_number,
                                emtDisplayName,
                                emtReceiver.accountNumber?.let { "($it)" } ?: ""
                            )
                        }
                        else -> {
                            StringResource.EMPTY
                        }
                    }
                } else {
                    StringResource.EMPTY
                }

            return TransactionData.TransactionDataItem(
                transactionID = transaction.id,
                category = TextResource(transaction.category.resId),
                receiverAccount = toReceiverLabel,
                receiverAccountAccessibility = StringResource.EMPTY,
                fromAccount = fromAccountLabel,
                fromAccountAccessibility = fromAccountLabelForC,
                frequency = frequencyLabel,
                amountText = transaction.formattedAmountWithCode.toString(),
                amountTextAccessibility = transaction.amountDescription.toString()
            )
        } else {
            // UpcomingDomestic
            val toReceiver = transaction.toReceiver
            // Example: a receiver named N with account 123 gives the arguments N and "(123)". With
            // no account the second argument is an empty string, and a null receiver gives two
            // empty strings.
            val toLabel =
                StringResource.invoke(
                    R.string.label_to_account_name_number,
                    toReceiver?.displayName ?: "",
                    toReceiver?.accountNumber?.let { "($it)" } ?: ""
                )
            val toLabelForC =
                StringResource.invoke(
                    R.string.label_to_account_name_number,
                    toReceiver?.displayName ?: "",
                    AccessibilityUtils.toCharactersReadIndividually(toReceiver?.accountNumber ?: "")
                )
            return TransactionData.TransactionDataItem(
                transactionID = transaction.id,
                category = TextResource(transaction.category.resId),
                receiverAccount = toLabel,
                receiverAccountAccessibility = toLabelForC,
                fromAccount = fromAccountLabel,
                fromAccountAccessibility = fromAccountLabelForC,
                frequency = frequencyLabel,
                amountText = transaction.formattedAmountWithCode?.toString() ?: "",
                amountTextAccessibility = transaction.amountDescription?.toString() ?: ""

            )
        }
    }

    /**
     * Takes one pending/cancelled rallaren data and formats it for display in the pending/cancelled tab.
     * @param rallaren Rallaren to be formatted
     *
     * @return DataItem representing the wanted response value
     */
    private suspend fun formatFailedCancelledDataItem(
        rallaren: CancelledRallaren
    ): FailedTransactionData.DataItem {
        val transactionId = rallaren.id

        // Picks one contact for the recipient: email if non-empty, else phone, else the formatted
        // bank account information when available, else an empty string. A null recipient gives
        // empty strings for both name and contact.
        val accountToLabel = StringResource.invoke(
            R.string.label_to_account_name_number,
            rallaren.recipient?.displayName ?: "",
            rallaren.recipient?.let {
                val email = it.emailAddress
                val phone = it.phoneNumber
                when {
                    email.isNullOrEmpty().not() -> email
                    phone.isNullOrEmpty().not() -> phone
                    it.isBankAccountInformationAvailable -> it.bankAccountInformationFormatted
                    else -> null
                }
            } ?: ""
        )

        // The sending account is resolved by id through the shared AccountsManager instance. A
        // missing accountId gives the not-available label, while an id with no matching account
        // still uses the name-and-number template, with both parts passed through
        // nullNotAvailable.
        val accountFrom = rallaren.accountId?.let { accountId ->
            val account = AccountsManager.getInstance().getAccount(accountId)
            StringResource.invoke(
                R.string.label_from_account_name_number,
                account?.displayName.nullNotAvailable(),
                account?.accountNumber.nullNotAvailable()
            )
        } ?: StringResource.invoke(
            R.string.label_from_account_not_available,
            StringResource(R.string.not_available)
        )

        // A null result from formatCurrency becomes an empty string.
        val amount = CurrencyUtils.formatCurrency(rallaren.amount?.amount)?.toString() ?: ""
        val labelStatus = StringResource.invoke(
            R.string.failed_reason_title,
            StringResource(rallaren.status.resId)
        )
        val userCancelled = rallaren.briefReasonCode == FailedCancelledTransactionReason.USER_CANCELLED
        // A missing schedule counts as zero transfers. Example: a transferCount of 3 makes
        // multiCount true and fills the multiple-deleted reason with 3; counts of 0 or 1 use the
        // no-reason label.
        val transferCount: Int = rallaren.schedule?.transferCount ?: 0
        val multiCount = transferCount > 1
        val labelReason = if (multiCount) {
            StringResource.invoke(
                R.string.failed_transaction_detailed_reason_multiple_transactions_deleted,
                transferCount
            )
        } else {
            StringResource(R.string.failed_transaction_reason_user_none_label)
        }
        // The info icon needs both a series of more than one transfer and a CANCELLED or
        // FAILED_DELETED status; a FAILED series of 3 still shows the series reason but no icon.
        val showInfoIcon = multiCount &&
                (rallaren.status == FailedCancelledTransactionStatus.CANCELLED ||
                        rallaren.status == FailedCancelledTransactionStatus.FAILED_DELETED)

        // This repository lookup is why the function is suspend; it runs once per row.
        val detailedReason =
            getDetailedReasonMessage(rallaren.detailedReasonCode)

        return FailedTransactionData.DataItem(
            failedTransactionId = transactionId,
            fromAccount = accountFrom,
            amount = amount,
            recipient = accountToLabel,
            briefReasonCode = labelStatus,
            cancelledByUser = userCancelled,
            scheduleTransactionsDeleted = showInfoIcon,
            scheduledTransferSeries = labelReason,
            detailedReasonCode = detailedReason
        )
    }

    /**
     * Returns detailed error message based on the detailed reason
     * @param detailedReasonCode Detailed reason
     *
     * @return the error message, or an empty string when there is none
     */
    suspend fun getDetailedReasonMessage(detailedReasonCode: String?): String {
        // A null code skips the lookup, and a null message from the repository also becomes an
        // empty string. The function is public, so it can be called apart from the list building.
        return (
            detailedReasonCode?.let {
                apiErrorsRepo.getErrorMessage(it)
            }
        ) ?: ""
    }
}

/**
 * The bills and transfers of the account holder: the payees are loaded first, as the payments name
 * them, then both lists are fetched; the first failure is returned.
 */
private suspend fun UpcomingTransactionsService.getUpcomingOther(): Either<Problems, List<UpcomingTransaction>> {
    // The three calls run one after another. A Left from any of them stops the rest, so
    // getTransfers is not called when getBills fails.
    val payees = getPayee()
    if (payees is Either.Left) return payees
    val bills = getBills()
    if (bills is Either.Left) return bills
    val transfers = getTransfers()
    if (transfers is Either.Left) return transfers
    // The casts cannot fail, since every Left has already returned; bills come before transfers in
    // the result.
    return Either.Right((bills as Either.Right).value + (transfers as Either.Right).value)
}

/**
 * EMTs come from a single call, so its Either is passed on unchanged.
 */
private suspend fun UpcomingTransactionsService.getUpcomingEmt(): Either<Problems, List<UpcomingTransaction>> =
    getEmt()

/**
 * The service holds no separate list of e-transfers beside the upcoming EMTs, so this slot adds
 * none.
 */
private suspend fun UpcomingTransactionsService.getUpcomingEtransfers(): Either<Problems, List<UpcomingTransaction>> =
    Either.Right(emptyList())
