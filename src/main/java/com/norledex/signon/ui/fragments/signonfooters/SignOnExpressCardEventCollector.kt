/*
 * Routes values from the express card form's flows to the fragment. Password text toggles the
 * clear button, and any other kind expects a Boolean that becomes the sign-on result.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.FlowCollector

// kind 0 shows or hides the password clear button, any other kind reports the sign-on result
class SignOnExpressCardEventCollector(private val fragment: SignOnExpressCardFormFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                with(fragment.binding.passwordField.clearTextButton) {
                    visibility = if((value as String).isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            else -> {
                // Unlike the card-and-password form, this sends a result for false as well as
                // true.
                fragment.setFragmentResult("signOnAuthenticated", Bundle().apply { putBoolean("signOnAuthenticated", value as Boolean) })
            }
        }
    }
}
