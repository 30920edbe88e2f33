/*
 * A single callback type for the manage autodeposits screen whose behaviour depends on the action
 * code. The instance that receives the loaded registrations refreshes the screen. While doing so,
 * it builds a second instance with code 1, wraps it in a debounced click listener and puts it into
 * the frame model, so tapping the frame action asks the hosting context to launch registration.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.view.View
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.autodepositsettings.adapters.RallarenAutodepositSettingsManageAutodepositsAdapter
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator

// Action 0 shows the loaded registrations, any other action opens the registration flow.
class ManageAutodepositsCallback(
    private val fragment: RallarenAutodepositSettingsManageAutodepositsFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val registrations = o as Array<EmtAutodepositRegistration>
                fragment.contentBinding.rallarenAutodepositSettingsManageAutodepositsInformationMessage.visibility =
                    View.VISIBLE

                fragment.frameBinding.model =
                    RallarenAutodepositSettingsFrameGenerator().prepareManageAutodepositsFrame(
                        DebouncedOnClickListener(ManageAutodepositsCallback(fragment, 1))
                    )

                // The cast throws if the fragment's adapter is of another type. The new array is
                // assigned first and reset is called afterwards, so the list is rebuilt from the
                // loaded registrations.
                val adapter = fragment.adapter as RallarenAutodepositSettingsManageAutodepositsAdapter
                adapter.registrations = registrations
                adapter.reset()
            }
            else -> {
                (fragment.requireContext() as? RallarenAutodepositSettingsManageAutodepositsFragment.Listener)
                    ?.launchRegisterAutodeposit()
            }
        }
    }
}
