package com.norledex.welcome.viewmodel

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingAssignment
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities

/**
 * Common view model for Digital Client Onboarding module
 *
 * @constructor Create empty constructor for digital client onboarding view model
 */
class DigitalClientOnboardingViewModel : ViewModel() {

    /**
     * Check if has credit card activation task in user onboarding task
     *
     * @param assignments
     */
    fun hasCreditCardTask(assignments: ArrayList<DigitalClientOnboardingAssignment>?): Boolean {
        // A null list is treated like an empty one, so the result is false.
        assignments?.forEach {
            // Both the task name and its status must match exactly; a credit card task in any
            // other status does not count.
            if (it.name == "CreditCardActivation" && it.assignmentStatus == "Open-OnboardingTasks") {
                return true
            }
        }
        return false
    }

    /**
     * Evaluate the digital client onboarding case assignment to check if onboarding is required
     *
     * @param sessionInfo
     * @param rules
     * @param intent
     */
    fun isDCORequired(sessionInfo: SessionInfo?,
                       rules: BankingRulesIntegration,
                       intent: Intent?): Boolean {
        // Any missing piece (session, case assignment, assignment list or feature eligibility)
        // makes onboarding not required.
        if (sessionInfo != null) {
            val caseAssignment: DigitalClientOnboardingCaseAssignment? = sessionInfo.digitalClientOnboardingCaseAssignment
            if (caseAssignment != null) {
                val assignments = caseAssignment.assignments
                if (assignments != null) {
                    if (sessionInfo.featureEligibilities.isFeatureEligible(FeatureEligibilities.FeatureEligibility.DIGITAL_CLIENT_ONBOARDING)) {
                        // Every condition must hold: the case is not deferred, at least one
                        // assignment exists, the card is not a warm card and the InteractTransfer
                        // feature is present.
                        return caseAssignment.status != "Open-Deferred" &&
                                assignments.size > 0 &&
                                !rules.customerRules.isWarmCard &&
                                rules.hasFeature("InteractTransfer") &&
                                (intent == null ||
                                        intent.getStringExtra("EXTRA_DEEP_LINK")
                                .equals("com.norledex.mobi.android.ACTIVATE_DIGITAL_CARD", false))
                    }
                }
            }
        }
        return false
    }
}
