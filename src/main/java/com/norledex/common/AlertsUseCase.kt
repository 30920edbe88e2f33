/*
 * Picks which alerts feature label to expose, or null when none applies. The Ignite cases need
 * both the "ignitePlanner" flag and the drawer rule, and the registration cache decides between
 * the combined label and the plain Ignite label. The Insights case is checked only after both
 * Ignite cases fail.
 */
package com.norledex.common

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.common.AlertsConstants.IGNITE_FEATURE
import com.norledex.common.AlertsConstants.IGNITE_INSIGHTS_FEATURE
import com.norledex.common.AlertsConstants.INSIGHTS_FEATURE
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager

class AlertsUseCase (
    private val bankingRules: BankingRulesIntegration = BANKING.getRules(),
    private val featureCheckerUseCase: FeatureCheckerUseCase
) {

    operator fun invoke(): String? {

        // The branches are tested in order. When the first fails because of registration, the
        // second repeats the flag and rule calls before reading the cache again.
        return when{
            //Case 1 - ignite is enabled - registered on ignite
            featureCheckerUseCase.invoke("ignitePlanner") && bankingRules.drawerItemRules.hasIgniteFeature() &&
                    WelviLiaExternalSiteRegistrationManager.cache.isRegistered -> IGNITE_INSIGHTS_FEATURE
            //Case 2 - ignite is enabled - not registered on ignite
            featureCheckerUseCase.invoke("ignitePlanner") && bankingRules.drawerItemRules.hasIgniteFeature() &&
                    !WelviLiaExternalSiteRegistrationManager.cache.isRegistered -> IGNITE_FEATURE
            //Case 3 - ignite is NOT enabled - insights is enabled
            featureCheckerUseCase.invoke("WelviLiaAlerts") &&
                    bankingRules.drawerItemRules.hasWelviLiaFeature() -> INSIGHTS_FEATURE
            //Case 4 - none
            else -> null
        }


    }


}
