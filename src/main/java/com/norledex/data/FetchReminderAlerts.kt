package com.norledex.data

import com.norledex.network.model.AlertCategories

/**
 * [FetchReminderAlerts] retrieves the reminder related alerts belonging
 * to a list of given purpose codes
 * 
 * @param purposeCodes delimiter purpose codes to use for filtering
 */
internal class FetchReminderAlerts(
    private val repository: AlertsRepositoryImp,
    private val purposeCodes: String,
) {
    /**
     * Passes purposeCodes unchanged, so the repository does any splitting or filtering; results
     * are tagged Reminder.
     */
    suspend operator fun invoke() {
        repository.fetchAlerts(purposeCodes, AlertCategories.Reminder)
    }
}
