package com.norledex.data

import com.norledex.network.model.AlertCategories

/**
 * [FetchBalanceAlerts] retrieves the balance related alerts belonging
 * to a list of given purpose codes
 *
 * @param purposeCodes delimiter purpose codes to use for filtering
 */
internal class FetchBalanceAlerts(
    private val repository: AlertsRepositoryImp,
    private val purposeCodes: String,
) {
    /**
     * Passes purposeCodes unchanged, so the repository does any splitting or filtering; results
     * are tagged Balance.
     */
    suspend operator fun invoke() {
        repository.fetchAlerts(purposeCodes, AlertCategories.Balance)
    }
}
