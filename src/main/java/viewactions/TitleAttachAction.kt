package viewactions

import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardCancelConfirmationFragment
import com.norledex.tools.system.AccessibilityUtils

/**
 * Posted when the cancel confirmation title is attached (29): moves accessibility focus to the
 * title, unless the fragment has been detached in the meantime.
 */
class TitleAttachAction(
    private val fragment: StudentPriceCardCancelConfirmationFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            29 -> fragment.context?.let {
                AccessibilityUtils.requestAccessibilityFocus(it, fragment.contentBinding.studentPriceCardCancelConfirmationTitle)
            }
        }
    }
}
