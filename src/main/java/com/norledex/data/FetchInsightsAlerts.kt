package com.norledex.data

import com.norledex.network.model.AlertCategories

/**
 * [FetchInsightsAlerts] retrieves the insights related alerts belonging
 * to a list of given purpose codes, only when the alerts use case
 * is "IgniteInsights" or "Insights"
 *
 * @param purposeCodes delimiter purpose codes to use for filtering
 */
internal class FetchInsightsAlerts(private val repository: AlertsRepositoryImp, private val purposeCodes: String) {

    operator suspend fun invoke() {
        // The match is exact and case-sensitive; any other use case skips the fetch silently.
        // alertsUseCase() may be called twice.
        if (repository.alertsUseCase().equals("IgniteInsights") || repository.alertsUseCase().equals("Insights")) {
            repository.fetchAlerts(purposeCodes, AlertCategories.Insights)
        }
    }

}
