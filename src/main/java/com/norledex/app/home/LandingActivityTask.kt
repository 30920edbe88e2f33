/*
 * A Runnable whose caseSelector picks the task. Value 0 closes the drawer if the digital client
 * onboarding hub is shown. Any other value makes the sign-on request helper fetch onboarding
 * assignments.
 */
package com.norledex.app.home

import com.norledex.ebanking.helpers.SignonRequestHelper

class LandingActivityTask(private val activity: LandingActivity, private val caseSelector: Int) : Runnable {
    override fun run() {
        when (caseSelector) {
            0 -> {
                activity.closeDrawerIfDigitalClientOnboardingHubShown()
            }
            else -> {
                (activity.requestHelpers.getHelper(SignonRequestHelper::class.java) as SignonRequestHelper).fetchDigitalClientOnboardingAssignments()
            }
        }
    }
}
