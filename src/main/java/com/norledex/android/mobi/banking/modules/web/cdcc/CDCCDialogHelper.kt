/*
 * Builds the non-cancelable skip dialog from an inflated layout, fills its title, body and button
 * labels from the shared remote content, and wires each control to one of the caller's callbacks.
 * The content must be set on the helper before building, since every text reads it at call time;
 * with none set, the title and message come out null or empty. The isSkipAllowed flag picks both
 * the body message and what the primary button runs.
 */
package com.norledex.android.mobi.banking.modules.web.cdcc

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.web.cdcc.model.CDCCRemoteContent
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.component.button.SecondaryButtonComponent
import com.norledex.tools.basic.DateUtils

object CDCCDialogHelper {
    var cdccRemoteContent: CDCCRemoteContent? = null

    fun buildDialog(
        context: Context, dueDate: String, isSkipAllowed: Boolean, onSignOffClick: () -> Unit, positiveClick: () -> Unit,
        negativeClick: () -> Unit, onCancel: () -> Unit ): AlertDialog {
        val dialogView = View.inflate(context, R.layout.cdcc_skip_dialog, null)
        val dialog: AlertDialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        // Window sizing waits until the dialog is shown and laid out, when the view has a width.
        dialog.setOnShowListener {
            dialogView.viewTreeObserver.addOnGlobalLayoutListener(BuildDialogGlobalLayoutListener(dialogView, dialog))
        }
        val titleText: TextView = dialogView.findViewById(R.id.title_text)!!
        titleText.text = cdccRemoteContent?.title
        val bodyText: TextView = dialogView.findViewById(R.id.body_Text)!!
        // The skippable message is used as a format string with the formatted due date as its
        // argument; a null date becomes an empty string.
        val message = if (isSkipAllowed) {
            String.format(cdccRemoteContent?.skippableMessage ?: "", DateUtils.getFormatedEstDate(dueDate) ?: "")
        } else {
            cdccRemoteContent?.unSkippableMessage
        }
        bodyText.text = message
        val dismissIcon: ImageView = dialogView.findViewById(R.id.dismiss_button)!!
        dismissIcon.setOnClickListener { dialog.dismiss() }
        val primaryButton: PrimaryButtonComponent = dialogView.findViewById(R.id.primary_button)!!
        primaryButton.setText(if (isSkipAllowed) {
            cdccRemoteContent?.actionPrimarySkippable
        } else {
            cdccRemoteContent?.actionPrimaryUnskippable
        })
        primaryButton.setOnClickListener {
            if (isSkipAllowed) positiveClick() else onSignOffClick()
            dialog.dismiss()
        }
        val secondaryButton: SecondaryButtonComponent = dialogView.findViewById(R.id.secondary_button)!!
        secondaryButton.setText(cdccRemoteContent?.actionSecondary)
        secondaryButton.setOnClickListener {
            negativeClick()
            dialog.dismiss()
        }
        // This replaces the listener set above, so the dismiss icon calls onCancel before closing.
        dismissIcon.setOnClickListener {
            onCancel()
            dialog.dismiss()
        }

        return dialog
    }

}
