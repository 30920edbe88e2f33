/*
 * Shows a one-button alert saying that the verification code was resent. Callers use the
 * companion's show, which adds a fresh instance to the given FragmentManager. onCreateDialog then
 * builds the AlertDialog in the error dialog theme, and its OK button dismisses the fragment.
 */
package com.norledex.otvc.verification.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norledex.otvc.R

class OtvcIdentityVerificationResentFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built only from resources, so rebuilding it after the fragment is
        // recreated gives the same message.
        val builder =
                (AlertDialog.Builder(requireContext(), R.style.ErrorDialogTheme)
                        .setMessage(R.string.otvc_validation_label_code_resent_positive_message))
                        .setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener {
                            _, _ ->
                            dismiss()
                        })

        return builder.create()
    }

    @Keep
    companion object {
        fun show(fragmentManager: FragmentManager) {
            val resentFragment = OtvcIdentityVerificationResentFragment()
            // The tag is the class name, so the dialog can be looked up again with
            // findFragmentByTag.
            resentFragment.show(fragmentManager, "OtvcIdentityVerificationResentFragment")
        }
    }
}
