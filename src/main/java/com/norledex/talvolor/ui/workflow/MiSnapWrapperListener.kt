/*
 * Callbacks a capture wrapper makes to its host fragment; all except onFailedCheck default to
 * doing nothing.
 */
package com.norledex.talvolor.ui.workflow

import android.content.Intent

interface MiSnapWrapperListener {
    fun setTimeout() {}
    fun imageCaptured(intent: Intent) {}
    fun requestCameraPermission() {}
    fun onFailedCheck(frameCheckEvent: TalvoLorMiSnapWrapper.FrameCheck)
}
