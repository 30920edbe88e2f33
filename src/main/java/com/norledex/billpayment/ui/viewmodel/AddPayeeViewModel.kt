/*
 * Drives the add-payee flow. One MutableStateFlow of AddPayeeViewModelState is the only mutable
 * state, and every public action copies a new value into it, often after a repository call on the
 * default dispatcher that raises loading before the call and clears it after. Four read-only
 * StateFlows map that state into separate AddPayeeUiState views for the main screen, merchant
 * search, account list and cross-border flow. fetchImage needs a merchant chosen through
 * setSelectedMerchant first, and validateAddPayee reads the payee stored by updatePayee, which the
 * init blocks seed with a blank one. Cross-border handling reads user preferences and sets
 * one-shot flags that the UI clears through the consume methods.
 */
package com.norledex.billpayment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.R
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.data.model.Payee
import com.norledex.ebanking.managers.UserOnlineBankingPreferencesManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.tools.basic.SaveToFileHelper
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

const val fileDirectory = "payees"
/**
 * Same value validateAddPayee compares against to find the single problem whose value map holds
 * the details of a matching payee.
 */
const val duplicateNicknameErrorCode = "0082"
const val accountNumberLengthErrorCode = "0076"

/**
 * Repository calls run on the default dispatcher, and results are written back only through
 * uiState.update, so each change is an atomic copy of the whole state.
 */
