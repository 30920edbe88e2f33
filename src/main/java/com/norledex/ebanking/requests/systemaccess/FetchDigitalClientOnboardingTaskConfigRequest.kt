/*
 * Fetches the digital client onboarding task configuration and maps the reply JSON directly onto
 * the model with Gson.
 */
package com.norledex.ebanking.requests.systemaccess

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingTaskConfig

class FetchDigitalClientOnboardingTaskConfigRequest(requestName: RequestName?) : EBankingRequest<DigitalClientOnboardingTaskConfig>(requestName) {
    override fun parseResponse(response: String?): DigitalClientOnboardingTaskConfig? {
        return gson.fromJson(response, DigitalClientOnboardingTaskConfig::class.java)
    }
}
