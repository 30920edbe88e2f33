package com.norledex.otvc.verification.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.service.models.OtvcDeliveryChannel
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.otvc.R
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.otvc.verification.data.model.OtvcPushRegisterRequest
import com.norledex.otvc.verification.data.model.PreSignOnValidateOtvcRequest
import com.norledex.otvc.verification.data.model.SendOtvc
import com.norledex.otvc.verification.data.model.ValidateOtvc
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.getOrElse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel holding the OTVC identity verification ViewState and logic
 * @property otvcRepository the repository layer access delegated to [OtvcRepository]
 * @property smsShortCode the sms short code
 * @property dispatcherProvider the kotlin coroutine dispatcher provider delegated to [CoroutineDispatcherProvider]
 * @property deviceName the name of the device to register for push notifications
 * @property callUs5061 true if the call us error is used for the call us problem codes
 * @property hasPushOtvc true if the device may be registered for push notifications after validation
 */
@HiltViewModel
class OtvcIdentityVerificationViewModel @Inject constructor(
    val otvcRepository: OtvcRepository,
    @Named("smsShortCode") val smsShortCode: String,
    val dispatcherProvider: CoroutineDispatcherProvider,
    @Named("deviceName") val deviceName: String,
    @Named("callUs5061") val callUs5061: Boolean,
    @Named("hasPushOtvc") val hasPushOtvc: Boolean
) : ViewModel() {

    // Problem codes reported through the call us error instead of the generic error
    private val callUsOtvcCodes: List<String> by lazy {
        // Built lazily from the injected flag; with the flag off no code qualifies for the call us
        // error.
        if (callUs5061) listOf("5061", "5063", "5080", "6503", "24610", "24611") else emptyList()
    }

    /**
     * Updates copy the current value, so each emit changes only its own fields and keeps the rest.
     */
    private val mutableUiState =
        MutableStateFlow(OtvcIdentityVerificationUiState.default)
    val uiState: StateFlow<OtvcIdentityVerificationUiState>
        get() = mutableUiState

    /**
     * No replay, so an event emitted while nothing is collecting is not delivered later.
     */
    private val mutableEvent = MutableSharedFlow<OtvcIdentityVerificationEvent>()
    val event: SharedFlow<OtvcIdentityVerificationEvent>
        get() = mutableEvent

    private suspend fun setLoading(
        loading: Boolean
    ) = mutableUiState.emit(
        mutableUiState.value.copy(
            loading = loading
        )
    )

    /**
     * After a code is sent the positive button moves on to the next step, the send action is
     * disabled and the verification fields show.
     */
    private suspend fun handleCodeSentStateUpdates() = mutableUiState.emit(
        mutableUiState.value.copy(
            positiveActionText = StringResource(R.string.otvc_validation_button_positive_next),
            sendCodeAction = false,
            verificationFieldsVisible = true
        )
    )

    private suspend fun requestDevicePushRegistration(): DeviceRegistrationStatus? {
        var deviceTag = otvcRepository.getPushNotificationDeviceTag()
        if (deviceTag.isNullOrBlank()) {
            otvcRepository.registerDeviceForPush(OtvcPushRegisterRequest(nickname = deviceName)).onRight { tag ->
                deviceTag = tag
                // The tag is stored so later validations reuse it instead of registering the
                // device again.
                otvcRepository.savePushNotificationDeviceTag(tag)
            }.onLeft {
                // A failed push registration returns null, so the caller falls back to the plain
                // validated event instead of failing validation.
                return null
            }
        }
        // deviceTag is non-null here: either the stored tag was present, or registration succeeded
        // and assigned it; a failed registration already returned null.
        return otvcRepository.fetchDeviceStatus(deviceTag!!).getOrElse { null }?.status?.let { status ->
            when (status) {
                // Only these two statuses lead to the push registration prompt; any other status,
                // or a failed status fetch, yields null.
                DeviceRegistrationStatus.DEVICE_AVAILABLE,
                DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL -> return status
                else -> return null
            }
        }
    }

    /**
     * Used when a user is signed in; validateOtvcCode chooses between this and the pre sign on
     * call.
     */
    @VisibleForTesting
    fun postSignOnValidateOtvcCode(
        transactionId: String,
        otvcCode: String,
        otvcDeliveryChannel: DeliveryChannelType,
    ) {
        // Loading stays on across the push registration network calls and is cleared only after
        // the resulting event is emitted.
        viewModelScope.launch(context = dispatcherProvider.io) {
            setLoading(loading = true)
            otvcRepository.postSignOnValidateOtvcCode(
                ValidateOtvc(
                    transactionId,
                    otvcCode,
                    otvcDeliveryChannel.name
                )
            ).onLeft { problems ->
                mutableEvent.emit(OtvcIdentityVerificationEvent.Error(problems = problems))
            }.onRight {
                // Set once the push event is emitted, so exactly one of
                // OtvcValidatedRegisterForPush or OtvcValidated is sent per successful validation.
                var callSuper = false
                // Push registration is attempted only when the feature is enabled and the prompt
                // has not already been seen.
                if (hasPushOtvc && !otvcRepository.getPushNotificationRegistrationSeen()) {
                    requestDevicePushRegistration()?.let { status ->
                        mutableEvent.emit(
                            OtvcIdentityVerificationEvent.OtvcValidatedRegisterForPush(status)
                        )
                        callSuper = true
                    }
                }
                if (!callSuper) mutableEvent.emit(OtvcIdentityVerificationEvent.OtvcValidated)
            }
            // Reached on both success and failure, so the loading indicator is always cleared.
            setLoading(loading = false)
        }
    }

    @VisibleForTesting
    fun preSignOnValidateOtvcCode(
        transactionId: String,
        otvcCode: String,
        otvcDeliveryChannel: DeliveryChannelType,
    ) {
        viewModelScope.launch(context = dispatcherProvider.io) {
            setLoading(loading = true)
            // The request object bundles the authenticate type with the code, and its fields are
            // passed to the repository separately.
            val request = PreSignOnValidateOtvcRequest(
                authenticateType = "OTVC",
                preSignOnValidateOtvc = ValidateOtvc(
                    transactionId,
                    otvcCode,
                    otvcDeliveryChannel.name
                )
            )
            otvcRepository.preSignOnValidateOtvcCode(
                request.authenticateType,
                request.preSignOnValidateOtvc
            ).onLeft { problems: Problems ->
                mutableEvent.emit(OtvcIdentityVerificationEvent.Error(problems = problems))
            }.onRight {
                // Set once the push event is emitted, so exactly one of
                // OtvcValidatedRegisterForPush or OtvcValidated is sent per successful validation.
                var callSuper = false
                // Push registration is attempted only when the feature is enabled and the prompt
                // has not already been seen.
                if (hasPushOtvc && !otvcRepository.getPushNotificationRegistrationSeen()) {
                    requestDevicePushRegistration()?.let { status ->
                        mutableEvent.emit(
                            OtvcIdentityVerificationEvent.OtvcValidatedRegisterForPush(status)
                        )
                        callSuper = true
                    }
                }
                if (!callSuper) mutableEvent.emit(OtvcIdentityVerificationEvent.OtvcValidated)
            }
            setLoading(loading = false)
        }
    }

    /**
     * Deliver an OTVC code to the customer's chosen channel
     * @param transactionId the identifier of the transaction being verified
     * @param otvcDeliveryChannel a enum value representing the OTVC delivery channel type
     * @param resend true if resending otvc or false otherwise
     */
    fun sendOtvcCode(
        transactionId: String,
        otvcDeliveryChannel: OtvcDeliveryChannel,
        resend: Boolean
    ) {
        // Runs on the default dispatcher, unlike the validation calls, which run on io.
        viewModelScope.launch(context = dispatcherProvider.default) {
            setLoading(loading = true)
            otvcRepository.sendOtvcCode(sendOtvc = SendOtvc(transactionId, otvcDeliveryChannel))
                .onRight {
                    // The UI state is updated before the event, so collectors reacting to the
                    // event see verificationFieldsVisible already true.
                    handleCodeSentStateUpdates()
                    mutableEvent.emit(
                        if (resend) OtvcIdentityVerificationEvent.OtvcResent else OtvcIdentityVerificationEvent.OtvcCodeSent
                    )
                }.onLeft { problems: Problems ->
                    val problemCodes = problems.problems.map { problem -> problem.code }
                    // The call us error is used only when exactly one problem is returned and its
                    // code is in the list; with callUs5061 false the list is empty, so a single
                    // code never matches and the generic error is always sent.
                    if (problemCodes.size == 1 && callUsOtvcCodes.containsAll(problemCodes)) {
                        mutableEvent.emit(OtvcIdentityVerificationEvent.CallUsError(problems.problems.first()))
                    } else {
                        mutableEvent.emit(OtvcIdentityVerificationEvent.Error(problems = problems))
                    }
                }
            // Reached on both success and failure, so the loading indicator is always cleared.
            setLoading(loading = false)
        }
    }

    /**
     * Method used to call the correct validation endpoint
     * @param transactionId the identifier of the transaction being verified
     * @param otvcCode the otvc verification code
     */
    fun validateOtvcCode(
        transactionId: String,
        otvcCode: String,
        otvcDeliveryChannel: DeliveryChannelType,
    ) = if (sessionInfo.isUserLoggedIn()) postSignOnValidateOtvcCode(
        transactionId = transactionId,
        otvcCode = otvcCode,
        otvcDeliveryChannel = otvcDeliveryChannel
    )
    else preSignOnValidateOtvcCode(
        transactionId = transactionId,
        otvcCode = otvcCode,
        otvcDeliveryChannel = otvcDeliveryChannel
    )

    /**
     * Validate the entered sms short code against the configured sms short code
     * @param otvcCode the code input entered by the user
     */
    fun validateOtvcShortCode(otvcCode: String) {
        // The match is an exact, case-sensitive comparison with the injected short code; no
        // trimming is done.
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(
                    showSmsCodeWarning = otvcCode == smsShortCode
                )
            )
        }
    }

    companion object
}
