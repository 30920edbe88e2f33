/*
 * Builds and shows a non-cancelable confirmation dialog from the otvc_dialog layout, filling its
 * title, body and button labels from string resources. Each button runs its callback and then
 * dismisses the dialog. The close icon dismisses it without running either callback.
 */
package com.norledex.otvc.ui.views

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norledex.otvc.R

object OTVCConfirmationDialogHelper {
     fun show(
        context: Context,
        positiveClick: () -> Unit,
        negativeClick: () -> Unit,
        hideSecondaryButton: Boolean = false,
    ) {
        val dialogView = View.inflate(context, R.layout.otvc_dialog, null)
        // With setCancelable(false), back presses and outside taps do not close the dialog, so
        // only the close icon and the two buttons inside dialogView can dismiss it.
        val dialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogView.findViewById<TextView>(R.id.title_text).apply {
            text = context.getString(R.string.otvc_dialog_title)
        }

        dialogView.findViewById<TextView>(R.id.body_Text).apply {
            text = context.getString(R.string.otvc_dialog_body)
        }

        // This is the only exit that calls neither positiveClick nor negativeClick.
        dialogView.findViewById<ImageView>(R.id.dismiss_button).apply {
            setOnClickListener { dialog.dismiss() }
        }

        dialogView.findViewById<Button>(R.id.primary_button).apply {
            text = context.getString(R.string.otvc_dialog_primary_btn_text)
            // The callback runs before dismiss(), so if it throws, the dialog stays open.
            setOnClickListener {
                positiveClick()
                dialog.dismiss()
            }
        }

        dialogView.findViewById<Button>(R.id.secondary_button).apply {
            // The label and listener are still set when the button is hidden, but a GONE view
            // takes no space and cannot be tapped, which leaves only the primary button and the
            // close icon.
            if (hideSecondaryButton) visibility = View.GONE
            text = context.getString(R.string.otvc_dialog_Secondary_btn_text)
            setOnClickListener {
                negativeClick()
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
