/*
 * Runs the sign-on screen for a push-initiated card transaction check. At creation it fetches the
 * app config to get the server time, then runs a countdown whose remaining time keeps the expired
 * flag in the UI state current. Screen events arrive through onUserInputEvent, which replaces the
 * immutable state snapshot in _uiState and the Compose-held card and password fields. Sign-on
 * needs setTransactionData to have run first: the entered card's last four digits must match the
 * transaction's card before the repository is called. A successful call stores session data and
 * sets navigation, and a failure goes through handleError.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.threeds.ThreeDsPushData
import com.norledex.threeds.analytics.ThreeDsAnalytics
import com.norledex.threeds.data.repository.ThreeDsRepository
import com.norledex.threeds.ui.models.VerificationType
import com.norledex.threeds.ui.screens.TransactionData
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent.Action
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent.Navigate
import com.norledex.threeds.ui.utils.TimerUtil
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * tmxPageId is supplied per instance through assisted injection and is sent with every sign-on
 * request, while the other dependencies come from the injection graph.
 */
class SignOnViewModel @AssistedInject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val brandProviderUseCase: SimpliiBrandProviderUseCase,
    private val threeDsRepository: ThreeDsRepository,
    private val errorRepo: APIErrorsRepository,
    private val threeDsAnalytics: ThreeDsAnalytics,
    private val timerUtil: TimerUtil,
    private val dalsaLioService: DalsaLioService,
    @Assisted val tmxPageId: String,
) : ViewModel() {

    @AssistedFactory
    interface TmxPageIdFactory {
        /**
         * The txmPageId argument becomes the constructor's tmxPageId.
         */
        fun create(txmPageId: String): SignOnViewModel
    }

    companion object {
        /**
         * The number of trailing characters compared between the entered card and the
         * transaction's card, and between a push payload card and the saved cards.
         */
        const val FOUR_DIGITS = 4
        const val ERROR_CODE_6557 = "6557" //Normal invalid card error code
        const val ERROR_CODE_0008 = "0008" //Normal password error code

        /**
         * Captures pageId when the factory is built, so every view model this provider creates
         * gets that same page id.
         */
        fun factory(tmxPageIdFactory: TmxPageIdFactory, pageId: String): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    tmxPageIdFactory.create(txmPageId = pageId)
                }
            }
        }
    }

    /**
     * Stays null until setTransactionData runs, and while it is null cardNumberCheckBeforeSignOn
     * does nothing at all.
     */
    var transactionData: TransactionData? = null
        private set

    /**
     * update {} writes are atomic read-modify-write, while the direct value assignments further
     * down read and replace the snapshot in two separate steps.
     */
    private val _uiState = MutableStateFlow(SignOnViewModelState.DEFAULT)
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the latest destination rather than firing it once, and a StateFlow skips a value equal
     * to the current one, so setting the same destination twice emits once.
     */
    private val _navigationEvent = MutableStateFlow<Navigate>(Navigate.Nothing)
    val navigationEvent = _navigationEvent.asStateFlow()

    /**
     * Only ever set to true; nothing here resets it.
     */
    private val _moveToRegularSignOn = MutableStateFlow(false)
    val moveToRegularSignOn: StateFlow<Boolean> = _moveToRegularSignOn

    /**
     * With no replay and no buffer, a value emitted while nothing is collecting is dropped, so the
     * prompt flag reaches only active collectors.
     */
    private val _showBiometricPromptEvents = MutableSharedFlow<Boolean>()
    val showBiometricPrompt: SharedFlow<Boolean> = _showBiometricPromptEvents

    /**
     * Compose state, so composables reading these fields recompose on each change.
     */
    private val _cardNumberInput = mutableStateOf("")
    val cardNumberInput: State<String> = _cardNumberInput

    private val _passwordInput = mutableStateOf("")
    val passwordInput: State<String> = _passwordInput

    /**
     * Collection starts at once in viewModelScope, and collectors see 0L until the timer's
     * LiveData publishes a value.
     */
    private val remainingTime = timerUtil.remainingTime
        .asFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 0L,
        )

    init {
        // Runs on the default dispatcher. A failed config fetch is reported through handleError,
        // and the countdown is never started.
        viewModelScope.launch(dispatcherProvider.default) {

            /* ========================
            Getting the Server Time
               ===================== */

            // Use the provider's brand name for CIBC, otherwise the configured brand name
            val brandName = (if (brandProviderUseCase.provideBrandName() == "cibc") {
                brandProviderUseCase.provideBrandName()
            } else {
                SERVICES.config.brandName
            })!!
            val response = threeDsRepository.fetchAppConfig(brandName)

            when (response) {
                is Either.Left -> handleError(response.error)
                is Either.Right -> {

                    // Stored on the shared timer utility before the remaining difference is
                    // computed from it.
                    timerUtil.serverTime = response.value

                    val timeDiff = timerUtil.getTimeDiff()

                    observeTimer()

                    // A difference of zero or less, for example 0, marks the screen expired right
                    // away and no timer is started. A positive value such as 90000 starts the
                    // countdown.
                    if (timeDiff <= 0){
                        updateExpiryState(true)
                    } else {
                        timerUtil.startTimer(viewModelScope, timeDiff)
                    }
                }
            }
        }
    }

    fun moveToRegularSignOn() {
        _moveToRegularSignOn.value = true
    }

    /**
     * Handles both Action and Navigate events. Most Navigate cases are deliberate no-ops here
     * because navigation is driven through navigationEvent instead.
     */
    fun onUserInputEvent(event: LoginScreenEvent) {
        when (event) {
            is Action.OnTextFieldsChange -> {
                // A null field means no change, so cardNumber "1234" with a null password updates
                // only the card field.
                val cardNumber = event.cardNumber
                val password = event.password

                cardNumber?.let {
                    _cardNumberInput.value = it
                }

                password?.let {
                    _passwordInput.value = it
                }
            }
            is Action.OnSignOn -> {
                // Card and password types go through the last-four check using the password field.
                // BIOMETRICS only emits a prompt request, and the sign-on call happens later
                // through cardNumberCheckBeforeSignOn.
                viewModelScope.launch(dispatcherProvider.default) {
                    when (_uiState.value.verificationType) {
                        VerificationType.SAVED_CARD,
                        VerificationType.NEW_CARD,
                        VerificationType.BIOMETRICS_WITH_PASSWORD,
                        -> cardNumberCheckBeforeSignOn()
                        VerificationType.BIOMETRICS -> showBiometricPrompt()
                    }
                }
            }
            is Action.Back -> _uiState.update { it.copy(isBottomSheetOpen = !it.isBottomSheetOpen) }
            is Action.SelectCard -> {
                // Fills the card field with the masked number, then
                // updateVerificationForSelectedCard chooses between biometric and saved-card
                // verification for that card.
                threeDsAnalytics.trackSavedCardListSelectionAction()
                _uiState.update { it.copy(isBottomSheetOpen = !it.isBottomSheetOpen, selectedCard = event.card) }
                event.card.maskedCard?.let {
                    _cardNumberInput.value = it
                }
                _uiState.value = _uiState.value.copy(selectedCard = event.card)
                updateVerificationForSelectedCard()
            }
            is Action.NewCard -> {
                // Clearing the selection makes sign-on send the typed card number unhashed, and
                // both fields start empty.
                _uiState.update { it.copy(isBottomSheetOpen = !it.isBottomSheetOpen, verificationType = VerificationType.NEW_CARD, selectedCard = null) }
                _cardNumberInput.value = ""
                _passwordInput.value = ""
            }
            is Action.SavedCardList
                -> {
                threeDsAnalytics.trackSavedCardListAction()
                // Reloads the saved cards from the profiles manager each time the list is toggled.
                _uiState.update {
                    it.copy(
                        isBottomSheetOpen = !it.isBottomSheetOpen,
                        savedCards = BANKING.getUtilities().cardProfilesManager.get(),
                    )
                }
            }

            is Action.RemoveCard -> {
                // Only marks the card as pending deletion; removal waits for ConfirmRemoveCard,
                // and CancelRemoveCard drops the mark.
                threeDsAnalytics.trackSavedCardListRemoveCardAction()
                _uiState.update {
                    it.copy(
                        deleteCard = event.card,
                        isBottomSheetOpen = !it.isBottomSheetOpen,
                    )
                }
            }

            is Action.CancelRemoveCard -> _uiState.update {
                it.copy(
                    deleteCard = null,
                )
            }

            is Action.ConfirmRemoveCard -> {
                // Passes the pending card's id, which is null when nothing is pending, and then
                // clears the pending card.
                BANKING.getUtilities().cardProfilesManager.remove(_uiState.value.deleteCard?.id, true)
                _uiState.update {
                    it.copy(
                        deleteCard = null,
                    )
                }
            }

            is Navigate.GoToVerificationScreen -> {
                //Do nothing
            }

            Navigate.GoToErrorScreen -> {
                //Do nothing
            }

            is Action.UpdateVerificationType -> {
                _uiState.update {
                    it.copy(verificationType = event.verificationType)
                }
            }

            is Action.UpdateErrorState -> {
                // Clears only the error flag, leaving the last errorMessage in the state.
                updateErrorState("", false)
            }

            Navigate.Nothing -> {
                //Do Nothing
            }

            Navigate.GoToRegularSignOn -> {
                moveToRegularSignOn()
            }

            // Same effect as GoToRegularSignOn, with an analytics event first.
            Action.CancelRequest -> {
                threeDsAnalytics.trackCancelRequestAction()
                moveToRegularSignOn()
            }

            Action.SavedCardListEdit -> {
                threeDsAnalytics.trackSavedCardListEditAction()
            }
            is Action.ShowHidePassword -> {
                threeDsAnalytics.trackShowPasswordAction(
                    event.isShowed,
                )
            }
            Action.OnSessionExpiredDialogVisible -> {
                threeDsAnalytics.trackSignOnPushExpirySystemErrorState()
            }
            is Action.UsePasswordInstead -> {
                // Same state change as UpdateVerificationType, with an analytics event first.
                threeDsAnalytics.trackSavedCardUsePasswordInsteadAction()
                _uiState.update {
                    it.copy(verificationType = event.verificationType)
                }
            }
        }
    }

    /**
     * Maps each remaining value to the expired flag, so 1500 gives false and 0 gives true. Each
     * call starts another collector.
     */
    private fun observeTimer() {
        viewModelScope.launch {
            remainingTime.collectLatest { elapsed ->
                updateExpiryState(elapsed <= 0)
            }
        }
    }

    /**
     * Launched because emit is a suspend call, and the hide method below emits false the same way.
     */
    private fun showBiometricPrompt() {
        viewModelScope.launch {
            _showBiometricPromptEvents.emit(true)
        }
    }

    fun hideBiometricPrompt() {
        viewModelScope.launch {
            _showBiometricPromptEvents.emit(false)
        }
    }

    private fun updateExpiryState(isExpired: Boolean) {
        _uiState.update {
            it.copy(isExpired = isExpired)
        }
    }

    /**
     * isUsesFingerprint is nullable: only an exact true gives BIOMETRICS. False, missing
     * preferences, or no selected card all give SAVED_CARD.
     */
    private fun updateVerificationForSelectedCard() {
        val hasBiometricsEnabled = _uiState.value.selectedCard?.preferences?.isUsesFingerprint
        _uiState.value.selectedCard?.maskedCard?.let {
            _cardNumberInput.value = it
        }
        _uiState.value = _uiState.value.copy(
            verificationType = when (hasBiometricsEnabled) {
                true -> VerificationType.BIOMETRICS
                else -> VerificationType.SAVED_CARD
            },
            selectedCard = _uiState.value.selectedCard,
        )
    }

    /**
     * A true flag sets the message and raises the error, while a false flag only lowers the error
     * and leaves the message in place.
     */
    private fun updateErrorState(errorMessage: String, showErrorAlert: Boolean) {
        if (showErrorAlert) {
            _uiState.update {
                it.copy(
                    errorMessage = errorMessage,
                    isError = true,
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    isError = false,
                )
            }
        }
    }

    /**
     * The card to check is the selected card's masked number, or the typed input when no card is
     * selected. With masked "****1234" and transaction card "4500001234", both yield "1234" and
     * sign-on proceeds. takeLast returns shorter strings whole, so an input of "12" never matches
     * "1234".
     */
    fun cardNumberCheckBeforeSignOn(password: String? = null) {
        val cardNumber = _uiState.value.selectedCard?.maskedCard
            ?: _cardNumberInput.value

        transactionData?.let { transaction ->
            val lastFourDigitsRealCard = transaction.cardNumber
                .takeLast(FOUR_DIGITS)

            when (cardNumber.takeLast(FOUR_DIGITS)) {
                lastFourDigitsRealCard -> {
                    // Loading is raised before the request, and only handleError lowers it; after
                    // a success it stays raised while navigation proceeds.
                    _uiState.update { it.copy(isLoading = true) }

                    // A missing profiling session id is sent as an empty string.
                    val tmxSessionId = dalsaLioService.profilingSessionId ?: ""

                    viewModelScope.launch(dispatcherProvider.default) {
                        // A selected card sends its hashed number with isHashed true, and
                        // otherwise the typed number is sent with isHashed false. A non-null
                        // password argument takes precedence over the password field.
                        val response = threeDsRepository.signOn(
                            brand = SERVICES.config.brandName,
                            carsNumber = _uiState.value.selectedCard?.hashedCard
                                ?: _cardNumberInput.value,
                            password = password ?: passwordInput.value,
                            isHashed = _uiState.value.selectedCard != null,
                            tmxPageId = tmxPageId,
                            uuid = transactionData?.uuid ?: "",
                            tmxProfilingId = tmxSessionId,
                        )

                        when (response) {
                            is Either.Left -> {
                                handleError(response.error)
                            }
                            is Either.Right -> {
                                // Store the auth token on SessionInfo
                                sessionInfo.apply {
                                    // The session token, a fresh user with an empty profile, and
                                    // the uci are stored on sessionInfo, and navigation is set
                                    // last, after the session and transaction are updated.
                                    this.sessionToken = response.value.headerAuthToken
                                }
                                sessionInfo.apply {
                                    this.user = User().apply {
                                        customerInfo = UserProfile()
                                    }
                                }
                                // Pass ths UCI on SessionInfo
                                sessionInfo.apply {
                                    this.uci = response.value.headerUci
                                }

                                threeDsAnalytics.trackSuccessfulSignOnAction(
                                    _uiState.value.verificationType,
                                )

                                // Becomes an empty string when the response carries no auth token
                                // header.
                                transactionData?.apply { this.autToken = response.value.headerAuthToken ?: "" }

                                _navigationEvent.value = Navigate.GoToVerificationScreen
                            }
                        }
                    }
                }
                else -> {
                    // A last-four mismatch never calls the server; it shows the repository's
                    // message for the invalid-card code and leaves the loading flag unchanged.
                    viewModelScope.launch {
                        threeDsAnalytics.trackInvalidCardNumberErrorState()

                        val aemMessage = errorRepo.getErrorMessage(
                            ERROR_CODE_6557,
                        )

                        updateErrorState(aemMessage, true)
                    }
                }
            }
        }
    }

    // Selects the saved card whose last four digits match the given card number
    fun checkNotificationPayloadCardNumber(maskedCard: String) {
        // Takes the first saved card whose last four characters match the payload's. When nothing
        // matches, selection and verification type stay as they were.
        var savedCard = BANKING.getUtilities().cardProfilesManager.get().find { it.maskedCard.takeLast(FOUR_DIGITS) == maskedCard.takeLast(FOUR_DIGITS) }
        if (savedCard != null) {
            _uiState.value = _uiState.value.copy(selectedCard = savedCard)
            updateVerificationForSelectedCard()
        }
    }

    /**
     * Gets one message for the whole problem list, but if any problem carries the password error
     * code, a fixed text chosen by locale replaces it.
     */
    private suspend fun handleError(problems: Problems) {
        threeDsAnalytics.trackSignOnSystemErrorState(problems)

        var aemErrorMessage: String =
            errorRepo.getErrorMessage(problems.problems)
        val is0008Error: Boolean = problems.problems.any { it.code == ERROR_CODE_0008 }

        if (is0008Error) {
            aemErrorMessage = if (LocaleUtils.isEnglishLocale()) {
                "You have entered incorrect information. Check your card number and password and try again. If you have multiple failed password attempts, you may get locked out. Try using the eye icon to show your password, or reset your password. (0008)"
            } else {
                "Vous avez entr\u00e9 des renseignements erron\u00e9s. V\u00e9rifiez votre num\u00e9ro de carte et votre mot de passe, puis essayez de nouveau. Si vous \u00e9chouez apr\u00e8s plusieurs essais, vous risquez d'\u00eatre bloqu\u00e9. Utilisez l'ic\u00f4ne en forme d'\u0153il pour afficher votre mot de passe ou r\u00e9initialisez votre mot de passe. (0008)"
            }
        }
        when {
            // True for any non-empty message, including one that is only whitespace, and only an
            // empty message leads to the error screen.
            aemErrorMessage.isNotEmpty() || aemErrorMessage.isNotBlank() -> {
                _uiState.update { it.copy(isLoading = false) }
                updateErrorState(aemErrorMessage, true)
            }
            else -> {
                // On a MutableStateFlow, emit just sets the value, and the loading flag is not
                // lowered on this path.
                _navigationEvent.emit(Navigate.GoToErrorScreen)
            }
        }
    }

    fun clearUserSession() {
        // The safe call skips the integration's session when there is none, and sessionInfo is
        // cleared either way.
        BANKING.sessionIntegration?.clearSession()
        sessionInfo.removeSession()
        sessionInfo.clearUserData()
    }

    fun setTransactionData(threeDsPushData: ThreeDsPushData) {
        // The first push wins and later calls are ignored. autToken stays empty until a successful
        // sign-on fills it.
        if (transactionData == null) {
            transactionData = TransactionData(
                autToken = "",
                uuid = threeDsPushData.uuid,
                cardNumber = threeDsPushData.cardNumber,
                transactionAmount = threeDsPushData.transactionAmount,
                currencyCode = threeDsPushData.transactionCurrencyCode,
                expiryTime = threeDsPushData.expiryTime,
                merchantName = threeDsPushData.merchantName,
            )
        }
    }

    // Analytics Public Methods

    fun trackSignOnState() {
        // Forwards the sign-on screen view event to analytics.
        threeDsAnalytics.trackSignOnState()
    }

    // public methods

    fun updateSignOnType(newValue: VerificationType) {
        // Has the same effect as updateVerificationType below: a direct replace of the
        // verification type in the current snapshot.
        _uiState.value = _uiState.value.copy(verificationType = newValue)
    }

    fun updateVerificationType(verificationType: VerificationType) {
        _uiState.value = _uiState.value.copy(verificationType = verificationType)
    }

}
