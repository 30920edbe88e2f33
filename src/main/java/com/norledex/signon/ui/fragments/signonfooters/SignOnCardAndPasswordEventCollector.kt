/*
 * Applies flow values to the card-and-password fragment. Kind names the flow that the collector is
 * attached to, so the cast of value in each branch must match that flow's element type; a mismatch
 * throws ClassCastException.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.norledex.signon.ui.viewmodels.SignOnCardAndPasswordEvent
import kotlinx.coroutines.flow.FlowCollector

// kind 0 and 1 show or hide the clear buttons, any other kind reports a successful sign-on
class SignOnCardAndPasswordEventCollector(private val fragment: SignOnCardAndPasswordFormFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(kind) {
            0 -> {
                with(fragment.binding.passwordField.clearTextButton) {
                    visibility = if((value as String).isNotEmpty()) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                with(fragment.binding.cardField.clearTextButton) {
                    visibility = if((value as String).isEmpty()) View.GONE else View.VISIBLE
                }
            }

            else -> {
                // Only authenticated events send a result. The chosen key is used both as the
                // request key and as the Bundle key, so a listener registered for the plain key
                // does not receive the remember variant.
                if((value as SignOnCardAndPasswordEvent).authenticated) {
                    val resultKey = if(value.rememberCard) "signOnAuthenticatedRemember" else "signOnAuthenticated"
                    val resultValue = Bundle().apply { putBoolean(resultKey, true) }
                    fragment.setFragmentResult(resultKey, resultValue)
                }
            }
        }
    }
}
