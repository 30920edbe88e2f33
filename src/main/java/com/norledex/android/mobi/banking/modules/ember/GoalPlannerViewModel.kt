/*
 * Builds the goal planner URL by appending a path to the online banking base URL, picked by
 * whether the customer is Imperial Service.
 */
package com.norledex.android.mobi.banking.modules.ember

import androidx.lifecycle.ViewModel

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES

class GoalPlannerViewModel : ViewModel() {
    fun generateGoalPlannerUrl(
        intentUrl: String?,
        imperialServiceUrl: String,
        privateWealthUrl: String
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(SERVICES.getEnvironment().onlineBankingBaseUrl)
        // An Imperial Service customer gets the intent URL, or imperialServiceUrl when that is
        // null or blank; any other customer always gets privateWealthUrl, and intentUrl is
        // ignored.
        if (BANKING.getRules().customerRules.isImperialService) {
            if (intentUrl.isNullOrBlank()) stringBuilder.append(imperialServiceUrl) else stringBuilder.append(
                intentUrl
            )
        } else {
            stringBuilder.append(privateWealthUrl)
        }
        return stringBuilder.toString()
    }
}
