package com.norledex.edesauthmobile.manager

import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.StartCallResponse
import com.norledex.edesauthmobile.core.repository.AuthenticationRepository
import com.norledex.edesauthmobile.core.utils.HeaderInterceptor
import com.norledex.edesauthmobile.core.utils.NetworkResultState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Default implementation of the [AuthenticationManager].
 *
 * This class encapsulates the logic for starting, completing, and canceling
 * an authentication flow by interacting with the [AuthenticationRepository].
 * It manages the shared state flows used for reactive communication to the presentation layer.
 *
 * @property entryPointId An integer identifying the entry point for the current flow instance.
 * @property repository The repository responsible for handling the actual API requests.
 */
class AuthenticationManagerImpl(
    private val entryPointId: Int,
    private val repository: AuthenticationRepository
) : AuthenticationManager {

    /**
     * Listener for biometric login state changes.
     * Notified when a password reset completes.
     */
    private var biometricLoginStateListener: BiometricLoginStateListener? = null

    // --- Status SharedFlows ---
    // Responses for the different API calls. Use MutableSharedFlow for internal manipulation
    // and expose them as read-only SharedFlow for observation.
    private val _startApiCallResponse = MutableSharedFlow<NetworkResultState<StartCallResponse>>()
    /**
     * No replay: Loading and the result reach only collectors subscribed at emit time. With no
     * buffer, emit waits for slow collectors.
     */
    private val _completeApiCallResponse = MutableSharedFlow<NetworkResultState<CompleteCallResponse>>()
    /**
     * Keeps only the latest success (replay = 1), so a screen that subscribes after the step
     * finished still receives it. It is held until another success replaces it and is not cleared
     * by the reset signal.
     */
    private val _completeApiCallSuccessResponse = MutableSharedFlow<CompleteCallResponse>(replay = 1)
    private val _cancelApiCallResponse = MutableSharedFlow<NetworkResultState<Any>>()
    /**
     * Keeps only the latest name (replay = 1), so a late collector still learns which flow is
     * active.
     */
    private val _flowName = MutableSharedFlow<String>(replay = 1)
    private val _resetData = MutableSharedFlow<Boolean>()
    private val _cardNumber = MutableStateFlow<String?>(null)
    
    /**
     * SharedFlow that emits when a password reset completes successfully.
     * Emits a Pair of (encrypted card number, new password).
     */
    private val _resetPasswordSuccessFlow = MutableSharedFlow<Pair<String, String>>()

    /**
     * Emits the given [CompleteCallResponse] on [completeApiCallSuccessResponse].
     */
    override suspend fun emitCompleteApiCallSuccessResponse(response: CompleteCallResponse) {
        _completeApiCallSuccessResponse.emit(response)
    }

    /**
     * Emits the name of the current authentication flow.
     */
    override suspend fun emitFlowName(flowName: String) {
        _flowName.emit(flowName)
    }

    /**
     * Emits a signal indicating the flow should be reset.
     */
    override suspend fun emitResetData(reset: Boolean) {
        _resetData.emit(reset)
    }

    /**
     * Emits password reset success information to [resetPasswordSuccessFlow]
     * and notifies the biometric login state listener.
     * 
     * @param encryptedCardNumber The encrypted card number of the user.
     * @param newPassword The newly set password.
     */
    override suspend fun emitResetPasswordSuccess(encryptedCardNumber: String, newPassword: String) {
        // The flow is emitted to before the listener is called, so the listener runs only after
        // every current subscriber has received the pair. If no listener is set, only the flow is
        // told.
        _resetPasswordSuccessFlow.emit(Pair(encryptedCardNumber, newPassword))
        // Notify the listener for biometric login state updates
        biometricLoginStateListener?.onPasswordResetCompleted(encryptedCardNumber, newPassword)
    }
    
    /**
     * Gets the current [BiometricLoginStateListener] if one is set.
     * 
     * @return The current [BiometricLoginStateListener] or null if none is set.
     */
    internal fun getBiometricLoginStateListener(): BiometricLoginStateListener? {
        // Returns whatever was last passed to setBiometricLoginStateListener, or null.
        return biometricLoginStateListener
    }

    // Exposed Read-Only SharedFlows for consumption by the UI or presentation layer
    override val cancelApiCallResponse: SharedFlow<NetworkResultState<Any>>
        get() = _cancelApiCallResponse.asSharedFlow()

    /**
     * Each access wraps the same backing flow, so every caller sees one shared state.
     */
    override val cardNumber: StateFlow<String?>
        get() = _cardNumber.asStateFlow()

    override val completeApiCallResponse: SharedFlow<NetworkResultState<CompleteCallResponse>>
        get() = _completeApiCallResponse.asSharedFlow()

    override val completeApiCallSuccessResponse: SharedFlow<CompleteCallResponse>
        get() = _completeApiCallSuccessResponse.asSharedFlow()

    override val entryPointID: Int
        get() = entryPointId

    override val flowName: SharedFlow<String>
        get() = _flowName.asSharedFlow()
    
    override val resetPasswordSuccessFlow: SharedFlow<Pair<String, String>>
        get() = _resetPasswordSuccessFlow.asSharedFlow()

    override val startApiCallResponse: SharedFlow<NetworkResultState<StartCallResponse>>
        get() = _startApiCallResponse.asSharedFlow()

    // ---------- Actions ----------

    /**
     * Cancels the current flow step.
     * The [cancelApiCallResponse] flow is used to emit a Loading state followed
     * by the result of the repository call.
     */
    override suspend fun makeCancelApiCall() {
        // Subscribers always get Loading before the result for the same call.
        _cancelApiCallResponse.emit(NetworkResultState.Loading)
        // Anything the repository throws here propagates to the caller, and nothing follows the
        // Loading already emitted.
        val result = repository.cancelFlowStep()
        _cancelApiCallResponse.emit(result)
    }

    /**
     * Completes a step in the authentication journey.
     * The [completeApiCallResponse] flow is updated with the Loading state and the final result.
     *
     * @param requestData The data required to complete the current step.
     */
    override suspend fun makeCompleteApiCall(requestData: CompleteCallRequest) {
        // Overlapping calls interleave their Loading and result states on this one flow, since
        // nothing here serializes them.
        _completeApiCallResponse.emit(NetworkResultState.Loading)
        val result = repository.completeStep(requestData)
        _completeApiCallResponse.emit(result)
    }

    /**
     * Starts the authentication journey.
     * Cookies, headers and sensor data are cleared and a reset signal is emitted first;
     * then the [startApiCallResponse] flow is updated with the Loading state and the final result.
     *
     * @param flowName The name of the flow to start.
     * @param startLoginRequest The initial data required to begin the flow.
     */
    override suspend fun makeStartApiCall(flowName: String, startLoginRequest: StartLoginRequest) {
        // Runs before the Loading emit, so the start call is sent without cookies, headers or
        // sensor data left from an earlier session.
        RetrofitInstance.clearCookies()
        RetrofitInstance.resetHeaders()
        HeaderInterceptor.resetSensorData()
        // Emitted before Loading, so collectors clear their session data before any state of the
        // new flow reaches them. This emit has no replay and no buffer, so it suspends until every
        // current subscriber has taken it, and a subscriber that joins later never sees it.
        _resetData.emit(true)

        // Loading is emitted only after the reset, so the first state that follows the reset
        // belongs to the new start call.
        _startApiCallResponse.emit(NetworkResultState.Loading)
        // Pass the required parameter to the repository function
        val result = repository.startLogin(flowName, startLoginRequest)
        _startApiCallResponse.emit(result)
    }

    /**
     * Returns a SharedFlow that emits a signal whenever the data
     * related to the active authentication session should be reset.
     */
    override fun resetData(): SharedFlow<Boolean> {
        return _resetData.asSharedFlow()
    }

    /**
     * Sets or clears the listener for biometric login state changes.
     * 
     * @param listener The [BiometricLoginStateListener] to set, or null to clear it.
     */
    override fun setBiometricLoginStateListener(listener: BiometricLoginStateListener?) {
        // A single listener slot: setting a new listener replaces the old one, and null stops
        // notifications.
        biometricLoginStateListener = listener
    }

    /**
     * A StateFlow skips a value equal to the current one, so setting the same card number again
     * notifies no collector.
     */
    override suspend fun setCardNumber(cardNumber: String) {
        _cardNumber.emit(cardNumber)
    }
}
