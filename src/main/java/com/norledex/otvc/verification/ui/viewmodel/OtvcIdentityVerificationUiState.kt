/*
 * Immutable state for an identity verification screen, rendered from its loading, button text and
 * visibility flags.
 */
package com.norledex.otvc.verification.ui.viewmodel

import androidx.annotation.Keep

import com.norledex.otvc.R
import com.norledex.tools.basic.resources.StringResource

data class OtvcIdentityVerificationUiState(
    val loading: Boolean,
    val positiveActionText: StringResource,
    val sendCodeAction: Boolean,
    val verificationFieldsVisible: Boolean,
    val showSmsCodeWarning: Boolean
){
    @Keep
    companion object {
        /**
         * Starting state: not loading, the button labelled to send a code with sendCodeAction on,
         * and the verification fields and SMS warning hidden.
         */
        val default = OtvcIdentityVerificationUiState(
            loading = false,
            positiveActionText =
                StringResource(R.string.otvc_validation_button_positive_send),
            sendCodeAction = true,
            verificationFieldsVisible = false,
            showSmsCodeWarning = false)
    }
}
