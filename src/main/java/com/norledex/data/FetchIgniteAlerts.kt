package com.norledex.data

import com.norledex.network.model.AlertCategories

/**
 * [FetchIgniteAlerts] retrieves the ignite alerts belonging
 * to a list of given purpose codes, only when the alerts use case
 * is "IgniteInsights" or "Ignite"
 *
 * @param purposeCodes delimiter purpose codes to use for filtering
 */
internal class FetchIgniteAlerts(private val repository: AlertsRepositoryImp, private val purposeCodes: String) {

    /**
     * The match is exact and case-sensitive; any other use case skips the fetch silently.
     * alertsUseCase() may be called twice.
     */
    operator suspend fun invoke() {
        if (repository.alertsUseCase().equals("IgniteInsights") || repository.alertsUseCase().equals("Ignite")) {
            repository.fetchAlerts(purposeCodes, AlertCategories.Ignite)
        }
    }

}
