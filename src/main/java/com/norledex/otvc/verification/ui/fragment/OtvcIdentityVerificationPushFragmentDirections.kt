/*
 * Builds the navigation actions that lead away from the push verification screen. Each companion
 * factory wraps its arguments in a NavDirections value that a NavController can navigate with, so
 * callers need no instance.
 */
package com.norledex.otvc.verification.ui.fragment

import androidx.navigation.NavDirections
import com.norledex.android.mobi.banking.service.models.OtvcData
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus

class OtvcIdentityVerificationPushFragmentDirections {
    companion object {
        /**
         * Passes the OtvcData, continuation id and reset flag, in that order, to the action's
         * constructor.
         */
        fun pushFragmentToOtvcIdentityVerificationFragment(
            otvcData: OtvcData,
            continuationId: String,
            passwordResetFlow: Boolean
        ): NavDirections =
                PushFragmentToOtvcIdentityVerificationFragment(otvcData,
                        continuationId, passwordResetFlow)

        /**
         * Unlike the factory above, this one takes no OtvcData.
         */
        fun pushFragmentToOtvcIdentityVerificationRegisterPushFragment(
            continuationId: String,
            deviceRegistrationStatus: DeviceRegistrationStatus
        ): NavDirections =
                PushFragmentToOtvcIdentityVerificationRegisterPushFragment(continuationId,
                        deviceRegistrationStatus)
    }
}
