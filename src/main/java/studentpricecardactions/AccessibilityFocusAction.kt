package studentpricecardactions

import com.norledex.app.modules.studentpricecard.fragments.StudentPriceCardTermsAndConditionsFragment
import com.norledex.tools.system.AccessibilityUtils

/**
 * Posted once the terms page has loaded (0): moves accessibility focus to the page, unless the
 * fragment has been detached in the meantime.
 */
class AccessibilityFocusAction(
    private val fragment: StudentPriceCardTermsAndConditionsFragment,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> fragment.context?.let {
                AccessibilityUtils.requestAccessibilityFocus(it, fragment.contentBinding.studentPriceCardWebView)
            }
        }
    }
}
