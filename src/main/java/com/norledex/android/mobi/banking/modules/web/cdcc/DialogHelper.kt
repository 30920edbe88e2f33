/*
 * Builds a non-cancelable AlertDialog from an inflated layout, fills in its title and body text,
 * and wires its buttons to the caller's callbacks. The body text depends on isSkipAllowed: it is
 * either a template filled with the formatted due date or a fixed message. Each button runs its
 * callback and then dismisses the dialog. The dialog is returned unshown. Once the caller shows
 * it, a one-shot layout listener widens the window to 110% of the content width.
 */
package com.norledex.android.mobi.banking.modules.web.cdcc

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.android.mobi.banking.R
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.component.button.SecondaryButtonComponent
import com.norledex.tools.basic.DateUtils

@StabilityInferred(parameters = 1)
object DialogHelper {

    fun buildDialog(
        context: Context,
        dueDate: String,
        isSkipAllowed: Boolean,
        positiveClick: () -> Unit,
        negativeClick: () -> Unit,
        onCancel: () -> Unit,
    ): AlertDialog {
        val dialogView =
            View.inflate(
                context,
                R.layout.cdcc_skip_dialog,
                null,
            )

        // With setCancelable(false), back presses and outside taps do not close the dialog, so it
        // closes only through the buttons wired below or a direct dismiss call.
        val alertDialog: AlertDialog =
            AlertDialog.Builder(context, R.style.CustomDialogTheme).setView(dialogView)
                .setCancelable(false).create()

        with(dialogView) {
            val parent = this
            // Once shown, widen the dialog window relative to the laid-out content
            alertDialog.setOnShowListener {
                parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first, so the resize runs only on the first
                        // layout pass after the dialog is shown.
                        parent.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        val layoutParams = alertDialog.window?.attributes
                        // Example: content laid out 300 px wide gives a window 330 px wide, and
                        // toInt drops any fraction.
                        layoutParams?.width = (parent.width * 1.1).toInt()
                        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
                        alertDialog.window?.attributes = layoutParams
                    }
                })
            }

            parent.findViewById<TextView>(R.id.title_text).text = context.getString(R.string.cdcc_skip_title)

            // The let block only yields the chosen string. A null formatted date becomes an empty
            // string before it is substituted into the template's format placeholder.
            parent.findViewById<TextView>(R.id.body_Text).text = let {
                if (isSkipAllowed) {
                    val text = DateUtils.getFormatedEstDate(dueDate)
                    val text2 = context.getString(R.string.cdcc_skip_detail_before_dueDate)
                    text2.format(text.orEmpty())
                } else {
                    context.getString(R.string.cdcc_skip_detail_after_dueDate)
                }
            }

            parent.findViewById<ImageView>(R.id.dismiss_button)
                .setOnClickListener { alertDialog.dismiss() }

            parent.findViewById<PrimaryButtonComponent>(R.id.primary_button)
                .setOnClickListener {
                    // The callback runs before dismissal, so it still sees the dialog showing.
                    positiveClick()
                    alertDialog.dismiss()
                }

            parent.findViewById<SecondaryButtonComponent>(R.id.secondary_button)
                .setOnClickListener {
                    negativeClick()
                    alertDialog.dismiss()
                }

            // A view keeps a single click listener, so this one replaces the listener set on the
            // same view above. Tapping the icon therefore calls onCancel and then dismisses.
            parent.findViewById<ImageView>(R.id.dismiss_button)
                .setOnClickListener {
                    onCancel()
                    alertDialog.dismiss()
                }
        }
        // The show listener fires only once the caller calls show() on the returned dialog.
        return alertDialog
    }
}
