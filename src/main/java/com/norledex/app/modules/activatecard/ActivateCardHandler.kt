/*
 * Turns callbacks from the card-activation screen into actions, picked by the callbackType fixed
 * at construction: type 0 goes to the accounts launcher action and closes the activity, and any
 * other type shows the activation confirmation through the activity's view provider.
 */
package com.norledex.app.modules.activatecard

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction

class ActivateCardHandler(private val activity: ActivateCardActivity, val callbackType: Int) : (Any?) -> Unit {
    private companion object {
        const val CALLBACK_BACK_PRESSED = 0
    }

    override fun invoke(value: Any?) {
        when (callbackType) {
            CALLBACK_BACK_PRESSED -> {
                activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                // The activity is finished after the launch so it does not stay behind the
                // accounts screen.
                activity.finish()
            }

            else -> {

                val showDisclaimer = true
                val isDismissibleOutside = false
                // Here value must be a non-null Boolean saying whether PayPro applies; any other
                // value makes the cast throw.
                val isPayProEligible = value as Boolean
                activity.activateCardParameters.messageCode?.let {
                    activity.viewProvider.showActivateCardConfirmation(
                        it,
                        showDisclaimer,
                        isDismissibleOutside,
                        isChoosePinAvailable = activity.manageCardViewModel.hasActivationChoosePin(it),
                        isPayProEligible, activity
                    )
                }
            }
        }
    }
}
