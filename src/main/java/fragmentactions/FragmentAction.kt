package fragmentactions

import android.view.View
import androidx.fragment.app.Fragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardAlreadyRegisteredFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardNotEligibleFragment
import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardSystemErrorFragment

/**
 * Close buttons of the student price card message screens: already registered (3), not eligible
 * (4) and system error (5). Each ends the registration flow.
 */
class FragmentAction(private val fragment: Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            3 -> (fragment as StudentPriceCardAlreadyRegisteredFragment).flowCallback?.onCancelStudentPriceCardRegistration()
            4 -> (fragment as StudentPriceCardNotEligibleFragment).flowCallback?.onCancelStudentPriceCardRegistration()
            5 -> (fragment as StudentPriceCardSystemErrorFragment).flowCallback?.onCancelStudentPriceCardRegistration()
        }
    }
}
