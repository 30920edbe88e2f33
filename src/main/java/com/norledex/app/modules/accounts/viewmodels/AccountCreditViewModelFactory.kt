/*
 * Builds AccountCreditViewModel instances for a ViewModelProvider from three injected
 * dependencies, which it passes straight to the view model's constructor.
 */
package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.data.WelviLiaRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject

class AccountCreditViewModelFactory @Inject constructor(
    val welviLiaRepository: WelviLiaRepository,
    val resourceRepository: RemoteContentRepository,
    val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is AccountCreditViewModel or one of
        // its supertypes. A request for AccountViewModel or ViewModel therefore also yields a
        // credit view model.
        if (modelClass.isAssignableFrom(AccountCreditViewModel::class.java)) {
            return AccountCreditViewModel(
                welviLiaRepository = welviLiaRepository,
                resourceRepository = resourceRepository,
                dispatcherProvider = dispatcherProvider
            ) as T
        }
        // Any other class ends here, for example an unrelated ViewModel subclass.
        throw IllegalArgumentException("AccountCreditViewModelFactory Not Found")
    }
}
