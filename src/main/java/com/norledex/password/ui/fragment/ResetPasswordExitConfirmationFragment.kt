package com.norledex.password.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.password.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordExitConfirmationFragment : Hilt_ResetPasswordExitConfirmationFragment() {

    @Inject
    lateinit var autoLoginManager : AutoLoginManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the banking module's error dialog theme, not this module's resources.
        return AlertDialog.Builder(requireContext(),com.norledex.android.mobi.banking.R.style.ErrorDialogTheme).apply {
            setTitle(R.string.password_step_one_cancel_alert_title)
            setMessage(R.string.password_step_one_cancel_alert_message)
            // Confirming resets the auto-login state and ends the hosting activity, abandoning the
            // flow; the negative button only closes the dialog and stays on the current step.
            setPositiveButton(getString(R.string.password_step_one_cancel_alert_positive), ResetPasswordExitClickListener(this@ResetPasswordExitConfirmationFragment, 0))
            setNegativeButton(getString(R.string.password_step_one_cancel_alert_negative)) { _, _ -> dismiss() }
        }.create()
    }
}
