package com.norledex.data

import com.norledex.network.model.AlertCategories

/**
 * [FetchFraudAlerts] retrieves the fraud related alerts belonging
 * to a list of given purpose codes
 * 
 * @param purposeCodes delimiter purpose codes to use for filtering 
 */
internal class FetchFraudAlerts(
    private val repository: AlertsRepositoryImp,
    private val purposeCodes: String,
) {
    /**
     * Passes purposeCodes unchanged, so the repository does any splitting or filtering; results
     * are tagged Fraud.
     */
    suspend operator fun invoke() {
        repository.fetchAlerts(purposeCodes, AlertCategories.Fraud)
    }
}
