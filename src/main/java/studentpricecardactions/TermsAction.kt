package studentpricecardactions

import android.view.View
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardTermsAndConditionsFragment

/**
 * Buttons of the terms and conditions page: 0 (right) agrees, 1 (left) asks to cancel.
 */
class TermsAction(
    private val fragment: StudentPriceCardTermsAndConditionsFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.flowCallback?.onAcceptTermsAndConditions()
            1 -> fragment.flowCallback?.onCancelTermsAndConditions()
        }
    }
}
