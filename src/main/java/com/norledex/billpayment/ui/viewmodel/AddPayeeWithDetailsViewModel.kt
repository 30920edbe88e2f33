/*
 * Loads a merchant payee, fetches and saves its image, checks the payee details the user enters,
 * adds the payee and sends navigation routes to the screen. Four sources feed one combined
 * AddPayeeDetailsUiState: the merchant load flow, validatePayeeUiState, imagePath and
 * payeeAddUiState. Set merchantId before the combined state is first collected, because the load
 * reads it when it starts. addPayee only proceeds after validation has stored an addPayeeResponse,
 * either from the use case or from the repeat-nickname shortcut in validatePayee. Routes go out as
 * plain strings on navDest.
 */
package com.norledex.billpayment.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.billpayment.data.BillPaymentRepository
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.data.model.Merchant
import com.norledex.billpayment.domain.usecase.MerchantPayeeUseCase
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState
import com.norledex.billpayment.ui.viewmodel.uistate.MerchantPayeeUiState
import com.norledex.billpayment.ui.viewmodel.uistate.PayeeAddUiState
import com.norledex.billpayment.ui.viewmodel.uistate.ValidatePayeeUiState
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.tools.basic.SaveToFileHelper
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class AddPayeeWithDetailsViewModel @Inject constructor(
    private val merchantPayeeUseCase: MerchantPayeeUseCase,
    private val apiErrorsRepository: APIErrorsRepository,
    private val billPaymentRepository: BillPaymentRepository,
    private val saveToFileHelper: SaveToFileHelper,
    @Named("languageLocal") val languageLocal: String,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Each emission restarts the merchant load. It has no replay, so an emission made while
     * merchantPayeeUiState has no collector is dropped.
     */
    private val refreshFlow = MutableSharedFlow<Unit>()
    /**
     * Has no replay, so a route emitted while nothing collects navDest is lost rather than queued
     * for a later collector.
     */
    private val _navEvents = MutableSharedFlow<String>()
    val navDest = _navEvents.asSharedFlow()
    /**
     * Holds validation results, field and dialog errors, and previousAddPayeeRequest, which the
     * repeat-nickname rule in validatePayee compares against.
     */
    private val validatePayeeUiState = MutableStateFlow(ValidatePayeeUiState())
    /**
     * Read each time a load starts, so a change takes effect only on the next refresh or on a
     * fresh subscription.
     */
    var merchantId = ""

    /**
     * Stays empty until fetchImage saves a file, then holds the value that saveToFile returned.
     */
    private val imagePath = MutableStateFlow("")
    /**
     * Holds the outcome of the final add call, kept apart from validation state so each can be
     * cleared on its own.
     */
    private val payeeAddUiState = MutableStateFlow(PayeeAddUiState())

    /**
     * onStart emits Unit so the first subscriber triggers a load without calling refresh.
     * transformLatest cancels an in-flight load when a new refresh arrives. WhileSubscribed(5000)
     * keeps the upstream alive for 5 seconds after the last collector leaves; after that, a new
     * collector starts a fresh load.
     */
    private val merchantPayeeUiState: StateFlow<MerchantPayeeUiState> = refreshFlow
        .onStart { emit(Unit) }
        .transformLatest {
            emitAll(
                flow {
                    try {
                        // A loading state is emitted first, so isLoading in the combined state
                        // turns true before the call returns.
                        emit(MerchantPayeeUiState(loading = true))
                        when (val either = merchantPayeeUseCase.getMerchantPayee(merchantId, languageLocal)) {
                            is Either.Left -> emit(
                                MerchantPayeeUiState(
                                    loading = false,
                                    merchantPayee = null,
                                    problems = either.error
                                )
                            )
                            is Either.Right -> {
                                // The image download runs in its own coroutine, so it does not
                                // delay the emission below. It is skipped when the value is null.
                                either.value?.let { fetchImage(it) }

                                emit(
                                    MerchantPayeeUiState(
                                        loading = false,
                                        merchantPayee = either.value,
                                        problems = null
                                    )
                                )
                            }
                            null -> {}
                        }
                    } catch (e: Exception) {
                        // Any exception from the use case becomes GENERIC_ERROR with no merchant,
                        // which clears loading.
                        emit(
                            MerchantPayeeUiState(
                                loading = false,
                                merchantPayee = null,
                                problems = Problems.GENERIC_ERROR
                            )
                        )
                    }
                }
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MerchantPayeeUiState())

    /**
     * Recomputed whenever any of the four sources changes. isLoading is true if any source is
     * loading. Validation errors take precedence over add-payee errors: payeeErrorCode "0077" with
     * errorCode "0001" shows "0077". navigateToReview simply mirrors whether addPayeeResponse is
     * set. The initial value reports loading until the first combination arrives.
     */
    val addPayeeDetailsUiStateFlow: StateFlow<AddPayeeDetailsUiState> = combine(
        merchantPayeeUiState,
        validatePayeeUiState,
        imagePath,
        payeeAddUiState,
    ) { merchantState, addState, imagePathState, payeeAddState ->
        AddPayeeDetailsUiState(
            isLoading = merchantState.loading || addState.loading || payeeAddState.loading,
            merchant = merchantState.merchantPayee,
            merchantAdditionalInfo = parseAdditionalInfo(merchantState.merchantPayee?.additionalInfo),
            merchantImageFileName = imagePathState,
            addPayeeResponse = addState.addPayeeResponse,
            navigateToReview = addState.addPayeeResponse != null,
            payeeValidationErrorCode = addState.payeeErrorCode ?: payeeAddState.errorCode,
            payeeValidationErrorMessage = addState.payeeErrorMessage ?: payeeAddState.addPayeeError,
            nicknameValidationErrorCode = addState.nicknameErrorCode,
            nicknameValidationErrorMessage = addState.nicknameErrorMessage,
            dialogError = addState.dialogErrorMessage,
            showErrorDialog = addState.showDialog || payeeAddState.showDialog,
            payeeAddError = payeeAddState.addPayeeError,
            problems = merchantState.problems,
            addedPayee = payeeAddState.addedPayee
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), AddPayeeDetailsUiState(isLoading = true))

    // Strips "\0" sequences from the merchant's additional info
    private fun parseAdditionalInfo(additionalInfo: String?): String =
        additionalInfo?.replace("\\0", "") ?: ""

    /**
     * Most branches launch on viewModelScope. AddPayee calls addPayee, which launches its own
     * coroutine. ClearAddPayeeError updates state directly on the calling thread.
     */
    fun onEvent(event: com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent) {
        when (event) {
            is AddPayeeDetailUiEvent.ValidatePayee -> viewModelScope.launch { validatePayee(event.addPayeeRequest) }
            com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent.NavigatePayABill -> viewModelScope.launch { _navEvents.emit(BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route) }
            is com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent.OnDismissDialog -> {
                // Both states are cleared because showErrorDialog is the OR of their showDialog
                // flags; clearing only one would leave the dialog visible.
                viewModelScope.launch {
                    validatePayeeUiState.update { state ->
                        state.copy(
                            payeeErrorMessage = null,
                            showDialog = false,
                            dialogErrorMessage = null
                        )
                    }
                    payeeAddUiState.update { state ->
                        state.copy(
                            addPayeeError = null,
                            showDialog = false,
                        )
                    }
                }
            }

            AddPayeeDetailUiEvent.NavigateHome -> viewModelScope.launch { _navEvents.emit(NAVIGATE_TO_HOME) }
            com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent.AddPayee -> {
                addPayee()
            }

            AddPayeeDetailUiEvent.NavigateFullErrorScreen -> viewModelScope.launch { _navEvents.emit(BillPaymentScreensRoutes.FullErrorScreen.route) }
            // Clears only the add-payee error text and code. showDialog and the validation errors
            // are left as they are.
            com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent.ClearAddPayeeError -> {
                payeeAddUiState.update {
                    it.copy(
                        addPayeeError = null,
                        errorCode = null,
                    )
                }
            }
        }
    }

    /**
     * True only when a nickname error is stored, no payee error is stored, and both the nickname
     * and the account match the previous request. Example: previous request "Home"/"123" with a
     * nickname error and no payee error. Resubmitting "Home"/"123" gives true. Changing the
     * account to "124" gives false.
     */
    fun processNavigationWithError(
        nickNameError: String?,
        payeeError: String?,
        previousNickName: String?,
        previousPayeeAccount: String?,
        currentNickName: String?,
        currentPayeeAccount: String?
    ) = nickNameError != null
            && currentNickName == previousNickName
            && payeeError == null
            && currentPayeeAccount == previousPayeeAccount

    /**
     * Runs on the default dispatcher. The emission reaches the load only while
     * merchantPayeeUiState has a collector.
     */
    fun refresh() {
        viewModelScope.launch(dispatcherProvider.default) {
            refreshFlow.emit(Unit)
        }
    }

    /**
     * Sets loading and clears the response, the field errors and the dialog, but keeps
     * previousAddPayeeRequest so the repeat rule can still compare against it.
     */
    private fun clearValidationErrors() {
        validatePayeeUiState.update { state ->
            state.copy(
                addPayeeResponse = null,
                payeeErrorCode = null,
                payeeErrorMessage = null,
                nicknameErrorCode = null,
                nicknameErrorMessage = null,
                loading = true,
                showDialog = false,
                dialogErrorMessage = null,
            )
        }
    }

    @VisibleForTesting
    fun validatePayee(addPayeeRequest: AddPayeeRequest) {
        // The whole check runs on the io dispatcher. Each call starts a separate coroutine, so
        // overlapping calls are not cancelled.
        viewModelScope.launch(dispatcherProvider.io) {
            validatePayeeUiState.update { state ->
                state.copy(
                    loading = true,
                )
            }

            // Read after the loading update, so the snapshot still carries the errors and previous
            // request from the prior attempt.
            val currentState = validatePayeeUiState.value

            // when a nickname error occurred and the user resubmits the same nickname and account
            // without a payee error, navigate straight to the review screen
            if (processNavigationWithError(
                    nickNameError = currentState.nicknameErrorCode,
                    payeeError = currentState.payeeErrorCode,
                    previousNickName = currentState.previousAddPayeeRequest?.nickname,
                    previousPayeeAccount = currentState.previousAddPayeeRequest?.account,
                    currentNickName = addPayeeRequest.nickname,
                    currentPayeeAccount = addPayeeRequest.account
                )
            ) {
                // The shortcut builds the response from the request itself without calling the use
                // case. It clears the errors and the previous request, so the next attempt goes
                // through full validation.
                validatePayeeUiState.update { state ->
                    state.copy(
                        addPayeeResponse = AddPayeeResponse(
                            merchantId = addPayeeRequest.merchantId,
                            account = addPayeeRequest.account,
                            nickname = addPayeeRequest.nickname,
                            name = addPayeeRequest.name
                        ),
                        payeeErrorCode = null,
                        payeeErrorMessage = null,
                        nicknameErrorCode = null,
                        nicknameErrorMessage = null,
                        loading = false,
                        previousAddPayeeRequest = null,
                    )
                }
                // Emitted after the state update, so the review screen sees addPayeeResponse
                // already set.
                _navEvents.emit(BillPaymentScreensRoutes.AddPayeeReviewScreen.route)
                return@launch
            }
            // Clearing before the call hides stale errors and sets navigateToReview to false while
            // the request is in flight.
            clearValidationErrors()

            try {
                when (val either = merchantPayeeUseCase.validatePayee(addPayeeRequest = addPayeeRequest)) {
                    is Either.Left -> {
                        // The request is stored before the problems are processed, so a later
                        // resubmission can be compared by processNavigationWithError.
                        validatePayeeUiState.update { state ->
                            state.copy(
                                previousAddPayeeRequest = addPayeeRequest
                            )
                        }
                        // Each problem overwrites the state in turn. Fields set by earlier
                        // problems survive unless a later one touches them. With "0082" then
                        // "0077", the nickname error stays and a payee error is added, which
                        // blocks the repeat shortcut.
                        either.error.problems.forEach { problem ->
                            val errorCode = problem.code
                            // The repository message is passed through formatErrorMessage, which
                            // fills in a length only for code 0076.
                            val errorMessage =
                                formatErrorMessage(problem, apiErrorsRepository.getErrorMessage(errorCode))
                            validatePayeeUiState.value = when (errorCode) {
                                "0002" -> {
                                    // Shown as a dialog. The field errors are left unchanged.
                                    validatePayeeUiState.value.copy(
                                        addPayeeResponse = null,
                                        loading = false,
                                        showDialog = true,
                                        dialogErrorMessage = errorMessage
                                    )
                                }

                                "0076", "0077", "0078" -> {
                                    // Shown as a payee field error. The dialog flag is not
                                    // touched.
                                    validatePayeeUiState.value.copy(
                                        addPayeeResponse = null,
                                        loading = false,
                                        payeeErrorCode = errorCode,
                                        payeeErrorMessage = errorMessage
                                    )
                                }

                                "0082" -> {
                                    // Sets only the nickname error and leaves the payee error
                                    // null; that state is what lets the repeat shortcut fire on an
                                    // identical resubmission.
                                    validatePayeeUiState.value.copy(
                                        loading = false,
                                        nicknameErrorCode = errorCode,
                                        nicknameErrorMessage = errorMessage
                                    )
                                }

                                else -> {
                                    // Any other code becomes a payee field error, and the dialog
                                    // is hidden.
                                    validatePayeeUiState.value.copy(
                                        addPayeeResponse = null,
                                        loading = false,
                                        payeeErrorCode = errorCode,
                                        payeeErrorMessage = errorMessage,
                                        showDialog = false,
                                    )
                                }
                            }
                        }
                    }

                    is Either.Right -> {
                        // A successful result replaces the response, clears every field error and
                        // drops the stored request before navigating to review.
                        validatePayeeUiState.update { state ->
                            state.copy(
                                addPayeeResponse = either.value,
                                payeeErrorCode = null,
                                payeeErrorMessage = null,
                                nicknameErrorCode = null,
                                nicknameErrorMessage = null,
                                loading = false,
                                previousAddPayeeRequest = null,
                            )
                        }
                        _navEvents.emit(BillPaymentScreensRoutes.AddPayeeReviewScreen.route)
                    }

                    null -> {}
                }
            } catch (e: Exception) {
                // The code comes from the first GENERIC_ERROR problem, with "0001" used when that
                // list is empty. The message is looked up for that code.
                val errorCode = Problems.GENERIC_ERROR.problems.firstOrNull()?.code ?: "0001"
                validatePayeeUiState.update { state ->
                    state.copy(
                        addPayeeResponse = null,
                        payeeErrorCode = errorCode,
                        payeeErrorMessage = apiErrorsRepository.getErrorMessage(errorCode),
                        loading = false,
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun addPayee() {
        // Runs on viewModelScope's default dispatcher, unlike validatePayee, which uses io.
        viewModelScope.launch {
            validatePayeeUiState.update { state ->
                state.copy(
                    payeeErrorCode = null,
                    payeeErrorMessage = null,
                    dialogErrorMessage = null,
                )
            }
            // Read from the combined flow's current value. If that flow has not been collected
            // yet, it still holds the initial value with no response, and the method returns after
            // only clearing errors.
            val addPayeeResponse = addPayeeDetailsUiStateFlow.value.addPayeeResponse ?: return@launch
            payeeAddUiState.update {
                it.copy(
                    loading = true,
                )
            }
            // Any exception from the add call is handled in the catch below with code "0001".
            try {
                when (val addPayeeResult = merchantPayeeUseCase.addPayee(addPayeeResponse = addPayeeResponse)) {
                    is Either.Left -> {
                        // Only the first problem is shown. With an empty list no error fields are
                        // set, loading is still cleared, and navigation to the full error screen
                        // still happens.
                        addPayeeResult.error.problems.firstOrNull()?.let {
                            val resultErrorCode = it.code
                            val errorMessage =
                                formatErrorMessage(it, apiErrorsRepository.getErrorMessage(resultErrorCode))

                            payeeAddUiState.update { state ->
                                state.copy(
                                    addPayeeError = errorMessage,
                                    loading = false,
                                    addedPayee = null,
                                    showDialog = false,
                                    errorCode = resultErrorCode
                                )
                            }
                        }
                        // Clears loading again so that an empty problem list, which skips the
                        // block above, still ends loading.
                        payeeAddUiState.update { state -> state.copy(loading = false) }
                        // Goes through onEvent, which launches a separate coroutine to emit the
                        // full error route.
                        onEvent(AddPayeeDetailUiEvent.NavigateFullErrorScreen)
                    }

                    is Either.Right -> {
                        payeeAddUiState.update { state ->
                            state.copy(
                                addPayeeError = null,
                                loading = false,
                                addedPayee = addPayeeResult.value
                            )
                        }
                        // Emitted after addedPayee is stored, so the confirmation screen can read
                        // it from the combined state.
                        _navEvents.emit(BillPaymentScreensRoutes.AddPayeeConfirmationScreen.route)
                    }

                    // A null result only clears loading, with no navigation and no error.
                    null -> {
                        payeeAddUiState.update { state ->
                            state.copy(
                                loading = false,
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // The error text is looked up for "0001" and stored with that code, then the full
                // error screen is requested.
                payeeAddUiState.update { state ->
                    state.copy(
                        addPayeeError = apiErrorsRepository.getErrorMessage("0001"),
                        loading = false,
                        showDialog = false,
                        errorCode = "0001"
                    )
                }
                onEvent(AddPayeeDetailUiEvent.NavigateFullErrorScreen)
            }
        }
    }

    @VisibleForTesting
    fun fetchImage(merchant: Merchant) {
        // A blank URI skips the download entirely, and imagePath keeps its current value.
        if (merchant.imgUri.isBlank()) return

        viewModelScope.launch(dispatcherProvider.io) {
            val result = billPaymentRepository.fetchImage(merchant.imgUri, languageLocal)
            // A Left result or a null body ends silently, so imagePath is not updated.
            if (result !is Either.Right) return@launch
            val body = result.value ?: return@launch
            val inputStream = body.byteStream()
            // The name is derived from the merchant id, so loading the same merchant again targets
            // the same file in "payees".
            val fileName = "${merchant.id}.png"

            // A save failure is ignored, and the screen keeps whatever image path it had.
            when (val saveResult = saveToFileHelper.saveToFile(inputStream, "payees", fileName)) {
                is Either.Right -> imagePath.update { saveResult.value }
                is Either.Left -> {}
            }
        }
    }

    @VisibleForTesting
    fun formatErrorMessage(problem: Problem, message: String): String {
        // Only code 0076 is formatted. The message is used as a format string with one integer
        // argument.
        if (problem.code == "0076") {
            return try {

                val maxLength = (problem.details?.get("length").toString()
                    .toDouble()
                    .toInt())

                String.format(message, maxLength)
            } catch (e: Exception) {
                /**
                 * to protect app from crashing due to any reason
                 */
                message
            }
        }
        // All other codes return the repository message unchanged.
        return message
    }

    /**
     * NAVIGATE_TO_HOME is the string sent on navDest for NavigateHome. It is not a
     * BillPaymentScreensRoutes route, so collectors must handle it separately.
     */
    companion object{
        const val SCREEN_NAME_DETAILS = "details"
        const val SCREEN_NAME_VERIFICATION = "verification"
        const val SCREEN_NAME_CONFIRMATION = "confirmation"
        const val NAVIGATE_TO_HOME = "NAVIGATE_TO_HOME"
    }
}
