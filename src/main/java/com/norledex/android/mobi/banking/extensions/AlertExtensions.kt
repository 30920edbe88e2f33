/*
 * Extension functions that build alert dialogs with AlertFragmentFactory and show them through the
 * activity's supportFragmentManager. Each dialog is keyed by a tag, and any earlier message under
 * that tag is dismissed first. setDialogSpawnOnClickListener makes a view open showDialog when
 * clicked. If a dialog with the same tag already exists, it dismisses that dialog and clicks the
 * view again, so a fresh dialog is shown with this call's action. showProblemsDialog joins the
 * Problems error codes into a visual message and a separate spoken description.
 */
package com.norledex.android.mobi.banking.extensions

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.getString
import com.norledex.tools.system.AccessibilityUtils

/**
 * Utility method to register a click listener that
 * upon receiving a click event will show a dialog
 */
fun View.setDialogSpawnOnClickListener(activity: FragmentActivity,
                                       model: MessageModel,
                                       action: () -> Unit,
                                       onShowDialog: () -> Unit = {}) {

    // The same model tag is used here for the lookup and by showDialog when it shows, so the
    // existing-dialog check finds dialogs that this helper spawned.
    val tag = model.tag
    val manager = activity.supportFragmentManager

    // onShowDialog runs on every click, before the dialog is built.
    val didClickListener = View.OnClickListener {
        onShowDialog.invoke()
        activity.showDialog(model, action)
    }

    setOnClickListener(didClickListener)

    // Re-open the dialog if one with the same tag is already showing
    val targetFragment = manager.findFragmentByTag(tag)
    // Only an existing DialogFragment under this tag triggers a re-open. callOnClick runs the
    // listener set just above, so it must come after setOnClickListener or it would not run this
    // call's listener.
    if (targetFragment is DialogFragment) {
        AlertFragmentFactory.dismissPreviousMessage(manager, tag)
        callOnClick()
    }
}

/**
 * Utility method to show a dialog
 */
fun FragmentActivity.showDialog(model: MessageModel, onDismiss: () -> Unit = {}) {

    val tag = model.tag

    // The title is optional, while the message and positive text are always resolved.
    val title = model.title?.let { getString(it) }
    val message = getString(model.message)

    val builder = AlertFragmentFactory.Builder()
        .addTitle(title)
        .addMessage(message)
        .addButton(R.id.positive, getString(model.positiveText), 0)

    // The negative button is added only when negativeText is non-null.
    model.negativeText?.let {
        builder.addButton(R.id.negative, getString(it), 0)
    }

    val alertDialogFragment = builder.create()

    // onDismiss runs only from the right-button listener; the left button just dismisses.
    alertDialogFragment.setRightButtonListener {
        onDismiss.invoke()
        alertDialogFragment.dismiss()
    }

    alertDialogFragment.setLeftButtonListener { alertDialogFragment.dismiss() }

    AlertFragmentFactory.dismissPreviousMessage(supportFragmentManager, tag)

    alertDialogFragment.show(supportFragmentManager, tag)
}

/**
 * Utility extension method for showing dialog for [Problems]
 */
fun FragmentActivity.showProblemsDialog(problems: Problems,
                                        onDismiss: () -> Unit = {}): SimpleAlertFragment {

    // The fixed tag "dialog_error" is used both here and in show below.
    AlertFragmentFactory.dismissPreviousMessage(supportFragmentManager, "dialog_error")

    val errorCodeList = problems.generateErrorCodeList()
    val visualTextBuilder = StringBuilder()
    val accessibilityTextBuilder = StringBuilder()
    // Two texts are built side by side. For codes A and B, the visual text is "• msgA<br/><br/>•
    // msgB" and the spoken text uses "\n\n" instead.
    for (errorCode in errorCodeList) {
        if (visualTextBuilder.isNotEmpty()) {
            visualTextBuilder.append("<br/><br/>")
        }
        val errorMessage = BANKING.getFormat().errorFormatter.getFormattedApiError(errorCode)
        visualTextBuilder.append("\u2022 ")
        visualTextBuilder.append(errorMessage)

        val updatedErrorCode = AccessibilityUtils.toNumbersReadIndividually(errorCode)
        // The replace changes the message only if it contains the raw code verbatim.
        val updatedErrorMessage = errorMessage.replace(errorCode, updatedErrorCode)
        if (accessibilityTextBuilder.isNotEmpty()) {
            accessibilityTextBuilder.append("\n\n")
        }
        accessibilityTextBuilder.append("\u2022 ")
        accessibilityTextBuilder.append(updatedErrorMessage)
    }

    val alertDialogFragment = AlertFragmentFactory.Builder()
        .disableFlagDialerLinks()
        .addTitle(null)
        .addMessage(visualTextBuilder.toString())
        .addMessageContentDescription(accessibilityTextBuilder.toString())
        .addButton(R.id.positive, R.string.ok, 0)
        .create()

    val dismissListener = View.OnClickListener { alertDialogFragment.dismiss() }
    alertDialogFragment.setLeftButtonListener(dismissListener)
    alertDialogFragment.setRightButtonListener(dismissListener)
    // Both buttons only dismiss; onDismiss is attached to the dismiss listener instead.
    alertDialogFragment.setDismissListener { onDismiss.invoke() }

    alertDialogFragment.show(supportFragmentManager, "dialog_error")
    return alertDialogFragment
}
