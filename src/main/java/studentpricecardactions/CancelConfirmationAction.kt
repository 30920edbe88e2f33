package studentpricecardactions

import android.view.View
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardCancelConfirmationFragment

/**
 * Buttons of the cancel confirmation: 0 (left) goes back to the terms page, 1 (right) confirms and
 * ends the registration flow.
 */
class CancelConfirmationAction(
    private val fragment: StudentPriceCardCancelConfirmationFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.flowCallback?.returnToStudentPriceCardTermsAndConditionsPage()
            1 -> fragment.flowCallback?.onCancelStudentPriceCardRegistration()
        }
    }
}
