/*
 * Shows a single error message in an alert dialog and tells the host through the Fragment Result
 * API when the user taps OK. The message travels in the fragment arguments under "message", so it
 * survives recreation, and it is read lazily when the dialog is built. Only the OK button posts
 * the result; closing the dialog any other way sends none.
 */
package com.norledex.android.mobi.banking.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.R

@Suppress("MemberVisibilityCanBePrivate")
class ErrorDialogFragment : DialogFragment() {
    companion object {
        const val closeConfirmationFragmentDismiss = "closeFragment"

        fun show(message: String, fragmentManager: FragmentManager){
            val dialog = ErrorDialogFragment().also {
                it.arguments = bundleOf("message" to message)
            }
            dialog.show(fragmentManager, "ErrorDialogueFragment")
        }
    }
    /**
     * Missing arguments or a missing key yield an empty message rather than an error.
     */
    @JvmField
    val messageProvider = lazy { arguments?.getString("message") ?: "" }
    val message: String by messageProvider

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialogTheme)
            .setMessage(message)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                // Let the host know the dialog was closed
                parentFragmentManager.setFragmentResult(closeConfirmationFragmentDismiss, bundleOf())
            }
            .create()
    }
}
