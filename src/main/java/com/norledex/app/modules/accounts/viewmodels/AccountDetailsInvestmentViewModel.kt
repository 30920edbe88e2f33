/*
 * Backs an investment account details screen by folding UI events into an immutable UiState
 * through the companion's updateUiState reducer, which ComposeViewModel applies on each
 * dispatchEvent. Construction starts loading the CIPS label content, and fetchAccountDetails loads
 * one account; both run as coroutines and can finish in either order. The account type short name
 * and the formatted terms need both the account and the content, so each of those two events
 * recomputes them from whatever the state already holds. Header rows are computed synchronously by
 * the injected use case, and failures from either load become an error code with a looked-up
 * message.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.app.R
import com.norledex.app.modules.accounts.cips.AccountInvestmentUseCase
import com.norledex.app.modules.accounts.cips.extensions.getAccountTypeSuffix
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository
import com.norledex.composeui.data.ComposeViewModel
import com.norledex.models.cips.CipsContent
import com.norledex.models.cips.CipsTerm
import com.norledex.models.cips.InvestmentAccount
import com.norledex.models.cips.InvestmentPortfolioDetail
import com.norledex.network.model.cips.content.CipsAccountDetailsContent
import com.norledex.network.model.cips.content.CipsContentMapper
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor arguments; languageLocal is passed to the account details request,
 * and localeProvider is handed to the content mapper.
 */
