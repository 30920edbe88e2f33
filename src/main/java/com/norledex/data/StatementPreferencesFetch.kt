package com.norledex.data

import com.norledex.network.model.StatementPreferences

/**
 * [StatementPreferencesFetch] fetches statement preferences via API.
 *
 * @param repository The alerts repository, of type [AlertsRepositoryImp].
 */
internal class StatementPreferencesFetch(
    private val repository: AlertsRepositoryImp,
) {
    /**
     * Returns the service result directly and does not route it through the repository's
     * fetchStatementPreferences.
     */
    suspend operator fun invoke(): StatementPreferences = repository.alertsService.getStatementPreferences()
}
