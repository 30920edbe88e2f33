/*
 * Builds AccountViewModel instances for a ViewModelProvider from three injected dependencies. It
 * adds CompositionLocalDefaultFactory(25) as a fourth, positional constructor argument.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.app.alerts.ui.screens.CompositionLocalDefaultFactory
import com.norledex.data.WelviLiaRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject

class AccountViewModelFactory @Inject constructor(
    val welviLiaRepository: WelviLiaRepository,
    val resourceRepository: RemoteContentRepository,
    val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for AccountViewModel and its supertypes. A request for the subclass
        // AccountCreditViewModel fails here, because a subclass is not assignable from its parent.
        // That request must go through AccountCreditViewModelFactory.
        if (modelClass.isAssignableFrom(AccountViewModel::class.java)) {
            return AccountViewModel(
                welviLiaRepository = welviLiaRepository,
                resourceRepository = resourceRepository,
                dispatcherProvider = dispatcherProvider,
                CompositionLocalDefaultFactory(25)
            ) as T
        }
        // Reached for any class that is neither AccountViewModel nor one of its supertypes.
        throw IllegalArgumentException("AccountViewModelFactory Not Found")
    }
}
