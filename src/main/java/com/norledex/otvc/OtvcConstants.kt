package com.norledex.otvc

import androidx.annotation.Keep

/**
 * Keys shared across the OTVC flow; the two device tag keys are stored as a pair, value and its
 * IV.
 */
class OtvcConstants {
    @Keep
    companion object {
        const val pushNotificationDeviceTag = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG"
        const val pushNotificationDeviceTagIv = "OTVC_PUSH_NOTIFICATION_DEVICE_TAG_IV"
        // specifies whether the app should start the OTVC registration journey
        const val navigateToOtvcRegister = "NAVIGATE_TO_OTVC_REGISTER"

        const val pushRegistrationSeen = "OTVC_PUSH_REGISTRATION_SEEN"
    }
}
