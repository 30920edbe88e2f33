/*
 * Turns an integer index into one PayProOfferFragment reaction, run when this object is called as
 * a function.
 */
package app.vallatix

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment

class PayProOfferFragmentAction(private val fragment: PayProOfferFragment, private val actionIndex: Int) :
    () -> Unit {

    override fun invoke() {
        when(actionIndex) {
            0 -> {
                fragment.requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            }
            1 -> {
                // clickAction is nullable, so when it is unset the click is skipped but analytics
                // are still tracked.
                fragment.clickAction?.onPayProGetStartedButtonClick()
                fragment.analyticsTracker.trackPayProModalStartApplicationAction()
            }
            else -> {
                // Any index other than 0 or 1, including negatives, ends up here.
                fragment.clickAction?.onPayProNoThanksButtonClick()
            }
        }
    }
}
