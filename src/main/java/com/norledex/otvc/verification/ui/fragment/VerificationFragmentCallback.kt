package com.norledex.otvc.verification.ui.fragment

import android.widget.TextView
import kotlin.Unit

/**
 * Selector 0 fills in a received code; any other value registers a listener on the SMS receiver.
 */
class VerificationFragmentCallback(
    val fragment: OtvcIdentityVerificationFragment,
    val selector: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (this.selector) {
        // A code arrived
        0 -> {
            val token = arg as String
            // Fill it into the verification code input
            if (token.isNotEmpty()) {
                fragment.binding.content.verificationCodeInput.editText
                        ?.setText(token, TextView.BufferType.EDITABLE)
            }
        }

        // Start listening on the receiver
        else -> fragment.smsMessageReceiver.setListener(OtvcSmsCodeListener(fragment))
        }
    }
}
