/*
 * Sizes an alert dialog's window from its content view once that view has a width after layout.
 */
package com.norledex.android.mobi.banking.modules.web.cdcc

import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog

class BuildDialogGlobalLayoutListener(
    private val view: View,
    private val dialog: AlertDialog ) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so later layout passes don't resize the window again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val dialogWindow = dialog.window
        val layoutParams: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Example: a 600 px view gives a 660 px window.
        layoutParams?.width = (view.width * 1.1).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }
}
