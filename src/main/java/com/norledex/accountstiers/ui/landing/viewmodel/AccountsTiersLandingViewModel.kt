/*
 * Keeps the landing screen's UI state by listening to a state flow the caller supplies and
 * re-emitting each value with changes. A success value gets its rebate card filled in from the
 * user's accounts. An error value gets a replacement error message. The bottom sheet offers four
 * text resources. Clicking one emits a launcher target on a second flow, and the screen must reset
 * that flow through navigateToFlowHandled. Link getters join a base URL to fixed paths.
 */
package com.norledex.accountstiers.ui.landing.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.accountstiers.ui.R
import com.norledex.accountstiers.ui.landing.MiraTorLauncherEnum
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.AccountMiniCardArtMappingUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.composeui.utils.getMiniCard
import com.norledex.ebanking.models.Account
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.TierRebatesCardData
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountsTiersLandingViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val errorRepository: APIErrorsRepository,
    private val miniCardUseCase: AccountMiniCardArtMappingUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase
) : ViewModel() {
    /**
     * Holds MiraTorUiState.empty until observeFeatureStates has collected its first value.
     */
    private val _uiState: MutableStateFlow<MiraTorUiState> =
        MutableStateFlow(MiraTorUiState.empty)
    val uiState: StateFlow<MiraTorUiState>
        get() = _uiState

    /**
     * NO_ACTION means no navigation is pending. A StateFlow skips values equal to its current one,
     * so asking for the same target twice only reaches collectors if a reset happens in between.
     */
    private val _navigateToFlow = MutableStateFlow(MiraTorLauncherEnum.NO_ACTION)
    val navigateToFlow: StateFlow<MiraTorLauncherEnum>
        get() = _navigateToFlow

    /**
     * Keys match the text resources returned by bottomSheetItems, so the view can look up the icon
     * for each row.
     */
    val iconItems: HashMap<Int, Int> = hashMapOf(
        CANCEL_TEXT_RES to CANCEL_ICON_RES,
        VOID_CHECK_TEXT_RES to VOID_CHECK_ICON_RES,
        E_DEPOSIT_TEXT_RES to E_DEPOSIT_ICON_RES,
        REQUEST_MONEY_TEXT_RES to REQUEST_MONEY_ICON_RES
    )

    /**
     * Resets the navigation state once the requested flow has been handled.
     */
    fun navigateToFlowHandled() {
        viewModelScope.launch {
            _navigateToFlow.emit(MiraTorLauncherEnum.NO_ACTION)
        }
    }

    fun observeFeatureStates(responseUiState: StateFlow<MiraTorUiState>) {
        viewModelScope.launch {
            // processUiState can suspend while it looks up accounts. collectLatest cancels that
            // work when a newer state arrives, so an outdated state is never emitted after a newer
            // one.
            responseUiState.collectLatest { uiStateResponse ->
                processUiState(uiStateResponse)
            }
        }
    }
    fun getBaseUrl(): String = "https://www.bank.example"

    fun bottomSheetItems(): List<Int> = listOf(
        REQUEST_MONEY_TEXT_RES,
        E_DEPOSIT_TEXT_RES,
        VOID_CHECK_TEXT_RES,
        CANCEL_TEXT_RES
    )

    /**
     * Any id outside the four bottom sheet entries maps to NO_ACTION, which the takeIf drops, so
     * nothing is emitted for it.
     */
    fun onBottomSheetItemClicked(itemResId: Int) {
        when (itemResId) {
            REQUEST_MONEY_TEXT_RES -> MiraTorLauncherEnum.REQUEST_MONEY
            E_DEPOSIT_TEXT_RES -> MiraTorLauncherEnum.E_DEPOSIT
            VOID_CHECK_TEXT_RES -> MiraTorLauncherEnum.VOID_CHECK
            CANCEL_TEXT_RES -> MiraTorLauncherEnum.CANCEL
            else -> MiraTorLauncherEnum.NO_ACTION
        }.takeIf { it != MiraTorLauncherEnum.NO_ACTION }?.let {
            viewModelScope.launch { _navigateToFlow.emit(it) }
        }
    }

    @VisibleForTesting
    suspend fun processUiState(uiStateResponse: MiraTorUiState) {
        // Branches are checked in order: success first, then a non-null isError, else the value
        // passes through unchanged. A value with isSuccess true and an error set takes the success
        // branch.
        _uiState.emit(
            uiStateResponse.takeIf { it.isSuccess }?.let {
                it.copy(
                    rebatesCardData = updateRebatesCardData(it.rebatesCardData)
                )
            } ?: uiStateResponse.takeIf { it.isError != null }
                ?.let {
                    // The incoming throwable is dropped. Only a new Throwable carrying the
                    // repository's message reaches the UI.
                    uiStateResponse.copy(
                        isError = Throwable(
                            message = errorRepository.getErrorMessage("0001"),
                        )
                    )
                }
                ?: uiStateResponse
        )
    }

    private suspend fun updateRebatesCardData(data: TierRebatesCardData?): TierRebatesCardData? {
        // With no card number or no matching account, account is null. The card name then becomes
        // "" and the art id becomes 0, not the placeholder, because fetchMiniCardArt is never
        // called.
        val account: Account? = data?.cardNumber?.let { getAccountByCardNumber(it) }
        val miniCard = account?.let { fetchMiniCardArt(it) } ?: 0
        // The rebate amount is shown only while the "MiraTorRebate" feature is on. Otherwise
        // it is cleared to null.
        val rebateAmount: String? =
            if (featureCheckerUseCase("MiraTorRebate") && data != null) data.rebateAmount else null
        // Returns null when data is null. currentYear comes from the device calendar each time a
        // state is processed.
        return data?.copy(
            rebateAmount = rebateAmount,
            currentYear = Calendar.getInstance().get(Calendar.YEAR),
            cardName = account?.displayAccount.orEmpty(),
            miniCardArtResId = miniCard
        )
    }

    @VisibleForTesting
    fun fetchMiniCardArt(account: Account?): Int {
        return account?.let { miniCardUseCase.invoke(it) }
            ?.let { getMiniCard(miniCardArt = it) }
            ?: R.drawable.ic_mini_card_deposit_placeholder
    }

    @VisibleForTesting
    suspend fun getAccountByCardNumber(lastFourDigits: String): Account? {
        // Reads only the first emission of the accounts flow. It compares the last four characters
        // of both numbers and returns the first match. For example, "00123456" matches "3456" and
        // also "993456". An error or a null result gives null.
        return when (val result = accountsRepository.getAccounts().first()) {
            is Either.Right -> result.value.accountsList.find { account ->
                account.accNumber?.takeLast(4) == lastFourDigits.takeLast(4)
            }
            is Either.Left -> {
                val error: Problems = result.error
                null
            }
            null -> null
        }
    }

    /**
     * Returns a lambda, so the URL is built each time it is invoked rather than when it is handed
     * out.
     */
    fun getTermsPdfLink(): () -> String = { getBaseUrl() + termsConditionPdf }

    /**
     * Built the same way as the terms link: the base URL followed by the fixed path below.
     */
    fun getViewMoreLink(): () -> String = { getBaseUrl() + viewMoreLink }

    private companion object {
        private val REQUEST_MONEY_TEXT_RES = R.string.cibc_tiered_banking_bottom_sheet_reqquest_money
        private val E_DEPOSIT_TEXT_RES = R.string.cibc_tiered_banking_bottom_sheet_talvolor
        private val VOID_CHECK_TEXT_RES = R.string.cibc_tiered_banking_bottom_sheet_view_cheque
        private val CANCEL_TEXT_RES = R.string.cibc_tiered_banking_bottom_sheet_cancel

        private val REQUEST_MONEY_ICON_RES = R.drawable.ic_e_transfer
        private val E_DEPOSIT_ICON_RES = R.drawable.ic_e_deposit
        private val VOID_CHECK_ICON_RES = R.drawable.ic_void_cheque
        private const val CANCEL_ICON_RES = 0
        private const val termsConditionPdf = "/-/media/pdfs/special-offers/special-offer-cheq-account-lvl-benefits-terms-and-cond-cdn-pdf.pdf"
        private const val viewMoreLink = "/products/bank-accounts/smart-chequing-account.html"
    }
}
