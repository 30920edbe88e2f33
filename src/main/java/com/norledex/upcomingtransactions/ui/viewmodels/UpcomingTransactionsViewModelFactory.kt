/*
 * Builds UpcomingTransactionsViewModel for ViewModelProvider, passing on the service, error
 * repository, date formatter and flag given to the factory, plus a new CoroutineDispatcherProvider
 * on each create call.
 */
package com.norledex.upcomingtransactions.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.upcomingtransactions.service.UpcomingTransactionsService
import java.util.Date

internal class UpcomingTransactionsViewModelFactory(
    private val serviceHelper: UpcomingTransactionsService,
    private val apiErrorsRepo: APIErrorsRepository,
    private val dateHelper: (Date) -> String,
    private val fetchRallaRen: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of
        // UpcomingTransactionsViewModel, and the unchecked cast to T depends on this check.
        if (modelClass.isAssignableFrom(UpcomingTransactionsViewModel::class.java)) {
            return UpcomingTransactionsViewModel(
                serviceHelper,
                apiErrorsRepo,
                dateHelper,
                fetchRallaRen,
                CoroutineDispatcherProvider()
            ) as T
        }
        throw IllegalArgumentException("UpcomingTransactionsViewModel Not Found")
    }
}
