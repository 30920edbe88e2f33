/*
 * Warns that two cheque amounts disagree and lets the user confirm or cancel. show packs both
 * amounts as strings into the arguments and shows the fragment under the tag "ValidationMismatch".
 * onCreateDialog reads them back and formats each as currency into the message. It hands both
 * button clicks to TalvoLorValidationMismatchClickListener, with 0 marking confirm and 1 cancel.
 */
package com.norledex.talvolor.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.talvolor.R
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

/**
 * Tells the user that the amount read from the cheque differs from the one entered; confirming
 * hands the dialog's arguments back under "keyMismatchedAmountConfirmed", with the amount read
 * from the cheque under "argAmount".
 */
class TalvoLorValidationMismatchDialogFragment : DialogFragment() {

    companion object {

        const val argEnteredAmount = "argEnteredAmount"

        const val argAmount = "argAmount"

        fun show(enteredAmount: String, recognizedAmount: String, fragmentManager: FragmentManager) {
            TalvoLorValidationMismatchDialogFragment().apply {
                // The amounts are kept in the arguments rather than in fields, so a recreated
                // fragment rebuilds the same message.
                arguments = bundleOf(argEnteredAmount to enteredAmount, argAmount to recognizedAmount)
            }.show(fragmentManager, "ValidationMismatch")
        }
    }

    /**
     * This is computed on first read, which is in onCreateDialog; the cast throws if the result is
     * not a BigDecimal.
     */
    private val recognizedAmount: BigDecimal by lazy { DeferredActionFunction(this, 10).invoke() as BigDecimal }

    /**
     * With no arguments or no entered amount, the message shows "0" passed through the formatter.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.TalvolorDialogTheme)
            .setTitle(R.string.talvolor_mismatch_dialog_title)
            .setMessage(
                getString(
                    R.string.talvolor_mismatch_dialog_message,
                    CurrencyUtils.formatCurrency(arguments?.getString(argEnteredAmount) ?: "0"),
                    CurrencyUtils.formatCurrency(recognizedAmount.toDouble())
                )
            )
            .setPositiveButton(R.string.talvolor_mismatch_dialog_button_confirm, TalvoLorValidationMismatchClickListener(this, 0))
            .setNegativeButton(R.string.cancel, TalvoLorValidationMismatchClickListener(this, 1))
            .create()
}
