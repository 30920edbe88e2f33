/*
 * Builds a single non-cancelable error AlertDialog from string resources when the object is
 * constructed. show and dismiss act on that same instance, and the positive button dismisses it.
 */
package com.norledex.analytics

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

internal class UserConsentSDKErrorDialog(context: Context) {
    /**
     * Because it is not cancelable, back presses and outside taps leave the dialog open.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.ErrorDialogTheme)
        .setTitle(context.getString(R.string.cpp_error_dialog_title))
        .setMessage(context.getString(R.string.cpp_error_dialog_message))
        .setPositiveButton(context.getString(R.string.cpp_error_dialog_button_text),
                           DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() })
        .setCancelable(false)
        .create()

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
    }
}
