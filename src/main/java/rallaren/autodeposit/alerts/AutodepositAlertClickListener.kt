/*
 * Handles a click on the autodeposit alert: with kind 0 a positive tap cancels the registration,
 * and with any other kind it unregisters autodeposit.
 */
package rallaren.autodeposit.alerts

import android.view.View
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsViewProvider.Listener
import com.norledex.framework.fragments.alert.SimpleAlertFragment

class AutodepositAlertClickListener(
    private val fragment: SimpleAlertFragment,
    private val registration: EmtAutodepositRegistration,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // The activity gets the callback only for the positive button and only if it
                // implements Listener; otherwise nothing is reported.
                if (view.id == R.id.positive && fragment.activity is Listener) {
                    (fragment.activity as Listener).onAlertCancelRegistration(registration)
                }
                // Any button, positive or not, dismisses the alert.
                fragment.dismiss()
            }
            else -> {
                if (view.id == R.id.positive && fragment.activity is Listener) {
                    (fragment.activity as Listener).onAlertUnregisterAutodeposit(registration)
                }
                fragment.dismiss()
            }
        }
    }
}
