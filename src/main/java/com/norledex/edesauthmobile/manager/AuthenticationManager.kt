package com.norledex.edesauthmobile.manager

import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.models.response.StartCallResponse
import com.norledex.edesauthmobile.core.utils.NetworkResultState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the core contract for managing authentication flows, including
 * starting, completing and cancelling a step in the flow, handling biometric/password
 * login state notifications, and managing the data of the current authentication session.
 */
interface AuthenticationManager {

    /**
     * An integer identifying the authentication entry point.
     */
    val entryPointID: Int

    // --- Shared Flow Status Properties (State Observation) ---

    /**
     * Emits the [NetworkResultState] of a call that starts the authentication flow.
     */
    val startApiCallResponse: SharedFlow<NetworkResultState<StartCallResponse>>

    /**
     * Emits the [NetworkResultState] of a call that completes a step in the authentication flow.
     */
    val completeApiCallResponse: SharedFlow<NetworkResultState<CompleteCallResponse>>

    /**
     * Emits the result of a call to cancel the authentication flow.
     */
    val cancelApiCallResponse: SharedFlow<NetworkResultState<Any>>

    /**
     * Emits the successful [CompleteCallResponse] data object passed to
     * [emitCompleteApiCallSuccessResponse].
     * This may have a different replay policy than [completeApiCallResponse].
     */
    val completeApiCallSuccessResponse: SharedFlow<CompleteCallResponse>

    /**
     * Holds the user's card number.
     */
    val cardNumber: StateFlow<String?>

    /**
     * Emits the name of the current authentication flow.
     */
    val flowName: SharedFlow<String>

    // --- Action Functions ---

    /**
     * Starts the authentication flow.
     * The result will be emitted on [startApiCallResponse].
     *
     * @param flowName The identifier of the flow to start.
     * @param startLoginRequest The request payload containing login details.
     */
    suspend fun makeStartApiCall(flowName: String, startLoginRequest: StartLoginRequest)

    /**
     * Submits the data required to complete a step in the authentication flow.
     * The result will be emitted on [completeApiCallResponse].
     *
     * @param requestData The request payload containing the required data for completion.
     */
    suspend fun makeCompleteApiCall(requestData: CompleteCallRequest)

    /**
     * Sends a request to cancel the current authentication flow step.
     * The result will be emitted on [cancelApiCallResponse].
     */
    suspend fun makeCancelApiCall()

    /**
     * A [SharedFlow] that emits a signal (typically 'true') whenever the
     * data related to the active authentication session should be reset.
     *
     * @return A reactive stream emitting a boolean signal for data reset.
     */
    fun resetData(): SharedFlow<Boolean>

    /**
     * Sets or clears the listener for biometric login state changes.
     *
     * @param listener The [BiometricLoginStateListener] to set, or null to clear it.
     */
    fun setBiometricLoginStateListener(listener: BiometricLoginStateListener?)

    /**
     * Sets the user's card number.
     *
     * @param cardNumber The card number to store.
     */
    suspend fun setCardNumber(cardNumber: String)

    /**
     * Emits a signal indicating the flow should be reset.
     *
     * @param reset The boolean value for the reset signal.
     */
    suspend fun emitResetData(reset: Boolean)

    /**
     * Emits the flow name.
     *
     * @param flowName The name of the flow.
     */
    suspend fun emitFlowName(flowName: String)

    /**
     * Emits the given [CompleteCallResponse] on [completeApiCallSuccessResponse].
     */
    suspend fun emitCompleteApiCallSuccessResponse(response: CompleteCallResponse)

    /**
     * A [SharedFlow] that emits when a password reset completes successfully.
     * Emits a Pair of (encrypted card number, new password).
     *
     * @return A reactive stream emitting a Pair of encrypted card number and new password.
     */
    val resetPasswordSuccessFlow: SharedFlow<Pair<String, String>>

    /**
     * Emits password reset success information.
     *
     * @param encryptedCardNumber The encrypted card number of the user.
     * @param newPassword The newly set password.
     */
    suspend fun emitResetPasswordSuccess(encryptedCardNumber: String, newPassword: String)
}
