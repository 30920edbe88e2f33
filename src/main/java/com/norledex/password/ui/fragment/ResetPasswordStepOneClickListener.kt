/*
 * Routes clicks on the first reset-password step to one of three actions chosen by clickType. It
 * works through the fragment's child fragment manager, its configuration view model and its FAQ
 * analytics tracker.
 */
package com.norledex.password.ui.fragment

import android.content.Intent
import android.view.View
import com.norledex.password.ui.ResetPasswordFaqActivity
import java.util.Locale

// clickType 0 asks to exit, 1 reloads the configuration, any other value opens the FAQ
class ResetPasswordStepOneClickListener(
    private val fragment: ResetPasswordStepOneFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                // The exit dialog is added to the child fragment manager with its class name as
                // the tag.
                ResetPasswordExitConfirmationFragment()
                    .show(fragment.childFragmentManager, "ResetPasswordExitConfirmationFragment")
            }
            1 -> {
                fragment.configurationViewModelLazy.value.fetchData(Locale.getDefault(), true, true)
            }
            else -> {
                // The FAQ interaction is tracked before the FAQ activity starts.
                fragment.faqAnalyticsTracking.resetPasswordFaqInteraction()
                fragment.startActivity(Intent(fragment.requireContext(), ResetPasswordFaqActivity::class.java))
            }
        }
    }
}
