/*
 * Handles a back action by first letting the activity pop its own back stack, then choosing a
 * follow-up step from the two constructor flags.
 */
package com.norledex.rallaren

import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.ebanking.models.EmtRecipient

class RallarenBackNavigationAction(
    private val activity: RallarenActivity,
    private val isRecipientsFlow : Boolean,
    private val isOneTime : Boolean
    ) : () -> Unit {
    override fun invoke() {

    activity.onBackPressed()

        // Outside the recipients flow, it always goes from manage recipients to add contact.
        if (!isRecipientsFlow) {
        activity.navController
            .navigate(R.id.action_rallarenManageRecipientsFragment_to_rallarenAddContactFragment)
    } else {
        if (isOneTime) {
            // A one-time recipient is a blank EmtRecipient flagged as one-time, set in place of
            // navigating.
            activity.moveMoneyViewModel.recipient.value = EmtRecipient().apply {
                isOneTimeRecipient = true
            }
            activity.moveMoneyViewModel.setLanguagePreference()
        } else {
            // The string must match the landing destination's label exactly. From the landing
            // screen it needs two hops to reach add contact, because it passes through send money
            // details.
            if (activity.navController.currentDestination?.label == "RallarenLandingFragment") {
                activity.navController
                    .navigate(R.id.action_rallarenLandingFragment_to_rallarenSendMoneyDetailsFragment)
                activity.navController
                    .navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddContactFragment)
            } else {
                activity.navController
                    .navigate(R.id.action_rallarenSendMoneyDetailsFragment_to_rallarenAddContactFragment)
            }
        }
    }
    }
}
