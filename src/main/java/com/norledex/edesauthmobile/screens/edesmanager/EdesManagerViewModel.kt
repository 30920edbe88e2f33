package com.norledex.edesauthmobile.screens.edesmanager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.core.models.response.ProcessErrorResponse
import com.norledex.edesauthmobile.core.models.response.StartCallResponse
import com.norledex.edesauthmobile.core.models.response.TmxProfilingParams
import com.norledex.edesauthmobile.core.utils.NetworkResultState
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.FullScreenErrorData
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.manager.ScreenName
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the state and navigation of the EDES authentication flow.
 *
 * This ViewModel handles START/COMPLETE API call responses, sends navigation drawer selection updates,
 * and triggers composable-specific UI events. It tracks errors using [UiError]
 * and broadcasts UI-specific events via [uiEvent].
 *
 * @param clientId Entry point id sent with the START call.
 * @param authenticationManager Handles all the edes network calls and complete call responses.
 * @param initialEdesFlow Selects the flow that is started first.
 * @param errorCodeKnown Checks whether an error code is known.
 * @param localeProvider Provides the locale used to pick localized error texts.
 */
class EdesManagerViewModel(
    private val clientId: String,
    val authenticationManager: AuthenticationManager,
    initialEdesFlow: String?,
    private val errorCodeKnown: suspend (String) -> Boolean,
    private val localeProvider: () -> Locale,
    initialUiState: EdesManagerUiState = EdesManagerUiState()
) : ViewModel() {

    companion object {
        const val MAINTENANCE = "MAINTENANCE"
        const val SORRY_PAGE = "SORRYPAGE"
        const val REGISTRATION_FLOW = "REGISTRATION"
        const val RESET_PASSWORD_FLOW = "RESET_PASSWORD"

        fun factory(
            clientId: String,
            authenticationManager: AuthenticationManager,
            initialEdesFlow: String?,
            errorCodeKnown: suspend (String) -> Boolean,
            localeProvider: () -> Locale
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    EdesManagerViewModel(
                        clientId = clientId,
                        authenticationManager = authenticationManager,
                        initialEdesFlow = initialEdesFlow,
                        errorCodeKnown = errorCodeKnown,
                        localeProvider = localeProvider
                    )
                }
            }
        }
    }

    /**
     * Represents the complete UI state for the EDES authentication screen.
     *
     * @property screenName The currently active [ScreenName] composable to render.
     * @property uiError The current [UiError] if an error state should be displayed.
     * @property isLoading Indicates whether the UI is in a loading state.
     */
    data class EdesManagerUiState(
        val screenName: ScreenName = ScreenName.None,
        val uiError: UiError? = null,
        val isLoading: Boolean = true
    )

    /**
     * Defines one-time UI events emitted by [EdesManagerViewModel].
     *
     * These events are consumed by the UI layer to trigger navigation,
     * update global state (e.g., drawer selection), start profiling,
     * or initiate the credential check process.
     */
    sealed interface UiEvent {
        /**
         * Emitted to update the global navigation drawer item selection.
         *
         * @property item The [NavigationDrawerItem] that should be selected.
         */
        data class OnNavigationDrawerUpdateItemSelection(val item: NavigationDrawerItem) : UiEvent

        /**
         * Emitted to start TMX profiling.
         *
         * @property tmxProfilingParams Parameters used for the profiling.
         * @property isLandaLioDisabled Indicates whether behavior security should be disabled.
         */
        data class OnTmxProfiling(val tmxProfilingParams: TmxProfilingParams, val isLandaLioDisabled: Boolean) : UiEvent

        /**
         * Emitted to trigger the authentication check using the received token.
         *
         * @property authenticationCode Completion token used for authentication.
         * @property signOnType The use case type used during the authentication flow.
         * @property cahSessionId Session id received with the response.
         */
        data class AuthTokenReceived(val authenticationCode: String, val signOnType: SignOnType, val cahSessionId: String) : UiEvent

        data object OnClearFocus : UiEvent

        data object OnStartApiSuccess : UiEvent
    }

    private var signOnType: SignOnType = SignOnType.Unsaved

    /**
     * Null or any value other than the two flow constants starts the login flow.
     */
    private var startFlowName: String = when (initialEdesFlow) {
        REGISTRATION_FLOW -> FlowName.REGISTRATION.value
        RESET_PASSWORD_FLOW -> FlowName.RESET_PASSWORD.value
        else -> {
            FlowName.LOGIN.value
        }
    }

    /**
     * A rendezvous channel: send suspends until the UI receives. receiveAsFlow hands each event to
     * a single collector, so events are not replayed to later or extra collectors.
     */
    private val eventChannel = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = eventChannel.receiveAsFlow()

    private val _uiState = MutableStateFlow(initialUiState)

    /**
     * Exposed UI state stream used by Compose UI to render screens,
     * display loaders, and handle error popups.
     */
    val uiState: StateFlow<EdesManagerUiState> = _uiState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = initialUiState
        )

    private var isCollecting = false
    private var flowJob: Job? = null

    /**
     * Collects the responses of the COMPLETE edes api call and updates the UI state.
     */
    private suspend fun handleGetCompleteApiCallResponse() {
        // collectLatest cancels handling of the previous emission if a new one arrives while it is
        // still suspended, for example in eventChannel.send.
        authenticationManager.completeApiCallResponse.collectLatest { edesResponse ->
            when (edesResponse) {
                is NetworkResultState.Loading -> {
                    showLoading(true)
                }

                is NetworkResultState.Success -> {
                    showLoading(false)
                    handleGetCompleteApiCallSuccessResponse(edesResponse.data)
                }

                is NetworkResultState.Failure -> {
                    showLoading(false)
                    handleProcessError(edesResponse.errorBody)
                }

                is NetworkResultState.NetworkError -> {
                    // No showLoading call is needed here; navigateToFullPageError also clears
                    // loading.
                    navigateToFullPageError(edesResponse.errorCode)
                }
            }
        }
    }

    /**
     * Handles the success response msg of COMPLETE Api.
     *
     * @param response Successful COMPLETE API response data.
     */
    private suspend fun handleGetCompleteApiCallSuccessResponse(response: CompleteCallResponse) {
        // Order of checks sets precedence: a completion code wins over a task name, and a task
        // name wins over a process error. A response with none of them goes to the full-page
        // error.
        when {
            !response.completionCode.isNullOrEmpty() -> {
                // Copied into locals so the null checks below can smart-cast. A completion code
                // without a session id still leads to the error screen.
                val completionCode = response.completionCode
                val cahSessionId = response.cahSessionId

                if (completionCode.isNullOrEmpty() || cahSessionId.isNullOrEmpty()) {
                    navigateToScreen(ScreenName.ErrorScreen)
                } else {
                    _uiState.update { state ->
                        state.copy(isLoading = true)
                    }
                    // Loading is set before this send, which suspends until the UI takes the
                    // event, so the loader stays up while the token is checked.
                    eventChannel.send(UiEvent.AuthTokenReceived(completionCode, signOnType, cahSessionId))
                }
            }

            !response.taskName.isNullOrEmpty() -> {
                when {
                    // The profiling event is sent only when the task parameters carry profiling
                    // params. Navigation happens either way.
                    response.taskName == TaskName.GET_ECI_PASSWORD.screenName -> {
                        response.taskParameters?.tmxProfilingParams?.let { params ->
                            sendEvent(UiEvent.OnTmxProfiling(params, false))
                        }
                        navigateToScreen(ScreenName.CardNumberPassword)
                    }

                    response.taskName == TaskName.GET_OTVC_DELIVERY_METHOD.screenName -> navigateToScreen(
                        ScreenName.OtvcSend
                    )

                    response.taskName == TaskName.GET_OTVC.screenName -> navigateToScreen(
                        ScreenName.OtvcValidate
                    )

                    response.taskName == TaskName.GET_RESET_PASSWORD_INFO.screenName ||
                        response.taskName == TaskName.GET_REGISTRATION_INFO.screenName -> navigateToScreen(
                        ScreenName.CardDetails
                    )

                    response.taskName == TaskName.GET_REGISTRATION_EAA.screenName -> navigateToScreen(
                        ScreenName.ElectronicAccessAgreement
                    )

                    response.taskName == TaskName.GET_NEW_PASSWORD.screenName -> navigateToScreen(
                        ScreenName.NewPassword
                    )

                    response.taskName == TaskName.GET_REGISTRATION_CONFIRMATION.screenName || // Registration Complete
                        response.taskName == TaskName.GET_RESET_PASSWORD_CONFIRMATION.screenName -> { // Reset Password Complete
                        response.taskParameters?.tmxProfilingParams?.let { params ->
                            sendEvent(UiEvent.OnTmxProfiling(params, false))
                        }
                        navigateToScreen(ScreenName.Confirmation)
                    }

                    else -> {
                        // An unrecognised task name is treated like the "0001" error.
                        navigateToFullPageError("0001")
                    }
                }
                // Runs after every task name branch, including the unknown-task one that shows the
                // full-page error.
                authenticationManager.emitCompleteApiCallSuccessResponse(
                    response
                )
            }

            !response.processError.isNullOrEmpty() -> {
                when {
                    response.processError == "0001" -> {
                        navigateToFullPageError("0001")
                    }

                    response.processError == "9001" -> {
                        // Session data is reset before the popup is shown for this code.
                        authenticationManager.emitResetData(true)
                        showError(response.processError.orEmpty(), response.active)
                    }

                    else -> {
                        showError(response.processError.orEmpty(), response.active)
                    }
                }
            }

            else -> {
                navigateToFullPageError("0001")
            }
        }
    }

    /**
     * Collects the responses of the START edes api call and updates the UI state.
     */
    private suspend fun handleGetStartApiCallResponse() {
        authenticationManager.startApiCallResponse.collectLatest { edesResponse ->
            when (edesResponse) {
                is NetworkResultState.Loading -> {
                    showLoading(true)
                }

                is NetworkResultState.Success -> {
                    showLoading(false)
                    handleGetStartApiCallSuccessResponse(
                        edesResponse.data
                    )
                }

                is NetworkResultState.Failure -> {
                    showLoading(false)
                    handleProcessError(edesResponse.errorBody)
                }

                is NetworkResultState.NetworkError -> {
                    navigateToFullPageError(edesResponse.errorCode)
                }
            }
        }
    }

    /**
     * Handles success response of the START Edes Api call.
     *
     * @param response Successful START API response data.
     */
    private suspend fun handleGetStartApiCallSuccessResponse(response: StartCallResponse) {
        // The flow name is emitted and OnStartApiSuccess is sent before navigation, for every
        // START success, including unknown flow names.
        authenticationManager.emitFlowName(
            response.flowName
        )
        sendEvent(UiEvent.OnStartApiSuccess)

        val flowName = response.flowName
        when (flowName) {
            FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
            FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value -> navigateToScreen(ScreenName.CardNumberPassword)

            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value,
            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> navigateToScreen(ScreenName.CardDetails)

            else -> navigateToFullPageError("0001")
        }

        // Profiling and the error from task parameters are applied even when the flow name is
        // unknown and the full-page error was just shown, as long as the name is not empty.
        if (response.flowName.isNotEmpty()) {
            val tmxProfilingParams = response.taskParameters.tmxProfilingParams
            sendEvent(UiEvent.OnTmxProfiling(tmxProfilingParams, false))
            response.taskParameters.uiError?.let { error ->
                _uiState.update { state ->
                    state.copy(
                        uiError = UiError(error, response.active)
                    )
                }
            }
        }
    }

    /**
     * handles processError EDES api response.
     *
     * @param errorBody error body of response
     */
    private fun handleProcessError(errorBody: String?) {
        // A null body or any parse failure leaves this null, which leads to the "0001" full-page
        // error below.
        val processErrorResponse = errorBody?.let { body ->
            val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ProcessErrorResponse::class.java)
            try {
                adapter.fromJson(body)
            } catch (e: JsonDataException) {
                e.printStackTrace()
                null
            } catch (e: JsonEncodingException) {
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        when {
            // When processError is null, the response falls through to the problems list in the
            // else branch.
            processErrorResponse == null || processErrorResponse.processError == "0001" -> {
                navigateToFullPageError("0001")
            }

            processErrorResponse.processError != null -> {
                if (processErrorResponse.processError == "9001") {
                    // handleProcessError is not suspending, so the reset is launched here. The
                    // popup below is therefore set without waiting for it.
                    viewModelScope.launch {
                        authenticationManager.emitResetData(true)
                    }
                }
                showError(processErrorResponse.processError, processErrorResponse.active)
            }

            else -> {
                // Only MAINTENANCE and SORRY_PAGE problems are used, and only the first match is
                // shown. Null entries are dropped by the filter.
                val listOfValidProblems = processErrorResponse.problems
                    ?.filter { problem ->
                        problem?.code == MAINTENANCE || problem?.code == SORRY_PAGE
                    }

                if (!listOfValidProblems.isNullOrEmpty()) {
                    val problem = listOfValidProblems[0]
                    // Only English and French texts exist. Any other language gives null data, and
                    // the error page then has no texts from the response.
                    val failureData = when (localeProvider().language) {
                        Locale.ENGLISH.language -> FullScreenErrorData(
                            title = problem?.details?.title_en ?: "",
                            message = problem?.details?.message_en ?: ""
                        )

                        Locale.FRENCH.language -> FullScreenErrorData(
                            title = problem?.details?.title_fr ?: "",
                            message = problem?.details?.message_fr ?: ""
                        )

                        else -> null
                    }
                    // Falls back to "0001" if the matched problem has no code.
                    navigateToFullPageError(problem?.code ?: "0001", failureData)
                } else {
                    navigateToFullPageError("0001")
                }
            }
        }
    }

    /**
     * Shows or hides the loading state.
     */
    private fun showLoading(isEnabled: Boolean) {
        _uiState.update { state ->
            state.copy(isLoading = isEnabled)
        }
    }

    /**
     * Shows the given screen and clears the current error.
     */
    private fun navigateToScreen(screenName: ScreenName) {
        _uiState.update { state ->
            state.copy(screenName = screenName, uiError = null)
        }
    }

    /**
     * Sends a UI event to the channel.
     *
     * @param event The [UiEvent] to be emitted.
     */
    private fun sendEvent(event: UiEvent) {
        // Launched so callers do not suspend. Main.immediate runs the send at once when already on
        // the main thread, which keeps events in the order they were sent.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            eventChannel.send(event)
        }
    }

    /**
     * Displays an error popup on the screen.
     *
     * @param errorCode Error code to show on popup.
     * @param active Active flag of the response that carried the error.
     */
    private fun showError(errorCode: String, active: Boolean) {
        _uiState.update { state ->
            state.copy(
                uiError = UiError(errorCode = errorCode, isActive = active)
            )
        }
    }

    /**
     * Returns the navigation icon to show for the given error code.
     */
    fun getNavigationIconType(errorCode: String): NavigationIconType {
        // Maintenance, sorry page and "5073" errors show no navigation icon. Every other code
        // shows the hamburger.
        return if (errorCode == MAINTENANCE || errorCode == SORRY_PAGE || errorCode == "5073") {
            NavigationIconType.NONE
        } else {
            NavigationIconType.HAMBURGER
        }
    }

    /**
     * Always marks the error as not active and clears loading, so the page does not stay behind a
     * loader.
     */
    internal fun navigateToFullPageError(errorCode: String, fullScreenErrorData: FullScreenErrorData? = null) {
        _uiState.update { state ->
            state.copy(
                screenName = ScreenName.ErrorScreen,
                uiError = UiError(errorCode, false, fullScreenErrorData),
                isLoading = false
            )
        }
    }

    fun onUserInputEvent(event: EdesManagerScreenUserEvent) {
        when (event) {
            is EdesManagerScreenUserEvent.OnPopUpDismissed -> {
                _uiState.update { state ->
                    state.copy(uiError = null)
                }
                // Dismissing a popup for an inactive response cancels the session. The cancel
                // response collector then starts a new flow.
                if (!event.isActive) {
                    cancelFlow()
                }
            }

            // The chosen flow is stored before the cancel call, whose response collector then
            // starts a new flow.
            EdesManagerScreenUserEvent.OnRegisterClicked -> {
                setStartFlowOf(FlowName.REGISTRATION.value)
                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }

            EdesManagerScreenUserEvent.OnSignOnClicked -> {
                setStartFlowOf(FlowName.LOGIN.value)
                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }

            EdesManagerScreenUserEvent.OnResetPasswordClicked -> {
                setStartFlowOf(FlowName.RESET_PASSWORD.value)
                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }
        }
    }

    internal fun setSignOnType(signOnType: SignOnType) {
        this.signOnType = signOnType
    }

    fun setStartFlowOf(flowName: String) {
        startFlowName = flowName
    }

    /**
     * Clears focus, resets the session data and makes a new START call for the current flow.
     */
    fun silentlyRestartSession() {
        // Focus is cleared and data reset before the new START call, so the new session does not
        // show old input.
        viewModelScope.launch {
            eventChannel.send(UiEvent.OnClearFocus)
            authenticationManager.emitResetData(true)
            // Uses the entry point id from the manager, not clientId as startFlow does.
            val startLoginRequest = StartLoginRequest(entryPointId = authenticationManager.entryPointID)
            authenticationManager.makeStartApiCall(startFlowName, startLoginRequest)
        }
    }

    /**
     * Starts collecting the START, COMPLETE and cancel API responses, only once.
     */
    internal fun startCollectingFlow() {
        // Each call would otherwise add another set of collectors, and every START, COMPLETE and
        // cancel response would then be handled more than once.
        if (isCollecting) {
            return
        }
        isCollecting = true
        viewModelScope.launch {
            handleGetStartApiCallResponse()
        }
        viewModelScope.launch {
            handleGetCompleteApiCallResponse()
        }
        viewModelScope.launch {
            authenticationManager.cancelApiCallResponse.collectLatest { cancelApiCallResponse ->
                when (cancelApiCallResponse) {
                    is NetworkResultState.Loading -> {
                        showLoading(true)
                    }

                    is NetworkResultState.Failure,
                    is NetworkResultState.NetworkError,
                    is NetworkResultState.Success -> {
                        // Cleared first so the startFlow call below is not blocked by the earlier,
                        // already completed start job. The flow stored before the cancel call is
                        // the one started.
                        flowJob = null
                        eventChannel.send(
                            UiEvent.OnNavigationDrawerUpdateItemSelection(
                                NavigationDrawerItem.SingOn
                            )
                        )
                        startFlow()
                    }
                }
            }
        }
    }

    /**
     * Makes the START call unless a start job exists that was not cancelled.
     */
    internal fun startFlow() {
        val currentJob = flowJob
        // A job that finished normally is not cancelled, so after the first START call this
        // returns early until flowJob is set back to null, as the cancel response collector does
        // before calling startFlow.
        if (currentJob != null && !currentJob.isCancelled) return
        flowJob = viewModelScope.launch {
            // toInt throws NumberFormatException if clientId is not a whole number.
            val startLoginRequest = StartLoginRequest(entryPointId = clientId.toInt())
            authenticationManager.makeStartApiCall(startFlowName, startLoginRequest)
        }
    }

    /**
     * Cancels the authentication with a cancel API call.
     */
    fun cancelFlow() {
        viewModelScope.launch {
            authenticationManager.makeCancelApiCall()
        }
    }
}
