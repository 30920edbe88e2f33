/*
 * One-shot results of push registration: the Problems of a failed call, or success noting whether
 * a device was replaced.
 */
package com.norledex.otvc.verification.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

sealed class OtvcVerificationRegisterPushEvent {
    data class Error(val problems: Problems) : OtvcVerificationRegisterPushEvent()
    data class Registered(val replacedDevice: Boolean) : OtvcVerificationRegisterPushEvent()
}
