/*
 * Builds the home screen quick action list from the brand check, feature flags and the session
 * user's segment. When the brand check returns true, bill payments and e-transfers are each added
 * if their flag is on and the user is not credit-only. Otherwise the only possible action is plans
 * insight, for imperial-service users with the ignite feature enabled.
 */
package com.norledex.data

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.Segments
import com.norledex.models.QuickActionSection
import com.norledex.models.QuickActions
import javax.inject.Inject

class QuickActionsHomeUseCase @Inject constructor(
    private val featureChecker: FeatureCheckerUseCase,
    private val brandSimplii: SimpliiBrandProviderUseCase,
    private val user: User? = BANKING.getSessionInfo().user
) {

    fun invoke(): QuickActionSection {
        val actions = mutableListOf<QuickActions>()
        if (brandSimplii.invoke()) {
            // A null user passes this check, because null is not equal to CREDIT_ONLY.
            if (featureChecker.invoke("PayABill") && user?.segment != Segments.CREDIT_ONLY) {
                actions += QuickActions.BillPayments
            }
            if (featureChecker.invoke("InteractTransfer") && user?.segment != Segments.CREDIT_ONLY) {
                actions += QuickActions.ETransfers
            }
        } else {
            // A null user never matches here, so no action is added for it.
            if ((featureChecker.invoke("ignitePlanner", RolloutServices.Feature.IGNITE) && user?.segment == Segments.IMPERIAL_SERVICE)) {
                actions += QuickActions.PlansInsight
            }
        }
        // The list can be empty, for example when every flag is off.
        return QuickActionSection(actions = actions)
    }
}
