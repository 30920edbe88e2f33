/*
 * This view model runs a screen that links a card account to a slot. It loads the linkable
 * accounts for an account id, formats them into one recommended entry plus grouped card summaries,
 * and links the chosen slot when the user confirms. Each outcome becomes a LinkAccountEvents value
 * passed to dispatchEvent, and the companion's updateLinkAccountState turns each event into the
 * next LinkAccountState. A successful fetch sets recommendedSlot and fetchedLinkableAccounts,
 * which updateCreditCardsSelected and onConfirmSlot then read, so a fetch has to finish before
 * confirming links anything. Chat availability is collected separately, starting from init.
 */
package com.norledex.linkaccount.ui.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.AccountMiniCardArtMappingUseCase
import com.norledex.common.ChatStateProviderUseCase
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Funds
import com.norledex.linkaccount.data.LinkAccountsRepositoryImpl
import com.norledex.linkaccount.data.models.LinkAccountContent
import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.data.utils.formatAccountNumber
import com.norledex.linkaccount.ui.analytics.LinkedAccountAnalyticsTracking
import com.norledex.models.ChatState
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * ComposeViewModel is given LinkAccountState.default as the starting state and
 * updateLinkAccountState as the function that maps each event to the next state.
 */
@HiltViewModel
class LinkAccountViewModel @Inject constructor(
    private val errorRepository: APIErrorsRepository,
    internal val remoteContentRepository: RemoteContentRepository,
    private val chatDisplayUseCase: ChatStateProviderUseCase,
    private val linkAccountsRepository: LinkAccountsRepositoryImpl,
    private val linkedAccountAnalyticsTracking: LinkedAccountAnalyticsTracking,
    internal val accountsManager: AccountsManager,
    private val miniCardArtMappingUseCase: AccountMiniCardArtMappingUseCase,
    internal val accountsRepository: AccountsRepository,
) : ComposeViewModel<LinkAccountViewModel.LinkAccountState, LinkAccountViewModel.LinkAccountEvents>(
    LinkAccountState.default,
    updateLinkAccountState,
) {

    /**
     * The slot that onConfirmSlot sends to the repository. Each successful fetch sets it to the
     * entry whose accountId equals the requested id, or to null if there is none; if it is still
     * null at confirm time, both the account id and the account passed to linkAccountToSlot are
     * null.
     */
    var recommendedSlot: LinkableAccount? = null

    /**
     * The entries of the last successful fetch, so that a card picked on screen can become the
     * slot that onConfirmSlot links.
     */
    private var fetchedLinkableAccounts: List<LinkableAccount> = emptyList()

    /**
     * Only initializeAccountId and setAccountId change this, and both start a fetch for the new
     * id.
     */
    var accountId: String? = null
        private set

    /**
     * Set to true only after a fetch has dispatched full data; nothing here sets it back to false.
     */
    var hasLoaded: Boolean = false

    /**
     * The wait used before refetching accounts. A fetch overwrites it with the remote content's
     * fetchAccountsDelay, and keeps the current value when that content or field is missing.
     */
    var fetchDelayMillis: Long = 2000L

    /**
     * Starts collecting chat state as soon as the view model is built. distinctUntilChanged drops
     * repeated equal states, so the reducer only runs when availability actually changes, and
     * launchIn ties the collection to viewModelScope so it stops when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            val chatFlow = chatDisplayUseCase()
                .distinctUntilChanged()

            chatFlow
                .map { chatState -> dispatchEvent(LinkAccountEvents.ChatAvailabilityState(chatState)) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Clears only the data-loading flag; every other part of the state is left as it is.
     */
    internal fun consumeLinkAccountLoading() {
        dispatchEvent(LinkAccountEvents.LinkAccountLoadingData(false))
    }

    /**
     * Only the first call, made while accountId is still null, stores the id and fetches; later
     * calls are ignored, so repeated calls with any id do not refetch.
     */
    fun initializeAccountId(initialAccountId: String) {
        if (accountId == null) {
            accountId = initialAccountId
            fetchLinkableAccountsData(accountId = initialAccountId)
        }
    }

    /**
     * Clears any previous linking error first, then raises the confirm spinner; the reducer also
     * resets isLinkSuccess at that step. The slot is sent as a copy marked linked = true.
     */
    fun onConfirmSlot() {
        viewModelScope.launch {
            dispatchEvent(LinkAccountEvents.LinkAccountLinkingError(null, null))
            dispatchEvent(LinkAccountEvents.LinkAccountLoadingConfirmSlot(true))
            when (val result = linkAccountsRepository.linkAccountToSlot(
                accountId = recommendedSlot?.accountId,
                linkableAccount = recommendedSlot?.copy(linked = true)
            )) {
                is Either.Right -> {
                    // Success is dispatched before the session's linkable account id is cleared
                    // and before the delayed account refetch starts.
                    dispatchEvent(LinkAccountEvents.LinkAccountSuccess(true))

                    // clear linkable account id
                    val sessionInfo = this@LinkAccountViewModel.sessionInfo
                    sessionInfo.setLinkableAccID(null)
                    // Accounts are refetched after fetchDelayMillis, 2000 ms by default, not at
                    // once; the refetched account then decides between transfer funds and the
                    // no-transfer dialog.
                    fetchAccountsAfterDelay()
                }
                is Either.Left -> {
                    // Only the first problem is used. Analytics gets it only when it exists, and
                    // the generic error stands in just for the message shown.
                    val problem = result.error.problems.firstOrNull()
                    trackErrorForAnalytics(problem)
                    val error = problem ?: Problems.GENERIC_ERROR.problems.first()
                    // Any code other than "0001" becomes a linking error. "0001" is raised as an
                    // initial error instead, carrying no formatted data, so the reducer also sets
                    // linkableAccountFormatted to null.
                    if (error.code != "0001") {
                        dispatchEvent(
                            LinkAccountEvents.LinkAccountLinkingError(
                                error.code,
                                errorRepository.getErrorMessage(error.code)
                            )
                        )
                    } else {
                        dispatchEvent(
                            LinkAccountEvents.LinkAccountInitialError(
                                error.code,
                                errorRepository.getErrorMessage(error.code),
                                null
                            )
                        )
                    }
                    // Only the failure path needs this, because the success event's reducer
                    // already sets loadingConfirmSlot to false.
                    dispatchEvent(LinkAccountEvents.LinkAccountLoadingConfirmSlot(false))
                }
            }
        }
    }

    /**
     * The picked card's fetched entry replaces the slot that onConfirmSlot links; a card that was
     * not in the last fetch leaves the slot as it is.
     */
    fun updateCreditCardsSelected(selectedCard: UnlinkedCreditCardAccount) {
        fetchedLinkableAccounts.firstOrNull { it.accountId == selectedCard.account.accountId }
            ?.let { recommendedSlot = it }
    }

    /**
     * The Navigation reducer also sets showNoTransferToDialog to false, so dismissing the dialog
     * both hides it and moves to CV.
     */
    fun onNoTransferToDialogDismissed() {
        dispatchEvent(LinkAccountEvents.Navigation(LinkAccountViewModel.NavigationDestination.CV))
    }

    /**
     * Unlike initializeAccountId, this always overwrites the id and refetches, even when the id is
     * unchanged.
     */
    fun setAccountId(newAccountId: String) {
        accountId = newAccountId
        fetchLinkableAccountsData(accountId = newAccountId)
    }

    /**
     * Raises the loading flag, fetches, and on success stores the slot and the list before
     * formatting and dispatching. A failure ends in an initial error that also clears both loading
     * flags.
     */
    private fun fetchLinkableAccountsData(accountId: String) {
        viewModelScope.launch {
            dispatchEvent(LinkAccountEvents.LinkAccountLoadingData(true))
            when (val result = fetchLinkableAccounts(accountId)) {
                is Either.Right -> {
                    val linkableAccounts: List<LinkableAccount> = result.value.linkableAccount.linkableAccounts.orEmpty()
                    // The recommended slot is the entry for the very account this screen was
                    // opened with.
                    recommendedSlot = linkableAccounts.firstOrNull { it.accountId == accountId }
                    fetchedLinkableAccounts = linkableAccounts
                    val formattedAccounts = formatLinkableAccounts(accountId, linkableAccounts)
                    // A failed content load gives null content, and the fetch still goes on
                    // without it.
                    val content = (loadLinkAccountContent() as? Either.Right)?.value
                    fetchDelayMillis = content?.fetchAccountsDelay?.toLong() ?: fetchDelayMillis
                    // If no formatted entry is flagged recommended, the coroutine returns without
                    // dispatching anything, so loadingFetchLinkAccountData stays true and
                    // hasLoaded is unchanged.
                    val fullFormattedData = formattedAccounts.firstOrNull { it.isRecommended }?.copy(content = content) ?: return@launch
                    val linkedAccounts = linkableAccounts.filter { it.linked }
                    val unlinkedAccounts = linkableAccounts.filterNot { it.linked }
                    dispatchEvent(
                        LinkAccountEvents.LinkableAccountsDataFullyFormatted(
                            linkAccountFullFormattedData = fullFormattedData,
                            unLinkedCreditCardAccounts = unlinkedAccounts.map {
                                // Each unlinked entry is looked up in accountsManager, and its
                                // summary includes the balance when one can be formatted.
                                val account = accountsManager.getAccount(it.accountId)
                                UnlinkedCreditCardAccount(
                                    account,
                                    cardSummaryString(account.displayName, account.accountNumber, false, account.balance)
                                )
                            },
                            linkedCreditCardsMap = linkedAccounts.groupBy(::getCardType, ::getCardSummaryString),
                            unLinkedCreditCardsMap = unlinkedAccounts.groupBy(::getCardType, ::getCardSummaryString)
                        )
                    )
                    hasLoaded = true
                }
                is Either.Left -> {
                    // Unlike onConfirmSlot, this tracks the generic fallback too when the response
                    // carried no problem.
                    val problem = result.error.problems.firstOrNull() ?: Problems.GENERIC_ERROR.problems.first()
                    trackErrorForAnalytics(problem.code, problem.type)
                    dispatchEvent(
                        LinkAccountEvents.LinkAccountInitialError(
                            problem.code,
                            errorRepository.getErrorMessage(problem.code),
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Waits fetchDelayMillis, then asks accountsRepository to refetch. Because it runs in
     * viewModelScope, clearing the view model during the wait cancels the refetch.
     */
    private fun fetchAccountsWithDelay() {
        viewModelScope.launch {
            delay(fetchDelayMillis)
            accountsRepository.fetchAccounts()
        }
    }

    /**
     * Reads LinkAccountContent under contentKey, with defaultResId passed as the default resource.
     */
    private suspend fun fetchLinkAccountContent(contentKey: String, defaultResId: Int) =
        remoteContentRepository.getResourceOrDefault(LinkAccountContent::class.java, contentKey, defaultResId)

    /**
     * The repository's result is returned unchanged, and fetchLinkableAccountsData reads it as an
     * Either.
     */
    internal suspend fun fetchLinkableAccounts(accountId: String) =
        linkAccountsRepository.fetchLinkableAccounts(accountId)

    /**
     * Builds display data for each entry from the matching account in accountsManager, including
     * its formatted number and mini card art, then reorders the list.
     */
    private fun formatLinkableAccounts(
        accountId: String,
        linkableAccounts: List<LinkableAccount>
    ): List<LinkableAccountDataFormatted> {
        val accounts = linkableAccounts.toMutableList()
        val formattedAccounts = accounts.map { linkableAccount ->
            val account = accountsManager.getAccount(linkableAccount.accountId)
            val recommendedIndex = accounts.indexOfFirst { linkableAccount.accountId == accountId }
            LinkableAccountDataFormatted(
                null,
                account.displayName,
                account.accountNumber.formatAccountNumber(),
                balance = account.balance,
                isRecommended = recommendedIndex != -1,
                accountMiniCardArt = miniCardArtMappingUseCase(account)
            )
        }
        // partition keeps the relative order inside each group, so the recommended entries move to
        // the end. For example, [A (recommended), B, C] becomes [B, C, A].
        val (recommended, others) = formattedAccounts.partition { it.isRecommended }
        return others + recommended
    }

    /**
     * Summary without balance, used for the grouped maps; the primary flag is always false here.
     */
    private fun getCardSummaryString(linkableAccount: LinkableAccount): String {
        val account = accountsManager.getAccount(linkableAccount.accountId)
        return cardSummaryString(account.displayName, account.accountNumber, false, null)
    }

    /**
     * Only the exact slot group "PRIMARY_CREDIT" counts as PRIMARY; every other value, different
     * case included, is OTHER.
     */
    private fun getCardType(linkableAccount: LinkableAccount): CardType =
        if (linkableAccount.slotGroup == "PRIMARY_CREDIT") CardType.PRIMARY else CardType.OTHER

    /**
     * Builds "name ****last4" with an optional amount. For example, "Everyday", "12345678", not
     * primary, and formatted amount "$10.00" give "Everyday ****5678 $10.00"; with isPrimary the
     * mask becomes "(****5678)".
     */
    private fun cardSummaryString(
        accountName: String?,
        accountId: String?,
        isPrimary: Boolean,
        funds: Funds?
    ): String {
        var maskedAccNum = "****" + accountId?.takeLast(4)
        if (isPrimary) {
            maskedAccNum = "($maskedAccNum)"
        }

        // Null funds or a null formattedAmount adds nothing, so the summary ends right after the
        // masked number.
        val amountString = funds?.formattedAmount?.let { " $it" } ?: ""

        return "$accountName $maskedAccNum$amountString"
    }

    /**
     * Sends nothing when problem is null, and passes the problem's field along with its code and
     * type.
     */
    private fun trackErrorForAnalytics(problem: Problem?) {
        if (problem != null) {
            linkedAccountAnalyticsTracking.trackLinkCard(
                isError = true,
                code = problem.code,
                type = problem.type,
                field = problem.field
            )
        }
    }

    /**
     * Always sends an event; no field value is passed here.
     */
    private fun trackErrorForAnalytics(errorCode: String?, errorType: String?) {
        linkedAccountAnalyticsTracking.trackLinkCard(
            isError = true,
            code = errorCode,
            type = errorType
        )
    }

    /**
     * The single screen state. initialError fields hold load failures, linkingError fields hold
     * confirm failures, and the two card maps group summaries by CardType.
     */
    data class LinkAccountState(
        val loadingFetchLinkAccountData: Boolean,
        val loadingConfirmSlot: Boolean,
        val initialErrorCode: String?,
        val initialErrorMessage: String?,
        val linkingErrorCode: String?,
        val linkingErrorMessage: String?,
        val isChatAvailable: Boolean,
        val linkableAccountFormatted: LinkableAccountDataFormatted?,
        val isLinkSuccess: Boolean,
        val unlinkedCreditCardAccounts: List<UnlinkedCreditCardAccount>,
        val linkedCreditCardsMap: Map<CardType, List<String>> = mutableMapOf(),
        val unLinkedCreditCardsMap: Map<CardType, List<String>> = mutableMapOf(),
        val navigationDestination: NavigationDestination = NavigationDestination.UNSET,
        val showNoTransferToDialog: Boolean = false
    ) {

        /**
         * True only when there are two or more unlinked accounts; one or none gives false.
         */
        fun hasMultipleUnlinkedCreditCardAccounts(): Boolean =
            unlinkedCreditCardAccounts.size > 1

        @Keep
        companion object {
            /**
             * The starting state: nothing loading, no errors, no formatted data, empty lists and
             * maps, and destination UNSET.
             */
            val default = LinkAccountState(
                loadingFetchLinkAccountData = false,
                loadingConfirmSlot = false,
                initialErrorCode = null,
                initialErrorMessage = null,
                linkingErrorCode = null,
                linkingErrorMessage = null,
                isChatAvailable = false,
                linkableAccountFormatted = null,
                isLinkSuccess = false,
                unlinkedCreditCardAccounts = emptyList(),
                linkedCreditCardsMap = mutableMapOf(),
                navigationDestination = NavigationDestination.UNSET,
                showNoTransferToDialog = false
            )
        }
    }

    /**
     * Each event matches exactly one branch of updateLinkAccountState.
     */
    @Suppress("unused")
    sealed interface LinkAccountEvents {
        data class LinkAccountLoadingData(val loading: Boolean) : LinkAccountEvents
        data class LinkAccountLoadingConfirmSlot(val loading: Boolean) : LinkAccountEvents

        data class LinkAccountInitialError(
            val initialErrorCode: String,
            val initialErrorMessage: String,
            val linkAccountFullFormattedData: LinkableAccountDataFormatted?
        ) : LinkAccountEvents

        data class LinkAccountLinkingError(
            val errorCode: String?,
            val errorMessage: String?,
        ) : LinkAccountEvents

        data class ChatAvailabilityState(val chatState: ChatState) : LinkAccountEvents

        data class LinkableAccountsDataFullyFormatted(
            val linkAccountFullFormattedData: LinkableAccountDataFormatted,
            val unLinkedCreditCardAccounts: List<UnlinkedCreditCardAccount>,
            val linkedCreditCardsMap: Map<CardType, List<String>>,
            val unLinkedCreditCardsMap: Map<CardType, List<String>>
        ) : LinkAccountEvents

        data class LinkAccountSuccess(val isLinkSuccess: Boolean) : LinkAccountEvents

        /**
         * Its reducer branch sets showNoTransferToDialog to true; a Navigation event sets it back
         * to false.
         */
        data object LinkedButNoTransferTo : LinkAccountEvents

        data class Navigation(val navigationDestination: NavigationDestination) : LinkAccountEvents
    }

    /**
     * Pairs an account with its summary string, which includes the balance.
     */
    data class UnlinkedCreditCardAccount(
        val account: Account,
        val cardSummaryString: String
    )

    @Suppress("unused")
    enum class CardType {
        PRIMARY,
        OTHER
    }

    @Suppress("unused")
    enum class NavigationDestination {
        UNSET,
        TRANSFER_FUNDS,
        CV
    }

    @Keep
    companion object {

        /**
         * Curried reducer, taking an event and then the current state. Every branch uses copy, so
         * fields a branch does not name keep their previous values.
         */
        val updateLinkAccountState: (LinkAccountEvents) -> (LinkAccountState) -> LinkAccountState =
            { action ->
                { state ->
                    when (action) {
                        is LinkAccountEvents.LinkAccountLoadingConfirmSlot -> {
                            // Starting or ending a confirm also clears the success flag and the
                            // data-loading flag.
                            state.copy(
                                isLinkSuccess = false,
                                loadingFetchLinkAccountData = false,
                                loadingConfirmSlot = action.loading
                            )
                        }

                        is LinkAccountEvents.LinkAccountLoadingData -> {
                            state.copy(loadingFetchLinkAccountData = action.loading)
                        }

                        is LinkAccountEvents.LinkAccountInitialError -> {
                            // Empties the unlinked card list and replaces the formatted data, but
                            // leaves any linking error in place.
                            state.copy(
                                isLinkSuccess = false,
                                loadingFetchLinkAccountData = false,
                                loadingConfirmSlot = false,
                                unlinkedCreditCardAccounts = emptyList(),
                                initialErrorCode = action.initialErrorCode,
                                initialErrorMessage = action.initialErrorMessage,
                                linkableAccountFormatted = action.linkAccountFullFormattedData
                            )
                        }

                        is LinkAccountEvents.LinkAccountLinkingError -> {
                            // Also empties the unlinked card list, so the picker has no cards
                            // until the next successful fetch.
                            state.copy(
                                isLinkSuccess = false,
                                loadingFetchLinkAccountData = false,
                                loadingConfirmSlot = false,
                                unlinkedCreditCardAccounts = emptyList(),
                                linkingErrorCode = action.errorCode,
                                linkingErrorMessage = action.errorMessage
                            )
                        }

                        is LinkAccountEvents.ChatAvailabilityState -> {
                            // Chat counts as available only while the chat state shows chat.
                            state.copy(
                                isChatAvailable = action.chatState.showChat
                            )
                        }

                        is LinkAccountEvents.LinkableAccountsDataFullyFormatted -> {
                            // Full data clears every error and both loading flags, and replaces
                            // the formatted entry, both maps and the unlinked list.
                            state.copy(
                                isLinkSuccess = false,
                                loadingFetchLinkAccountData = false,
                                loadingConfirmSlot = false,
                                initialErrorCode = null,
                                initialErrorMessage = null,
                                linkingErrorCode = null,
                                linkingErrorMessage = null,
                                linkableAccountFormatted = action.linkAccountFullFormattedData,
                                linkedCreditCardsMap = action.linkedCreditCardsMap,
                                unLinkedCreditCardsMap = action.unLinkedCreditCardsMap,
                                unlinkedCreditCardAccounts = action.unLinkedCreditCardAccounts
                            )
                        }

                        is LinkAccountEvents.LinkAccountSuccess -> {
                            // Success empties the unlinked list and clears all errors, but keeps
                            // the formatted entry and both maps.
                            state.copy(
                                isLinkSuccess = true,
                                loadingFetchLinkAccountData = false,
                                loadingConfirmSlot = false,
                                unlinkedCreditCardAccounts = emptyList(),
                                initialErrorCode = null,
                                initialErrorMessage = null,
                                linkingErrorCode = null,
                                linkingErrorMessage = null
                            )
                        }

                        is LinkAccountEvents.Navigation -> {
                            // Setting a destination always hides the no-transfer dialog.
                            state.copy(
                                navigationDestination = action.navigationDestination,
                                showNoTransferToDialog = false
                            )
                        }

                        is LinkAccountEvents.LinkedButNoTransferTo -> {
                            // Only this flag changes; the destination is left as it was.
                            state.copy(showNoTransferToDialog = true)
                        }
                    }
                }
            }
    }

}
