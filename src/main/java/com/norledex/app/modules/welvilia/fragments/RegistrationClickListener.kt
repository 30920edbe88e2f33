/*
 * Routes clicks from the registration screen to the fragment's view provider listener by actionId.
 * Ids 0 and 2 cancel, 1 signs up for insights, 3 opens the legal disclaimer, and any other id
 * opens learn more. Nothing is called while the listener is null.
 */
package com.norledex.app.modules.welvilia.fragments

import android.view.View

class RegistrationClickListener(
    private val fragment: WelviLiaRegistrationFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            when (actionId) {
                0 -> viewProviderListener?.onCancelWelviLia()
                1 -> viewProviderListener?.onWelviLiaSignUpForInsights()
                2 -> viewProviderListener?.onCancelWelviLia()
                3 -> viewProviderListener?.onClickLegalDisclaimerWelviLia()
                else -> viewProviderListener?.onClickLearnMoreWelviLia()
            }
        }
    }
}
