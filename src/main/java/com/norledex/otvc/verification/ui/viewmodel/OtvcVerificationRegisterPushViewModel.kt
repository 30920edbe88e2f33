/*
 * Drives a screen that registers this device for push notifications. At construction it reads the
 * device registration status from saved state and builds the first UI state, which holds a prompt
 * and a dialog model for an already-registered device. It exposes that state and one-off events as
 * read-only flows. enablePushNotifications runs on the default dispatcher and sets loading. If the
 * customer must unenroll, it first disables the existing registration, then enables push with the
 * device tag, push token and device name, emits Registered or Error, and clears loading.
 */
package com.norledex.otvc.verification.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.otvc.R
import com.norledex.otvc.firebasePushToken
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OtvcVerificationRegisterPushViewModel @Inject constructor(
    private val otvcRepository: OtvcRepository,
    savedStateHandle: SavedStateHandle,
    @param:Named("deviceName") val deviceName: String,
    val dispatcherProvider: CoroutineDispatcherProvider,
) : ViewModel() {

    /**
     * Read under the key "deviceRegistrationStatus" and null when that key is absent, which makes
     * construction throw below.
     */
    private val deviceRegistrationStatus: DeviceRegistrationStatus? =
        savedStateHandle["deviceRegistrationStatus"]
    /**
     * No replay or buffer, so an event emitted while nothing is collecting is lost.
     */
    private val mutableEvents = MutableSharedFlow<OtvcVerificationRegisterPushEvent>()
    /**
     * Only two statuses are accepted; any other value, including null, throws, so the view model
     * cannot be created.
     */
    private val deviceAlreadyRegistered: Boolean = when (deviceRegistrationStatus) {
        DeviceRegistrationStatus.DEVICE_AVAILABLE -> false
        DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL -> true
        else -> {
            throw RuntimeException("DeviceRegistration Not Available for $deviceRegistrationStatus")
        }
    }

    /**
     * Starts not loading, with both texts already formatted with the device name.
     */
    private val mutableUiState = MutableStateFlow(OtvcVerificationRegisterPushUiState(
        false,
        StringResource.invoke(R.string.otvc_register_push_message, deviceName),
        deviceAlreadyRegistered,
        MessageModel(
            tag = "deviceAlreadyRegisteredMessageModel",
            message = StringResource.invoke(
                R.string.otvc_register_push_device_already_registered_dialog_message,
                deviceName
            ),
            positiveText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
            negativeText = StringResource(R.string.otvc_register_push_dialog_cancel_action)
        )
    ))
    val uiState: StateFlow<OtvcVerificationRegisterPushUiState> = mutableUiState
    val event: SharedFlow<OtvcVerificationRegisterPushEvent> = mutableEvents

    fun enablePushNotifications() {
        viewModelScope.launch(dispatcherProvider.default) {
            // Loading is raised before any repository call, and every exit path below lowers it
            // again.
            mutableUiState.emit(mutableUiState.value.copy(loading = true))
            if (deviceRegistrationStatus == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL) {
                val disableDeviceToRegisterPush =
                    otvcRepository.disableDeviceForPush()
                // A failed disable emits its error, clears loading and returns early, so enabling
                // is never attempted.
                if (disableDeviceToRegisterPush is Either.Left) {
                    mutableEvents.emit(
                        OtvcVerificationRegisterPushEvent.Error(disableDeviceToRegisterPush.error)
                    )
                    mutableUiState.emit(mutableUiState.value.copy(loading = false))
                    return@launch
                }
            }

            val enableDeviceRegistration =
                otvcRepository.enableDeviceForPush(otvcRepository.getPushNotificationDeviceTag(),
                    firebasePushToken(), deviceName)
            // The flag is true only when an old registration was removed first:
            // CUSTOMER_MUST_UNENROLL gives Registered(true), DEVICE_AVAILABLE gives
            // Registered(false).
            if (enableDeviceRegistration is Either.Right) {
                mutableEvents.emit(
                    OtvcVerificationRegisterPushEvent.Registered(
                        deviceRegistrationStatus == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL
                    )
                )
            } else if (enableDeviceRegistration is Either.Left) {
                mutableEvents.emit(
                    OtvcVerificationRegisterPushEvent.Error(enableDeviceRegistration.error)
                )
            }
            mutableUiState.emit(mutableUiState.value.copy(loading = false))
        }
    }

    /**
     * Runs synchronously on the caller's thread and always stores true.
     */
    fun setSeenRegisterForPush() {
        otvcRepository.setPushNotificationRegistrationSeen(true)
    }
}
