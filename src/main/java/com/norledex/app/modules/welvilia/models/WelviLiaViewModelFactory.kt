/*
 * Builds WelviLiaViewModel by hand from three injected repositories, for callers that obtain
 * ViewModels through ViewModelProvider with an explicit factory.
 */
package com.norledex.app.modules.welvilia.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository
import com.norledex.data.WelviLiaRepository
import com.norledex.data.SessionRepository
import javax.inject.Inject

class WelviLiaViewModelFactory @Inject constructor(
    private val igniteRepository: IgniteRepository,
    private val welviLiaRepository: WelviLiaRepository,
    private val sessionRepository: SessionRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches ViewModel or any supertype of WelviLiaViewModel, since the check
        // asks whether the requested class can hold it.
        if (modelClass.isAssignableFrom(WelviLiaViewModel::class.java)) {
            // The unchecked cast holds because the check above guarantees that T can hold a
            // WelviLiaViewModel.
            return WelviLiaViewModel(
                igniteRepository, welviLiaRepository, sessionRepository
            ) as T
        }
        // A request for any unrelated ViewModel class fails here instead of returning a wrong
        // type.
        throw IllegalArgumentException("WelviLiaViewModel Not Found")
    }
}
