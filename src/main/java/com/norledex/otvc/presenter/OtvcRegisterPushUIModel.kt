/*
 * Builds the texts for the push-registration screen from the current device name, the registered
 * device name and the enrollment status. Most choices depend only on whether the status is
 * DEVICE_PUSH_ENABLED, and any other status, including null, selects the not-registered variant.
 */
package com.norledex.otvc.presenter

import android.content.Context

import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.otvc.R

class OtvcRegisterPushUIModel(
    val deviceName: String,
    val registeredDeviceName: String?,
    val enrollmentStatus: DeviceRegistrationStatus?
) {

    fun registerMessage(context: Context): String {
        return context.getString(R.string.otvc_register_push_message, deviceName)
    }

    val registeredDeviceNameVisible: Boolean
        get() = enrollmentStatus == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL

    fun registeredDeviceName(context: Context): String {
        // When the registered name equals this device's name, it is wrapped in the
        // other-registered-device string. Otherwise it is returned as is, or as an empty string
        // when it is null.
        return if (deviceName == registeredDeviceName) {
            context.getString(R.string.otvc_register_push_nickname_other_registered_device, registeredDeviceName)
        } else {
            registeredDeviceName ?: ""
        }
    }

    fun registrationStatusText(context: Context): String {
        return if (enrollmentStatus == DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
            context.getString(R.string.otvc_register_push_nickname_securityhub_registered_device_value)
        } else {
            context.getString(R.string.otvc_register_push_nickname_securityhub_not_registered_device_value)
        }
    }

    fun registrationBodyText(context: Context): String {
        val resId = if (enrollmentStatus == DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
            R.string.otvc_register_push_nickname_securityhub_current_device_registered_body
        } else {
            R.string.otvc_register_push_nickname_securityhub_current_device_not_registered_body
        }
        return context.getString(resId)
    }

    /**
     * Unlike the other methods, this returns a string resource id rather than text, so the caller
     * must resolve it.
     */
    fun getEnrollmentButtonText(): Int {
        return if (enrollmentStatus == DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
            R.string.otvc_register_push_nickname_securityhub_unregister_current_device_button
        } else {
            R.string.otvc_register_push_nickname_securityhub_register_current_device_button
        }
    }
}
