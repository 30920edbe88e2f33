/*
 * Holds the transaction history state for three tabs (sent, received, requested): LiveData for
 * each tab's transfer list and its chosen month filter label, and plain fields for filter row
 * indexes, flags and the transfers being acted on. Every tab-dependent getter and setter goes
 * through getCurrentTab, which treats a null tab as SENT, so setSelectedTab must come before
 * initializeDateFilter or the filter setters if they are to target another tab.
 * initializeDateFilter builds two parallel lists for the current tab, display rows and (year,
 * month) pairs, whose positions match the stored row index. LiveData writes use setValue, so they
 * must run on the main thread.
 */
package com.norledex.rallaren.transactionhistory.models

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.rallaren.R
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.LocaleUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class RallarenTransactionHistoryViewModel @Inject constructor(
    private val navigationBarUseCase: LowerNavigationBarUseCase
) : ViewModel() {
    /**
     * The declared order SENT, RECEIVED, REQUESTED matches the indexes 0, 1, 2 returned by
     * getSelectedTabIndex.
     */
    enum class RallarenTransactionHistoryTab(val code: String) {
        SENT("sent"),
        RECEIVED("received"),
        REQUESTED("requested")
    }

    /**
     * These are plain fields, not LiveData, so nothing is notified when they change and readers
     * must poll the getters. reset leaves them as they are.
     */
    private var sendMoneyListFetched: Boolean = false
    private var sendRecentTransactionsFilter: Boolean = false
    private var receiveRecentTransactionsFilter: Boolean = false
    private var requestRecentTransactionsFilter: Boolean = false
    /**
     * When true, initializeDateFilter offers only the current and previous month, on any tab.
     */
    internal var stopTransaction: Boolean = false
    internal var moneyRequestVerification: Boolean = false
    var shouldShowDateFilter: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This list holds EmtTransfer rather than EmtBaseMoneyTransfer and sits outside LiveData. It
     * changes only through its setter.
     */
    private var unfilteredSendMoneyTransactionHistoryStatusList: ArrayList<EmtTransfer>? = null

    var selectedTab = MutableLiveData<RallarenTransactionHistoryTab>()
    val sendMoneyTransactionHistoryStatusList =
        MutableLiveData<List<EmtBaseMoneyTransfer>?>()
    val receiveMoneyTransactionHistoryStatusList =
        MutableLiveData<List<EmtBaseMoneyTransfer>?>()
    val requestMoneyTransactionHistoryStatusList =
        MutableLiveData<List<EmtBaseMoneyTransfer>?>()

    /**
     * Each tab's row labels and (year, month) pairs are parallel lists. Index 0 is the "recent"
     * row, paired with the Pair(0, 0) marker, and index k is the month k-1 back from now.
     */
    private val sendMoneyDateFilterRowList = ArrayList<String>()
    private val receiveMoneyDateFilterRowList = ArrayList<String>()
    private val requestMoneyDateFilterRowList = ArrayList<String>()
    private val sendMoneyDateFilterPairList = ArrayList<Pair<Int, Int>>()
    private val receiveMoneyDateFilterPairList = ArrayList<Pair<Int, Int>>()
    private val requestMoneyDateFilterPairList = ArrayList<Pair<Int, Int>>()
    /**
     * Each tab's row index starts at 0, the "recent" row. reset does not clear these indexes.
     */
    private var sendMoneyDateFilterRowIndex = 0
    private var receiveMoneyDateFilterRowIndex = 0
    private var requestMoneyDateFilterRowIndex = 0
    /**
     * These stay null until a row is chosen. Until then, getSelectedDateFilterRow substitutes the
     * tab's "recent" string.
     */
    var sendMoneySelectedDateFilterRow = MutableLiveData<String>()
    var receiveMoneySelectedDateFilterRow = MutableLiveData<String>()
    var requestMoneySelectedDateFilterRow = MutableLiveData<String>()

    val originalTransfer: MutableLiveData<EmtBaseMoneyTransfer?> = MutableLiveData()

    val activeTransfer: MutableLiveData<EmtBaseMoneyTransfer?> = MutableLiveData()

    private val brandState = MutableLiveData(false)

    /**
     * This is the same MutableLiveData instance as brandState, so its observers see every setBrand
     * call. It starts at false.
     */
    val cibcStateFlow = brandState

    var selectedFlowType = RallarenStatusFlowType.UNKNOWN

    /**
     * getSelectedTransferIdValue reads this only when originalTransfer is empty or has a null id.
     */
    val selectedTransferId = MutableLiveData<String?>()

    val accountState = MutableLiveData<List<State>>()

    fun getActiveTransferValue(): EmtBaseMoneyTransfer? {
        return this.activeTransfer.value
    }

    fun setActiveTransfer(activeTransfer: EmtBaseMoneyTransfer?) {
        this.activeTransfer.value = activeTransfer
    }

    val originalTransferBase: EmtBaseMoneyTransfer?
        get() = this.originalTransfer.value

    fun setOriginalTransfer(originalTransfer: EmtBaseMoneyTransfer?) {
        this.originalTransfer.value = originalTransfer
    }

    fun getReceiveMoneyTransactionHistoryStatusListValue(): List<EmtBaseMoneyTransfer>? {
        return receiveMoneyTransactionHistoryStatusList.value
    }

    fun getRequestMoneyTransactionHistoryStatusListValue(): List<EmtBaseMoneyTransfer>? {
        return requestMoneyTransactionHistoryStatusList.value
    }

    fun setBrand(isCibcStatus: Boolean) {
        brandState.value = isCibcStatus
    }

    /**
     * The tab is null at first and again after reset, and then reads as SENT, so every per-tab
     * getter and setter acts on the sent lists.
     */
    fun getCurrentTab(): RallarenTransactionHistoryTab {
        return selectedTab.value ?: RallarenTransactionHistoryTab.SENT
    }

    fun getSelectedTransferIdValue(): String? {
        // Example: an original transfer with id "A" and selectedTransferId "B" gives "A". With no
        // original transfer, the result is "B".
        return originalTransfer.value?.id ?: selectedTransferId.value
    }

    fun getSendMoneyTransactionHistoryStatusListValue(): List<EmtBaseMoneyTransfer>? {
        return sendMoneyTransactionHistoryStatusList.value
    }

    fun setSelectedTab(rallarenTransactionHistoryTab: RallarenTransactionHistoryTab) {
        selectedTab.value = rallarenTransactionHistoryTab
    }

    fun getHasSendMoneyTransactionHistoryStatusListBeenFetched(): Boolean {
        return sendMoneyListFetched
    }

    fun getHasSendRecentTransactionsFilter(): Boolean {
        return sendRecentTransactionsFilter
    }

    fun getHasReceiveRecentTransactionsFilter(): Boolean {
        return receiveRecentTransactionsFilter
    }

    fun getHasRequestRecentTransactionsFilter(): Boolean {
        return requestRecentTransactionsFilter
    }

    fun isMoneyRequestVerification(): Boolean {
        return moneyRequestVerification
    }

    /**
     * Returns the internal list itself, so clearing or adding through it changes the tab's state
     * directly.
     */
    fun getSelectedDateFilterPairList(): ArrayList<Pair<Int, Int>> {
        return when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneyDateFilterPairList
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneyDateFilterPairList
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneyDateFilterPairList
            }
        }
    }

    fun getSelectedDateFilterRow(): String {
        return when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneySelectedDateFilterRow.value ?: BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_tab_send_money_status_list_month_filter_row_recent)
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneySelectedDateFilterRow.value ?: BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_tab_receive_money_status_list_month_filter_row_recent)
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneySelectedDateFilterRow.value ?: BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_tab_request_money_status_list_month_filter_row_recent)
            }
        }
    }

    fun getSelectedDateFilterRowIndex(): Int {
        return when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneyDateFilterRowIndex
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneyDateFilterRowIndex
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneyDateFilterRowIndex
            }
        }
    }

    fun getSelectedDateFilterRowList(): ArrayList<String> {
        return when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneyDateFilterRowList
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneyDateFilterRowList
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneyDateFilterRowList
            }
        }
    }

    /**
     * Unlike getCurrentTab, this reads selectedTab directly. The else branch catches null and
     * returns 0, the SENT index.
     */
    fun getSelectedTabIndex(): Int {
        return when (selectedTab.value) {
            RallarenTransactionHistoryTab.SENT -> {
                0
            }
            RallarenTransactionHistoryTab.RECEIVED -> {
                1
            }
            RallarenTransactionHistoryTab.REQUESTED -> {
                2
            }
            else -> {
                0
            }
        }
    }

    /**
     * Invokes the use case on every read; the result is not cached.
     */
    val shouldShowUpdatedNavigation: Boolean
        get() = navigationBarUseCase()

    fun getUnfilteredSendMoneyTransactionHistoryStatusList(): ArrayList<EmtTransfer>? {
        return unfilteredSendMoneyTransactionHistoryStatusList
    }

    /**
     * Rebuilds only the current tab's lists. Other tabs, the stored row index and the selected row
     * label are left alone, so an index beyond the new list's end is not corrected here.
     */
    fun initializeDateFilter() {
        val selectedDateFilterRowList = getSelectedDateFilterRowList()
        // Clearing first means repeated calls replace the entries rather than append to them.
        selectedDateFilterRowList.clear()
        val selectedDateFilterPairList = getSelectedDateFilterPairList()
        selectedDateFilterPairList.clear()
        // Puts the tab's "recent" label at row 0, to match the Pair(0, 0) added to the pair list
        // just after.
        when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneyDateFilterRowList.add(
                    BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_tab_send_money_status_list_month_filter_row_recent)
                )
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneyDateFilterRowList.add(
                    BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_tab_receive_money_status_list_month_filter_row_recent)
                )
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneyDateFilterRowList.add(
                    BANKING.getApplicationContext().getString(R.string.rallaren_transaction_history_tab_request_money_status_list_month_filter_row_recent)
                )
            }
        }

        // Pair(0, 0) marks the "recent" row rather than a real month, which keeps both lists the
        // same length.
        getSelectedDateFilterPairList().add(Pair(0, 0))

        // Start one month ahead so the first step back lands on the current month
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.add(Calendar.MONTH, 1)

        // Example: SENT with stopTransaction false gives 12. The inclusive loop then runs 13
        // times, so each list ends with 14 entries.
        val monthCount = if (stopTransaction) {
            1
        } else if (RallarenTransactionHistoryTab.SENT == getCurrentTab() || RallarenTransactionHistoryTab.RECEIVED == getCurrentTab()) {
            12
        } else {
            23
        }

        // The range 0..monthCount is inclusive, so monthCount + 1 months are added: 2 for a stop
        // transaction, 13 for SENT or RECEIVED and 24 for REQUESTED.
        for (i in 0..monthCount) {

            // The first pass cancels the +1 above and lands on the current month. Each later pass
            // goes back one more month. Calendar rolls the year, so one step back from January of
            // year Y gives December of Y-1.
            calendar.add(Calendar.MONTH, -1)

            // If getDisplayName returns null, the month name becomes empty and the row reads as a
            // space followed by the year.
            getSelectedDateFilterRowList().add(
                (calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    LocaleUtils.getLocale()
                ) ?: "") + " " + calendar.get(Calendar.YEAR)
            )
            // Calendar.MONTH is 0-based, so adding 1 stores months as 1 to 12. For March of year Y
            // the pair is (Y, 3).
            getSelectedDateFilterPairList().add(Pair(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1))
        }
    }

    fun isStopTransaction(): Boolean {
        return stopTransaction
    }

    /**
     * Clears the tab, every tab's lists and the chosen row labels. The active and original
     * transfers, the unfiltered sent list, the row indexes and the plain Boolean fields keep their
     * values.
     */
    fun reset() {
        // With the tab set to null, getCurrentTab falls back to SENT.
        selectedTab.value = null
        sendMoneyTransactionHistoryStatusList.value = null
        receiveMoneyTransactionHistoryStatusList.value = null
        requestMoneyTransactionHistoryStatusList.value = null
        sendMoneyDateFilterRowList.clear()
        receiveMoneyDateFilterRowList.clear()
        requestMoneyDateFilterRowList.clear()
        sendMoneyDateFilterPairList.clear()
        receiveMoneyDateFilterPairList.clear()
        requestMoneyDateFilterPairList.clear()
        sendMoneySelectedDateFilterRow.value = null
        receiveMoneySelectedDateFilterRow.value = null
        requestMoneySelectedDateFilterRow.value = null
    }

    fun setHasSendMoneyTransactionHistoryStatusListBeenFetched(
        sendMoneyListFetched: Boolean
    ) {
        this.sendMoneyListFetched = sendMoneyListFetched
    }

    fun setHasSendRecentTransactionsFilter(sendRecentTransactionsFilter: Boolean) {
        this.sendRecentTransactionsFilter = sendRecentTransactionsFilter
    }

    fun setHasReceiveRecentTransactionsFilter(receiveRecentTransactionsFilter: Boolean) {
        this.receiveRecentTransactionsFilter = receiveRecentTransactionsFilter
    }

    fun setHasRequestRecentTransactionsFilter(requestRecentTransactionsFilter: Boolean) {
        this.requestRecentTransactionsFilter = requestRecentTransactionsFilter
    }

    fun setMoneyRequestVerification(moneyRequestVerification: Boolean) {
        this.moneyRequestVerification = moneyRequestVerification
    }

    fun setReceiveMoneyTransactionHistoryStatusList(
        receiveMoneyTransactionHistoryStatusList: List<EmtBaseMoneyTransfer>?
    ) {
        this.receiveMoneyTransactionHistoryStatusList.value =
            receiveMoneyTransactionHistoryStatusList
    }

    fun setRequestMoneyTransactionHistoryStatusList(
        requestMoneyTransactionHistoryStatusList: List<EmtBaseMoneyTransfer>?
    ) {
        this.requestMoneyTransactionHistoryStatusList.value =
            requestMoneyTransactionHistoryStatusList
    }

    /**
     * The label goes to whichever tab is current, so switch tabs first to set another tab's label.
     */
    fun setSelectedDateFilterRow(selectedDateFilterRow: String) {
        when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneySelectedDateFilterRow.value = selectedDateFilterRow
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneySelectedDateFilterRow.value = selectedDateFilterRow
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneySelectedDateFilterRow.value = selectedDateFilterRow
            }
        }
    }

    /**
     * The index is stored as given and is not checked against the length of the current row list.
     */
    fun setSelectedDateFilterRowIndex(selectedDateFilterRowIndex: Int) {
        when (getCurrentTab()) {
            RallarenTransactionHistoryTab.SENT -> {
                sendMoneyDateFilterRowIndex = selectedDateFilterRowIndex
            }

            RallarenTransactionHistoryTab.RECEIVED -> {
                receiveMoneyDateFilterRowIndex = selectedDateFilterRowIndex
            }

            RallarenTransactionHistoryTab.REQUESTED -> {
                requestMoneyDateFilterRowIndex = selectedDateFilterRowIndex
            }
        }
    }

    fun setSendMoneyTransactionHistoryStatusList(
        sendMoneyTransactionHistoryStatusList: List<EmtBaseMoneyTransfer>?
    ) {
        this.sendMoneyTransactionHistoryStatusList.value = sendMoneyTransactionHistoryStatusList
    }

    fun setStopTransaction(stopTransaction: Boolean) {
        this.stopTransaction = stopTransaction
    }

    /**
     * Keeps the list reference that was passed in, so later changes the caller makes to that list
     * show through the getter.
     */
    fun setUnfilteredSendMoneyTransactionHistoryStatusList(
        sendMoneyTransactionHistoryStatusList: ArrayList<EmtTransfer>?
    ) {
        this.unfilteredSendMoneyTransactionHistoryStatusList =
            sendMoneyTransactionHistoryStatusList
    }

    /**
     * Sets the account on the original transfer in place, then sets the same object back so that
     * LiveData notifies observers. With no original transfer, it sets null again, and observers
     * are still notified.
     */
    fun updateAccount(account: Account?) {
        val rallarenTransaction = originalTransferBase
        rallarenTransaction?.setAccount(account)
        setOriginalTransfer(rallarenTransaction)
    }
}
