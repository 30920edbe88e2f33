/*
 * Shows a yes/no dialog asking whether to close the chat. It reports the answer to the parent
 * fragment manager as a fragment result, then dismisses itself. A listener registered for the
 * closeFragment key reads true for yes and false for no.
 */
package com.norledex.chat.chatbot.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.norledex.chat.R

@StabilityInferred(parameters = 0)
class CloseConfirmationFragment: DialogFragment() {

    @Keep
    companion object {
        /**
         * Serves as the fragment result request key and also as the key of the Boolean inside the
         * result Bundle.
         */
        const val closeConfirmationFragmentDismiss = "closeFragment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.BotDialogTheme)
            .setTitle(R.string.chatbot_close_confirmation_title)
            .setMessage(R.string.chatbot_close_confirmation_message)
            .setPositiveButton(R.string.chatbot_button_yes) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    closeConfirmationFragmentDismiss,
                    bundleOf(
                        closeConfirmationFragmentDismiss to true
                    )
                )
                // The result is set before dismiss, so the parent already holds the answer when
                // the dialog goes away.
                dismiss()
            }
            .setNegativeButton(R.string.chatbot_button_no) { _, _ ->
                parentFragmentManager.setFragmentResult(
                    closeConfirmationFragmentDismiss,
                    bundleOf(
                        closeConfirmationFragmentDismiss to false
                    )
                )
                dismiss()
            }
            .create()
    }
}
