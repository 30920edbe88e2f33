/*
 * Reacts to the fragment's flow emissions and reads value as a different type in each mode. Mode 0
 * takes a String for the clear button, mode 1 a Boolean for link expiry, and mode 2 a
 * SignOnSecureTokenEvent for authentication. Any other mode ignores the value and opens the
 * remember-card popup. Results go back to the parent through setFragmentResult, and each result
 * key is also the bundle's single true entry.
 */
package com.norledex.signon.ui.fragments.signonfooters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.norledex.signon.ui.viewmodels.SignOnSecureTokenEvent
import kotlinx.coroutines.flow.FlowCollector

class SignOnFooterEventCollector(
    private val fragment: SignOnSecureTokenFormFragment,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val clearTextButton = fragment.binding.passwordField.clearTextButton
                // For example, "12" has length 2, so the clear button shows; with no text, the
                // button is removed from the layout.
                clearTextButton.visibility = if ((value as String).length > 0) View.VISIBLE else View.GONE
            }
            1 -> if (value as Boolean) {
                if (!fragment.viewModel.isCIBC) {
                    fragment.viewModel.utilities.analyticsTrackingManager.getVCISignOnAnalyticsTracking()
                        .trackSimpliiVCILinkExpiredEvent()
                }
                val bundle = Bundle()
                bundle.putBoolean("signOnReset", true)
                fragment.setFragmentResult("signOnReset", bundle)
            }
            2 -> {
                val event = value as SignOnSecureTokenEvent
                if (event.isAuthenticated) {
                    val cibc = fragment.viewModel.isCIBC
                    var resultKey = "signOnAuthenticated"
                    // For example, when the flag is false and rememberCard is true, the key
                    // becomes signOnAuthenticatedRemember. When the flag is true, the key is
                    // always signOnAuthenticated, whatever either remember value is.
                    if (!cibc && (event.rememberCard || fragment.rememberCardSelection)) {
                        resultKey = "signOnAuthenticatedRemember"
                    }
                    val bundle = Bundle()
                    bundle.putBoolean(resultKey, true)
                    fragment.setFragmentResult(resultKey, bundle)
                }
            }
            else -> {
                fragment.viewModel.utilities.analyticsTrackingManager.getVCISignOnAnalyticsTracking()
                    .trackSimpliiVCIRememberMyCardDialogEvent()
                // The popup choice arrives in SignOnFooterResultHandler mode 1, which checks the
                // card limit.
                fragment.showRememberCardPopup(SignOnFooterResultHandler(fragment, 1))
            }
        }
    }
}
