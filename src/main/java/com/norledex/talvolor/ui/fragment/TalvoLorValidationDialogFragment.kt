/*
 * The show helper packs the amount string and the possibly null account name into the arguments
 * bundle, which the framework keeps across recreation. onCreateDialog reads the name back, while
 * the amount comes from the lazy property. The two buttons hand this fragment to the click
 * listener, with 1 for deposit and 0 for cancel.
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
 * Asks the user to confirm the deposit of a cheque whose amount was validated; confirming sets the
 * "keyValidationConfirmed" result for the landing screen.
 */
class TalvoLorValidationDialogFragment : DialogFragment() {

    companion object {

        const val argAmount = "argAmount"

        const val argAccountName = "argAccountName"

        fun show(amount: String, accountName: String?, fragmentManager: FragmentManager) {
            TalvoLorValidationDialogFragment().apply {
                // A null account name is stored as is and shown as an empty string in the message.
                arguments = bundleOf(argAmount to amount, argAccountName to accountName)
            }.show(fragmentManager, "Validation")
        }
    }

    /**
     * Computed once, on first use in onCreateDialog. A result that is not a BigDecimal throws
     * ClassCastException there.
     */
    private val amount: BigDecimal by lazy { DeferredActionFunction(this, 9).invoke() as BigDecimal }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.TalvolorDialogTheme)
            .setTitle(R.string.talvolor_validation_dialog_title)
            .setMessage(
                getString(
                    R.string.talvolor_validation_dialog_message,
                    CurrencyUtils.formatCurrency(amount.toDouble()),
                    arguments?.getString(argAccountName) ?: ""
                )
            )
            .setPositiveButton(R.string.talvolor_validation_dialog_button_deposit, TalvoLorValidationDialogClickListener(this, 1))
            .setNegativeButton(R.string.cancel, TalvoLorValidationDialogClickListener(this, 0))
            .create()
}
