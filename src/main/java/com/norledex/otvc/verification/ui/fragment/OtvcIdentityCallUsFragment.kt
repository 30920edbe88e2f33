/*
 * Shows a Problem as an alert dialog that either offers a call-us action or only asks for
 * acknowledgement. Callers use the companion's show, which puts the Problem in the arguments. The
 * lazy properties read it back on first use in onCreateDialog, so they must not be touched before
 * arguments are set. showCallUs drives the theme, the message fallback and the buttons together.
 * Choosing call us posts an empty fragment result under closeConfirmationFragmentDismiss for
 * whoever listens on that key.
 */
package com.norledex.otvc.verification.ui.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration
import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.otvc.R

class OtvcIdentityCallUsFragment : DialogFragment(){

    internal val zeroWidthSpacer = "\u200B"

    /**
     * Throws if the arguments have no "problem" entry, because casting null to the non-null
     * Problem type fails.
     */
    val problem: Problem by lazy {
        arguments?.getSerializable("problem") as Problem
    }

    /**
     * Fetched once when the fragment instance is constructed, before any arguments are attached.
     */
    internal val format : BankingFormatIntegration = BANKING.getFormat()

    /**
     * The formatted error of the problem's code, the code's characters read one by one.
     */
    private fun BankingFormatIntegration.format(problem: Problem): String =
        CallUsFragmentSupplier(this@OtvcIdentityCallUsFragment, 2)() as String

    private val Problem.message: String?
        get() = format.format(this)

    /**
     * False only when the formatted problem text is exactly "Unknown"; any other text shows the
     * call-us variant.
     */
    private val showCallUs by lazy {
        format.format(problem) != "Unknown"
    }

    /**
     * The fallback resource differs by variant: an action-oriented text when call us is offered, a
     * generic error text otherwise.
     */
    private val message by lazy {
        if (showCallUs) {
            problem.message ?: getString(R.string.otvc_generic_error_message_action)
        } else {
            problem.message ?: getString(R.string.systemaccess_config_otvc_error_generic_error_text)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theme =  if (showCallUs) R.style.ErrorDialogTheme_Action else R.style.ErrorDialogTheme
        return AlertDialog.Builder(requireContext(), theme)
            .setMessage(message)
            .apply {
                if (showCallUs) {
                    // The handler does not dismiss the dialog itself; a standard AlertDialog
                    // closes on any button click, and the fragment result hands control to the
                    // listener for the key.
                    setPositiveButton(R.string.otvc_validation_button_call_us) { _, _ ->
                        setFragmentResult(closeConfirmationFragmentDismiss, bundleOf())
                    }
                    setNegativeButton(R.string.systemaccess_config_button_dismiss) { _, _ ->
                        dismiss()
                    }
                } else {
                    setPositiveButton(R.string.systemaccess_config_button_ok) { _, _ ->
                        dismiss()
                    }
                }
            }
            .create()
    }

    @Keep
    companion object {
        /**
         * Key of the fragment result; listeners must register with this exact string to receive
         * it.
         */
        const val closeConfirmationFragmentDismiss = "closeFragment"

        /**
         * Arguments are set before show so the lazy problem is available when the dialog is
         * created, and the fixed tag lets the instance be found by name.
         */
        fun show(problem: Problem, fragmentManager: FragmentManager) {
            OtvcIdentityCallUsFragment().apply {
                arguments = bundleOf(
                    "problem" to problem
                )
                show(fragmentManager, "OtvcIdentityCallUsFragment")
            }
        }
    }
}
