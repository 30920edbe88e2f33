/*
 * Shows an alert, styled with the error dialog theme, saying that a POA request is unavailable.
 * The title comes from a string resource, but the message comes from ErrorManager's API error text
 * for code "6581". The single OK button uses a DialogDismissListener.
 */
package com.norledex.android.mobi.banking.modules.poa

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norledex.analytics.DialogDismissListener
import com.norledex.android.mobi.banking.R
import com.norledex.ebanking.managers.ErrorManager

class PoaRequestUnavailableDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialogTheme)
            .setTitle(R.string.poa_request_unavailable_dialog_title)
            .setMessage(ErrorManager.getInstance().getApiError("6581"))
            .setPositiveButton(
                R.string.poa_request_unavailable_ok_button,
                DialogDismissListener(2)
            )
            .create()
    }

    companion object {
        /**
         * Tag to pass when showing this fragment, so the fragment manager can find the dialog
         * again by that tag.
         */
        const val TAG = "PoaRequestUnavailableDialog"
    }
}
