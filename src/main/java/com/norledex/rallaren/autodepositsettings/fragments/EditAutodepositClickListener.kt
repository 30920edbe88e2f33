/*
 * Routes clicks on the edit autodeposit screen by an integer action code. Codes 0 and 2 ask the
 * hosting context to confirm unregistering the current registration, and codes 1 and 3 save it on
 * the fragment. Any other code asks the host to open the account selection bottom sheet.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.view.View

// Click handlers of the edit autodeposit screen, chosen by action.
class EditAutodepositClickListener(
    private val fragment: RallarenAutodepositSettingsEditAutodepositFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // Nothing happens when the binding holds no active registration, or when the
                // context does not implement Listener. requireContext throws if the fragment is
                // not attached.
                fragment.contentBinding.activeRegistration?.let { registration ->
                    (fragment.requireContext() as? RallarenAutodepositSettingsEditAutodepositFragment.Listener)
                        ?.verifyUnregisterAutodeposit(registration)
                }
            }
            1 -> fragment.saveRegistration()
            2 -> {
                fragment.contentBinding.activeRegistration?.let { registration ->
                    (fragment.requireContext() as? RallarenAutodepositSettingsEditAutodepositFragment.Listener)
                        ?.verifyUnregisterAutodeposit(registration)
                }
            }
            3 -> fragment.saveRegistration()
            else -> {
                (fragment.requireContext() as? RallarenAutodepositSettingsEditAutodepositFragment.Listener)
                    ?.launchSelectAccountBottomSheet()
            }
        }
    }
}
