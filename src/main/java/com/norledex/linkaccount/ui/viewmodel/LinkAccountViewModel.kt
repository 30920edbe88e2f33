/*
 * Loads the link-account screen by fetching screen content and linkable-account data at the same
 * time, then turns the two results into one of the UI events sent through dispatchEvent. On
 * success it combines the response with the locally held primary account and the credit accounts
 * from accountsManager into display-ready data. A failed call, a problem listed in the response or
 * an unexpected exception becomes an initial-error event instead. The class keeps a few values
 * between calls (the analytics flag, the recommended slot and the fetch delay), and
 * fetchLinkableAccountsData writes all of them after emitting a loading event first.
 */
package com.norledex.linkaccount.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.linkaccount.data.models.LinkableAccount
import com.norledex.linkaccount.data.models.LinkableAccountDataFormatted
import com.norledex.linkaccount.data.utils.formatAccountNumber
import com.norledex.models.AccountMiniCardArt
import com.norledex.tools.core.Either
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * getAccountMiniCardArt is passed in as a function rather than a dependency object, and it is
 * applied to the primary account on the success path to build the mainAccount card art.
 */
class LinkAccountViewModel(

    private val servicesRepository: LinkAccountVMRepository,
    private val errorRepository: APIErrorsRepository,
    internal val accountsManager: AccountsManager,
    private val analyticsTracking: AnalyticsTracking,
    private val getAccountMiniCardArt: (Account) -> AccountMiniCardArt
) : ComposeViewModel<LinkAccountViewModel.LinkAccountEvents>() {

    /**
     * These events are the whole output to the UI: a loading toggle, the fully formatted success
     * data, and an initial error that may still carry the screen content.
     */
    sealed class LinkAccountEvents {

        /**
         * only for the initial loading screen
         */
        data class LinkAccountLoadingData(val isLoading: Boolean) : LinkAccountEvents()

        /**
         * The two maps group summary strings by card type, built from the response. The
         * unlinkedCreditCards list is built separately from accountsManager's credit group.
         */
        data class LinkableAccountsDataFullyFormatted(
            val linkableAccountDataFormatted: LinkableAccountDataFormatted,
            val unlinkedCreditCards: List<UnlinkedCreditCardAccount>,
            val unlinkableCreditCards: Map<CardType, List<String>>,
            val unlinkableNonCreditCards: Map<CardType, List<String>>
        ) : LinkAccountEvents()

        /**
         * formattedLinkedAccount is null when the content call failed or an exception was caught.
         * When the content call succeeded, it carries only that content.
         */
        data class LinkAccountInitialError(
            val errorCode: String,
            val errorMessage: String,
            val formattedLinkedAccount: LinkableAccountDataFormatted?
        ) : LinkAccountEvents()
    }

    // tracking
    private var hasLoaded = false

    // account matching the requested account id
    var recommendedSlot: LinkableAccount? = null

    // Delay before fetching accounts
    private var fetchDelayMillis: Long = 0L


    /**
     * Every outcome, including thrown exceptions, ends in a dispatched event, so the UI is never
     * left with just the loading event.
     */
    fun fetchLinkableAccountsData(accountId: String) {
        viewModelScope.launch {
            dispatchEvent(LinkAccountEvents.LinkAccountLoadingData(true))
            try {
                // Both loads start before either is awaited, so they run concurrently. The awaits
                // only fix the order in which the results are read.
                val contentDeferred = async {
                    loadLinkAccountContent()
                }

                val linkableAccountsDataDeferred = async {
                    loadLinkableAccountsData(accountId)
                }

                val eitherContentResponse = contentDeferred.await()
                val eitherLinkableAccountsResponse = linkableAccountsDataDeferred.await()

                // The branch order decides which error wins. If both calls return Left, the
                // content failure is reported and the error event carries no formatted data.
                if (eitherContentResponse is Either.Right && eitherLinkableAccountsResponse is Either.Right) {

                    val contentResp = eitherContentResponse.value
                    // When the content response gives no delay, the stored delay falls back to
                    // 2000 ms.
                    fetchDelayMillis = contentResp.fetchAccountsDelay?.toLong() ?: 2000L

                    // Set AccountInfo
                    val linkableAccountsResp = eitherLinkableAccountsResponse.value
                    val primaryAccount = accountsManager.getAccount(linkableAccountsResp?.linkableAccount?.accountId)

                    // Set Recommended Slot
                    recommendedSlot =
                        linkableAccountsResp?.linkableAccount?.linkableAccounts?.find { it.accountId == accountId }

                    // Formatted all data for the UI
                    val cardNumber = (linkableAccountsResp?.meta?.cardNumber ?: "").formatAccountNumber()

                    // The requested accountId is passed along with the full linkable list. If the
                    // response or the list is missing, an empty list is formatted.
                    val availableAccounts = formatLinkableAccounts(
                        accountId,
                        linkableAccountsResp?.linkableAccount?.linkableAccounts ?: emptyList()
                    )

                    val nickname = primaryAccount.displayName
                    val balance = primaryAccount.balance
                    val linkedFromAccountGUI = primaryAccount.accNumber

                    val mainAccountInfo = cardSummaryString(
                        primaryAccount.displayName,
                        primaryAccount.accountNumber,
                        true,
                        primaryAccount.balance
                    )

                    val mainAccount = getAccountMiniCardArt(primaryAccount)

                    // Each field comes from a different source: the primary account from
                    // accountsManager, the card number from the response meta, and the content
                    // from the other call.
                    val formattedData = LinkableAccountDataFormatted(
                        linkableAccounts = availableAccounts,
                        linkedFromAccount = nickname,
                        linkedFromNumber = linkedFromAccountGUI,
                        linkedToNumber = cardNumber,
                        linkedToLogo = balance,
                        linkAccountContent = contentResp,
                        mainAccount = mainAccount,
                        mainAccountInfo = mainAccountInfo
                    )

                    // Takes the credit accounts held by accountsManager that pass
                    // isUnlinkedLinkableCreditCard and pairs each with its summary string. A
                    // missing group or account list gives an empty list.
                    val cardSearchAccountsList =
                        (accountsManager.getCreditAccountGroup()?.accounts?.filter { it.isUnlinkedLinkableCreditCard() }
                            ?: emptyList()).map { account ->
                            val summary = cardSummaryString(
                                account.displayName,
                                account.accountNumber,
                                true,
                                account.balance
                            )
                            UnlinkedCreditCardAccount(account, summary)
                        }

                    // The first half keeps entries that are linked and whose slotGroup contains
                    // "CREDIT". The second half keeps everything else, including unlinked credit
                    // entries and entries with no slotGroup. For example, a linked "CREDIT" entry
                    // lands in first, and an unlinked one lands in second.
                    val partitionResult = linkableAccountsResp?.linkableAccount?.linkableAccounts?.partition {
                        it.linked && it.slotGroup?.contains("CREDIT") == true
                    }

                    // groupBy keys each entry by its card type and stores its summary string. Two
                    // entries of the same type become one key with a two-string list. A missing
                    // response gives an empty map.
                    val unlinkedCreditCards = partitionResult?.first
                        ?.groupBy({ it.getCardType() }, { it.getCardSummaryString() })
                        ?: mutableMapOf()

                    val unlinkableCreditCards = partitionResult?.second
                        ?.groupBy({ it.getCardType() }, { it.getCardSummaryString() })
                        ?: mutableMapOf()

                    // Report Tracking
                    val either = linkableAccountsResp?.problems?.firstOrNull()

                    // Even when both calls succeed, the first listed problem turns the result into
                    // an error event. The formatted data built above is then dropped, and only the
                    // content is passed along.
                    if (either != null) {
                        val errorCodeLinkableAccountsResponse = either.code
                        dispatchEvent(
                            LinkAccountEvents.LinkAccountInitialError(
                                errorCodeLinkableAccountsResponse, errorRepository.getErrorMessage(
                                    either.code
                                ), LinkableAccountDataFormatted(linkAccountContent = contentResp)
                            )
                        )
                        trackErrorForAnalytics(
                            either.code,
                            either.type
                        )
                    } else {
                        // The state event is tracked once per ViewModel instance, on the first
                        // successful load. Later refetches skip it.
                        if (hasLoaded.not()) {
                            analyticsTracking.trackStateLinkAccountLinkToPay()
                            hasLoaded = true
                        }
                        dispatchEvent(
                            LinkAccountEvents.LinkableAccountsDataFullyFormatted(
                                formattedData,
                                cardSearchAccountsList,
                                unlinkedCreditCards,
                                unlinkableCreditCards
                            )
                        )
                        // Loading is switched off after the data event has been dispatched.
                        dispatchEvent(LinkAccountEvents.LinkAccountLoadingData(false))
                    }

                } else if (eitherContentResponse is Either.Left) {
                    // Only the first problem is sent to analytics, while the error message is
                    // built from the whole problems list.
                    trackErrorForAnalytics(eitherContentResponse.error.problems.firstOrNull())
                    dispatchEvent(
                        LinkAccountEvents.LinkAccountInitialError(
                            eitherContentResponse.error.problems.firstOrNull()?.code.orEmpty(),
                            errorRepository.getErrorMessage(eitherContentResponse.error.problems), null
                        )
                    )

                } else if (eitherLinkableAccountsResponse is Either.Left) {

                    trackErrorForAnalytics(eitherLinkableAccountsResponse.error.problems.firstOrNull())

                    val errorCode = eitherLinkableAccountsResponse.error.problems.firstOrNull()?.code.orEmpty()
                    val errorMessage = errorRepository.getErrorMessage(eitherLinkableAccountsResponse.error.problems)

                    // Content can still be Right here, because this branch is reached only when
                    // the content call did not fail. The screen content is then kept for the error
                    // state.
                    val formattedData =
                        if (eitherContentResponse is Either.Right) {
                            LinkableAccountDataFormatted(linkAccountContent = eitherContentResponse.value)
                        } else {
                            null
                        }

                    dispatchEvent(
                        LinkAccountEvents.LinkAccountInitialError(
                            errorCode,
                            errorMessage,
                            formattedData
                        )
                    )
                }
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this rethrow the catch below
                // would swallow coroutine cancellation and dispatch an error event.
                throw e
            } catch (e: Exception) {
                // Any other exception becomes an initial error with an empty code, the message
                // looked up for that code, and no formatted data.
                dispatchEvent(
                    LinkAccountEvents.LinkAccountInitialError(
                        "",
                        errorRepository.getErrorMessage(""),
                        null
                    )
                )
            }
        }
    }
}
