/*
 * Shows an error alert built from its navigation arguments, with the header as the title and the
 * message as the body. Its single button navigates back up, and the button reads "close chat" when
 * closeChat is true and OK otherwise.
 */
package com.norledex.chat.chatbot.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.chat.R

@StabilityInferred(parameters = 0)
class ErrorDialogFragment : DialogFragment() {

    val args: ErrorDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turning off cancelation stops a back press or an outside tap from dismissing the dialog,
        // which leaves the button as the user's way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val okButtonText =
            if (args.closeChat) getString(R.string.close_chat_button) else getString(R.string.chat_ok)
        return AlertDialog.Builder(requireContext(), R.style.BotDialogTheme)
            .setTitle(args.headerMessage)
            .setMessage(args.errorMessage)
            .setPositiveButton(okButtonText) { _, _ ->
                findNavController().navigateUp()
            }
            .create()
    }
}