@HiltViewModel
class AddPayeeViewModel @Inject constructor(
    private val billPaymentRepository: BillPaymentRepository,
    private val accountsRepository: AccountsRepository,
    private val errorRepository: APIErrorsRepository,
    private val saveToFileHelper: SaveToFileHelper,
    private val dispatchers: CoroutineDispatcherProvider,
    private val sessionInfo: SessionInfo,
    user: User?,
    @Named("languageLocal") val languageLocal: String
) : ViewModel() {

    /**
     * Single source of truth for the screen; every public StateFlow below is derived from it and
     * never written directly.
     */
    private val uiState = MutableStateFlow(AddPayeeViewModelState())

    /**
     * Collects the linkable accounts for as long as viewModelScope lives and rewrites the list on
     * each emission; a Left result, or any non-Right value, becomes an empty list rather than an
     * error.
     */
    init {
        viewModelScope.launch(dispatchers.default) {
            accountsRepository.getAccountsForLinking().collect { accounts ->
                uiState.update {
                    it.copy(
                        accounts = (accounts as? Either.Right)?.value?.accountsList.orEmpty()
                    )
                }
            }
        }

        // The session flag is written by recordLinkableCardMessageActioned; a missing entry or a
        // non-Boolean value counts as not actioned.
        val actionedOnce =
            (sessionInfo.getFromSession("LINKED_CARD_ADD_PAYEE_MESSAGE_ACTIONED_ONCE_THIS_SESSION") as? Boolean) == true
        val isWarmCard = user?.customerInfo?.isWarmCard == true
        // The message shows only when it has not been actioned this session and the user is not a
        // warm card; a null user or null customerInfo counts as not a warm card.
        uiState.update { it.copy(showLinkableCardMessage = !actionedOnce && !isWarmCard) }
    }

    /**
     * Runs after the first init block, because init blocks and property initializers execute in
     * declaration order, so the blank payee is requested before the state flows below are built.
     */
    init {
        updatePayee(
            Payee("", "", "", "", "", "", listOf(), "", 0.0f)
        )
    }

    /**
     * SharingStarted.Eagerly starts mapping at once and keeps it running for the scope's lifetime,
     * and the initial value is built synchronously so collectors never wait for the first mapped
     * emission.
     */
    val addPayeeUiState: StateFlow<AddPayeeUiState> = uiState.map { it.buildUiState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = uiState.value.buildUiState(),
        )

    /**
     * Snapshot taken at construction, used only for the initial value below; later changes reach
     * collectors through the map.
     */
    private val currentSearchState = uiState.value
    val searchPayeeUiState: StateFlow<AddPayeeUiState> =
        uiState.map {
            // Exposes only loading, problems and merchantList, so collectors of the search view
            // ignore other fields.
            AddPayeeUiState.SearchPayee(
                loading = it.loading, problems = it.problems, merchantList = it.merchantList
            )
        }.flowOn(dispatchers.default).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = AddPayeeUiState.SearchPayee(
                loading = currentSearchState.loading,
                problems = currentSearchState.problems,
                merchantList = currentSearchState.merchantList,
            )
        )

    val accountUiState: StateFlow<AddPayeeUiState> = uiState.map { it.buildAccountState() }
        .flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = uiState.value.buildAccountState(),
        )

    /**
     * Construction-time snapshot used only to seed the cross-border flow's initial value.
     */
    private val currentValidationState = uiState.value
    val crossBoarderUiState: StateFlow<AddPayeeUiState> = uiState.map {
        AddPayeeUiState.CrossBoarderAccount(
            loading = it.loading,
            problems = it.problems,
            shouldDisplayCrossBorderDialog = it.shouldDisplayCrossBorderDialog,
            shouldLaunchCrossBoarderAccount = it.shouldLaunchCrossBoarderAccount
        )
    }.flowOn(dispatchers.default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = AddPayeeUiState.CrossBoarderAccount(
                loading = currentValidationState.loading,
                problems = currentValidationState.problems,
                shouldDisplayCrossBorderDialog = currentValidationState.shouldDisplayCrossBorderDialog,
                shouldLaunchCrossBoarderAccount = currentValidationState.shouldLaunchCrossBoarderAccount
            )
        )

    /**
     * Loads the preferences and hands a success to handleCrossBorderNavigation, which decides
     * between the dialog and a direct launch; a Left becomes an error message through
     * errorRepository.
     */
    fun fetchUserPreferences() {
        viewModelScope.launch(dispatchers.default) {
            uiState.update { it.copy(loading = true) }
            billPaymentRepository.fetchUserPreferences().apply {
                if (this is Either.Right) {
                    uiState.update { it.copy(loading = false) }
                    handleCrossBorderNavigation(value)
                } else if (this is Either.Left) {
                    uiState.update { state ->
                        state.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(error.problems)
                        )
                    }
                } else {
                    uiState.update { it.copy(loading = false) }
                }
            }
        }
    }

    /**
     * Null preferences change nothing. With showCrossBorderAccountPopup true the dialog flag is
     * set; with false the launch flag is set directly, skipping the dialog.
     */
    fun handleCrossBorderNavigation(userPreferences: UserOnlineBankingPreferences?) {
        userPreferences?.let {
            if (it.showCrossBorderAccountPopup) {
                uiState.update { uiState -> uiState.copy(shouldDisplayCrossBorderDialog = true) }
            } else {
                uiState.update { uiState -> uiState.copy(shouldLaunchCrossBoarderAccount = true) }
            }
        }
    }

    /**
     * The preferences come from the manager's cache, and the cast throws if that cache is null or
     * of another type.
     */
    fun launchCrossBoarderAccount(confirmLeavingApp: Boolean) {
        val onlinePreferences =
            UserOnlineBankingPreferencesManager.getInstance().cache as UserOnlineBankingPreferences
        if (confirmLeavingApp) {
            // Sets the flag on the cached preferences object, then saves it in the background; the
            // state update below does not wait for the save to finish.
            onlinePreferences.showCrossBorderAccountPopup = false
            viewModelScope.launch(dispatchers.default) {
                billPaymentRepository.updateUserPreferences(onlinePreferences)
            }
        }

        // Whether or not the user confirmed, the dialog is closed and the launch flag is raised.
        uiState.update { it.copy(shouldDisplayCrossBorderDialog = false, shouldLaunchCrossBoarderAccount = true) }
    }

    /**
     * Builds one formatted resource from three parts: an error part, the name-and-account
     * sentence, and a nickname part. An empty nickname or empty errorMessage turns its part into
     * StringResource.EMPTY, so with nickname "" and errorMessage "" only the middle sentence has
     * content.
     */
    private fun getVerificationMessage(
        payee: Payee,
        name: String,
        errorMessage: String
    ): StringResource {
        val nicknameMessage = if (payee.nickname.isNotEmpty()) {
            StringResource(R.string.billpayment_addpayee_text_verification_nicknamed, payee.nickname)
        } else {
            StringResource.EMPTY
        }
        val errorVerificationMessage = if (errorMessage.isNotEmpty()) {
            StringResource(R.string.bill_payment_error_verification_message, errorMessage)
        } else {
            StringResource.EMPTY
        }
        return StringResource(
            R.string.bill_payment_formatted_verification_message,
            errorVerificationMessage,
            StringResource(R.string.bill_payment_verification_message, name, payee.account),
            nicknameMessage
        )
    }

    /**
     * Throws if no merchant has been selected, because selectedMerchant is dereferenced with !!.
     */
    fun fetchImage() {
        viewModelScope.launch(dispatchers.default) {
            uiState.update { it.copy(loading = true) }
            // Downloads the merchant image for the current language and, on a non-null body,
            // streams it into the "payees" directory as the merchant id plus ".png".
            billPaymentRepository.fetchImage(uiState.value.selectedMerchant!!.imgUri, languageLocal).apply {
                if (this is Either.Left) {
                    val problems = (this as Either.Left).error.problems
                    uiState.update {
                        it.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(problems)
                        )
                    }
                } else if (this is Either.Right) {
                    val responseBody = (this as Either.Right).value
                    // A successful response with no body just clears loading, leaving
                    // pathDownloadedImage unchanged.
                    if (responseBody == null) {
                        uiState.update { it.copy(loading = false) }
                    } else {
                        saveToFileHelper.saveToFile(
                            responseBody.byteStream(),
                            "payees",
                            uiState.value.selectedMerchant!!.id + ".png"
                        ).apply {
                            // On a successful save the returned path is stored in
                            // pathDownloadedImage; a failed save is shown as the generic error
                            // message, not the helper's own error.
                            if (this is Either.Right) {
                                uiState.update {
                                    it.copy(
                                        loading = false,
                                        pathDownloadedImage = (this as Either.Right).value
                                    )
                                }
                            } else if (this is Either.Left) {
                                val error = (this as Either.Left).error as String
                                uiState.update {
                                    it.copy(
                                        loading = false,
                                        problems = errorRepository.getErrorMessage(Problems.GENERIC_ERROR.problems)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the one-shot launch flag after the UI acts stops a later collection from launching
     * again.
     */
    fun consumeCrossBoarderAccount() {
        uiState.update { it.copy(shouldLaunchCrossBoarderAccount = false) }
    }

    /**
     * Clears the dialog flag so the dialog is not shown again when the state is re-collected.
     */
    fun consumeCrossBorderDialog() {
        uiState.update { it.copy(shouldDisplayCrossBorderDialog = false) }
    }

    fun dismissErrorDialog() {
        viewModelScope.launch {
            uiState.update { it.copy(problems = null) }
        }
    }

    fun dismissValidationDialog() {
        viewModelScope.launch {
            uiState.update { it.copy(validationMessage = null) }
        }
    }

    /**
     * Storing the flag in the session makes the first init block hide the message for any later
     * instance of this view model in the same session.
     */
    fun recordLinkableCardMessageActioned() {
        sessionInfo.addToSession("LINKED_CARD_ADD_PAYEE_MESSAGE_ACTIONED_ONCE_THIS_SESSION", true)
        uiState.update { it.copy(showLinkableCardMessage = false) }
    }

    fun setImageUrl(imageUrl: Uri) {
        viewModelScope.launch {
            uiState.update { it.copy(imageUrl = imageUrl) }
        }
    }

    /**
     * Replaces every field with the defaults of AddPayeeViewModelState, including the accounts and
     * the linkable-card flag set during init, then seeds a blank payee again as the second init
     * block does.
     */
    fun reset() {
        uiState.update { AddPayeeViewModelState() }
        updatePayee(Payee("", "", "", "", "", "", listOf(), "", 0.0f))
    }


    /**
     * Every outcome clears loading. Only success sets addPayeeConfirmed.
     */
    fun addPayee(payee: Payee) {
        viewModelScope.launch(dispatchers.default) {
            uiState.update { it.copy(loading = true) }
            billPaymentRepository.addPayee(payee).apply {
                if (this is Either.Right) {
                    // Nothing in this class sets addPayeeConfirmed back to false except reset.
                    uiState.update { it.copy(loading = false, addPayeeConfirmed = true) }
                } else if (this is Either.Left) {
                    uiState.update { state ->
                        state.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(error.problems)
                        )
                    }
                } else {
                    uiState.update { it.copy(loading = false) }
                }
            }


        }
    }

    fun searchPayees(merchantName: String) {
        viewModelScope.launch(dispatchers.default) {
            uiState.update { it.copy(loading = true) }
            billPaymentRepository.searchPayees(merchantName).apply {
                if (this is Either.Right) {
                    uiState.update {
                        it.copy(
                            loading = false,
                            merchantList = (this as Either.Right).value
                        )
                    }
                } else if (this is Either.Left) {
                    // A failed search clears any earlier merchant list and raises
                    // displayValidation along with the error message.
                    uiState.update { state ->
                        state.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(error.problems),
                            merchantList = null,
                            displayValidation = true
                        )
                    }
                }
            }
        }
    }

    fun setSelectedMerchant(merchant: Merchant) {
        viewModelScope.launch {
            uiState.update { it.copy(selectedMerchant = merchant) }
        }
    }

    fun updatePayee(payee: Payee) {
        viewModelScope.launch {
            uiState.update { it.copy(payee = payee) }
        }
    }

    /**
     * Throws if payee is null; the init blocks and reset store a blank payee, so a call before any
     * updatePayee sends empty account and nickname values.
     */
    fun validateAddPayee(merchantId: String, name: String) {
        viewModelScope.launch(dispatchers.default) {
            uiState.update { it.copy(loading = true) }
            val payee = uiState.value.payee!!
            val request = AddPayeeRequest(
                merchantId,
                payee.account,
                payee.nickname,
                name,
            )
            billPaymentRepository.validateAddPayee(request).apply {
                // On success, both the message and validatedPayee use the payee the server
                // returned, and the error part of the message is empty.
                if (this is Either.Right) {
                    uiState.update {
                        it.copy(
                            loading = false,
                            validationMessage = getVerificationMessage(
                                (this as Either.Right).value,
                                name,
                                ""
                            ),
                            validatedPayee = this.value
                        )
                    }
                } else if (this is Either.Left) {
                    val problems = (this as Either.Left).error.problems
                    // A single "0082" problem carries the payee details in its value map
                    if (problems.size == 1 && problems[0].code == "0082") {
                        // Each entry is cast to String, so a missing key or a non-string value
                        // throws a cast exception.
                        val problem = problems[0].value as Map<*, *>
                        val payeeReceived = Payee(
                            "",
                            "",
                            problem["merchantId"] as String,
                            problem["account"] as String,
                            problem["nickname"] as String,
                            problem["name"] as String,
                            listOf(),
                            null,
                            null
                        )
                        // The message uses the payee the user entered and the server's error text,
                        // while validatedPayee holds the payee described in the problem's value
                        // map.
                        uiState.update {
                            it.copy(
                                loading = false,
                                displayValidation = true,
                                validationMessage = getVerificationMessage(
                                    uiState.value.payee!!,
                                    name,
                                    errorRepository.getErrorMessage(problems, false)
                                ),
                                validatedPayee = payeeReceived
                            )
                        }
                    } else {
                        // The message is overwritten on each pass, so only the last problem
                        // counts; for example, with two problems where the second has no details,
                        // the result is the message for the whole problems list.
                        var errorMessage = ""
                        problems.forEach {
                            // A problem with details must have a "length" entry, which is cast to
                            // Double and passed with that problem to build its message.
                            errorMessage = if (it.details?.isNotEmpty() == true) {
                                errorRepository.getErrorMessage(
                                    it,
                                    it.details?.get("length") as Double
                                )
                            } else {
                                errorRepository.getErrorMessage(problems)
                            }
                        }
                        uiState.update { state ->
                            state.copy(
                                loading = false,
                                problems = errorMessage
                            )
                        }
                    }
                }
            }
        }
    }
}