@HiltViewModel
class AccountDetailsInvestmentViewModel @Inject constructor(
    private val accountInvestmentUseCase: AccountInvestmentUseCase,
    private val resourceRepository: RemoteContentRepository,
    private val dispatchers: CoroutineDispatcherProvider = CoroutineDispatcherProvider(),
    val localeProvider: () -> Locale,
    private val accountInvestmentRepository: AccountInvestmentRepository,
    private val apiErrorsRepository: APIErrorsRepository,

    @Named("languageLocal") val languageLocal: String
) : ComposeViewModel<AccountDetailsInvestmentViewModel.UiState, AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent>(
    initialState = UiState.default,
    updateStateOnEvent = updateUiState
){

    /**
     * Holds one snapshot of the screen; terms is grouped as one inner list per portfolio, with one
     * formatted string per holding inside it.
     */
    data class UiState(
        val loading: Boolean,
        val investmentAccount: InvestmentAccount?,
        val cipsContent: CipsContent?,
        val accountTypeShortName: String,

        val headerData: List<CipsHeaderData>,
        val terms: List<List<String>>?,

        val errorCode: String?,
        val errorMessage: String?
    ){
        companion object {
            /**
             * Starts with loading true, so the screen shows as loading before any event arrives,
             * and with a single blank header row.
             */
            val default: UiState = UiState(
                true,
                null,
                null,
                "",
                listOf(
                    CipsHeaderData("","")
                ),
                null,
                null,
                null
            )
        }
    }

    data class CipsHeaderData(
        val investmentCurrencyText: String,
        val currencyData: String
    )

    /**
     * Input to the use case in updateHeaderData, which turns it into the CipsHeaderData rows.
     */
    data class HeaderData(
        var investmentPortfolioDetailList: List<InvestmentPortfolioDetail>,
        val title: String,
        val titleCad: String,
        val titleUsd: String
    )

    @Keep
    companion object{

        /**
         * Curried reducer: it takes an event and returns a function from the current state to the
         * next state, and an unmatched event returns the state unchanged.
         */
        val updateUiState =
            { view: InvestmentAccountUIEvent ->
                { uiState: UiState ->
                    when(view){
                        is InvestmentAccountUIEvent.GetInvestmentAccountDetails -> {
                            // If the content has not arrived yet, the short name becomes "" and
                            // terms becomes an empty list; the later GetContentAccountDetails
                            // event fills them in.
                            uiState.copy(investmentAccount = view.investmentAccount, accountTypeShortName = getAccountTypeShortName(view.investmentAccount, uiState.cipsContent), terms = checkAndUpdateTerms(view.investmentAccount, uiState.cipsContent))
                        }
                        is InvestmentAccountUIEvent.GetContentAccountDetails ->{
                            // The short name also needs the account, so it stays "" if content
                            // arrives before the account. A later GetInvestmentAccountDetails
                            // recomputes it.
                            uiState.copy(cipsContent = view.cipsContent, accountTypeShortName = getAccountTypeShortName(uiState.investmentAccount,view.cipsContent), terms = checkAndUpdateTerms(uiState.investmentAccount, view.cipsContent))
                        }
                        is InvestmentAccountUIEvent.GetHeaderData -> {
                            uiState.copy(headerData = view.headerData)
                        }
                        is InvestmentAccountUIEvent.CipsAccountLoading -> {
                            uiState.copy(loading = view.loading)
                        }

                        is InvestmentAccountUIEvent.CipsAccountUpError -> {
                            // Nothing in this code clears these fields, so an error stays in the
                            // state after later successful events.
                            uiState.copy(
                                errorCode = view.errorCode,
                                errorMessage = view.errorMessage
                            )
                        }
                        else -> uiState
                    }
                }
            }

        /**
         * Returns an empty list unless both inputs are present. Each holding's termDay, termMonth
         * and termYear are paired with the content's term labels in a CipsTerm and formatted,
         * keeping the portfolio grouping. For example, portfolios holding 3 and 1 items give two
         * lists of sizes 3 and 1.
         */
        internal fun checkAndUpdateTerms(investmentAccount: InvestmentAccount?, cipsContent: CipsContent?): List<List<String>> {
            return if(investmentAccount != null && cipsContent != null){
                // A fresh instance is created here because this companion function has no access
                // to the injected use case.
                val accountInvestmentUseCaseTemp = AccountInvestmentUseCase()

                val investmentPortfolioDetail = investmentAccount.investmentPortfolioDetailList

                investmentPortfolioDetail.map { portfolio ->
                    portfolio.listOfInvestmentPortfolio.map {
                        val cipsTerm = CipsTerm(
                            cipsContent.termYear,
                            cipsContent.termMonth,
                            cipsContent.termDay,
                            it.termDay,
                            it.termMonth,
                            it.termYear)

                        accountInvestmentUseCaseTemp.formatTerm(cipsTerm)
                    }
                }
            }else{
                emptyList()
            }
        }

        internal fun getAccountTypeShortName(investmentAccount: InvestmentAccount?, cipsContent: CipsContent?): String {
            return if(investmentAccount != null && cipsContent != null){
                // The map is keyed by the account type's toString(); an unknown type returns ""
                // without appending the suffix.
                val result = cipsContent.accountTypesMap[investmentAccount.accountDetails.accountType.toString()] ?: return ""
                result + getAccountTypeSuffix(investmentAccount, cipsContent)
            }else{
                ""
            }
        }
    }

    sealed interface InvestmentAccountUIEvent{
        data class GetInvestmentAccountDetails(
            val accountId: String,
            val investmentAccount: InvestmentAccount
        ): InvestmentAccountUIEvent

        data class GetContentAccountDetails(val cipsContent: CipsContent): InvestmentAccountUIEvent

        data class GetHeaderData(val headerData: List<CipsHeaderData>): InvestmentAccountUIEvent

        data class CipsAccountLoading(val loading: Boolean) : InvestmentAccountUIEvent

        data class CipsAccountUpError(
            val errorCode: String?,
            val errorMessage: String?
        ): InvestmentAccountUIEvent
    }


    init {
        getCipsAccountDetailsContent()
    }

    /**
     * Each call launches its own coroutine, so overlapping calls for different ids can finish in
     * any order, and the last account to arrive wins.
     */
    fun fetchAccountDetails(accountId: String) {
        viewModelScope.launch(dispatchers.default) {
            dispatchEvent(InvestmentAccountUIEvent.CipsAccountLoading(true))

            val result = accountInvestmentRepository.fetchInvestmentAccountDetails(accountId,languageLocal)

            when (result) {
                is Either.Right -> {
                    dispatchEvent(
                        InvestmentAccountUIEvent.GetInvestmentAccountDetails(
                            accountId = accountId,
                            investmentAccount = result.value
                        )
                    )
                }
                is Either.Left -> {
                    // The cast assumes every Left carries a Problems value; an empty problems list
                    // falls back to code "0001".
                    val error = (result.error as Problems).problems.firstOrNull()
                    val code = error?.code ?: "0001"
                    dispatchEvent(
                        InvestmentAccountUIEvent.CipsAccountUpError(
                            errorCode = code,
                            errorMessage = apiErrorsRepository.getErrorMessage(code)
                        )
                    )
                }
                else -> {}
            }

            // Runs after both the success and the error branch, so loading is cleared even when
            // the fetch fails.
            dispatchEvent(InvestmentAccountUIEvent.CipsAccountLoading(false))
        }
    }

    /**
     * Get JSON Labels
     */
    internal fun getCipsAccountDetailsContent() {
        viewModelScope.launch(dispatchers.default){
            // Requests the named remote JSON and gives the bundled raw resource as the default.
            val result = resourceRepository.getResourceOrDefault(
                CipsAccountDetailsContent::class.java,
                "cips-accountdetails-content.json",
                R.raw.cips_accountdetails_content
            )
            when (result) {
                is Either.Right -> {
                    // Labels are mapped through localeProvider before being stored, so the reducer
                    // only ever sees CipsContent.
                    dispatchEvent(InvestmentAccountUIEvent.GetContentAccountDetails(CipsContentMapper.mapToCipsLabelState(result.value.cips, localeProvider)))
                }
                is Either.Left -> {
                    // A content failure always reports the fixed code "0001", because no problem
                    // list is read here.
                    val code = "0001"
                    dispatchEvent(
                        InvestmentAccountUIEvent.CipsAccountUpError(
                            errorCode = code,
                            errorMessage = apiErrorsRepository.getErrorMessage(code)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    fun isGic(holdingType: String): Boolean {
        // Exact, case-sensitive comparison, so "gic" returns false.
        return holdingType == "GIC"
    }

    fun isLockedIn(lockedIn: Boolean, yes: String, no: String): String {
        return if (lockedIn) yes else no
    }

    /**
     * Update header data with payload data.
     */
    fun updateHeaderData(headerData: HeaderData){
        // Runs on the caller's thread and replaces the whole headerData list in one event.
        val headerList = accountInvestmentUseCase.invoke(headerData)
        dispatchEvent(InvestmentAccountUIEvent.GetHeaderData(headerList))
    }
}
