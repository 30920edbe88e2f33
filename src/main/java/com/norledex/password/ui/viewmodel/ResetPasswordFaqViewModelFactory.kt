/*
 * Builds ResetPasswordFaqViewModel for a ViewModelProvider, passing its three injected
 * dependencies straight to the view model's constructor. A request for an unrelated class ends in
 * an IllegalArgumentException.
 */
package com.norledex.password.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject

class ResetPasswordFaqViewModelFactory @Inject constructor(
    val dispatcherProvider: CoroutineDispatcherProvider,
    private val remoteContentRepository: RemoteContentRepository,
    private val errorRepository: APIErrorsRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts this view model class or any of its supertypes, such as
        // ViewModel. That guarantees the suppressed unchecked cast to T holds.
        if (modelClass.isAssignableFrom(ResetPasswordFaqViewModel::class.java)) {
            return ResetPasswordFaqViewModel(dispatcherProvider,
                                             remoteContentRepository,
                                             errorRepository) as T
        }
        throw IllegalArgumentException("ResetPasswordFaqViewModel Not Found")
    }
}
