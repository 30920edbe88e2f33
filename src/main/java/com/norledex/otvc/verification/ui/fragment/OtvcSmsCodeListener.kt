/*
 * Puts a code retrieved from SMS into the fragment's verification code field and does nothing on
 * timeout.
 */
package com.norledex.otvc.verification.ui.fragment

import android.widget.TextView
import com.norledex.otvc.services.MessageReceiver

class OtvcSmsCodeListener(
    private val fragment: OtvcIdentityVerificationFragment,
) : MessageReceiver.Listener {

    override fun onCodeRetrieved(code: String?) {
        if (!code.isNullOrEmpty()) {
            // Setting the text fires the fragment's text watcher, just as typing would.
            fragment.binding.content.verificationCodeInput.editText?.setText(code, TextView.BufferType.EDITABLE)
        }
    }

    override fun onTimeOut() = Unit
}
