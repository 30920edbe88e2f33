/*
 * Keeps the cheque image capture screen's state in one StateFlow, and every public method changes
 * it from a coroutine on the default dispatcher. Frame check events from the capture wrapper
 * become on-screen hints, and some also trigger a one-second torch flash when the device has a
 * torch. A sixty-second auto capture timer sets autoCaptureTimeout and switches auto capture off
 * unless it is cancelled first. It is started by openCamera, by setAutoCapture(true) or by
 * resuming from a pause. After acting on the one-shot fields popup, openCamera, frameCheckMessage
 * and autoCaptureTimeout, the screen calls the matching consume method so they are not handled
 * twice. showInformationPopupsOrLaunchCamera chooses between showing the instructional popup and
 * opening the camera directly.
 */
package com.norledex.talvolor.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.rules.RdcBusinessRules
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.talvolor.R
import com.norledex.talvolor.ui.workflow.TalvoLorMiSnapWrapper
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of talvoLor's image capture screen
 */
class TalvoLorImageCaptureViewModel constructor(
    val hasTorch: Boolean,
    val isUserRemembered: Boolean,
    val userPreferences: UserPreferences,
    val requestedSide: ChequeImage.ChequeImageType,
    val defaultAutoCaptureEnabled: Boolean,
    val talvoLorRules: RdcBusinessRules,
    val tenureDays: Int,
    private val dispatcherProvider: CoroutineDispatcherProvider = CoroutineDispatcherProvider()
): ViewModel(){

    /**
     * Only this class writes the state; uiState exposes the same flow as read-only to the screen.
     */
    private val mutableUiState = MutableStateFlow(TalvoLorCaptureUiState.default)
    val uiState: StateFlow<TalvoLorCaptureUiState> = mutableUiState
    /**
     * Holds the running auto capture countdown, or null once it has finished.
     */
    var timer: Job? = null

    // Flags an auto capture timeout once a minute has passed without the timer being cancelled
    private fun startAutoCaptureTimer(){
        // Cancels any earlier countdown so only one runs, and each restart waits a full minute
        // again.
        timer?.cancel()
        timer = viewModelScope.launch(dispatcherProvider.default) {
            // 1,000 ms times 60 gives 60,000 ms, one minute.
            delay(1_000 * 60)
            // The state changes only if the stored job is still active when the delay ends.
            timer?.takeIf { it.isActive }?.let {
                mutableUiState.update { it.copy(autoCaptureTimeout = true, autoCapturing = false) }
            }
            // Clears the reference so later cancel calls find nothing to stop.
            timer = null
        }
    }

    /**
     * Resets the timeout flag once the screen has shown it, so the same timeout is not reported
     * again.
     */
    fun consumeAutoCaptureTimeout(){
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(autoCaptureTimeout = false) }
        }
    }

    fun consumeFrameMessage(){
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(frameCheckMessage = null) }
        }
    }

    /**
     * Clears the request so the screen opens the camera only once per openCamera call.
     */
    fun consumeOpenCamera() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(openCamera = false) }
        }
    }

    fun consumePopup() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(popup = null) }
        }
    }

    fun flashButtonClicked(){
        viewModelScope.launch(dispatcherProvider.default) {
            // Flips the flag and picks a matching icon and description; for example, flashOn false
            // becomes true, with ic_flash_auto and the "on" description.
            mutableUiState.update { state ->
                val on = !state.flashOn
                state.copy(
                    flashOn = on,
                    flashButtonImageResource = if (on) R.drawable.ic_flash_auto else R.drawable.ic_flash,
                    flashButtonContentDescription = if (on) StringResource(R.string.talvolor_flash_button_on) else StringResource(R.string.talvolor_flash_button_off)
                )
            }
        }
    }

    /**
     * The result is decided before the coroutine runs, so true means only that a flash was started
     * because a torch exists.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun flashTorch(): Boolean {
        if(!hasTorch) return false
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update { it.copy(flashOn = true) }
            // The torch stays on for one second, then flashOn is reset.
            delay(1_000)
            mutableUiState.update { it.copy(flashOn = false) }
        }
        return true
    }

    fun handleFrameMessage(
        frameCheckEvent: TalvoLorMiSnapWrapper.FrameCheck) {

        viewModelScope.launch(dispatcherProvider.default) {

            // Any check not listed below falls back to the searching-for-cheque hint.
            val message: StringResource? =
                when (frameCheckEvent) {
                    TalvoLorMiSnapWrapper.FrameCheck.FRAME_HORIZONTAL_MINFILL_CHECK -> StringResource(R.string.talvolor_notification_move_closer)
                    // With a torch the flash fires and the message is null, which clears any
                    // earlier hint; without one the too-bright text shows. The too-dim case works
                    // the same way.
                    TalvoLorMiSnapWrapper.FrameCheck.FRAME_MAX_BRIGHTNESS_CHECK -> if (!flashTorch()) StringResource(R.string.talvolor_notification_too_bright) else null
                    TalvoLorMiSnapWrapper.FrameCheck.FRAME_MAX_SKEW_ANGLE_CHECK -> StringResource(R.string.talvolor_notification_center_cheque)
                    TalvoLorMiSnapWrapper.FrameCheck.FRAME_MIN_BRIGHTNESS_CHECK -> if (!flashTorch()) StringResource(R.string.talvolor_notification_too_dim) else null
                    // A sharpness failure always shows the hold-steady hint and also flashes the
                    // torch when there is one.
                    TalvoLorMiSnapWrapper.FrameCheck.FRAME_SHARPNESS_CHECK -> {
                        flashTorch()
                        StringResource(R.string.talvolor_notification_hold_steady)
                    }
                    else -> StringResource(R.string.talvolor_notification_searching_for_cheque)
                }

            mutableUiState.update { it.copy(frameCheckMessage = message) }
        }
    }

    fun launchInstructionalPopup(autoCapturing: Boolean, dontShowAgain: Boolean){
        viewModelScope.launch(dispatcherProvider.default) {
            // Front and back get different tips, and the front text also depends on the capture
            // mode.
            val popup = if(requestedSide == ChequeImage.ChequeImageType.FRONT){

                InstructionalPopup(
                    dontShowAgain,
                    if(autoCapturing) StringResource(R.string.talvolor_automatic_capture_photo_recording_tips) else StringResource(R.string.talvolor_manual_capture_photo_recording_tips),
                    if(autoCapturing) StringResource(R.string.talvolor_automatic_capture_instructional_popup_front_of_cheque) else StringResource(R.string.talvolor_manual_capture_instructional_popup_front_of_cheque)
                )
            }else{

                // On the back side, the tenure reminder, formatted with tenureDays, replaces the
                // normal back instruction when the rules ask for it.
                val backInstruction = if (talvoLorRules.shouldShowTenureReminder()) StringResource.invoke(
                    R.string.talvolor_rdc_tenure_reminder, tenureDays)
                else StringResource(R.string.talvolor_capture_instructional_popup_back_of_cheque)

                InstructionalPopup(
                    dontShowAgain,
                    StringResource(R.string.talvolor_capture_photo_recording_tips),
                    backInstruction
                )
            }
            mutableUiState.update { it.copy(popup = popup) }
        }
    }

    fun openCamera(){
        viewModelScope.launch(dispatcherProvider.default) {
            // The countdown starts only when auto capture is on by default.
            if(defaultAutoCaptureEnabled) startAutoCaptureTimer()
            mutableUiState.update { it.copy(openCamera = true) }
        }
    }

    fun setAutoCapture(autoCapturing: Boolean) {

        viewModelScope.launch(dispatcherProvider.default) {
            val buttonText = if (autoCapturing) StringResource(R.string.talvolor_switch_to_manual_mode) else StringResource(R.string.talvolor_switch_to_automatic_mode)
            val contentDescription = if (autoCapturing) StringResource(R.string.talvolor_automatic_capture_photo_recording_tips) else StringResource(R.string.talvolor_manual_capture_photo_recording_tips)
            // Switching to manual cancels the countdown so it cannot time out later.
            if(autoCapturing) startAutoCaptureTimer() else timer?.cancel()

            mutableUiState.update {
                it.copy(
                    autoCapturing = autoCapturing,
                    captureModeSwitchText = buttonText,
                    helpButtonContentDescription = contentDescription
                )
            }
        }
    }

    fun setAutoCapturePaused(paused : Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            // Resuming always starts a fresh one-minute countdown, whatever
            // defaultAutoCaptureEnabled is.
            if(paused) timer?.cancel() else startAutoCaptureTimer()
            mutableUiState.update { it.copy(autoCapturing = !paused) }
        }
    }

    fun showInformationPopupsOrLaunchCamera(){
        viewModelScope.launch(dispatcherProvider.default) {
            // The stored "don't show again" choice is read separately for each cheque side.
            val dontShowAgain =  if(requestedSide == ChequeImage.ChequeImageType.FRONT) userPreferences.dontShowAgainForRDCFrontInstructionalPopup() else userPreferences.dontShowAgainForRDCBackInstructionalPopup()

            // The popup is skipped only when both are true; a remembered user whose preference is
            // false still sees it.
            if (isUserRemembered && dontShowAgain) {
                openCamera()
            }else{
                // Passes true as the popup's first argument, whatever the stored preference is.
                launchInstructionalPopup(autoCapturing = defaultAutoCaptureEnabled, true)
            }
        }
    }
}
