/*
 * Asks the alerts repository to fetch statement preferences, discarding any result.
 */
package com.norledex.data

internal class LoadStatementPreferences(
    private val repository: AlertsRepositoryImp,
) {
    suspend operator fun invoke() {
        repository.fetchStatementPreferences()
    }
}
