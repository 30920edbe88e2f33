/*
 * Builds the verification message from a fixed resource paired with the customer's email, then
 * dispatches it together with the address as a verification event.
 */
package com.norledex.home.ui

import com.norledex.composeui.data.ComposeViewModel
import com.norledex.home.R
import com.norledex.tools.basic.resources.StringResource

/**
 * Sends the verification event with the customer's email to the replace-card view model.
 */
internal fun DispatchVerificationWithEmail(
    replaceCardViewModel: ReplaceCardViewModel,
    address: String,
    customerEmail: String,
) {
    val resource = StringResource(
        R.string.replacedamagedcard_verification_description_canada_post_strike_with_email,
        customerEmail
    )
    // Unlike the fallback, this event carries the real address as well as the message.
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardVerificationEvent(
            address, true, resource
        )
    )
}
