/*
 * Provides factory functions for the two navigation actions that leave the identity verification
 * screen. Each returns a NavDirections carrying the given arguments, to be passed to
 * NavController.navigate.
 */
package com.norledex.otvc.verification.ui.fragment

import androidx.navigation.NavDirections
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus

class OtvcIdentityVerificationFragmentDirections {
    companion object {
        fun toOtvcIdentityVerificationRegisterPushFragment(continuationId: String,
            deviceRegistrationStatus: DeviceRegistrationStatus):
                NavDirections = ToOtvcIdentityVerificationRegisterPushFragmentFromIdentity(continuationId,
            deviceRegistrationStatus)

        /**
         * Only continuationId is passed; unlike the register-push action, no registration status
         * goes with it.
         */
        fun toOtvcIdentityVerificationTemporaryPasswordFragment(continuationId: String): NavDirections =
                ToOtvcIdentityVerificationTemporaryPasswordFragment(continuationId)
    }
}
