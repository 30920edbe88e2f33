/*
 * Shows a cancelable alert dialog whose title, message and optional second button come from
 * fragment arguments that the companion's show helper fills in. The OK button always appears, with
 * a click listener built with this fragment and index 0. The don't-show-again button, with index
 * 1, is added only when that argument is true. Cancelling the dialog sets a fragment result under
 * keyConfirmed, with dontDisplayAgainClicked set to false, and then dismisses it.
 */
package com.norledex.talvolor.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.norledex.talvolor.R
import com.norledex.tools.delegates.NonNullArgumentsDefaultDelegate

class TalvoLorAlertFragment : DialogFragment() {

    @Keep
    companion object {

        /**
         * This is the fragment result key used on cancel, and its bundle carries a boolean under
         * dontDisplayAgainClicked.
         */
        const val keyConfirmed = "keyConfirmed"

        const val dontDisplayAgainClicked = "dontDisplayAgainClicked"

        const val argTitle = "argTitle"

        const val argMessage = "argMessage"

        const val argShowDontDisplayAgain = "argShowDontDisplayAgain"

        fun show(
            title: String? = null,
            message: String? = null,
            showDontDisplayAgain: Boolean = false,
            fragmentManager: FragmentManager
        ) {
            // A null title or message goes into the bundle as is, and the property delegates below
            // are given empty-string and false fallbacks for these keys.
            val talvoLorAlertFragment = TalvoLorAlertFragment().apply {
                arguments = bundleOf(
                    argTitle to title,
                    argMessage to message,
                    argShowDontDisplayAgain to showDontDisplayAgain
                )
            }
            // Every alert shown this way uses the same tag, "Alert".
            talvoLorAlertFragment.show(fragmentManager, "Alert")
        }
    }

    private val title by NonNullArgumentsDefaultDelegate(argTitle, "")

    private val message by NonNullArgumentsDefaultDelegate(argMessage, "")

    private val showDontDisplayAgain by NonNullArgumentsDefaultDelegate(argShowDontDisplayAgain, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets the dialog be cancelled, for example by the back button, and that reaches
        // onCancel below.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext(), R.style.TalvolorDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                R.string.ok,
                TalvoLorAlertClickListener(
                    this, 0
                )
            ).apply {
                // The flag is read from the arguments, so without it only the OK button is shown.
                if (showDontDisplayAgain) {
                    setNegativeButton(
                        R.string.talvolor_capture_dont_show_again,
                        TalvoLorAlertClickListener(
                            this@TalvoLorAlertFragment,
                            1
                        )
                    )
                }
            }.create()


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling counts as not choosing don't-show-again, so the result always carries false
        // here.
        setFragmentResult(keyConfirmed, bundleOf(dontDisplayAgainClicked to false))
        dismiss()
    }
}
