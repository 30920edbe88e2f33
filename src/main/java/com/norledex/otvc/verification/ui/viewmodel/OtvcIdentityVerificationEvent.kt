/*
 * Defines the closed set of outcomes that identity verification can report, so a `when` over them
 * can be exhaustive without an else branch.
 */
package com.norledex.otvc.verification.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus

sealed class OtvcIdentityVerificationEvent {

    class Error(val problems: Problems) : OtvcIdentityVerificationEvent()
    /**
     * Holds a single Problem, unlike Error, which holds a whole Problems set.
     */
    class CallUsError(val problem: Problem) : OtvcIdentityVerificationEvent()
    object OtvcCodeSent : OtvcIdentityVerificationEvent()
    object OtvcResent : OtvcIdentityVerificationEvent()
    object OtvcValidated : OtvcIdentityVerificationEvent()
    data class OtvcValidatedRegisterForPush(val status: DeviceRegistrationStatus) : OtvcIdentityVerificationEvent()
}
