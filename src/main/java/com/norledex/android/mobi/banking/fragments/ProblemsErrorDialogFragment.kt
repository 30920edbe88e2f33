/*
 * Turns a Problems object into one alert dialog, formatting every listed error code into message
 * text and heading text through the banking error formatter. The entries are deduplicated and
 * stacked. Problems reaches the fragment as a serializable argument set by show and is read
 * lazily. The OK button posts the same "closeFragment" result key as ErrorDialogFragment, so a
 * listener on that key reacts to either dialog.
 */
package com.norledex.android.mobi.banking.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingFormatIntegration
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.services.models.Problems

@Suppress("MemberVisibilityCanBePrivate")
class ProblemsErrorDialogFragment(
    private val formatIntegration: BankingFormatIntegration = BANKING.getFormat()
) : DialogFragment() {

    companion object {
        const val closeConfirmationFragmentDismiss = "closeFragment"

        fun show(problems: Problems, fragmentManager: FragmentManager){
            val dialog = ProblemsErrorDialogFragment().also {
                it.arguments = bundleOf("problems" to problems)
            }
            dialog.show(fragmentManager, "ProblemsErrorDialogFragment")
        }
    }

    /**
     * Zero-width space placed on its own line between entries, giving each pair an apparently
     * blank separator line.
     */
    private val spacer = "\u200B"

    /**
     * The non-null cast throws if the arguments lack "problems", so the fragment must be created
     * through show or with equivalent arguments.
     */
    private val problemsProvider = lazy { arguments?.getSerializable("problems") as Problems }
    val problems: Problems by problemsProvider

    private val messageTextProvider = lazy {
        // Codes go into an insertion-ordered set first, so [E1, E2, E1] formats E1 and E2 once
        // each; distinct then drops codes that format to identical text.
        problems.generateErrorCodeList().mapTo(mutableSetOf<String>()) { it }
            .asSequence()
            .map(formatIntegration.errorFormatter::getFormattedApiError)
            .distinct()
            .joinToString(prefix = "", separator = "\n$spacer\n")
    }

    private val titleTextProvider = lazy {
        problems.generateErrorCodeList().mapTo(mutableSetOf<String>()) { formatIntegration.errorFormatter.getApiErrorHeading(it) }
            .asSequence()
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .joinToString(prefix = "", separator = "\n$spacer\n")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialogTheme)
            .setTitle(titleTextProvider.value)
            .setMessage(messageTextProvider.value)
            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                // Let the host know the dialog was closed
                parentFragmentManager.setFragmentResult(closeConfirmationFragmentDismiss, bundleOf())
            }
            .create()
    }
}
