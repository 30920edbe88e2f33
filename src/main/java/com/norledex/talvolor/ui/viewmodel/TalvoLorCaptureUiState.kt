/*
 * Immutable snapshot of the capture screen's state, with a shared default instance that callers
 * copy to make new states.
 */
package com.norledex.talvolor.ui.viewmodel

import com.norledex.talvolor.R
import com.norledex.tools.basic.resources.StringResource

/**
 * The flash fields are separate values, so code that copies this state must change flashOn, the
 * button image and its content description together to keep them consistent.
 */
data class TalvoLorCaptureUiState(
    val popup: InstructionalPopup?,
    val openCamera: Boolean,
    val autoCaptureTimeout: Boolean,
    val initializeMiSnap: Boolean,
    val flashOn: Boolean,
    val flashButtonImageResource: Int,
    val flashButtonContentDescription: StringResource,
    val autoCapturing: Boolean,
    val captureModeSwitchText: StringResource,
    val helpButtonContentDescription: StringResource,
    val frameCheckMessage: StringResource?
) {
    companion object {
        /**
         * Starting values: no popup and no frame-check message; camera, auto capture and flash are
         * off; and the switch and help texts are the ones used while automatic capture is off.
         */
        val default = TalvoLorCaptureUiState(
            popup = null,
            openCamera = false,
            autoCaptureTimeout = false,
            initializeMiSnap = false,
            flashOn = false,
            flashButtonImageResource = R.drawable.ic_flash,
            flashButtonContentDescription = StringResource(R.string.talvolor_flash_button_off),
            autoCapturing = false,
            captureModeSwitchText = StringResource(R.string.talvolor_switch_to_automatic_mode),
            helpButtonContentDescription = StringResource(R.string.talvolor_manual_capture_photo_recording_tips),
            frameCheckMessage = null
        )
    }
}
