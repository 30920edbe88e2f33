/*
 * Exposes one navigation action, from the temporary password screen to device push registration,
 * which is built through a companion factory returning NavDirections.
 */
package com.norledex.otvc.verification.ui.fragment

import androidx.navigation.NavDirections
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus

class OtvcIdentityVerificationTemporaryPasswordFragmentDirections {
    companion object {
        fun toOtvcIdentityVerificationRegisterPushFragment(
            continuationId: String,
            deviceRegistrationStatus: DeviceRegistrationStatus
        ): NavDirections =
                ToOtvcIdentityVerificationRegisterPushFragmentFromPush(continuationId,
                        deviceRegistrationStatus)
    }
}
