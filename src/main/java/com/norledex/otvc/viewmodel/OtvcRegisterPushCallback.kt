/*
 * Decides how push-device registration responses are shown through two function-object callbacks
 * that share an OtvcRegisterPushViewModel. OtvcRegisterPushCallback turns a device status into an
 * optional alert. OtvcRegisterPushProblemsCallback passes back the Problems result of a
 * registration call. When that result carries error code 6086, it first marks the device
 * unavailable on the view model.
 */
package com.norledex.otvc.viewmodel

import com.norledex.android.mobi.banking.extensions.getFormattedApiError
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.otvc.R
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource
import kotlin.Pair

class OtvcRegisterPushCallback(
    private val viewModel: OtvcRegisterPushViewModel,
) : (DeviceResponse) -> MessageModel? {
    /**
     * Three statuses yield null, meaning no alert. Any other status yields an alert tagged
     * otvcDeviceNotEligibleAlert with an OK button.
     */
    override fun invoke(deviceResponse: DeviceResponse): MessageModel? {
        return when (deviceResponse.status) {
            DeviceRegistrationStatus.DEVICE_AVAILABLE,
            DeviceRegistrationStatus.DEVICE_PUSH_ENABLED,
            DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL -> null
            else -> {
                // Any other status means the device can't be used for push.
                MessageModel(
                    tag = "otvcDeviceNotEligibleAlert",
                    message = with(viewModel) {
                        // getFormattedApiError is resolved with viewModel as receiver through
                        // with. It formats error code 6086, the same code the problems callback
                        // below reacts to.
                        StringResource.invoke(getFormattedApiError("6086"))
                    },
                    positiveText = StringResource(R.string.ok)
                )
            }
        }
    }
}

/**
 * Callback for register device response
 */
class OtvcRegisterPushProblemsCallback(
    private val viewModel: OtvcRegisterPushViewModel
) : (Pair<Response, *>) -> Problems? {
    /**
     * Only a Problems result is returned. Any other result yields null.
     */
    override fun invoke(deviceRegistrationPair: Pair<Response, *>): Problems? {
        return when (deviceRegistrationPair.first.result) {
            is Problems -> {
                val result = deviceRegistrationPair.first.result as Problems
                // The status update runs before the problems are returned, so the view model
                // already holds DEVICE_UNAVAILABLE when the caller handles them. Other error codes
                // leave the status as it was.
                if (result.hasErrorCode("6086")) {
                    viewModel.updateDeviceRegistrationStatus(DeviceRegistrationStatus.DEVICE_UNAVAILABLE)
                }
                result
            }
            else -> null
        }
    }
}
