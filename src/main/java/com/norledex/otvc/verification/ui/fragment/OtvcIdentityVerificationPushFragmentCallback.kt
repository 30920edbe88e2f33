/*
 * Handles text callbacks for the push verification fragment, with type choosing what the token
 * means: 0 treats it as a tapped link key, and any other value treats it as a verification code to
 * fill in.
 */
package com.norledex.otvc.verification.ui.fragment

import android.widget.TextView
import com.norledex.tools.extensions.launchSystemAppSettings

internal class OtvcIdentityVerificationPushFragmentCallback(
    private val fragment: OtvcIdentityVerificationPushFragment,
    private val type: Int) : Function1<String, Unit> {
    override operator fun invoke(token: String) {
        when (type) {
            // Link click
            0 -> {
                // Tokens that match neither resendCodeKey nor appSettingsKey are ignored.
                if (token == fragment.resendCodeKey) {
                    fragment.sendOtvcCode(true)
                } else if (token == fragment.appSettingsKey) {      // System app settings
                    fragment.requireActivity().launchSystemAppSettings()
                }
            }
            // Verification code
            else -> {
                // Empty codes are skipped, and nothing is set if the input has no EditText.
                if (token.isNotEmpty()) {
                    fragment.binding.content.verificationCodeInput.editText?.setText(
                        token,
                        TextView.BufferType.EDITABLE                    )
                }
            }
        }
    }
}
