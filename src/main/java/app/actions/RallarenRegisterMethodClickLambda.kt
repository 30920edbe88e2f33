/*
 * Handles the two options of a contact-method bottom sheet: kind 0 sets the active registration
 * type to EMAIL, any other kind sets MOBILE, and both then trigger the activity's back handling.
 */
package app.actions

import android.view.View
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.bottomsheet.RallarenRegisterContactMethodBottomSheetFragment

class RallarenRegisterMethodClickLambda(
    val fragment: RallarenRegisterContactMethodBottomSheetFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        value: Any?
    ): Any? {
        when (kind) {
            0 -> {
                value as View
                val captured = fragment
                // The type is stored before the back press, so it is already set when back
                // handling runs.
                captured.setActiveRegistrationType(EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL)
                val activityInstance =
                    captured.activity
                // If the fragment has no activity, the type is still recorded but no back press
                // happens.
                if (activityInstance != null) {
                    activityInstance.onBackPressed()
                }
                return Unit
            }
            else -> {
                value as View
                val captured = fragment
                captured.setActiveRegistrationType(EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE)
                val activityInstance =
                    captured.activity
                if (activityInstance != null) {
                    activityInstance.onBackPressed()
                }
                return Unit
            }
        }
    }
}
