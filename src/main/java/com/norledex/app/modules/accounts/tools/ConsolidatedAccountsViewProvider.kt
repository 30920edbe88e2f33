/*
 * Builds and shows two dialogs through a BasePanelStateManipulator: an information dialog with a
 * caller-supplied title, message and a close button, and a fixed feedback-form error alert whose
 * button dismisses it. Both methods end by passing the fragment to showDialog with null and true,
 * so the manipulator handles display. The info dialog uses a fragment looked up or created by its
 * class, while the error alert is built by the factory on each call.
 */
package com.norledex.app.modules.accounts.tools

import com.norledex.app.R
import com.norledex.framework.controllers.multiuse.provider.InfoFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.tools.BasePanelStateManipulator

class ConsolidatedAccountsViewProvider {
    fun showAccountGroupInformation(
        infoFragmentListener: InfoFragment.Listener,
        basePanelStateManipulator: BasePanelStateManipulator,
        title: CharSequence,
        content: CharSequence
    ) {
        // Title and content are turned into plain Strings with toString, so any spans in the
        // CharSequences are dropped, and spannableMessage(false) keeps the message unformatted.
        val infoFragmentArguments = AlertFragmentFactory.Builder()
            .addSecondaryTitle(title.toString())
            .addMessage(content.toString())
            .addButton(
                R.id.negative,
                R.string.myaccounts_consolidated_more_information_close_button_label,
                0
            )
            .spannableMessage(false)
            .setupButtons()
            .args

        basePanelStateManipulator
            .findOrCreateFragment(InfoFragment::class.java)
            .also {  // assume fragment here would never be null
                // The listener and arguments are set before showDialog, so the fragment has both
                // when shown; if an existing fragment is returned, both are replaced.
                it.setListener(infoFragmentListener)
                it.arguments = infoFragmentArguments
            }
            .let { basePanelStateManipulator.showDialog(it, null, true) }
    }

    fun showFeedbackFormShowFormErrorAlert(basePanelStateManipulator: BasePanelStateManipulator) {
        AlertFragmentFactory.Builder()
            .addTitle(R.string.feedback_form_showform_error_alert_title)
            .addMessage(R.string.feedback_form_showform_error_alert_message)
            .addButton(R.id.positive, R.string.feedback_form_showform_error_alert_button, 0)
            .setLayoutId(R.layout.fragment_verification)
            .create()
            .apply {
                setClickListener(R.id.positive) {
                    dismiss()
                }
                showsDialog = true
            }.let { basePanelStateManipulator.showDialog(it, null, true) }
    }
}
