/*
 * Holds the state for an on-demand cash-back redemption screen. fetchAccounts loads the accounts,
 * stores and groups them in the shared AccountsManager singleton, and then emits HandleDeepLink
 * through uiState. fetchInlineErrors loads localized inline error texts and emits a Problems state
 * that carries the minimum-amount text. The caller, or update from a RedeemCashBack, fills the
 * screen fields, and the derived getters format them for display and for accessibility. The
 * validators put ERROR State lists into redeemAmountState or emailState, and resetInlineErrors
 * restores the INFO hint; the error texts stay empty until fetchInlineErrors has succeeded.
 */
package com.norledex.app.modules.onDemandRedemption

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.app.R
import com.norledex.app.modules.onDemandRedemption.data.model.OnDemandRedemptionErrorsList
import com.norledex.app.modules.onDemandRedemption.data.model.OnDemandRedemptionInlineErrors
import com.norledex.component.ComponentState
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.RedeemCashBack
import com.norledex.ebanking.tools.AccountsGroupGenerator
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.system.AccessibilityUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * localeProvider is invoked on each toLocalized call, so every text follows the locale that is
 * current at the moment of that call.
 */
@HiltViewModel
class OnDemandRedemptionViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val accountsRepository: AccountsRepository,
    private val accountsGroupGenerator: AccountsGroupGenerator,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale,
) : ViewModel() {

    /**
     * A StateFlow keeps only its latest value, so each emission replaces the one before it,
     * starting from Loading.
     */
    private val mutableUiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState

    var accountID : String = ""
    var cardName: String = ""
    var maskedCardNumber: String = ""
    /**
     * Written only through setCashBack; observers see the public read-only LiveData.
     */
    private val cashBackBalanceSource = MutableLiveData<BigDecimal>()
    val cashBackBalance: LiveData<BigDecimal> = cashBackBalanceSource

    /**
     * default posts its value asynchronously, so a read of value straight after construction can
     * still be null until the main thread handles the post.
     */
    var redeemAmount = MutableLiveData<BigDecimal>().default(10.toBigDecimal())

    /**
     * Uses postValue, which works from any thread; fetchInlineErrors depends on this because it
     * calls default from a background dispatcher.
     */
    fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> = apply {
        postValue(initialValue)
    }

    var requestId = ""
    var newCashBackBalance = 0.toFloat()
    var emailAddress: String = ""
    var emailConfirmationFlag = MutableLiveData<Boolean>().default(false)
    var termsAndConditionsFlag = false

    var redeemAmountState = MutableLiveData<List<State>>()
    val emailState = MutableLiveData<List<State>>()

    /**
     * The setters check isInitialized before reading it and fall back to an empty text.
     */
    lateinit var onDemandRedemptionInlineErrors: OnDemandRedemptionInlineErrors

    /**
     * Filled by fetchInlineErrors and reused both as the INFO hint text and as the payload of
     * Problems states.
     */
    private var redeemAmountMinimumErrorText: String = ""

    fun consumeProblems() {
        // Replaces the current state with a Problems state that carries no problem
        viewModelScope.launch {
            mutableUiState.emit(UiState.Problems(redeemAmountMinimumErrorText))
        }
    }

    fun fetchAccounts() {
        viewModelScope.launch(dispatcher.io) {
            // tryEmit on a MutableStateFlow always succeeds because values are conflated, so it
            // needs no suspension here.
            mutableUiState.tryEmit(UiState.Loading)

            // Uses cached account data when present (forceRefresh = false); a null result is
            // handled separately below as a generic error.
            when (val result = accountsRepository.fetchAndReturnAccounts(forceRefresh = false)) {
                is Either.Left -> {
                    mutableUiState.tryEmit(
                        UiState.Problems(
                            "",
                            problems = result.error
                        )
                    )
                }
                is Either.Right -> {
                    // The cache is set and the sorted groups are stored before HandleDeepLink is
                    // emitted, so observers that react to it find the manager already populated.
                    AccountsManager.getInstance().cache = result.value
                    val groups = accountsGroupGenerator.groupAccounts(result.value)
                    AccountsManager.getInstance().setAccountGroupsAndSort(groups)
                    mutableUiState.tryEmit(UiState.HandleDeepLink)
                }
                null -> {
                    mutableUiState.tryEmit(
                        UiState.Problems(
                            "",
                            problems = com.norledex.android.mobi.banking.service.models.Problems.GENERIC_ERROR
                        )
                    )
                }
            }
        }
    }

    fun fetchInlineErrors() {
        viewModelScope.launch( dispatcher.default) {
            mutableUiState.tryEmit(UiState.Loading)
            // The call receives both a remote file name and a bundled raw resource id for the same
            // content.
            when (
                val result = remoteContentRepository.getResourceOrDefault(
                    OnDemandRedemptionErrorsList::class.java,
                    "on_demand_redemption_inline_content.json",
                    R.raw.on_demand_redemption_inline_content
                )
            ) {
                is Either.Right -> {
                    redeemAmountMinimumErrorText = result.value.inlineContent.redeemAmountMinimumError.toLocalized(localeProvider())
                    mutableUiState.emit(UiState.Problems(redeemAmountMinimumErrorText))
                    // Assigned only on success; until then the inline errors show an empty text.
                    onDemandRedemptionInlineErrors = result.value.inlineContent
                }
                is Either.Left -> mutableUiState.emit(
                    UiState.Problems(
                        "",
                        problems = result.error
                    )
                )
            }
            // Runs after either branch. After a Left on the first load the text is still empty, so
            // the INFO state shows no hint.
            redeemAmountState.default(
                arrayListOf(
                    State(
                        redeemAmountMinimumErrorText,
                        ComponentState.INFO
                    )
                )
            )
        }
    }

    interface UiState {
        data object HandleDeepLink : UiState
        data object Loading : UiState
        data class Problems(val redeemAmountMinimumError: String, val problems: com.norledex.android.mobi.banking.service.models.Problems? = null) : UiState {
            companion object {
                /**
                 * default returns this single shared instance, which equals Problems("") with null
                 * problems.
                 */
                private val EMPTY = Problems("")
                val default: Problems
                    get() = EMPTY
            }
        }
    }

    /**
     * Recomputed on each read, so it always gives the current date in the short format.
     */
    val date: String
        get() = DateUtils.formatDate(Date(), DateUtils.getShortFormat())

    val formattedCardName: String
        get() = StringUtils.join(": ", cardName, maskedCardNumber)

    /**
     * Same as formattedCardName, except that the masked number is turned into characters read one
     * by one for screen readers.
     */
    val formattedCardNameContentDescription: String
        get() = StringUtils.join(": ", cardName, AccessibilityUtils.toCharactersReadIndividually(maskedCardNumber))

    val formattedCashBackBalance: String
        get(){
            // A null balance yields the plain string "0", not a currency-formatted zero.
            return cashBackBalance.value?.let { CurrencyUtils.formatCurrency(it.toDouble()).toString() } ?: "0"
        }

    val isEmailConfirmationRequired: Boolean
        get() {
            return emailConfirmationFlag.value!!
    }

    fun resetInlineErrors() {
        // Uses setValue, so it must be called on the main thread; emailState gets an empty list,
        // which shows no state at all.
        val noErrorState = LinkedList<State>()
        noErrorState.add(
            State(
                redeemAmountMinimumErrorText,
                ComponentState.INFO
            )
        )
        redeemAmountState.value = noErrorState
        emailState.value = LinkedList()
    }

    fun setCashBack(balance: BigDecimal) {
        cashBackBalanceSource.value = balance
    }

    fun setCashBackAmountInlineError() {
        // Falls back to an empty text when the inline errors have not loaded yet.
        val errorText = if (::onDemandRedemptionInlineErrors.isInitialized) {
            onDemandRedemptionInlineErrors.redeemAmountError.toLocalized(localeProvider())
        } else {
            ""
        }
        val showError = LinkedList<State>()
        showError.add(State(errorText, ComponentState.ERROR))
        redeemAmountState.value = showError
    }

    fun setEmailAddressInlineError() {
        val errorText = if (::onDemandRedemptionInlineErrors.isInitialized) {
            onDemandRedemptionInlineErrors.emailError.toLocalized(localeProvider())
        } else {
            ""
        }
        val showError = LinkedList<State>()
        showError.add(State(errorText, ComponentState.ERROR))
        emailState.value = showError
    }

    fun update(cashBack: RedeemCashBack) {
        // Every null field falls back to empty, zero or 0f. For example, a null redeemAmount
        // becomes BigDecimal(0), so validateRedeemAmount then returns false and shows the amount
        // error.
        accountID = cashBack.accountId ?: ""
        requestId = cashBack.requestId ?: ""
        redeemAmount.value = cashBack.redeemAmount ?: BigDecimal(0)
        newCashBackBalance = cashBack.newCashBackBalance ?: 0.toFloat()
        emailAddress = cashBack.emailAddress ?: ""
    }

    fun validateConfirmationEmail() : Boolean {
        // For example, flag true with emailAddress "" sets the email error and returns false. A
        // flag that is false or still null returns true whatever the address is.
        return if (emailConfirmationFlag.value == true && emailAddress.isEmpty()) {
            setEmailAddressInlineError()
            false
        } else {
            true
        }
    }

    fun validateRedeemAmount(): Boolean {
        // compareTo ignores scale, so any zero such as 0.00 fails this check; a null amount passes.
        return if (redeemAmount.value?.compareTo(BigDecimal(0)) == 0) {
            // For example, 0.00 compares equal to 0, so the error is shown, while 0.01 returns
            // true.
            setCashBackAmountInlineError()
            false
        } else {
            true
        }
    }

}
